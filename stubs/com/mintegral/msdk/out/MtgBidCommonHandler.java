// Stand-in for the Mintegral SDK's MtgBidCommonHandler: a class that the bridge only names (its class lookup returns it); the code uses none of its members.
package com.mintegral.msdk.out;

public class MtgBidCommonHandler {
}
