package com.elriza.gofarm.mvp.dao;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elriza.gofarm.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture for upload: scaled to at most 1280 pixels on its longer side and saved as a
 * JPEG in the app's cache folder.
 */
public class BitmapCompressUtils {
    private static final int MAX_SIZE = 1280;

    /**
     * Returns the compressed cache file, or the original file when it cannot be decoded or written.
     */
    public static File getCompressImageByPath(String path) {
        File src = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only width and height, no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Halves until the longer side fits; e.g. 4000x3000 gives sample 4, since 4000 / 4 = 1000
        // <= 1280. If the bounds fail, outWidth is -1 and sample stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return src;
        }
        File dir = new File(MyApplication.getInstance().getCacheDir(), "compress");
        dir.mkdirs();
        String name = src.getName();
        int dot = name.lastIndexOf('.');
        // The same base name always maps to the same cache file, so a.png and a.jpg both write
        // a.jpg.
        File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return src;
        } finally {
            // Recycled in every case, after the write or on failure.
            bitmap.recycle();
        }
        return out;
    }
}
