// Stand-in for the Pangle SDK's AdWebViewDownloadManagerImpl: a class that the bridge only names (its class lookup returns it); the code uses none of its members.
package com.ss.android.downloadlib;

public class AdWebViewDownloadManagerImpl {
}
