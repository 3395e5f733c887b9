/*
 * Builds download notifications from one NotificationCompat.Builder that is created at
 * construction and reused by every call. The completed and failed variants go through
 * buildSimpleNotification, with a fixed title and no progress bar. buildDownloadsNotification
 * scans download snapshots, picks a title by priority and averages progress. Both paths end in
 * buildProgressNotification, which overwrites every builder field it uses before calling build, so
 * values from one notification do not carry into the next.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.exoplayer2.core.R;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import java.util.List;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.scheduler.Requirements;

public final class DownloadNotificationBuilder {
  /**
   * Zero means no title: buildProgressNotification then sets a null content title instead of
   * looking up a string.
   */
  @StringRes
  private static final int NO_RES_ID = 0;

  private final NotificationCompat.Builder builder;

    public DownloadNotificationBuilder(Context context, String channelId) {
        // Uses the application context, so the builder does not keep a reference to the context
        // passed in.
        builder = new NotificationCompat.Builder(context.getApplicationContext(), channelId);
    }

    public Notification buildDownloadCompletedNotification(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message) {
        return buildSimpleNotification(
                context,
                smallIcon,
                contentIntent,
                    message,
                R.string.exo_download_completed);
    }

    public Notification buildDownloadFailedNotification(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message) {
        return buildSimpleNotification(
                context,
                smallIcon,
                contentIntent,
                    message,
                R.string.exo_download_failed);
    }

    @Deprecated
    public Notification buildDownloadsNotificationLegacy(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            List<Download> downloadSnapshots) {
      // Passes notMetRequirements as 0, so queued downloads never produce a paused title in this
      // path.
      return buildDownloadsNotification(
              context, smallIcon, contentIntent, message, downloadSnapshots,  0);
    }

    public Notification buildDownloadsNotification(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            List<Download> downloadSnapshots,
            int notMetRequirements) {
      int titleStringId;
      float totalPercentage = 0;
      int downloadTaskCount = 0;
      boolean allDownloadPercentagesUnknown = true;
      boolean haveDownloadedBytes = false;
      boolean haveDownloadTasks = false;
      boolean haveRemovingDownloads = false;
      boolean haveQueuedDownloads = false;
      // An empty list leaves every flag false, which gives no title and an indeterminate bar at
      // max 100.
      for (int i = 0; i < downloadSnapshots.size(); i++) {
        Download snapshot = downloadSnapshots.get(i);
        // Only removing, queued, downloading and restarting downloads are counted. Any other state
        // adds nothing and does not affect the title.
        switch (snapshot.state) {
          case Download.STATE_REMOVING: {
              haveRemovingDownloads = true;
            break;
          }
          case Download.STATE_QUEUED: {
              haveQueuedDownloads = true;
            break;
          }
          // Downloading and restarting downloads carry download progress.
          case Download.STATE_DOWNLOADING:
          case Download.STATE_RESTARTING: {
            float downloadPercentage = snapshot.getPercentDownloaded();
            if (downloadPercentage != C.PERCENTAGE_UNSET) {
              allDownloadPercentagesUnknown = false;
              totalPercentage += downloadPercentage;
            }
            // Records whether any downloading task has bytes. This is used below to choose an
            // indeterminate bar when no percentage is known.
            haveDownloadedBytes |= snapshot.getBytesDownloaded() > 0;
            downloadTaskCount++;
              haveDownloadTasks = true;
            break;
          }
        }
      }
      boolean showProgress;
      // Title priority: active downloads first, then queued downloads with unmet requirements,
      // then removals, then no title.
      if (haveDownloadTasks) {
        titleStringId = R.string.exo_download_downloading;
        showProgress = true;
      } else if (haveQueuedDownloads && notMetRequirements != 0) {
        // NETWORK_UNMETERED is tested before NETWORK, so both unmet give paused_for_wifi.
        titleStringId = (notMetRequirements & Requirements.NETWORK_UNMETERED) != 0
                ? R.string.exo_download_paused_for_wifi
                : (notMetRequirements & Requirements.NETWORK) != 0
                        ? R.string.exo_download_paused_for_network
                        : R.string.exo_download_paused;
        // When paused, maxProgress stays 0 with progress 0 and not indeterminate, which shows no
        // progress bar.
        showProgress = false;
      } else if (haveRemovingDownloads) {
        titleStringId = R.string.exo_download_removing;
        showProgress = true;
      } else {
        titleStringId = NO_RES_ID;
        showProgress = true;
      }
      int maxProgress = 0;
    int notificationPercentage = 0;
      boolean indeterminate = false;
      if (showProgress) {
        maxProgress = 100;
        if (haveDownloadTasks) {
          // Divides by all counted tasks, including those with an unset percentage, and truncates.
          // Example: 50 and 25 give 75 / 2 = 37.5, shown as 37; 40 and unset give 40 / 2 = 20.
          // downloadTaskCount is at least 1 here because haveDownloadTasks is true.
          notificationPercentage =
                  (int) (totalPercentage / downloadTaskCount);
          // Indeterminate only when no task reports a percentage but some bytes have been
          // downloaded. If all percentages are unknown and zero bytes are downloaded, a
          // determinate bar at 0 is shown.
          indeterminate = allDownloadPercentagesUnknown && haveDownloadedBytes;
        } else {
          // Removing downloads, or nothing to report, shows an indeterminate bar.
          indeterminate = true;
        }
      }
      // Progress notifications are ongoing and hide the timestamp, unlike the simple completed or
      // failed ones.
      return buildProgressNotification(
              context,
              smallIcon,
              contentIntent,
                  message,
              titleStringId,
              maxProgress,
              notificationPercentage,
              indeterminate,
              /* ongoing= */ true,
              false);
    }

    private Notification buildSimpleNotification(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            @StringRes int titleStringId) {
        // Max and progress of 0 with a determinate bar give no progress bar. The notification is
        // not ongoing, and the timestamp is shown.
        return buildProgressNotification(
                context,
                smallIcon,
                contentIntent,
                    message,
                titleStringId,
                0,
                0,
                false,
                /* ongoing= */ false,
                true);
    }

    private Notification buildProgressNotification(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            @StringRes int titleStringId,
            int maxProgress,
            int currentProgress,
            boolean indeterminateProgress,
            boolean ongoing,
            boolean showWhen) {
        builder.setSmallIcon(smallIcon);
        builder.setContentTitle(
                titleStringId == NO_RES_ID
                        ? null
                        : context.getResources().getString(titleStringId));
        builder.setContentIntent(contentIntent);
        // A null message clears the style, so a BigTextStyle set by an earlier call does not stay
        // on the shared builder.
        builder.setStyle(
                message == null
                        ? null
                        : new NotificationCompat.BigTextStyle().bigText(message));
        builder.setProgress(maxProgress, currentProgress, indeterminateProgress);
        builder.setOngoing(ongoing);
        builder.setShowWhen(showWhen);
        return builder.build();
    }
}
