// Stand-in for the Smaato SDK's BannerView: a banner view, read by the bridge for its ad settings.
package com.smaato.soma;

public class BannerView extends BaseView {
}
