// Stand-in for com.google.ar.sceneform.ArSceneView (Sceneform 1.x, not served by any registry here). Called members only.
// The AR view's scene and plane renderer; without an ARCore session there is no frame (null).
package com.google.ar.sceneform;

import com.google.ar.core.Frame;
import com.google.ar.sceneform.rendering.PlaneRenderer;

public class ArSceneView {
    private final Scene scene = new Scene();
    private final PlaneRenderer planeRenderer = new PlaneRenderer();

    public Scene getScene() {
        return scene;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }

    public Frame getArFrame() {
        return null;
    }
}
