// Stand-in for the Pangle SDK's TTAppDownloadInfo: the download state handed to download listeners.
package com.bytedance.sdk.openadsdk;

public class TTAppDownloadInfo {
}
