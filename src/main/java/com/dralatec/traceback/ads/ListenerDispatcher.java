package com.dralatec.traceback.ads;

/**
 * Held by the activity tracker; the first commit calls nothing on it.
 */
final class ListenerDispatcher {
}
