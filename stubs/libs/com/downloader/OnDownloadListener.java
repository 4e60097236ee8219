package com.downloader;

/**
 * Stand-in for the downloader's completion listener (see PRDownloader).
 */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
