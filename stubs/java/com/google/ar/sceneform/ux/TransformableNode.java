// Stand-in for com.google.ar.sceneform.ux.TransformableNode (Sceneform 1.x, not served by any registry here). Called members only.
// A node the user may move, rotate and scale through the transformation system.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public class TransformableNode extends Node {
    private final TransformationSystem transformationSystem;

    public TransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }
}
