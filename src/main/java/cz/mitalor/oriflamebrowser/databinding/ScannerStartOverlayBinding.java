/*
 * Binds the scanner start overlay layout, `R.layout.scanner_start_overlay`, to a
 * `ScannerScreensViewModel`, exposing each of its views as a non-null final field. Every static
 * `inflate` and `bind` factory goes through the data binding library with that layout id; the
 * variants without a component first fetch `DataBindingUtil.getDefaultComponent()`. The concrete
 * subclass supplies `setScreensViewModel`, which stores the model in the protected field that
 * `getScreensViewModel` reads back.
 */
package cz.mitalor.oriflamebrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.camera.ScannerScreensViewModel;

public abstract class ScannerStartOverlayBinding extends ViewDataBinding {
    @NonNull
    public final Button btnScannerTutorialStart;
    @NonNull
    public final ConstraintLayout clScannerTutorial1;
    @NonNull
    public final ConstraintLayout clScannerTutorial2;
    @NonNull
    public final ConstraintLayout clScannerTutorial3;
    @NonNull
    public final ImageView ivScannerTutorial1;
    @NonNull
    public final ImageView ivScannerTutorial2;
    @NonNull
    public final ImageView ivScannerTutorial3;
    @NonNull
    public final LinearLayout llScannerTutorialOverlay;
    @NonNull
    public final TextView tvScannerTutorialNumber1;
    @NonNull
    public final TextView tvScannerTutorialNumber2;
    @NonNull
    public final TextView tvScannerTutorialNumber3;
    @NonNull
    public final TextView tvScannerTutorialText1;
    @NonNull
    public final TextView tvScannerTutorialText2;
    @NonNull
    public final TextView tvScannerTutorialText3;
    /**
     * Holds the model the layout expressions read; it stays null until `setScreensViewModel` is
     * called, and `getScreensViewModel` returns it as is.
     */
    @Bindable
    protected ScannerScreensViewModel mScreensViewModel;

    /**
     * `_localFieldCount` goes to the superclass and sizes how many observable fields it can track
     * for change listeners; every view argument is stored unchanged in the matching final field.
     */
    protected ScannerStartOverlayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnScannerTutorialStart, ConstraintLayout clScannerTutorial1, ConstraintLayout clScannerTutorial2,
            ConstraintLayout clScannerTutorial3, ImageView ivScannerTutorial1, ImageView ivScannerTutorial2,
            ImageView ivScannerTutorial3, LinearLayout llScannerTutorialOverlay, TextView tvScannerTutorialNumber1,
            TextView tvScannerTutorialNumber2, TextView tvScannerTutorialNumber3, TextView tvScannerTutorialText1,
            TextView tvScannerTutorialText2, TextView tvScannerTutorialText3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScannerTutorialStart = btnScannerTutorialStart;
        this.clScannerTutorial1 = clScannerTutorial1;
        this.clScannerTutorial2 = clScannerTutorial2;
        this.clScannerTutorial3 = clScannerTutorial3;
        this.ivScannerTutorial1 = ivScannerTutorial1;
        this.ivScannerTutorial2 = ivScannerTutorial2;
        this.ivScannerTutorial3 = ivScannerTutorial3;
        this.llScannerTutorialOverlay = llScannerTutorialOverlay;
        this.tvScannerTutorialNumber1 = tvScannerTutorialNumber1;
        this.tvScannerTutorialNumber2 = tvScannerTutorialNumber2;
        this.tvScannerTutorialNumber3 = tvScannerTutorialNumber3;
        this.tvScannerTutorialText1 = tvScannerTutorialText1;
        this.tvScannerTutorialText2 = tvScannerTutorialText2;
        this.tvScannerTutorialText3 = tvScannerTutorialText3;
    }

    /**
     * Implementations must store the model and schedule a rebind; null is accepted and clears what
     * the views show.
     */
    public abstract void setScreensViewModel(@Nullable ScannerScreensViewModel screensViewModel);

    @Nullable
    public ScannerScreensViewModel getScreensViewModel() {
        return mScreensViewModel;
    }

    @NonNull
    public static ScannerStartOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScannerStartOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // `root` and `attachToRoot` have the usual `LayoutInflater` meaning, and the cast holds
        // because the inflated layout is this binding's layout.
        return (ScannerStartOverlayBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.scanner_start_overlay, root, attachToRoot, component);
    }

    @NonNull
    public static ScannerStartOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScannerStartOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ScannerStartOverlayBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.scanner_start_overlay, null, false, component);
    }

    public static ScannerStartOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ScannerStartOverlayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Calls the inherited static `ViewDataBinding.bind`, which builds the binding for a view
        // tree that was already inflated from this layout.
        return (ScannerStartOverlayBinding)bind(component, view, R.layout.scanner_start_overlay);
    }
}
