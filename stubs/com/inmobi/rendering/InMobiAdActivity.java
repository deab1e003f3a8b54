// Stand-in for the InMobi SDK's InMobiAdActivity: a type the ad-monitoring bridges name (class lookup or callback parameter); they use no member of it.
package com.inmobi.rendering;

public class InMobiAdActivity {
}
