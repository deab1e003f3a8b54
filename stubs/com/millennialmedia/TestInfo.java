// Stand-in for the Millennial Media SDK's TestInfo: a class that the bridge only names (its class lookup returns it); the code uses none of its members.
package com.millennialmedia;

public class TestInfo {
}
