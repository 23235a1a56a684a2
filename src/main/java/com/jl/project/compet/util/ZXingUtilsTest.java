/*
 * Encodes a string as a UTF-8 QR code into a square bitmap 240dp wide with a one-module margin.
 * Each matrix cell is copied into a black or white ARGB pixel, and an optional logo is scaled into
 * the central fifth.
 */
package com.jl.project.compet.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class ZXingUtilsTest {

    /**
     * 把 content 画成二维码，边长 240dp；logo 不为空时画在正中间（边长的五分之一）。生成失败返回 null
     */
    public static Bitmap createQRImage(Context context, String content, Bitmap logo) {
        int size = (int) (240 * context.getResources().getDisplayMetrics().density);
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // Writer errors and illegal arguments are logged and give a null result rather than an
            // exception.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            L.e("生成二维码失败 " + e.getMessage());
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Row-major order: pixel (x, y) sits at index y * size + x.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        if (logo != null) {
            // At density 3, size is 720 px, so the logo fills a 144 px square from 288 to 432 on
            // both axes.
            int logoSize = size / 5;
            int left = (size - logoSize) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        }
        return bitmap;
    }
}
