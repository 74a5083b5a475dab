/*
 * Helpers call onLoginHelperFinish after saving; EcommerceHelper may later call
 * onLoginHelperFailed.
 */
package cz.mitalor.oriflamebrowser.util.login;

/**
 * Login outcome callbacks. One listener may receive both, since failure can arrive after finish.
 */
public interface OnLoginHelperListener {
    void onLoginHelperFinish();
    void onLoginHelperFailed();
}
