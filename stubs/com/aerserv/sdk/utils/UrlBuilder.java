// Stand-in for the AerServ SDK's UrlBuilder: a type the ad-monitoring bridges name (class lookup or callback parameter); they use no member of it.
package com.aerserv.sdk.utils;

public class UrlBuilder {
}
