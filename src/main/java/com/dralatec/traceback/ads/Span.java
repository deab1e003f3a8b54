package com.dralatec.traceback.ads;

/**
 * A session's span: the event indexes and the times it starts and ends at.
 */
final class Span {
    private final int startIndex;
    private final int endIndex;
    private final long startTime;
    private final long endTime;

    Span(int startIndex, int endIndex, long startTime, long endTime) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    int getStartIndex() {
        return startIndex;
    }

    int getEndIndex() {
        return endIndex;
    }

    long getStartTime() {
        return startTime;
    }

    long getEndTime() {
        return endTime;
    }
}
