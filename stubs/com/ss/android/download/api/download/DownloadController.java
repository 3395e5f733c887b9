// Stand-in for the ad SDK's DownloadController type (ad services are not rebuilt).
package com.ss.android.download.api.download;

public interface DownloadController {
}
