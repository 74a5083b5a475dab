// Stand-in for com.google.ar.sceneform.rendering.ModelRenderable (Sceneform 1.x, not served by any registry here). Called members only.
// A 3D model. The stand-in has no renderer: build() completes exceptionally, as a model that
// cannot be loaded does.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.CompletableFuture;

public class ModelRenderable extends Renderable {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Uri source;

        public Builder setSource(Context context, Uri source) {
            this.source = source;
            return this;
        }

        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> future = new CompletableFuture<>();
            future.completeExceptionally(new UnsupportedOperationException("No renderer to load " + source));
            return future;
        }
    }
}
