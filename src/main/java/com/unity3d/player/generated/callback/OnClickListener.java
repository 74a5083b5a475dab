/*
 * Forwards a view click to the shared Listener together with the source id fixed at construction.
 * ActivityUnityRecordingBindingImpl creates ids 1 and 2 and switches on them, so each id passed
 * here must match a case there.
 */
package com.unity3d.player.generated.callback;

/**
 * Each instance carries a source id, so one Listener can serve several views and tell them apart
 * by id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    /**
     * A Listener for OnClick
     */
    public static interface Listener {
        /**
         * Listens for the view.onClick event.
         */
        public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);

    }
}
