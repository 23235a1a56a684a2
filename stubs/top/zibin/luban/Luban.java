// Stand-in for top.zibin.luban.Luban (image compression, not served by any registry): decodes the image
// with BitmapFactory, scaled down by a power of two until its longer side is at most MAX_SIDE pixels,
// and writes it again as a JPEG into the app's cache dir, on a background thread; the listener hears
// about it on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Always scales by a power of two until the longer side is at most 1280 px, then writes a JPEG at
 * quality 80. The library computes its own sample size, leaves files under 100 KB uncompressed by
 * default and turns JPEGs by their EXIF orientation, and this stub does none of these.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "luban");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private File file;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(File file) {
            this.file = file;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final File source = file;
            final OnCompressListener callback = listener;
            final File targetDir = new File(context.getCacheDir(), "luban");
            final Handler main = new Handler(Looper.getMainLooper());
            if (callback != null) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onStart();
                    }
                });
            }
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        final File result = compress(source, targetDir);
                        if (callback != null) {
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(result);
                                }
                            });
                        }
                    } catch (final Exception e) {
                        if (callback != null) {
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onError(e);
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    static File compress(File source, File targetDir) throws IOException {
        if (source == null || !source.isFile()) {
            throw new IOException("no image file: " + source);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        int longerSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (longerSide / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("not a readable image: " + source);
        }
        if (!targetDir.isDirectory() && !targetDir.mkdirs()) {
            throw new IOException("cannot create " + targetDir);
        }
        File target = new File(targetDir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        OutputStream out = new FileOutputStream(target);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                throw new IOException("cannot write " + target);
            }
        } finally {
            out.close();
            bitmap.recycle();
        }
        return target;
    }
}
