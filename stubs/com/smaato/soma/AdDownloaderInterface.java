// Stand-in for the Smaato SDK's AdDownloaderInterface: the ad downloader handed to ad listeners.
package com.smaato.soma;

public interface AdDownloaderInterface {
}
