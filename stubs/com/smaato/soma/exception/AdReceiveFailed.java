// Stand-in for the Smaato SDK's AdReceiveFailed: the exception an ad listener may throw on receiving an ad.
package com.smaato.soma.exception;

public class AdReceiveFailed extends Exception {
}
