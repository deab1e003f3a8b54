// Stand-in for the Smaato SDK's ReceivedBannerInterface: a received banner as handed to ad listeners.
package com.smaato.soma;

public interface ReceivedBannerInterface {
}
