package cz.mitalor.presentation.generated.callback;

import android.view.View;

/**
 * <p>This is <code>OnClickListener</code> internal implementation.
 * You should not need to use it, ever.</p>
 */
public final class OnClickListener implements View.OnClickListener {

  /**
   * Listener to notify for click.
   */
  public final Listener listener;

  /**
   * Id of listening view.
   */
  public final int viewId;

  /**
   * @param listener on which click will be notified
   * @param viewId   of listening view
   */
  public OnClickListener(Listener listener, int viewId) {
    this.listener = listener;
    this.viewId = viewId;
  }

  @Override
  public void onClick(View view) {
    // Forwards the stored view id with the clicked view, so one Listener can serve many views and
    // tell them apart by that id.
    listener._internalCallbackOnClick(viewId, view);
  }

  /**
   * Interface for click notifier.
   */
  public interface Listener {

    void _internalCallbackOnClick(int viewId, View view);
  }
}
