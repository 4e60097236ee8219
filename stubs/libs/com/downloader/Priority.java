package com.downloader;

/**
 * Stand-in for the downloader's request priority (see PRDownloader).
 */
public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
