// Stand-in for com.google.ar.sceneform.FrameTime (Sceneform 1.x, not served by any registry here). Called members only.
// Time of one frame update.
package com.google.ar.sceneform;

public class FrameTime {
    private final long lastFrameTimeNanos;
    private final long deltaTimeNanos;

    public FrameTime(long lastFrameTimeNanos, long deltaTimeNanos) {
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.deltaTimeNanos = deltaTimeNanos;
    }

    public long getDeltaTimeNanos() {
        return deltaTimeNanos;
    }
}
