// Stand-in for the Millennial Media SDK's SizableStateManager: holder of the expand and resize parameters handed to web view listeners.
package com.millennialmedia.internal;

public class SizableStateManager {

    public static class ExpandParams {
    }

    public static class ResizeParams {
    }
}
