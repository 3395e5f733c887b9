/*
 * Callbacks through which a download reports its state: start, active progress, pause, failure,
 * finish, installation and idle.
 */
package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DownloadShortInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DownloadStatusChangeListener {
    void onDownloadActive(DownloadShortInfo downloadShortInfo, int percent);

    void onDownloadFailed(DownloadShortInfo downloadShortInfo);

    void onDownloadFinished(DownloadShortInfo downloadShortInfo);

    void onDownloadPaused(DownloadShortInfo downloadShortInfo, int percent);

    /**
     * Unlike the other callbacks, start receives the download model and a possibly null controller
     * rather than a short info.
     */
    void onDownloadStart(@NonNull DownloadModel downloadModel, @Nullable DownloadController downloadController);

    void onIdle();

    void onInstalled(DownloadShortInfo downloadShortInfo);
}
