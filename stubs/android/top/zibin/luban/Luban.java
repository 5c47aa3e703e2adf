// Stand-in for Luban (not served): shrinks an image file into a JPEG in the target dir, off the main thread.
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

public class Luban {
    /** The compressed image's longer side is at most this many pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    private String path;
    private int ignoreByKb = 100;
    private String targetDir;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        this.path = path;
        return this;
    }

    /** Files of at most this many KB are handed back as they are. */
    public Luban ignoreBy(int size) {
        ignoreByKb = size;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Compresses on a worker thread; the listener hears on the main thread. */
    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (listener != null) listener.onStart();
        });
        new Thread(() -> {
            try {
                File result = compress();
                main.post(() -> {
                    if (listener != null) listener.onSuccess(result);
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (listener != null) listener.onError(e);
                });
            }
        }, "Luban").start();
    }

    private File compress() throws IOException {
        File source = new File(path);
        if (!source.isFile()) throw new IOException("no image file at " + path);
        if (source.length() <= ignoreByKb * 1024L) return source;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        if (longer <= 0) throw new IOException("not an image: " + path);
        options.inJustDecodeBounds = false;
        // Halves by powers of two until the longer side fits MAX_SIDE; real Luban derives its
        // sample size from the aspect ratio and rotates JPEGs by their EXIF orientation, which
        // this stub skips.
        options.inSampleSize = 1;
        while (longer / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("cannot decode " + path);
        // Without a target dir the file lands directly in the cache directory, unlike Luban, which
        // uses a subfolder there.
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File target = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
