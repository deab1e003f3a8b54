// Stand-in for the Pangle SDK's DownloadStatusController: the download controller that the bridge wraps.
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
    void changeDownloadStatus();

    void cancelDownload();
}
