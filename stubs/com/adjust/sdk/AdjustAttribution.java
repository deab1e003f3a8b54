// Stand-in for the Adjust SDK's AdjustAttribution: the install's attribution; with no attribution server behind it, it holds no values.
package com.adjust.sdk;

public class AdjustAttribution {
}
