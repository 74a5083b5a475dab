// Stand-in for com.unity3d.player.UnityPlayer of the Unity engine's Android player library
// (exported with a Unity project, served by no registry). The engine is not here: this is the
// player's view with the calls its host makes. It keeps the running state the calls set and takes
// input only while it runs; nothing renders.
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    /**
     * Never called in this stub; Unity calls it on unload and quit.
     */
    private final IUnityPlayerLifecycleEvents lifecycleEvents;

    private boolean running = false;

    private boolean destroyed = false;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        this.lifecycleEvents = lifecycleEvents;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void resume() {
        running = !destroyed;
    }

    public void pause() {
        running = false;
    }

    /**
     * Ends the player for good.
     */
    public void destroy() {
        destroyed = true;
        running = false;
    }

    /**
     * Empty here like the next three; Unity forwards them to the engine.
     */
    public void newIntent(Intent intent) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    /**
     * True when the running player took the event.
     */
    public boolean injectEvent(InputEvent event) {
        return running && event != null;
    }
}
