/*
 * Callback with no arguments and no result, invoked through run.
 */
package com.dralatec.traceback.ads;

public interface Task {

void run();
}
