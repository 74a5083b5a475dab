/*
 * Data binding adapters that map layout attributes to view behaviour: list setup, visibility
 * switching, fade transitions, handling of the keyboard's Done action, a shopping-bag shake and
 * app-suite click listeners. The binding framework calls each static method when its bound value
 * changes, so each method has to cope with being called again with the same value. fadeShow and
 * shoppingBagAnimation cancel any animation already running on the view before starting a new one.
 * onDoneListener hides the keyboard through Util after its callback runs.
 */
package cz.mitalor.oriflamebrowser.legacy.util.binding;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener;
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteGridClickListener;
import cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerGridView;
import cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerWithEmptyItemsLabel;
import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.util.Util;
import cz.mitalor.oriflamebrowser.legacy.view.CounterChangedAnimationFactory;

public class DataBindingAdapter {
    @BindingAdapter("adapter")
    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // A new LinearLayoutManager is set on every binding and replaces any layout manager given
        // in XML, so lists bound this way are vertical and linear.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("setVisibleOrGone")
    public static void setVisibleOrGone(View view, boolean show) {
        if (show) {
            view.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the view from the layout, unlike setVisibleOrInvisible below, which
            // keeps its space.
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("setVisibleOrInvisible")
    public static void setVisibleOrInvisible(View view, boolean show) {
        if (show) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @BindingAdapter("fadeShow")
    public static void fadeShow(final View view, final boolean show) {

        // The view is already in the target state when it is VISIBLE and should show, or GONE and
        // should hide. An INVISIBLE view asked to hide does not count, so it still fades out and
        // ends up GONE.
        if ((show && view.getVisibility() == View.VISIBLE) || (!show && view.getVisibility() == View.GONE)) {
            // Properly set
            if (view.getAnimation() != null) {
                // Detaching the listener before clearing stops a leftover animation's end callback
                // from setting visibility back to the old state.
                view.getAnimation().setAnimationListener(null);
                view.clearAnimation();
            }
            return;
        }

        if (view.getAnimation() != null) {
            // Cancel actually running animation
            view.getAnimation().cancel();
        }

        // Visibility changes only when the animation ends. A view fading out stays VISIBLE during
        // the fade and becomes GONE afterwards.
        int animId = show ? R.anim.fade_in : R.anim.fade_out;
        Animation fadeAnim = AnimationUtils.loadAnimation(view.getContext(), animId);
        fadeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(show ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(fadeAnim);
    }

    @BindingAdapter("bringToFront")
    public static void bringToFront(View view, boolean bringToFront) {
        if (bringToFront) {
            view.bringToFront();
        }
    }

    @BindingAdapter("onDoneListener")
    public static void onDoneListener(EditText editText, OnDoneListener onDoneListener) {
        // Setting IME_ACTION_DONE makes the keyboard offer a Done action for the listener below to
        // react to.
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Only Done is consumed. The callback runs first, then the keyboard is hidden, and
            // true stops further handling. Any other action returns false and is left to the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onDoneListener.onDone(editText);
                //hide keyboard after on Done
                Util.hideKeyboard(editText);
                return true;
            }
            return false;
        });
    }

    @BindingAdapter("shoppingBagAnimation")
    public static void shoppingBagAnimation(View shoppingBagView, int objectId) {
        // The shake is skipped when the bag view is missing or not VISIBLE. It is the same
        // whatever value objectId holds; a change of the bound value only triggers it.
        if (shoppingBagView == null || shoppingBagView.getVisibility() != View.VISIBLE) {
            return;
        }

        if (shoppingBagView.getAnimation() != null) {
            // Cancelling first restarts the shake from the beginning when changes arrive in quick
            // succession.
            shoppingBagView.getAnimation().cancel();
        }
        Animation shakeAnimation = CounterChangedAnimationFactory.INSTANCE.create();
        shoppingBagView.startAnimation(shakeAnimation);
    }

    @BindingAdapter("appSuiteGridListener")
    public static void setAppSuiteGridListener(AppSuiteContainerGridView appSuiteContainer, AppSuiteGridClickListener listener) {
        // A null container leaves the listener unset instead of throwing.
        if (appSuiteContainer != null) {
            appSuiteContainer.setClickListener(listener);
        }
    }

    @BindingAdapter("appSuiteListener")
    public static void setAppSuiteListener(AppSuiteContainerWithEmptyItemsLabel appSuiteContainer, AppSuiteClickListener listener) {
        if (appSuiteContainer != null) {
            appSuiteContainer.setClickListener(listener);
        }
    }

}
