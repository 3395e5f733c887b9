package app.download;

/**
 * Contains download progress information.
 */
public class DownloadProgress {
    /**
     * The download progress, as a percentage.
     */
    public volatile float percentDownloaded;
    /**
     * The number of downloaded bytes.
     */
    public volatile long downloadedBytes;
}
