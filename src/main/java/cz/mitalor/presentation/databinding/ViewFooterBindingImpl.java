/*
 * Binds a footer layout (a root LinearLayout and four text views) to a FooterViewModel, tracking
 * what needs refreshing in a bitmask of dirty flags. Setting the view model, or a change in one of
 * its three observed LiveData values, sets a bit and requests a rebind. executeBindings then reads
 * the flags, clears them and refreshes only the views tied to the set bits. Three click listeners
 * are built once in the constructor and attached on a full invalidation, and each click reaches
 * the view model held at click time through _internalCallbackOnClick.
 */
package cz.mitalor.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.presentation.BR;

/**
 * Implements the Listener interface so that the shared OnClickListener instances can call back
 * into _internalCallbackOnClick with the id each was created with.
 */
public class ViewFooterBindingImpl extends ViewFooterBinding implements cz.mitalor.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView versionLabelView;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView copyrightView;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ViewFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views from the root into an array indexed 0 to 4, so the count must be one
        // more than the highest index read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local slots, 0 to 2, that updateLiveDataRegistration
        // uses below; the two bold text views at indices 4 and 3 are handed to the superclass.
        super(bindingComponent, root, 3
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[4]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view keeps no stale
        // tag.
        this.mboundView0.setTag(null);
        this.versionLabelView = (cz.mitalor.app.ui.view.FontedTextView) bindings[1];
        this.versionLabelView.setTag(null);
        this.copyrightView = (cz.mitalor.app.ui.view.FontedTextView) bindings[2];
        this.copyrightView.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvTermsOfUse.setTag(null);
        // Associates the root view with this binding, so later lookups from the view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new cz.mitalor.presentation.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cz.mitalor.presentation.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cz.mitalor.presentation.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x10, and every mask in executeBindings includes 0x10, so the first pass
        // reads all three LiveData values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags, so any pending bits are replaced by 0x10, which alone
        // makes every block of executeBindings run.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means executeBindings still has work; the read uses the same lock as
        // every writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.footerViewModel and false for any other id; the cast throws
        // ClassCastException if the object is not a FooterViewModel.
        boolean variableSet = true;
        if (BR.footerViewModel == variableId) {
            setFooterViewModel((cz.mitalor.app.ui.viewmodel.components.FooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFooterViewModel(@Nullable cz.mitalor.app.ui.viewmodel.components.FooterViewModel FooterViewModel) {
        this.mFooterViewModel = FooterViewModel;
        // Flag 0x8 is part of masks 0x19, 0x1a and 0x1c, so replacing the view model rereads all
        // three LiveData values and moves each observer onto the new model's instances.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.footerViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 for the
        // click-enabled flag, 1 for the version text and 2 for the translated texts. An unknown
        // slot returns false, and false means no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onVersionLabelClickEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onVersionLabelTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onTranslatedTextsChanged((androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.FooterTextsModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onVersionLabelClickEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VersionLabelClickEnabled, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1 and returns true; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVersionLabelTextChanged(androidx.lifecycle.LiveData<java.lang.String> VersionLabelText, int fieldId) {
        // Same pattern for slot 1, marking flag 0x2 for the version label text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTranslatedTextsChanged(androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.FooterTextsModel> TranslatedTexts, int fieldId) {
        // Same pattern for slot 2, marking flag 0x4 for the translated texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> footerViewModelVersionLabelClickEnabled = null;
        boolean footerViewModelVersionLabelClickEnabledGetValue = false;
        cz.mitalor.app.domain.model.FooterTextsModel footerViewModelTranslatedTextsGetValue = null;
        androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.FooterTextsModel> footerViewModelTranslatedTexts = null;
        androidx.lifecycle.LiveData<java.lang.String> footerViewModelVersionLabelText = null;
        java.lang.String footerViewModelVersionLabelTextGetValue = null;
        java.lang.String copyrightViewFooterViewModelTranslatedTextsGetValueCopyright = null;
        java.lang.String footerViewModelTranslatedTextsGetValueTermsOfUse = null;
        java.lang.String footerViewModelTranslatedTextsGetValuePrivacyPolicy = null;
        cz.mitalor.app.ui.viewmodel.components.FooterViewModel footerViewModel = mFooterViewModel;

        // 0x1f is the union of all five flags. Each inner mask combines one LiveData flag with 0x8
        // (model replaced) and 0x10 (full invalidate). Example: if only translatedTexts changed,
        // dirtyFlags is 0x4, so 0x4 & 0x1c is nonzero while 0x19 and 0x1a give zero, and only the
        // three text views are touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (footerViewModel != null) {
                        // read footerViewModel.versionLabelClickEnabled
                        footerViewModelVersionLabelClickEnabled = footerViewModel.getVersionLabelClickEnabled();
                    }
                    // Runs even when the view model or LiveData is null, so slot 0 releases any
                    // observer left from an earlier LiveData.
                    updateLiveDataRegistration(0, footerViewModelVersionLabelClickEnabled);


                    // safeUnbox maps a null Boolean to false, so a missing model, LiveData or
                    // value leaves the label disabled.
                    if (footerViewModelVersionLabelClickEnabled != null) {
                        // read footerViewModel.versionLabelClickEnabled.getValue()
                        footerViewModelVersionLabelClickEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(footerViewModelVersionLabelClickEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (footerViewModel != null) {
                        // read footerViewModel.versionLabelText
                        footerViewModelVersionLabelText = footerViewModel.getVersionLabelText();
                    }
                    updateLiveDataRegistration(1, footerViewModelVersionLabelText);


                    if (footerViewModelVersionLabelText != null) {
                        // read footerViewModel.versionLabelText.getValue()
                        footerViewModelVersionLabelTextGetValue = footerViewModelVersionLabelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (footerViewModel != null) {
                        // read footerViewModel.translatedTexts
                        footerViewModelTranslatedTexts = footerViewModel.getTranslatedTexts();
                    }
                    // With no model or LiveData the slot is cleared, and all three strings stay
                    // null, so setText empties the views below.
                    updateLiveDataRegistration(2, footerViewModelTranslatedTexts);


                    if (footerViewModelTranslatedTexts != null) {
                        // read footerViewModel.translatedTexts.getValue()
                        footerViewModelTranslatedTextsGetValue = footerViewModelTranslatedTexts.getValue();
                    }


                    if (footerViewModelTranslatedTextsGetValue != null) {
                        // read footerViewModel.translatedTexts.getValue().getCopyright()
                        copyrightViewFooterViewModelTranslatedTextsGetValueCopyright = footerViewModelTranslatedTextsGetValue.getCopyright();
                        // read footerViewModel.translatedTexts.getValue().getTermsOfUse()
                        footerViewModelTranslatedTextsGetValueTermsOfUse = footerViewModelTranslatedTextsGetValue.getTermsOfUse();
                        // read footerViewModel.translatedTexts.getValue().getPrivacyPolicy()
                        footerViewModelTranslatedTextsGetValuePrivacyPolicy = footerViewModelTranslatedTextsGetValue.getPrivacyPolicy();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The version text goes through the HTML text adapter rather than plain setText.
            cz.mitalor.base.databinding.TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.versionLabelView, footerViewModelVersionLabelTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.versionLabelView.setEnabled(footerViewModelVersionLabelClickEnabledGetValue);
        }
        // Runs only when flag 0x10 is set, not when the view model is swapped. No reattaching is
        // needed then, because the listeners read mFooterViewModel when clicked. Underlining of
        // the two link views is applied in the same step.
        if ((dirtyFlags & 0x10L) != 0) {

            this.versionLabelView.setOnClickListener(mCallback1);
            this.tvPrivacyPolicy.setOnClickListener(mCallback3);
            cz.mitalor.app.presentation.ui.databinding.TextViewBindingAdapterKt.setUnderlined(this.tvPrivacyPolicy, true);
            this.tvTermsOfUse.setOnClickListener(mCallback2);
            cz.mitalor.app.presentation.ui.databinding.TextViewBindingAdapterKt.setUnderlined(this.tvTermsOfUse, true);
        }
        // All three texts come from one FooterTextsModel, so a single mask updates them together.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyrightView, copyrightViewFooterViewModelTranslatedTextsGetValueCopyright);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrivacyPolicy, footerViewModelTranslatedTextsGetValuePrivacyPolicy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsOfUse, footerViewModelTranslatedTextsGetValueTermsOfUse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // footerViewModel != null
        boolean footerViewModelJavaLangObjectNull;
        // footerViewModel
        cz.mitalor.app.ui.viewmodel.components.FooterViewModel footerViewModel;



        // Each case reads mFooterViewModel into a local once, so the null check and the call use
        // the same reference; with no model set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                footerViewModel = mFooterViewModel;


                footerViewModelJavaLangObjectNull = (footerViewModel) != (null);
                if (footerViewModelJavaLangObjectNull) {



                    footerViewModel.openTermsOfUse();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                footerViewModel = mFooterViewModel;


                footerViewModelJavaLangObjectNull = (footerViewModel) != (null);
                if (footerViewModelJavaLangObjectNull) {



                    footerViewModel.openPrivacyPolicy();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                footerViewModel = mFooterViewModel;


                footerViewModelJavaLangObjectNull = (footerViewModel) != (null);
                if (footerViewModelJavaLangObjectNull) {



                    footerViewModel.onVersionLabelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerViewModel.versionLabelClickEnabled
        flag 1 (0x2L): footerViewModel.versionLabelText
        flag 2 (0x4L): footerViewModel.translatedTexts
        flag 3 (0x8L): footerViewModel
        flag 4 (0x10L): null
        flag mapping end*/
}
