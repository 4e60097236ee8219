package com.downloader;

/**
 * Stand-in for the downloader's progress listener (see PRDownloader).
 */
public interface OnProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
