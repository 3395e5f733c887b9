/*
 * Supplies static no-op bodies for each DownloadManager.Listener callback, taking the listener as
 * an extra first argument. Every method ignores its arguments and returns immediately.
 */
package app.download;

import com.google.android.exoplayer2.scheduler.Requirements;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;

/**
 * No-op callbacks for download manager listeners.
 */
public final class DownloadListenerAdapter {

    public static void onDownloadChanged(
            DownloadManager.Listener listener, DownloadManager downloadManager, Download snapshot) {
    }

    public static void onDownloadsPausedChanged(
            DownloadManager.Listener listener, DownloadManager downloadManager, boolean downloadsPaused) {
    }

    public static void onIdle(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    public static void onInitialized(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    /**
     * The failure and its exception are dropped, with no logging and no rethrow.
     */
    public static void onDownloadFailed(
            DownloadManager.Listener listener, DownloadManager downloadManager, Download snapshot, Exception exception) {
    }

    /**
     * notMetRequirements is a bit set of Requirements flags, and it is ignored here like the other
     * arguments.
     */
    public static void onRequirementsStateChanged(
            DownloadManager.Listener listener, DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
    }

    public static void onWaitingForRequirementsChanged(
            DownloadManager.Listener listener, DownloadManager downloadManager, boolean waitingForRequirements) {
    }
}
