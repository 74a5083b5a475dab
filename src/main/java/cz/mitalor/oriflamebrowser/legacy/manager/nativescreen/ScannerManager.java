/*
 * Adds and removes a scanner fragment in the browser frame layout of a BrowserActivity. It passes
 * the fragment a callback that reports recognised pages, AR pages, multi-action models and
 * multi-product results. All lookups go through the support fragment manager by one fixed tag.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cz.mitalor.multipleaction.data.model.MultiActionsModel;
import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity;
import cz.mitalor.oriflamebrowser.legacy.camera.ScannerFragment;
import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.Product;

import java.util.ArrayList;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.Nullable;

public class ScannerManager {

    public static final String FRAGMENT_TAG_SCANNER = "FRAGMENT_TAG_SCANNER";

    public Context context;
    public PageRecognizedCallback pageRecognizedCallback;

    public ScannerManager(Context context, PageRecognizedCallback pageRecognizedCallback) {
        this.context = context;
        this.pageRecognizedCallback = pageRecognizedCallback;
    }

    /**
     * Precondition: the context passed to the constructor must be a BrowserActivity, or this cast
     * throws ClassCastException.
     */
    @Contract(pure = true)
    public final BrowserActivity getBrowserActivity() {
        return (BrowserActivity) context;
    }

    public final ScannerFragment getScannerFragment() {
        ScannerFragment fragment = (ScannerFragment) getBrowserActivity().getSupportFragmentManager()
                .findFragmentByTag(FRAGMENT_TAG_SCANNER);
        // Never returns null: with nothing under the tag, it returns a new unattached instance,
        // which isVisible reports as not visible.
        return (fragment != null) ? fragment : ScannerFragment.Companion.newInstance();
    }

    public void showScannerFragment(boolean popNext, boolean animationDirectionToRight) {
        // A new fragment is created on each call, even if one is already shown under the tag.
        ScannerFragment scannerFragment = ScannerFragment.Companion.newInstance();
        scannerFragment.setPageRecognizedCallback(pageRecognizedCallback);

        FragmentTransaction fragmentTransaction = getBrowserActivity().getSupportFragmentManager().beginTransaction();

        // Same animation choice as hiding: animations are set only with popNext, and
        // animationDirectionToRight picks the direction.
        if (popNext) {
            if (animationDirectionToRight) {
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
            } else {
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        }
        fragmentTransaction.add(R.id.framelayout_webview_browser, scannerFragment,
                FRAGMENT_TAG_SCANNER).commitAllowingStateLoss();
    }

    public void hideScannerFragment(boolean popNext, boolean animationDirectionToRight) {
        // Removal happens only when a fragment under the tag is visible, so hiding before showing
        // does nothing.
        if (isScannerFragmentVisible()) {
            ScannerFragment scannerFragment = getScannerFragment();
            FragmentTransaction fragmentTransaction = getBrowserActivity().getSupportFragmentManager().beginTransaction();

            if (popNext) {
                if (animationDirectionToRight) {
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
                } else {
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                }
            }
            fragmentTransaction.remove(scannerFragment).commitAllowingStateLoss();
        }

    }

    public boolean isScannerFragmentVisible() {
        Fragment scannerFragment = getScannerFragment();
        // getScannerFragment never returns null, so the result depends on isVisible alone.
        return scannerFragment != null && scannerFragment.isVisible();
    }

    /**
     * Implemented by the owner of this manager and handed to every scanner fragment it shows,
     * which reports the recognised URL or product data through it.
     */
    public interface PageRecognizedCallback {
        void onScannerPageRecognized(String url);

        void onScannerAugmentedRealityPageRecognized();

        void onScannerMultiActionsRecognized(@Nullable MultiActionsModel multiActionsModel);

        void onScannerMultiProductPageRecognized(String currentUrl, ArrayList<Product> products);
    }
}
