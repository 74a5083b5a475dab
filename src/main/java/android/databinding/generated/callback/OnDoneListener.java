/*
 * Adapts the app's OnDoneListener to a shared callback: each instance keeps a source id fixed at
 * construction and passes it with the EditText to Listener._internalCallbackOnDone, so one
 * listener can serve several fields and tell them apart.
 */
package android.databinding.generated.callback;

import android.widget.EditText;

public final class OnDoneListener implements cz.mitalor.oriflamebrowser.util.binding.OnDoneListener {
    final Listener mListener;

    final int mSourceId;

    public OnDoneListener(Listener listener,int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onDone(EditText editext) {
        this.mListener._internalCallbackOnDone(mSourceId , editext);
    }

    public interface Listener {
        void _internalCallbackOnDone(int sourceId , EditText editext);
    }
}
