// Stand-in for the Mintegral SDK's MintegralVastEndCardView: a class that the bridge only names (its class lookup returns it); the code uses none of its members.
package com.mintegral.msdk.video.module;

public class MintegralVastEndCardView {
}
