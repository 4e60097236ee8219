/*
 * cancelAll flags every request started so far, which ends its read loop and skips its completion
 * or error callback.
 */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the PRDownloader file downloader (not served by the registry): downloads a URL to
 * a file on a background thread and reports progress, completion or failure on the main thread.
 * Only the calls the app makes are here.
 */
public class PRDownloader {

    private static final List<DownloadRequest> running = new ArrayList<>();

    public static Builder download(String url, String dirPath, String fileName) {
        return new Builder(url, new File(dirPath, fileName));
    }

    public static synchronized void cancelAll() {
        for (DownloadRequest request : running) request.cancelled = true;
        running.clear();
    }

    public static class Builder {
        private final String url;
        private final File file;

        Builder(String url, File file) {
            this.url = url;
            this.file = file;
        }

        /**
         * The tag is dropped here, while PRDownloader keeps it so that downloads can be cancelled
         * by tag.
         */
        public Builder setTag(Object tag) {
            return this;
        }

        /**
         * Priority is ignored, and each request starts its own thread at once.
         */
        public Builder setPriority(Priority priority) {
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, file);
        }
    }

    public static class DownloadRequest {
        private final String url;
        private final File file;
        private final Handler main = new Handler(Looper.getMainLooper());
        private OnProgressListener progressListener;
        private volatile boolean cancelled;

        DownloadRequest(String url, File file) {
            this.url = url;
            this.file = file;
        }

        public DownloadRequest setOnProgressListener(OnProgressListener progressListener) {
            this.progressListener = progressListener;
            return this;
        }

        public void start(OnDownloadListener listener) {
            synchronized (PRDownloader.class) {
                running.add(this);
            }
            new Thread(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    long total = connection.getContentLengthLong();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; !cancelled && (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            long soFar = done;
                            if (progressListener != null) main.post(() -> progressListener.onProgress(soFar, total));
                        }
                    }
                    if (!cancelled) main.post(listener::onDownloadComplete);
                } catch (IOException e) {
                    if (!cancelled) main.post(() -> listener.onError(new Error(e.toString())));
                }
            }).start();
        }
    }
}
