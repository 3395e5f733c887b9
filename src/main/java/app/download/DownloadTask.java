package app.download;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * A task for downloading.
 */
public interface DownloadTask {

    /**
     * Executes the download.
     *
     * @param progressListener The listener to be informed of download progress, or null.
     * @throws IOException         If an error occurs downloading.
     * @throws InterruptedException If the thread is interrupted.
     */
    void download(@Nullable ProgressListener progressListener)
            throws IOException, InterruptedException;

    /**
     * Declares no checked exceptions, unlike download, so callers need not handle IOException or
     * InterruptedException here.
     */
    void cancel();

    /**
     * Also throws no checked exceptions.
     */
    void remove();

    /**
     * Listener for task progress.
     */
    interface ProgressListener {

        /**
         * Called when progress is made.
         *
         * @param contentLength   The length of the content in bytes.
         * @param bytesDownloaded The number of bytes that have been downloaded.
         * @param percentDownloaded The percentage of the content that has been downloaded.
         */
        void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded);
    }
}
