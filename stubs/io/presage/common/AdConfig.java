// Stand-in for the Presage SDK's AdConfig: a plain type that the bridge names by class only.
package io.presage.common;

public class AdConfig {
}
