// Stand-in for top.zibin.luban.OnCompressListener (Luban, not served by any registry): the progress of
// one Luban compression, reported on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    /** Before the compression starts. */
    void onStart();

    /** The compressed image file. */
    void onSuccess(File file);

    /** The image could not be read or written. */
    void onError(Throwable e);
}
