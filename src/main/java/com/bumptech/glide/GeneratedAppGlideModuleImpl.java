/*
 * Connects Glide to the app's module. The constructor creates one BeautyGlideModule, and
 * applyOptions, registerComponents and isManifestParsingEnabled pass their calls straight to it,
 * so changing Glide options or components means editing that module, not this class. The factory
 * returned at the end makes every request manager Glide builds a GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import cz.mitalor.app.presentation.glide.BeautyGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's module: Glide looks this class up by
 * name, applies BeautyGlideModule through it and builds its request managers as GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final BeautyGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new BeautyGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no module class is excluded.
        return Collections.emptySet();
    }

    @Override
    @NonNull
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // The factory holds no state, so a new instance per call behaves the same as a shared one.
        return new GeneratedRequestManagerFactory();
    }
}
