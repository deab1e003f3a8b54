// Stand-in for the CloudTech SDK's CTService: a plain type that the probe names by class only.
package com.cloudtech.ads.core;

public class CTService {
}
