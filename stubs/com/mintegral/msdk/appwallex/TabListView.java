// Stand-in for the Mintegral SDK's TabListView: a class that the bridge only names (its class lookup returns it); the code uses none of its members.
package com.mintegral.msdk.appwallex;

public class TabListView {
}
