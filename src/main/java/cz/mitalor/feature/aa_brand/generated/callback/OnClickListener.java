/*
 * Routes view clicks to one shared listener: each instance keeps a listener and an index, and
 * onClick forwards both the index and the clicked view, so one listener can tell several click
 * sources apart.
 */
package cz.mitalor.feature.aa_brand.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {

    // callback field
    final public Listener _listener;
    // index field
    final public int _index;

    public OnClickListener(Listener listener, int index) {
        this._listener = listener;
        this._index = index;
    }

    @Override
    public void onClick(View view) {
        this._listener._internalCallbackOnClick(this._index, view);
    }

    public interface Listener {

        void _internalCallbackOnClick(int itemIndex, android.view.View view);
    }
}
