package cz.mitalor.oriflamebrowser.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cz.mitalor.oriflamebrowser.R;

import org.xwalk.core.XWalkView;

public class AnimationsManager {

    /**
     * Picks the slide direction. It must be set before startAnimation, because the animation id is
     * read when the animation starts.
     */
    private boolean goBack = false;
    private Context context;

    public AnimationsManager(Context context) {
        this.context = context;
    }

    /**
     * Start animation perform
     * Add animation listener in order to hide the WebView and show
     * the progress indicator when the animation ends
     *
     * @param webView {@link XWalkView} which should be animated
     */
    public void startAnimation(final XWalkView webView) {
        // Once the slide ends, the view is hidden and the progress indicator is shown until
        // finishAnimation reverses it.
        Animation animation = AnimationUtils.loadAnimation(context, getAnimationSlideToId());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                webView.setVisibility(View.GONE);
                // The progress view is looked up from the root view. It has to exist in the same
                // window, or this lookup returns null.
                webView.getRootView().findViewById(R.id.progress_indeterminate).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        webView.startAnimation(animation);
    }

    /**
     * Finish animation perform
     * Set {@link AnimationsManager#goBack} to default
     * Change of views to ensure WebView is displayed immediately
     *
     * @param webView {@link XWalkView} which should be displayed
     */
    public void finishAnimation(XWalkView webView) {
        webView.setVisibility(View.VISIBLE);
        webView.getRootView().findViewById(R.id.progress_indeterminate).setVisibility(View.GONE);
        // Resets the direction, so the next navigation slides left unless setGoBack(true) is
        // called again.
        setGoBack(false);
    }

    private int getAnimationSlideToId() {
        return goBack ? R.anim.slide_to_right : R.anim.slide_to_left;
    }

    public void setGoBack(boolean goBack) {
        this.goBack = goBack;
    }
}
