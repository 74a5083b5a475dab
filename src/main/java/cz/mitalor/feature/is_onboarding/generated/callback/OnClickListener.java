/*
 * Adapts View.OnClickListener to the single-method Listener, passing the id given at construction
 * unchanged together with the clicked view on every onClick.
 */
package cz.mitalor.feature.is_onboarding.generated.callback;

import android.view.View;

/**
 * Forwards each click together with the fixed sourceId, so one Listener that serves several views
 * can tell them apart.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View callbackArg_0) {
        // mListener is used without a null check, so it must be non-null by the first click.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
