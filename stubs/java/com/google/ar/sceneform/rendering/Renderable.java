// Stand-in for com.google.ar.sceneform.rendering.Renderable (Sceneform 1.x, not served by any registry here). Called members only.
// Base of renderable models.
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
}
