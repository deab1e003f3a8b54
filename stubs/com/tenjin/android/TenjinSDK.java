// Stand-in for the Tenjin SDK's TenjinSDK: a plain type that the library names by class only.
package com.tenjin.android;

public class TenjinSDK {
}
