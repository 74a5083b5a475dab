// Stand-in for com.google.ar.sceneform.NodeParent (Sceneform 1.x, not served by any registry here). Called members only.
// Holder of child nodes.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeParent {
    private final List<Node> children = new ArrayList<>();

    public List<Node> getChildren() {
        // The live list is returned, so callers can change it; Sceneform returns a read-only view.
        return children;
    }

    void addChildInternal(Node child) {
        children.add(child);
    }

    void removeChildInternal(Node child) {
        children.remove(child);
    }
}
