// Stand-in for the Smaato SDK's ToasterBanner: a toaster banner, read by the bridge for its ad settings.
package com.smaato.soma;

public class ToasterBanner extends BaseView {
}
