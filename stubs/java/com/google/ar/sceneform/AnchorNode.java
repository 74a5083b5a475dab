// Stand-in for com.google.ar.sceneform.AnchorNode (Sceneform 1.x, not served by any registry here). Called members only.
// A node placed at an ARCore anchor.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;

public class AnchorNode extends Node {
    private final Anchor anchor;

    public AnchorNode(Anchor anchor) {
        // The world position does not follow the anchor's pose here, unlike Sceneform, which
        // updates it each frame.
        this.anchor = anchor;
    }

    public Anchor getAnchor() {
        return anchor;
    }
}
