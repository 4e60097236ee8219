package interactive.ksi.com.alsoug.projectMate.webService;

/**
 * Told how much of a posted request has been sent.
 */
public interface OnProgressListener {
    void onProgress(long bytesWritten, long totalSize);
}
