/*
 * Declares the abstract binding for the scanner fragment layout: it holds references to 14 views
 * and a bindable screens view model. The static bind and inflate overloads all route through
 * ViewDataBinding using the scanner layout resource and cast the result to this type. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.oriflamebrowser.legacy.camera.ScannerScreensViewModel;
import cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton;
import cz.mitalor.synevision.camera.ui.view.AutoFitTextureView;

/**
 * Subclasses supply setScreensViewModel; the fields and factory methods here are shared by every
 * implementation.
 */
public abstract class FragmentScannerBinding extends ViewDataBinding {

    /**
     * The implementation decides how a new model is stored and when views are rebound; this class
     * only declares it.
     */
    public abstract void setScreensViewModel(@Nullable ScannerScreensViewModel screensViewModel);

    @Bindable
    public ScannerScreensViewModel mScreensViewModel;

    @Nullable
    public ScannerScreensViewModel getScreensViewModel() {
        return mScreensViewModel;
    }

    @NonNull
    public final BoldFontedButton btnCameraPermissionSettings;
    @NonNull
    public final HighlightedImageButton ibNotificationInfoIcon;
    @NonNull
    public final HighlightedImageButton ibTopActionbarLeftIcon;
    @NonNull
    public final ImageView ibTopActionbarScannerIcon;
    @NonNull
    public final LinearLayout llAppSuiteFragmentTopActionbar;
    @NonNull
    public final LinearLayout llCameraPermissionContentWrapper;
    @NonNull
    public final ProgressBar pbScannerInfo;
    @NonNull
    public final RelativeLayout rlCameraPermissionScreen;
    @NonNull
    public final RelativeLayout rlScannerContent;
    @NonNull
    public final RelativeLayout rlScannerInfo;
    @NonNull
    public final RelativeLayout rlTextureWrapper;
    @NonNull
    public final AutoFitTextureView texture;
    @NonNull
    public final FontedTextView twCameraPermissionText;
    @NonNull
    public final TextView twScannerInfo;


    /**
     * Receives views already located by the subclass and stores them unchanged; localFieldCount
     * tells the base class how many observable fields to track.
     */
    public FragmentScannerBinding(Object dataBind, View root, int localFieldCount, BoldFontedButton btnCameraPermissionSettings, HighlightedImageButton ibNotificationInfoIcon, HighlightedImageButton ibTopActionbarLeftIcon, ImageView ibTopActionbarScannerIcon, LinearLayout llAppSuiteFragmentTopActionbar, LinearLayout llCameraPermissionContentWrapper, ProgressBar pbScannerInfo, RelativeLayout rlCameraPermissionScreen, RelativeLayout rlScannerContent, RelativeLayout rlScannerInfo, RelativeLayout rlTextureWrapper, AutoFitTextureView texture, FontedTextView twCameraPermissionText, TextView twScannerInfo) {
        super(dataBind, root, localFieldCount);

        this.btnCameraPermissionSettings = btnCameraPermissionSettings;
        this.ibNotificationInfoIcon = ibNotificationInfoIcon;
        this.ibTopActionbarLeftIcon = ibTopActionbarLeftIcon;
        this.ibTopActionbarScannerIcon = ibTopActionbarScannerIcon;
        this.llAppSuiteFragmentTopActionbar = llAppSuiteFragmentTopActionbar;
        this.llCameraPermissionContentWrapper = llCameraPermissionContentWrapper;
        this.pbScannerInfo = pbScannerInfo;
        this.rlCameraPermissionScreen = rlCameraPermissionScreen;
        this.rlScannerContent = rlScannerContent;
        this.rlScannerInfo = rlScannerInfo;
        this.rlTextureWrapper = rlTextureWrapper;
        this.texture = texture;
        this.twCameraPermissionText = twCameraPermissionText;
        this.twScannerInfo = twScannerInfo;
    }

    /**
     * Binds an existing view tree that is expected to come from the scanner layout, using an
     * explicit binding component.
     */
    @Deprecated
    public static FragmentScannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentScannerBinding) ViewDataBinding.bind(bindingComponent, view, cz.mitalor.oriflamebrowser.legacy.R.layout.fragment_scanner);
    }

    /**
     * Same as the two-argument bind, but uses the default component.
     */
    public static FragmentScannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates the scanner layout under root, attaching it only when attachToRoot is true, with
     * the default component.
     */
    @NonNull
    public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through ViewDataBinding.inflateInternal with a caller-chosen binding component.
     */
    @Deprecated
    @NonNull
    public static FragmentScannerBinding inflate
    (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
     boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentScannerBinding) ViewDataBinding.inflateInternal(inflater, cz.mitalor.oriflamebrowser.legacy.R.layout.fragment_scanner,
                parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent and does not attach; layout parameters from a parent are therefore
     * not applied.
     */
    @NonNull
    public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflator) {
        return inflate(inflator, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parentless form with an explicit component: parent is null and attach is false.
     */
    @Deprecated
    @NonNull
    public static FragmentScannerBinding inflate
            (@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FragmentScannerBinding) ViewDataBinding.inflateInternal(inflater,
                cz.mitalor.oriflamebrowser.legacy.R.layout.fragment_scanner, null, false, bindingComponent);
    }
}
