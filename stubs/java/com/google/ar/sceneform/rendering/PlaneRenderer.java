// Stand-in for com.google.ar.sceneform.rendering.PlaneRenderer (Sceneform 1.x, not served by any registry here). Called members only.
// Whether detected planes are drawn.
package com.google.ar.sceneform.rendering;

public class PlaneRenderer {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
