/*
 * Binds a privacy screen to a PrivacyFragmentViewModel: a back image sends its clicks to the view
 * model's onBackClicked, and a web view loads the string in the view model's url LiveData and
 * takes its WebViewClient. Setting the view model, or a change in the observed url, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits under the
 * object's lock and pushes only the values whose bits are set. The constructor wires the three
 * mapped views and ends with invalidateAll, so the first pass applies every binding.
 */
package cz.mitalor.feature.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cz.mitalor.app.ui.view.BeautyAppUseAgentWebView;
import cz.mitalor.feature.mypage.BR;
import cz.mitalor.feature.mypage.generated.callback.OnClickListener;
import cz.mitalor.feature.mypage.presentation.viewmodel.PrivacyFragmentViewModel;

public class FragmentMypagePrivacyBindingImpl extends FragmentMypagePrivacyBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views exist here, so mapBindings receives null for
        // both tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback;

    public FragmentMypagePrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root RelativeLayout, 1 the back ImageView and 2
        // the web view, matching the casts in the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMypagePrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved; slot 0 holds the url LiveData that
        // executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (BeautyAppUseAgentWebView) bindings[2]
            );
        this.ivBackButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with bit 2 alone, which still reaches
                // every step because the 0x7 and 0x6 masks in executeBindings both include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves state untouched and returns
        // false, and a value of the wrong type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((PrivacyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PrivacyFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x7 and 0x6 masks, so a new view model re-reads both
            // the url and the WebViewClient.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; every other slot returns false.
                return onUrlChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onUrlChanged(LiveData<String> ViewModelUrl, int fieldId) {
        // Only a whole-object change arrives as BR._all, which is how a LiveData update is
        // reported; any other field id returns false without marking anything dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PrivacyFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied first so a concurrent setViewModel cannot change it mid-call; with
        // no view model the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackClicked();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means any change that arrives after this point
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.url
        LiveData<String> viewModelUrl = null;
        // viewModel
        PrivacyFragmentViewModel viewModel = mViewModel;
        // viewModel.webviewClient
        WebViewClient viewModelWebviewClient = null;
        // viewModel.url.getValue()
        String viewModelUrlGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.url
                            viewModelUrl = viewModel.getUrl();
                    }

                    // Registration runs even when viewModelUrl is null, so replacing or clearing
                    // the view model stops observation of the previous LiveData.
                    updateLiveDataRegistration(0, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.url.getValue()
                        viewModelUrlGetValue = viewModelUrl.getValue();
                    }
            // The client is read only for bits 0x2 or 0x4; a url-only change (0x1) skips it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.webviewClient
                            viewModelWebviewClient = viewModel.getWebviewClient();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation, since mCallback never changes.
            this.ivBackButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a url update sets 0x1, and 0x1 & 0x7 is nonzero, so loadUrl runs, while 0x1
            // & 0x6 is zero, so the client is left alone; the value passed is null when the view
            // model, its url or the url's value is null.
            this.webview.loadUrl(viewModelUrlGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Null is passed here when no view model is set.
            this.webview.setWebViewClient(viewModelWebviewClient);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
