// Stand-in for the MediaBrix SDK's MediaBrixService: a plain type that the probe names by class only.
package com.mediabrix.android.service;

public class MediaBrixService {
}
