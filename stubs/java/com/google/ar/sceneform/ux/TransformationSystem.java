// Stand-in for com.google.ar.sceneform.ux.TransformationSystem (Sceneform 1.x, not served by any registry here). Called members only.
// Gesture handling for transformable nodes.
package com.google.ar.sceneform.ux;

public class TransformationSystem {
}
