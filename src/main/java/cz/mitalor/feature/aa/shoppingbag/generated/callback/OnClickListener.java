/*
 * Turns a view click into a Listener call that carries the index fixed at construction and the
 * clicked view, so one listener object can handle clicks from several bound views and tell them
 * apart.
 */
package cz.mitalor.feature.aa.shoppingbag.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    public final Listener listener; public final int index;

    public OnClickListener(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(index, view);
    }

    
    public interface Listener {
        
        void _internalCallbackOnClick(int index, android.view.View view);
    }
}
