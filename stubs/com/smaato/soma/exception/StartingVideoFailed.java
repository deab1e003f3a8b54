// Stand-in for the Smaato SDK's StartingVideoFailed: the exception a video listener may throw when a video is prepared.
package com.smaato.soma.exception;

public class StartingVideoFailed extends Exception {
}
