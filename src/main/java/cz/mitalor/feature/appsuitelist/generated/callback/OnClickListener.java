/*
 * Turns a view click into a call on a shared Listener, passing the integer fixed at construction,
 * so one Listener can tell apart many click sources.
 */
package cz.mitalor.feature.appsuitelist.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int position;
    public interface Listener {
        void _internalCallbackOnClick(int position, android.view.View view);
    }

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(position, view);
    }
}
