// Stand-in for the Mintegral SDK's MTGConfiguration: a class whose static fields the bridge reads by name through the library's agent (getFirstString); the code uses none of its members.
package com.mintegral.msdk.out;

public class MTGConfiguration {
}
