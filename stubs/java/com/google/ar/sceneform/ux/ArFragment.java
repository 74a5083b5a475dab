// Stand-in for com.google.ar.sceneform.ux.ArFragment (Sceneform 1.x, not served by any registry here). Called members only.
// The AR camera fragment: its scene view and transformation system.
package com.google.ar.sceneform.ux;

import androidx.fragment.app.Fragment;

import com.google.ar.sceneform.ArSceneView;

public class ArFragment extends Fragment {
    private final ArSceneView arSceneView = new ArSceneView();
    private final TransformationSystem transformationSystem = new TransformationSystem();

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    /**
     * Does nothing here; Sceneform's fragment hides the system bars for full-screen display when
     * it gains focus.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
    }
}
