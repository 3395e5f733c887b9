package app.download;

import com.google.android.exoplayer2.scheduler.Requirements;

import app.download.r_2;
import app.download.v_2;

/**
 * No-op callbacks for download manager listeners.
 */
public final class DownloadListenerAdapter {

    /**
     * Every method here has an empty body and ignores all its arguments. Each takes the listener
     * first and the manager second, and the remaining parameters follow the callback's own values.
     */
    public static void onDownloadChanged(
            v_2.d_2 listener, v_2 downloadManager, r_2 snapshot) {
    }

    public static void onDownloadsPausedChanged(
            v_2.d_2 listener, v_2 downloadManager, boolean error) {
    }

    public static void onIdle(v_2.d_2 listener, v_2 downloadManager) {
    }

    public static void onInitialized(v_2.d_2 listener, v_2 downloadManager) {
    }

    public static void onDownloadFailed(
            v_2.d_2 listener, v_2 downloadManager, r_2 snapshot, Exception exception) {
    }

    public static void onRequirementsStateChanged(
            v_2.d_2 listener, v_2 downloadManager, Requirements requirements, int error) {
    }

    public static void onWaitingForRequirementsChanged(
            v_2.d_2 listener, v_2 downloadManager, boolean downloadManagerHoldsLock) {
    }
}
