// Stand-in for the AerServ SDK's ProviderListener: a type the ad-monitoring bridges name (class lookup or callback parameter); they use no member of it.
package com.aerserv.sdk.controller.listener;

public class ProviderListener {
}
