// Stand-in for the ad SDK's download info type (ad services are not rebuilt).
package com.ss.android.download.api.model;

public class DownloadShortInfo {
}
