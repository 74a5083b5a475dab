/*
 * Static data-binding adapters that layout attributes call to set up views: a keyboard Done action
 * that calls back and then hides the keyboard, a recycler view given a vertical list layout, two
 * visibility switches, a fade in or out whose end sets the final visibility, a counter-change
 * animation, a click listener hookup and bring-to-front. The methods keep no state of their own.
 * The only thing they share is a view's current animation, which fadeShow and shoppingBagAnimation
 * both cancel before starting their own, so the last call on a view wins.
 */
package cz.mitalor.oriflamebrowser.util.binding;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener;
import cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerWithEmptyItemsLabel;
import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.util.Util;
import cz.mitalor.oriflamebrowser.view.CounterChangedAnimationFactory;

public class DataBindingAdapter {
    /**
     * The IME action is forced to Done, which overrides any imeOptions set in XML. The listener
     * returns true only for Done, consuming the event; any other action returns false, so the
     * default editor handling still runs.
     */
    @BindingAdapter("onDoneListener")
    public static void onDoneListener(EditText editText, OnDoneListener dialog) {
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The callback runs before the keyboard is hidden, so it still sees the editor
                // while it has focus.
                dialog.onDone(editText);
                Util.hideKeyboard(editText);
                return true;
            }
            return false;
        });
    }

    /**
     * Each rebind installs a new LinearLayoutManager (vertical by default) before the adapter,
     * replacing any manager set elsewhere.
     */
    @BindingAdapter("adapter")
    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * GONE frees the view's space so siblings move up, while setVisibleOrInvisible below keeps the
     * space reserved.
     */
    @BindingAdapter("setVisibleOrGone")
    public static void setVisibleOrGone(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("setVisibleOrInvisible")
    public static void setVisibleOrInvisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The view is only set to VISIBLE or GONE once the fade ends, so during a fade-out it stays
     * laid out. A hide request on an INVISIBLE view still animates and then ends GONE.
     */
    @BindingAdapter("fadeShow")
    public static void fadeShow(final View view, final boolean show) {
        // The view is already in the requested state, so nothing is animated. A show request on an
        // INVISIBLE view, or on a view whose animation is still running, still fades in.
        if (show && view.getVisibility() == View.VISIBLE
                && (view.getAnimation() == null || view.getAnimation().hasEnded())
                || !show && view.getVisibility() == View.GONE) {
            return;
        }

        // A running fade is stopped first so that only the new animation's end callback decides
        // the final visibility.
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }

        Animation fadeAnimation = AnimationUtils.loadAnimation(view.getContext(),
                show ? R.anim.fade_in : R.anim.fade_out);

        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //ignore
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // ignore
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // For example, show=false leaves the view GONE, never INVISIBLE.
                view.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

        view.startAnimation(fadeAnimation);
    }

    /**
     * The counter animation plays on every call the binding makes, but only while the view is
     * non-null and VISIBLE. Hidden views are skipped, so they do not animate when they later
     * appear.
     */
    @BindingAdapter("shoppingBagAnimation")
    public static void shoppingBagAnimation(View view, int previousCount) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Cancelling here also stops a fade started by fadeShow on the same view.
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }

        view.startAnimation(CounterChangedAnimationFactory.INSTANCE.create());
    }

    /**
     * A null container is ignored. The listener is passed on as given.
     */
    @BindingAdapter("appSuiteListener")
    public static void setAppSuiteListener(AppSuiteContainerWithEmptyItemsLabel appSuiteContainer,
                                           AppSuiteClickListener listener) {
        if (appSuiteContainer != null) {
            appSuiteContainer.setClickListener(listener);
        }
    }

    /**
     * Passing false does nothing, so it never sends the view back. True moves it to the top of its
     * parent's drawing order.
     */
    @BindingAdapter("bringToFront")
    public static void bringToFront(View view, boolean bringToFront){
        if (bringToFront) {
            view.bringToFront();
        }
    }
}
