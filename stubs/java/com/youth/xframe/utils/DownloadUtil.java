// Replaces XFrame's DownloadUtil: downloads a theme zip with OkHttp and unzips it into files/theme/.
package com.youth.xframe.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The listener is called on the main thread; onSuccess gets the folder path ending with a separator. */
    public void downloadThemeZip(String url, final OnDownUnZipFileListener listener) {
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) handler.post(listener::onCancel);
                else handler.post(listener::onFail);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(context.getFilesDir(), "theme");
                dir.mkdirs();
                // Entries are written flat by file name: the app reads icon files straight from the folder.
                try (ZipInputStream zip = new ZipInputStream(response.body().byteStream())) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    byte[] buf = new byte[8192];
                    for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                        if (entry.isDirectory()) continue;
                        try (OutputStream out = new FileOutputStream(new File(dir, new File(entry.getName()).getName()))) {
                            for (int n; (n = zip.read(buf)) > 0; ) out.write(buf, 0, n);
                        }
                    }
                } catch (IOException e) {
                    handler.post(listener::onFail);
                    return;
                }
                final String path = dir.getAbsolutePath() + File.separator;
                handler.post(() -> listener.onSuccess(path));
            }
        });
    }

    public interface OnDownUnZipFileListener {
        void onSuccess(String path);

        void onFail();

        void onCancel();
    }
}
