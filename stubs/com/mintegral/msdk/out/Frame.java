// Stand-in for the Mintegral SDK's Frame: a frame of native campaigns that the SDK hands to its native listener.
package com.mintegral.msdk.out;

public class Frame {
}
