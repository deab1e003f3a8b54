// Stand-in for the Kochava SDK's Tracker: a plain type that the library names by class only.
package com.kochava.base;

public class Tracker {
}
