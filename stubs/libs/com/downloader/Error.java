package com.downloader;

/**
 * Stand-in for the downloader's failure report (see PRDownloader): what went wrong.
 */
public class Error {
    private final String message;

    Error(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
