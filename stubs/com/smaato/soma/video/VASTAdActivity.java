// Stand-in for the Smaato SDK's VASTAdActivity: a class that the bridge only names (its class lookup returns it); the code uses none of its members.
package com.smaato.soma.video;

public class VASTAdActivity {
}
