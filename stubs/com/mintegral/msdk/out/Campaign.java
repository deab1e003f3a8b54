// Stand-in for the Mintegral SDK's Campaign: an ad campaign that the SDK hands to its listeners.
package com.mintegral.msdk.out;

public class Campaign {
}
