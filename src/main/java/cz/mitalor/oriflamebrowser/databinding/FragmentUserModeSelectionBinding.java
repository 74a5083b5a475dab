/*
 * Connects the user-mode selection fragment's layout to a ModeSelectViewModel by wiring its two
 * buttons to click callbacks that report NORMAL_MODE or PRO_MODE to the model. Both callbacks are
 * created once in the constructor and lead back to _internalCallbackOnClick with source ids 1 and
 * 2. That method reads mViewModel at click time, so a new model reaches the buttons without
 * reattaching listeners. In mDirtyFlags, bit 1 marks a new model and bit 2 a full invalidation,
 * and executeBindings acts only on bit 2.
 */
package cz.mitalor.oriflamebrowser.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cz.mitalor.oriflamebrowser.generated.callback.OnClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.account.AccountMode;
import cz.mitalor.oriflamebrowser.viewmodel.ModeSelectViewModel;

public class FragmentUserModeSelectionBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button btnModeNormal;
    @NonNull
    public final Button btnModePro;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private ModeSelectViewModel mViewModel;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserModeSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are tracked, so field changes never mark this binding dirty.
        super(bindingComponent, root, 0);
        // mapBindings returns the 3 bound views by slot: the frame at 0, the normal button at 1
        // and the pro button at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnModeNormal = (Button) bindings[1];
        this.btnModeNormal.setTag(null);
        this.btnModePro = (Button) bindings[2];
        this.btnModePro.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // The numbers are source ids for _internalCallbackOnClick: executeBindings gives callback
        // 2 to the pro button and callback 1 to the normal button.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentUserModeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserModeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_user_mode_selection, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentUserModeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserModeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUserModeSelectionBinding) DataBindingUtil.<FragmentUserModeSelectionBinding>inflate(inflater, R.layout.fragment_user_mode_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUserModeSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserModeSelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from fragment_user_mode_selection lacks this tag and makes bind
        // throw a RuntimeException.
        if (!"layout/fragment_user_mode_selection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentUserModeSelectionBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests, so invalidation is what attaches the
            // click listeners, starting with the constructor's call.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setViewModel((ModeSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 1 is set and a rebind is requested, but the pass changes no view for it; the click
     * handlers see the new model because they read the field when clicked.
     */
    public void setViewModel(@Nullable ModeSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ModeSelectViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Called from both callbacks with their source id. While no model is set, a click does
     * nothing; an id other than 1 or 2 also does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean viewModelIsNotNull = false;
        switch (sourceId) {
            case 1:
                ModeSelectViewModel viewModel = this.mViewModel;
                viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.modeSelected(AccountMode.NORMAL_MODE);
                }
                break;

            case 2:
                ModeSelectViewModel viewModel1 = this.mViewModel;
                viewModelIsNotNull = viewModel1 != null;
                if (viewModelIsNotNull) {
                    viewModel1.modeSelected(AccountMode.PRO_MODE);
                }
        }

    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a later invalidation set bit 2 again and schedule a
            // fresh pass.
            this.mDirtyFlags = 0L;
        }

        ModeSelectViewModel ViewModel = this.mViewModel;
        // Setting the same two listener instances again on a later invalidation leaves the
        // buttons' behaviour unchanged.
        if ((dirtyFlags & 2L) != 0L) {
            this.btnModeNormal.setOnClickListener(this.mCallback1);
            this.btnModePro.setOnClickListener(this.mCallback2);
        }

    }
}
