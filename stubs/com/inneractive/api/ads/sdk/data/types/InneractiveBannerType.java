// Stand-in for the Inneractive SDK's InneractiveBannerType: the kinds of banner markup.
package com.inneractive.api.ads.sdk.data.types;

public enum InneractiveBannerType {
    XHTML_TEXT_AD,
    XHTML_BANNER_AD,
    JAVASCRIPT_AD,
    IFRAME
}
