/*
 * Opens the back camera on a SurfaceView, decodes each preview frame with ZXing and ends the
 * activity on the first QR code found. initView sets the reader's hints and registers this class
 * as the surface callback. surfaceCreated then opens the camera so that frames start reaching
 * onPreviewFrame, and surfaceDestroyed releases it. The camera field and the isDecoded flag are
 * the state shared between these callbacks.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jl.project.compet.R;
import com.jl.project.compet.base.BaseRetailActivity;
import com.jl.project.compet.util.L;
import com.jl.project.compet.util.T;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫描邀请二维码：相机预览的每一帧交给 ZXing 识别，识别出来后带 "change"="yes" 和 "number"=二维码内容返回
 */
public class CaptureActivity extends BaseRetailActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    @BindView(R.id.capture_preview)
    SurfaceView scanPreview;
    @BindView(R.id.capture_container)
    RelativeLayout scanContainer;
    @BindView(R.id.capture_crop_view)
    RelativeLayout scanCropView;

    private Camera camera;
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();
    /**
     * 识别成功后不再处理后面的帧
     */
    private boolean isDecoded;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initView() {
        super.initView();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Only QR_CODE is tried and text is read as UTF-8, and decodeWithState reuses these hints
        // on every frame.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        multiFormatReader.setHints(hints);
        scanPreview.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open returns null on a device without a back camera. The next call then
            // throws and lands in the catch like any other failure.
            camera = Camera.open();
            // Rotates only the on-screen preview; the frame bytes passed to onPreviewFrame keep
            // the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            L.e("打开相机失败 " + e.getMessage());
            // Leaves camera null, so the later surfaceDestroyed call finds nothing to free.
            releaseCamera();
            T.show(this, "无法打开相机，请检查相机权限");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames can still arrive after finish until the camera is released, so this keeps a later
        // decode from calling setResult and finish again.
        if (isDecoded || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Uses the whole frame with no crop. For a 1280 by 720 preview, the source reads the first
        // 921,600 bytes, which is the luminance plane of the default NV21 frame.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            Result result = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            isDecoded = true;
            Intent intent = new Intent();
            intent.putExtra("change", "yes");
            intent.putExtra("number", result.getText());
            setResult(RESULT_OK, intent);
            finish();
        } catch (ReaderException e) {
            // 这一帧里没有二维码，等下一帧
        } finally {
            // Clears the reader's state after every attempt, hit or miss, so each frame is decoded
            // fresh.
            multiFormatReader.reset();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is removed before stopping so that no frame reaches onPreviewFrame for
            // a released camera. Nulling the field makes a second call harmless.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @OnClick(R.id.iv_capture_out)
    public void onClick(View view) {
        // There is no setResult call here, so the caller receives RESULT_CANCELED with no data.
        finish();
    }
}
