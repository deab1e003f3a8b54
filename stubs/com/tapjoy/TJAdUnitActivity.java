// Stand-in for the Tapjoy SDK's TJAdUnitActivity: a type the ad-monitoring bridges name (class lookup or callback parameter); they use no member of it.
package com.tapjoy;

public class TJAdUnitActivity {
}
