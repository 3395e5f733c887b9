/*
 * Checks DownloadNotificationBuilder by reading back NotificationCompat extras and flags. It
 * covers the completed and failed notifications and the progress notification built from a
 * download list plus a bitmask of unmet requirements. One helper builds every Download, varying
 * only state, percent and bytes. The builder is shared across calls in a test, so the last test
 * can show an earlier notification's text does not carry over.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.core.R;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadProgress;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.scheduler.Requirements;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DownloadNotificationBuilderTest {
    /**
     * The system download icon; no assertion inspects it.
     */
    private static final int ICON = android.R.drawable.stat_sys_download;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One builder per test instance on the "downloads" channel, reused by every build call in a
     * test.
     */
    private final DownloadNotificationBuilder builder = new DownloadNotificationBuilder(context, "downloads");

    /**
     * Start 1000, update 2000 and content length 10000 are fixed. Only a failed download gets a
     * failure reason and only a stopped one a stop reason, so each state carries reasons
     * consistent with it.
     */
    private static Download download(int state, float percent, long bytes) {
        DownloadProgress progress = new DownloadProgress();
        progress.percentDownloaded = percent;
        progress.bytesDownloaded = bytes;
        int failure = state == Download.STATE_FAILED ? Download.FAILURE_REASON_UNKNOWN : Download.FAILURE_REASON_NONE;
        int stop = state == Download.STATE_STOPPED ? 1 : 0;
        // The id combines state and percent so entries in one list differ, such as two DOWNLOADING
        // entries at 40 and -1.
        return new Download(new DownloadRequest.Builder("id" + state + percent, Uri.parse("https://example.com/a")).build(),
                state, 1000L, 2000L, 10_000L, stop, failure, progress);
    }

    private Notification build(int notMet, Download... downloads) {
        // Passes no content intent and no message; notMet is the bitmask of unmet Requirements
        // flags.
        return builder.buildDownloadsNotification(context, ICON, null, null, Arrays.asList(downloads), notMet);
    }

    /** Asserts title (null for none), progress max, progress, indeterminate, ongoing and show-when. */
    private void assertNotification(Notification n, Integer titleRes, int max, int progress, boolean indeterminate,
                                    boolean ongoing, boolean showWhen) {
        Bundle extras = NotificationCompat.getExtras(n);
        CharSequence title = extras.getCharSequence(NotificationCompat.EXTRA_TITLE);
        // The title is compared as a String, since the extra is a CharSequence that may carry
        // spans.
        assertEquals(titleRes == null ? null : context.getString(titleRes), title == null ? null : title.toString());
        assertEquals(max, extras.getInt(NotificationCompat.EXTRA_PROGRESS_MAX));
        assertEquals(progress, extras.getInt(NotificationCompat.EXTRA_PROGRESS));
        assertEquals(indeterminate, extras.getBoolean(NotificationCompat.EXTRA_PROGRESS_INDETERMINATE));
        // Ongoing is read from the notification flags rather than the extras.
        assertEquals(ongoing, (n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(showWhen, extras.getBoolean(NotificationCompat.EXTRA_SHOW_WHEN));
    }

    @Test
    public void completedAndFailedCarryTitleMessageAndTimeWithoutProgress() {
        Notification done = builder.buildDownloadCompletedNotification(context, ICON, null, "song.mp3");
        // Completed: no progress bar (max 0), not ongoing, time shown.
        assertNotification(done, R.string.exo_download_completed, 0, 0, false, false, true);
        // The message is carried as big text.
        assertEquals("song.mp3", NotificationCompat.getExtras(done).getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString());

        Notification failed = builder.buildDownloadFailedNotification(context, ICON, null, "video.mp4");
        assertNotification(failed, R.string.exo_download_failed, 0, 0, false, false, true);
        assertEquals("video.mp4", NotificationCompat.getExtras(failed).getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString());
    }

    @Test
    public void downloadingShowsTruncatedMeanOverAllActiveDownloads() {
        // Downloading and restarting both count and win over queued and removing ones: (51.5 + 30) / 2 = 40.75.
        assertNotification(build(Requirements.NETWORK, download(Download.STATE_DOWNLOADING, 51.5f, 10),
                        download(Download.STATE_RESTARTING, 30f, 10), download(Download.STATE_QUEUED, -1f, 0),
                        download(Download.STATE_REMOVING, -1f, 0)),
                R.string.exo_download_downloading, 100, 40, false, true, false);
        // An unknown percentage counts as 0 in the mean.
        assertNotification(build(0, download(Download.STATE_DOWNLOADING, 40f, 10), download(Download.STATE_DOWNLOADING, -1f, 10)),
                R.string.exo_download_downloading, 100, 20, false, true, false);
        // No percentage known: indeterminate only once bytes arrived.
        assertNotification(build(0, download(Download.STATE_DOWNLOADING, -1f, 5)),
                R.string.exo_download_downloading, 100, 0, true, true, false);
        // With no percentage and zero bytes the bar is not indeterminate and stays at 0.
        assertNotification(build(0, download(Download.STATE_DOWNLOADING, -1f, 0)),
                R.string.exo_download_downloading, 100, 0, false, true, false);
    }

    @Test
    public void queuedWithUnmetRequirementsIsPausedByRequirementWithoutBar() {
        Download queued = download(Download.STATE_QUEUED, -1f, 0);
        Download removing = download(Download.STATE_REMOVING, -1f, 0);
        // An unmet unmetered-network requirement gives the Wi-Fi pause title even with a removing
        // download in the list, and no bar (max 0).
        assertNotification(build(Requirements.NETWORK | Requirements.NETWORK_UNMETERED, queued, removing),
                R.string.exo_download_paused_for_wifi, 0, 0, false, true, false);
        // An unmet network requirement alone gives the network pause title.
        assertNotification(build(Requirements.NETWORK, queued),
                R.string.exo_download_paused_for_network, 0, 0, false, true, false);
        // Any other unmet requirement, such as charging, falls back to the plain paused title.
        assertNotification(build(Requirements.DEVICE_CHARGING, queued),
                R.string.exo_download_paused, 0, 0, false, true, false);
        // Requirements met: queued downloads alone give no title.
        assertNotification(build(0, queued), null, 100, 0, true, true, false);
    }

    @Test
    public void removingIsIndeterminateAndTerminalStatesGiveNoTitle() {
        // A removing download takes the removing title with an indeterminate bar, and the
        // completed download beside it does not change that.
        assertNotification(build(Requirements.NETWORK, download(Download.STATE_REMOVING, -1f, 0),
                        download(Download.STATE_COMPLETED, 100f, 10_000)),
                R.string.exo_download_removing, 100, 0, true, true, false);
        // The reused builder must not keep the previous message or title.
        builder.buildDownloadFailedNotification(context, ICON, null, "old");
        Notification none = build(0, download(Download.STATE_COMPLETED, 100f, 10_000),
                download(Download.STATE_STOPPED, 50f, 5_000), download(Download.STATE_FAILED, 10f, 1_000));
        // Completed, stopped and failed downloads give no title yet still produce an ongoing,
        // indeterminate bar.
        assertNotification(none, null, 100, 0, true, true, false);
        // The "old" message from the failed notification above is absent, so the shared builder
        // dropped it.
        assertNull(NotificationCompat.getExtras(none).getCharSequence(NotificationCompat.EXTRA_BIG_TEXT));
    }
}
