// Stand-in for OkGo 2.x's com.lzy.okgo.callback.FileCallback: saves the reply body to a file,
// reporting download progress on the main thread.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/**
 * Copies the reply body into destFileDir/destFileName and, after each read, posts to the main
 * thread the bytes so far, the total and the average bytes per second.
 */
public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        final long total = response.body().contentLength();
        long start = System.currentTimeMillis();
        long current = 0;
        Handler main = new Handler(Looper.getMainLooper());
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                final long done = current;
                final long speed = done * 1000 / Math.max(1, System.currentTimeMillis() - start);
                final float progress = total > 0 ? (float) done / total : 0f;
                main.post(() -> downloadProgress(done, total, progress, speed));
            }
        }
        return file;
    }
}
