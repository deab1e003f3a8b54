// Stand-in for the AppTracker SDK's AppTracker: a plain type that the probe names by class only.
package com.apptracker.android.track;

public class AppTracker {
}
