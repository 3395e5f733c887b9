/*
 * Creates one download task from each DownloadRequest passed to createTask.
 */
package app.download;

import com.google.android.exoplayer2.offline.DownloadRequest;

public interface DownloadTaskFactory {
    DownloadTask createTask(DownloadRequest request);
}
