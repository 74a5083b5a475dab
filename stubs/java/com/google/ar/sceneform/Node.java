// Stand-in for com.google.ar.sceneform.Node (Sceneform 1.x, not served by any registry here). Called members only.
// A node of the scene graph: parent, world position, local rotation and renderable.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    private NodeParent parent;
    private Vector3 worldPosition = new Vector3();
    private Quaternion localRotation = new Quaternion();
    private Renderable renderable;

    public Node getParent() {
        return parent instanceof Node ? (Node) parent : null;
    }

    public void setParent(NodeParent parent) {
        if (this.parent != null) {
            this.parent.removeChildInternal(this);
        }
        this.parent = parent;
        if (parent != null) {
            parent.addChildInternal(this);
        }
    }

    public Vector3 getWorldPosition() {
        return worldPosition;
    }

    public void setWorldPosition(Vector3 position) {
        // Stored as given: unlike Sceneform, it is not made relative to the parent, and children
        // do not move when their parent does.
        worldPosition = position;
    }

    public Quaternion getLocalRotation() {
        return localRotation;
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation = rotation;
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }
}
