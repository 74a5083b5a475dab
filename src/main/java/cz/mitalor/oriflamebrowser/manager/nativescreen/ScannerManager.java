/*
 * Shows and hides the scanner fragment inside the browser's web view container, and hands each new
 * scanner the callback that receives recognized pages. The context given at construction must be a
 * BrowserActivity, since every transaction goes through its support fragment manager. Fragments
 * are found again by FRAGMENT_TAG_SCANNER, so showing, hiding and the visibility check all depend
 * on that tag.
 */
package cz.mitalor.oriflamebrowser.manager.nativescreen;

import android.content.Context;

import androidx.fragment.app.FragmentTransaction;

import cz.mitalor.multipleaction.data.model.MultiActionsModel;
import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.activities.BrowserActivity;
import cz.mitalor.oriflamebrowser.camera.ScannerFragment;
import cz.mitalor.oriflamebrowser.camera.multiproduct.Product;

import java.util.ArrayList;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.Nullable;

public class ScannerManager {
    public static final String FRAGMENT_TAG_SCANNER = "FRAGMENT_TAG_SCANNER";
    private Context browserActivityContext;
    private PageRecognizedCallback pageRecognizedCallback;

    public ScannerManager(Context browserActivityContext, PageRecognizedCallback pageRecognizedCallback) {
        this.browserActivityContext = browserActivityContext;
        this.pageRecognizedCallback = pageRecognizedCallback;
    }

    @Contract(pure = true)
    private BrowserActivity getActivity() {
        // A context of any other type throws ClassCastException on the first fragment operation.
        return (BrowserActivity) browserActivityContext;
    }

    public void showScannerFragment(boolean animate, boolean fromLeft) {
        // Every call creates and adds a new fragment under the same tag, with the callback set
        // before the add.
        ScannerFragment fragment = ScannerFragment.Companion.newInstance();
        fragment.setPageRecognizedCallback(pageRecognizedCallback);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (animate) {
            if (fromLeft) {
                transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
            } else {
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        }
        transaction.add(R.id.framelayout_webview_browser, fragment, FRAGMENT_TAG_SCANNER).commitAllowingStateLoss();
    }

    public void hideScannerFragment(boolean animate, boolean fromLeft) {
        // Without a visible scanner nothing happens, which also means the fragment removed below
        // is the attached one found by tag.
        if (!isScannerFragmentVisible()) return;
        ScannerFragment fragment = getScannerFragment();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (animate) {
            if (fromLeft) {
                transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
            } else {
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        }
        transaction.remove(fragment).commitAllowingStateLoss();
    }

    public boolean isScannerFragmentVisible() {
        ScannerFragment fragment = getScannerFragment();
        return fragment != null && fragment.isVisible();
    }

    /**
     * Returns the tagged fragment or, if none is attached, a new unattached instance that reports
     * not visible, so callers never receive null.
     */
    private ScannerFragment getScannerFragment() {
        ScannerFragment scannerFragment = (ScannerFragment) getActivity().getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_SCANNER);
        if (scannerFragment == null) {
            scannerFragment = ScannerFragment.Companion.newInstance();
        }
        return scannerFragment;
    }

    /**
     * Receives the scanner fragment's results: an augmented reality page, a multi-product page
     * with barcode data, a plain page URL, or a multi-action model that may be null.
     */
    public interface PageRecognizedCallback {
        void onScannerAugmentedRealityPageRecognized();

        void onScannerMultiProductPageRecognized(String url, ArrayList<Product> barcodeData);

        void onScannerPageRecognized(String url);

        void onScannerMultiActionsRecognized(@Nullable MultiActionsModel multiActionsModel);
    }
}
