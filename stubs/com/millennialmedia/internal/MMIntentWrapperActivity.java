// Stand-in for the Millennial Media SDK's MMIntentWrapperActivity: a class that the bridge only names (its class lookup returns it); the code uses none of its members.
package com.millennialmedia.internal;

public class MMIntentWrapperActivity {
}
