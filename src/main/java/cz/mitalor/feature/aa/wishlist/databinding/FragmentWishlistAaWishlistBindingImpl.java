/*
 * Binds a wishlist screen layout to two view models. One view model drives the loading, error,
 * empty and saved-product areas and the grid or list display choice; the other drives a select
 * mode with select all, deselect all, next and delete actions. The setters and the LiveData
 * handlers only set bits in mDirtyFlags and schedule a rebind. executeBindings later takes and
 * clears those bits under the object lock, then recomputes and applies only the view properties
 * whose inputs changed. While doing so it registers an observer on each LiveData it reads, so
 * later value changes come back through onFieldChange, and clicks on ten views come back through
 * _internalCallbackOnClick.
 */
package cz.mitalor.feature.aa.wishlist.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.aa.wishlist.BR;
import cz.mitalor.feature.aa.wishlist.domain.repository.WishlistDisplayOption;
import cz.mitalor.feature.aa.wishlist.presentation.viewmodel.WishlistFragmentSelectModeViewModel;
import cz.mitalor.feature.aa.wishlist.presentation.viewmodel.WishlistFragmentViewModel;

import java.util.Set;

/**
 * Receives the casted view references through the superclass and adds two text views of its own;
 * implementing the click Listener interface lets the ten listeners built in the constructor report
 * back to _internalCallbackOnClick.
 */
public class FragmentWishlistAaWishlistBindingImpl extends FragmentWishlistAaWishlistBinding implements cz.mitalor.feature.aa.wishlist.generated.callback.OnClickListener.Listener {

    /**
     * Describes the error page and loading page layouts, both included inside the view at bindings
     * index 3, whose bindings are stored at indices 14 and 15.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the bindings array: indices 0 to 13 are tagged views, 14 and 15 are
        // the two includes, and 16 to 18 are the views located by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(3, 
            new String[] {"view_error_page", "view_aa_loading_page"},
            new int[] {14, 15},
            new int[] { cz.mitalor.presentation.R.layout.view_error_page,
                cz.mitalor.presentation.R.layout.view_aa_loading_page});
        // These views carry no binding expressions but are still exposed as fields, so they are
        // found by resource id and placed at indices 16, 17 and 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.mitalor.feature.aa.wishlist.R.id.rv_saved_products, 16);
        sViewsWithIds.put(cz.mitalor.feature.aa.wishlist.R.id.cl_wishlist_toolbar, 17);
        sViewsWithIds.put(cz.mitalor.feature.aa.wishlist.R.id.tv_wishlist_toolbar_title, 18);
    }
    /**
     * Assigned from bindings[5] in the constructor; it is visible only when the select-mode switch
     * is visible, and clicking it (listener 3) turns select mode on.
     */
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView tvSelectModeOn;
    /**
     * Assigned from bindings[6]; it is visible only while select mode is on, and clicking it
     * (listener 4) turns select mode off.
     */
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView tvSelectModeOff;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    /**
     * Inflation path: mapBindings walks the root view and fills a 19-entry array using the include
     * and id tables above, then hands that array to the constructor below.
     */
    public FragmentWishlistAaWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentWishlistAaWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots, matching the local field ids 0 to 10 handled
        // in onFieldChange; the casted array entries follow in the order of the superclass fields.
        super(bindingComponent, root, 11
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[8]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[7]
            , (cz.mitalor.app.ui.view.BoldFontedButton) bindings[12]
            , (cz.mitalor.app.ui.view.BoldFontedButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (cz.mitalor.presentation.databinding.ViewErrorPageBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[13]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[18]
            , (android.view.View) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // tag free for other use.
        this.btnSelectModeDeselectAll.setTag(null);
        this.btnSelectModeSelectAll.setTag(null);
        this.btnSelectNext.setTag(null);
        this.btnWishlistDiscoverProducts.setTag(null);
        this.clWishlistSavedProductsContainer.setTag(null);
        this.ibDisplayGridView.setTag(null);
        this.ibDisplayListView.setTag(null);
        // Included bindings are registered as children instead of having their tags cleared, so
        // they are invalidated, rebound and given the lifecycle owner together with this binding.
        setContainedBinding(this.llErrorView);
        this.llSelectModeBottomLayoutContainer.setTag(null);
        this.llWishlistEmptyView.setTag(null);
        setContainedBinding(this.loadingView);
        // These two views are fields of this class rather than of the superclass, so they are read
        // from the array here.
        this.tvSelectModeOn = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[5];
        this.tvSelectModeOn.setTag(null);
        this.tvSelectModeOff = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[6];
        this.tvSelectModeOff.setTag(null);
        this.rlWishlistSavedProductsView.setTag(null);
        this.tvSelectModeDelete.setTag(null);
        this.viewSelectModeAdditionalBottomPadding.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new cz.mitalor.feature.aa.wishlist.generated.callback.OnClickListener(this, 8);
        mCallback4 = new cz.mitalor.feature.aa.wishlist.generated.callback.OnClickListener(this, 4);
        mCallback10 = new cz.mitalor.feature.aa.wishlist.generated.callback.OnClickListener(this, 10);
        mCallback6 = new cz.mitalor.feature.aa.wishlist.generated.callback.OnClickListener(this, 6);
        mCallback2 = new cz.mitalor.feature.aa.wishlist.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cz.mitalor.feature.aa.wishlist.generated.callback.OnClickListener(this, 1);
        mCallback7 = new cz.mitalor.feature.aa.wishlist.generated.callback.OnClickListener(this, 7);
        mCallback3 = new cz.mitalor.feature.aa.wishlist.generated.callback.OnClickListener(this, 3);
        mCallback9 = new cz.mitalor.feature.aa.wishlist.generated.callback.OnClickListener(this, 9);
        mCallback5 = new cz.mitalor.feature.aa.wishlist.generated.callback.OnClickListener(this, 5);
        // Leaves only the invalidate-all bit set, so the first executeBindings computes every
        // expression and attaches all click listeners.
        invalidateAll();
    }

    /**
     * Writing 8192 (0x2000) replaces any other pending bits with the one bit that every input mask
     * in executeBindings includes, so the next pass recomputes everything. The included bindings
     * are invalidated too before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8192L;
        }
        llErrorView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either included binding still
     * has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llErrorView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. It returns false for any id this layout
     * does not declare, so a caller can tell the variable was ignored; a value of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selectModeViewModel == variableId) {
            setSelectModeViewModel((cz.mitalor.feature.aa.wishlist.presentation.viewmodel.WishlistFragmentSelectModeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.aa.wishlist.presentation.viewmodel.WishlistFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the owner on to both included bindings so their LiveData observers follow the same
     * lifecycle; LiveData registrations only observe while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        llErrorView.setLifecycleOwner(owner);
        loadingView.setLifecycleOwner(owner);
    }

    /**
     * Bit 0x800 appears in every mask for select-mode values. The new view model's LiveData are
     * read and registered in the next executeBindings, taking over the slots used by any previous
     * one.
     */
    @Override
    public void setSelectModeViewModel(@Nullable cz.mitalor.feature.aa.wishlist.presentation.viewmodel.WishlistFragmentSelectModeViewModel SelectModeViewModel) {
        this.mSelectModeViewModel = SelectModeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.selectModeViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 appears in the masks for display option, loading, saved products, error view,
     * empty view and the select-mode switch, which also depends on hasProducts.
     */
    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.aa.wishlist.presentation.viewmodel.WishlistFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a LiveData or included binding was registered under. The handler
     * for slot n sets bit 1<<n; for example, slot 10 sets 0x400 and slot 4 sets 0x10. Slots 6 and
     * 9 hold the included page bindings. A true result means a bit was set, and the base class
     * then schedules a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHasProductsChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onDisplayOptionChanged((androidx.lifecycle.LiveData<cz.mitalor.feature.aa.wishlist.domain.repository.WishlistDisplayOption>) object, fieldId);
            case 2 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSavedProductsViewVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onSelectedProductsChanged((androidx.lifecycle.LiveData<java.util.Set<java.lang.String>>) object, fieldId);
            case 5 :
                return onSelectAllEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onErrorPageBindingChanged((cz.mitalor.presentation.databinding.ViewErrorPageBinding) object, fieldId);
            case 7 :
                return onErrorViewVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onEmptyViewVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onLoadingPageBindingChanged((cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding) object, fieldId);
            case 10 :
                return onSelectModeOnChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id a LiveData change arrives with; any other id is ignored and
     * returns false. Every handler below follows the same pattern with its own bit.
     */
    public final boolean onHasProductsChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDisplayOptionChanged(androidx.lifecycle.LiveData<cz.mitalor.feature.aa.wishlist.domain.repository.WishlistDisplayOption> ViewModelDisplayOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSavedProductsViewVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSavedProductsViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedProductsChanged(androidx.lifecycle.LiveData<java.util.Set<java.lang.String>> SelectModeViewModelSelectedProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is only in the select-mode masks, because select-all state is read only while
     * select mode is on.
     */
    public final boolean onSelectAllEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectModeViewModelSelectAllEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorPageBindingChanged(cz.mitalor.presentation.databinding.ViewErrorPageBinding ErrorPageBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorViewVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingPageBindingChanged(cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding LoadingPageBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyViewVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is in the masks for both select-mode outcomes, so switching select mode recomputes
     * the switch, the bottom bar and the select-all buttons.
     */
    public final boolean onSelectModeOnChanged(androidx.lifecycle.LiveData<java.lang.Boolean> SelectModeViewModelSelectModeOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so changes that arrive during the pass set
     * fresh bits for the next pass. Bits below 0x4000 are inputs. Bits from 0x4000 upward are set
     * locally to record which side of each condition was taken, so values needed on one side only,
     * such as selectAllEnabled and hasProducts, are read and observed only when that side applies.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes each view model once into a local, so a setter called during the pass cannot
        // change which object the expressions use.
        WishlistFragmentSelectModeViewModel selectModeViewModel = mSelectModeViewModel;
        WishlistFragmentViewModel viewModel = mViewModel;
        Drawable selectNextBackground = null;
        boolean hasSelectedProducts = false;
        boolean selectModeOff = false;
        boolean selectModeOn = false;

        // 0x3c31 combines every input the select-mode values depend on: invalidate-all, both view
        // models, selectModeOn, selectAllEnabled, selectedProducts and hasProducts.
        if ((dirtyFlags & 0x3c31L) != 0) {

                if ((dirtyFlags & 0x2810L) != 0) {
                    LiveData<Set<String>> selectModeViewModelSelectedProducts = null;
                    if (selectModeViewModel != null) {
                        // read selectModeViewModel.selectedProducts
                        selectModeViewModelSelectedProducts = selectModeViewModel.getSelectedProducts();
                    }
                    // Registering under slot 4 routes later value changes to
                    // onSelectedProductsChanged; passing null drops any earlier registration in
                    // that slot.
                    updateLiveDataRegistration(4, selectModeViewModelSelectedProducts);

                    Set<String> selectedProducts = null;
                    if (selectModeViewModelSelectedProducts != null) {
                        // read selectModeViewModel.selectedProducts.getValue()
                        selectedProducts = selectModeViewModelSelectedProducts.getValue();
                    }
                    // A null LiveData or a null set leaves this false, so next and delete are then
                    // enabled with the green background; only a non-null empty set disables them
                    // and switches next to gray.
                    boolean selectedProductsEmpty = false;
                    if (selectedProducts != null) {
                        // read selectModeViewModel.selectedProducts.getValue().isEmpty()
                        selectedProductsEmpty = selectedProducts.isEmpty();
                    }
                    // Records which side of the background choice was taken: 0x200000 for an empty
                    // selection, 0x100000 otherwise.
                    if ((dirtyFlags & 0x2810L) != 0) {
                        if (selectedProductsEmpty) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // The drawable is resolved with the button's own context: the gray background
                    // for an empty selection, the green one otherwise.
                    selectNextBackground = AppCompatResources.getDrawable(btnSelectNext.getContext(),
                            selectedProductsEmpty ? cz.mitalor.feature.aa.wishlist.R.drawable.disabled_button_background_gray
                            : cz.mitalor.feature.aa.wishlist.R.drawable.selectable_button_background_green);
                    hasSelectedProducts = !selectedProductsEmpty;
                }

                // selectModeOn is read whenever one of its dependents may change: the switch,
                // which also needs hasProducts (0x1), or the select-all buttons, which also need
                // selectAllEnabled (0x20).
                if ((dirtyFlags & 0x3c21L) != 0) {
                    LiveData<Boolean> selectModeViewModelSelectModeOn = null;
                    if (selectModeViewModel != null) {
                        // read selectModeViewModel.selectModeOn
                        selectModeViewModelSelectModeOn = selectModeViewModel.isSelectModeOn();
                    }
                    updateLiveDataRegistration(10, selectModeViewModelSelectModeOn);

                    Boolean selectModeOnValue = null;
                    if (selectModeViewModelSelectModeOn != null) {
                        // read selectModeViewModel.selectModeOn.getValue()
                        selectModeOnValue = selectModeViewModelSelectModeOn.getValue();
                    }

                    // For the switch mask 0x3c01, a null value unboxes to false, so a missing
                    // select-mode state counts as off. Bit 0x2000000 marks the off side, and that
                    // bit later allows hasProducts to be read.
                    if ((dirtyFlags & 0x3c01L) != 0) {
                        selectModeOff = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(selectModeOnValue)));
                        if (selectModeOff) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // When select mode is on, bits 0x20000 and 0x800000 are set; these gate
                    // reading selectAllEnabled for deselect all and select all. When it is off,
                    // 0x10000 and 0x400000 are set instead and selectAllEnabled is not read.
                    if ((dirtyFlags & 0x2c20L) != 0) {
                        selectModeOn = ViewDataBinding.safeUnbox(selectModeOnValue);
                        if (selectModeOn) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
        }

        boolean gridViewClickable = false;
        boolean listViewClickable = false;
        int gridViewTint = 0;
        int listViewTint = 0;
        boolean loading = false;
        Boolean savedProductsViewVisible = null;
        boolean errorViewVisible = false;
        Boolean emptyViewVisible = null;
        // 0x318e combines every input of the first view model: display option, loading, saved
        // products view, error view and empty view, plus the view model and invalidate-all bits.
        if ((dirtyFlags & 0x318eL) != 0) {

                if ((dirtyFlags & 0x3002L) != 0) {
                    LiveData<WishlistDisplayOption> viewModelDisplayOption = null;
                    if (viewModel != null) {
                        // read viewModel.displayOption
                        viewModelDisplayOption = viewModel.getDisplayOption();
                    }
                    updateLiveDataRegistration(1, viewModelDisplayOption);

                    WishlistDisplayOption displayOption = null;
                    if (viewModelDisplayOption != null) {
                        // read viewModel.displayOption.getValue()
                        displayOption = viewModelDisplayOption.getValue();
                    }

                    // A null option matches neither value, so both buttons stay clickable and both
                    // are tinted gray. Example: GRID_VIEW makes the grid button unclickable with
                    // the accent tint, while the list button stays clickable with gray.
                    gridViewClickable = ViewDataBinding.safeUnbox(Boolean.valueOf(displayOption != WishlistDisplayOption.GRID_VIEW));
                    boolean gridViewSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(displayOption == WishlistDisplayOption.GRID_VIEW));
                    boolean listViewSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(displayOption == WishlistDisplayOption.LIST_VIEW));
                    listViewClickable = ViewDataBinding.safeUnbox(Boolean.valueOf(displayOption != WishlistDisplayOption.LIST_VIEW));
                    // These branch bits record which tint was chosen for each button: 0x80000 or
                    // 0x40000 for grid, 0x8000 or 0x4000 for list.
                    if ((dirtyFlags & 0x3002L) != 0) {
                        if (gridViewSelected) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if ((dirtyFlags & 0x3002L) != 0) {
                        if (listViewSelected) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // the selected display option is tinted with the accent color
                    gridViewTint = getColorFromResource(this.ibDisplayGridView, gridViewSelected ? cz.mitalor.feature.aa.wishlist.R.color.colorAAAccent : cz.mitalor.feature.aa.wishlist.R.color.grayLight);
                    listViewTint = getColorFromResource(this.ibDisplayListView, listViewSelected ? cz.mitalor.feature.aa.wishlist.R.color.colorAAAccent : cz.mitalor.feature.aa.wishlist.R.color.grayLight);
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    LiveData<Boolean> viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    // Slot 2 routes changes to onLoadingChanged; safeUnbox turns a missing
                    // LiveData or a null value into false, so the loading page is hidden until the
                    // value is true.
                    updateLiveDataRegistration(2, viewModelLoading);

                    // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                    LiveData<Boolean> viewModelSavedProductsViewVisible = null;
                    if (viewModel != null) {
                        // read viewModel.savedProductsViewVisible
                        viewModelSavedProductsViewVisible = viewModel.getSavedProductsViewVisible();
                    }
                    updateLiveDataRegistration(3, viewModelSavedProductsViewVisible);

                    // Kept as a boxed Boolean that may be null; the adapter receives it unchanged.
                    if (viewModelSavedProductsViewVisible != null) {
                        // read viewModel.savedProductsViewVisible.getValue()
                        savedProductsViewVisible = viewModelSavedProductsViewVisible.getValue();
                    }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                    LiveData<Boolean> viewModelErrorViewVisible = null;
                    if (viewModel != null) {
                        // read viewModel.errorViewVisible
                        viewModelErrorViewVisible = viewModel.getErrorViewVisible();
                    }
                    // Slot 7; like loading, a missing or null value unboxes to false and hides the
                    // error page.
                    updateLiveDataRegistration(7, viewModelErrorViewVisible);

                    // read ViewDataBinding.safeUnbox(viewModel.errorViewVisible.getValue())
                    errorViewVisible = ViewDataBinding.safeUnbox(viewModelErrorViewVisible != null ? viewModelErrorViewVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    LiveData<Boolean> viewModelEmptyViewVisible = null;
                    if (viewModel != null) {
                        // read viewModel.emptyViewVisible
                        viewModelEmptyViewVisible = viewModel.getEmptyViewVisible();
                    }
                    updateLiveDataRegistration(8, viewModelEmptyViewVisible);

                    // Boxed like savedProductsViewVisible, so a null value reaches the empty-view
                    // adapter as null.
                    if (viewModelEmptyViewVisible != null) {
                        // read viewModel.emptyViewVisible.getValue()
                        emptyViewVisible = viewModelEmptyViewVisible.getValue();
                    }
                }
        }

        boolean deselectAllVisible = false;
        boolean selectAllVisible = false;
        // Entered only when select mode was computed as on (0x20000 or 0x800000). The select-all
        // LiveData is then registered in slot 5; while select mode is off it is neither read nor
        // registered again.
        if ((dirtyFlags & 0x820000L) != 0) {
                LiveData<Boolean> selectModeViewModelSelectAllEnabled = null;
                if (selectModeViewModel != null) {
                    // read selectModeViewModel.selectAllEnabled
                    selectModeViewModelSelectAllEnabled = selectModeViewModel.getSelectAllEnabled();
                }
                updateLiveDataRegistration(5, selectModeViewModelSelectAllEnabled);

                Boolean selectAllEnabled = null;
                if (selectModeViewModelSelectAllEnabled != null) {
                    // read selectModeViewModel.selectAllEnabled.getValue()
                    selectAllEnabled = selectModeViewModelSelectAllEnabled.getValue();
                }
                // Example: selectAllEnabled true makes select all visible and hides deselect all;
                // false or null does the reverse, since null unboxes to false.
                if ((dirtyFlags & 0x20000L) != 0) {
                    // read (!ViewDataBinding.safeUnbox(selectModeViewModel.selectAllEnabled.getValue()))
                    deselectAllVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(selectAllEnabled)));
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    // read ViewDataBinding.safeUnbox(selectModeViewModel.selectAllEnabled.getValue())
                    selectAllVisible = ViewDataBinding.safeUnbox(selectAllEnabled);
                }
        }

        boolean hasProducts = false;
        // Reached only through the select-mode-off bit 0x2000000, so hasProducts is read and
        // registered in slot 0 only while select mode is off.
        if ((dirtyFlags & 0x2000000L) != 0) {
                LiveData<Boolean> viewModelHasProducts = null;
                if (viewModel != null) {
                    // read viewModel.hasProducts
                    viewModelHasProducts = viewModel.getHasProducts();
                }
                updateLiveDataRegistration(0, viewModelHasProducts);

                // read ViewDataBinding.safeUnbox(viewModel.hasProducts.getValue())
                hasProducts = ViewDataBinding.safeUnbox(viewModelHasProducts != null ? viewModelHasProducts.getValue() : null);
        }

        // the select all / deselect all buttons are only shown in select mode
        if ((dirtyFlags & 0x2c20L) != 0) {
            // When select mode is off, any values from the select-all block are discarded, so
            // neither button is shown.
            if (!selectModeOn) {
                deselectAllVisible = false;
                selectAllVisible = false;
            }
        }
        else {
            // No select-all input changed on this pass; the matching setter block below also tests
            // 0x2c20, so these defaults are never applied.
            deselectAllVisible = false;
            selectAllVisible = false;
        }
        // display option buttons and the select mode switch need products and select mode off
        boolean selectModeSwitchVisible = false;
        // hasProducts holds a read value only when the off bit was set above; testing
        // selectModeOff keeps the result false in every other case.
        if ((dirtyFlags & 0x3c01L) != 0 && selectModeOff) {
            selectModeSwitchVisible = hasProducts;
        }

        // These listeners never change, so they are attached only on an invalidate-all pass,
        // including the first pass after construction; the grid and list buttons get their
        // listeners below together with a clickable flag.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.btnSelectModeDeselectAll.setOnClickListener(mCallback6);
            this.btnSelectModeSelectAll.setOnClickListener(mCallback5);
            this.btnSelectNext.setOnClickListener(mCallback9);
            this.btnWishlistDiscoverProducts.setOnClickListener(mCallback1);
            // Sets a variable on the included error page binding, which handles the retry click
            // inside that layout.
            this.llErrorView.setOnTryAgainClicked(mCallback2);
            this.tvSelectModeOn.setOnClickListener(mCallback3);
            this.tvSelectModeOff.setOnClickListener(mCallback4);
            this.tvSelectModeDelete.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x2c20L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.btnSelectModeDeselectAll, deselectAllVisible);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.btnSelectModeSelectAll, selectAllVisible);
        }
        // Next and delete share one enabled state, derived from whether the selection is empty;
        // only next also changes its background.
        if ((dirtyFlags & 0x2810L) != 0) {
            ViewBindingAdapter.setBackground(this.btnSelectNext, selectNextBackground);
            this.btnSelectNext.setEnabled(hasSelectedProducts);
            this.tvSelectModeDelete.setEnabled(hasSelectedProducts);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.clWishlistSavedProductsContainer, savedProductsViewVisible);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // Image tint lists exist from API 21, so on older builds the tint is skipped while the
            // click handling below is still applied.
            if (getBuildSdkInt() >= 21) {
                this.ibDisplayGridView.setImageTintList(Converters.convertColorToColorStateList(gridViewTint));
                this.ibDisplayListView.setImageTintList(Converters.convertColorToColorStateList(listViewTint));
            }
            // setOnClick also sets the clickable flag, so the button for the current display
            // option cannot be clicked again; listener 8 selects grid and listener 7 selects list.
            ViewBindingAdapter.setOnClick(this.ibDisplayGridView, mCallback8, gridViewClickable);
            ViewBindingAdapter.setOnClick(this.ibDisplayListView, mCallback7, listViewClickable);
        }
        // Grid, list and the select-mode-on control share one visibility, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x3c01L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ibDisplayGridView, selectModeSwitchVisible);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ibDisplayListView, selectModeSwitchVisible);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvSelectModeOn, selectModeSwitchVisible);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // Sets a variable on the included binding instead of calling a view adapter; the error
            // page applies it when executeBindingsOn runs at the end.
            this.llErrorView.setVisibleOrGone(errorViewVisible);
        }
        // 0x2c00 leaves out 0x20, because these three views depend only on selectModeOn and not on
        // select-all state; the control that turns select mode off is shown only while select mode
        // is on.
        if ((dirtyFlags & 0x2c00L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.llSelectModeBottomLayoutContainer, selectModeOn);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvSelectModeOff, selectModeOn);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.viewSelectModeAdditionalBottomPadding, selectModeOn);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.llWishlistEmptyView, emptyViewVisible);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.loadingView.setVisibleOrGone(loading);
        }
        // The included bindings run their own pending work in the same pass, after their variables
        // were set above.
        executeBindingsOn(llErrorView);
        executeBindingsOn(loadingView);
    }

    /**
     * sourceId is the number given to each listener in the constructor: 1 discover products, 2
     * error retry, 3 and 4 select mode on and off, 5 and 6 select all and deselect all, 7 list, 8
     * grid, 9 next, 10 delete. Each case uses a local copy of the view model taken on entry and
     * does nothing if it is null, so a click before the matching setter has run is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // selectModeViewModel
        cz.mitalor.feature.aa.wishlist.presentation.viewmodel.WishlistFragmentSelectModeViewModel selectModeViewModel = mSelectModeViewModel;
        // viewModel
        cz.mitalor.feature.aa.wishlist.presentation.viewmodel.WishlistFragmentViewModel viewModel = mViewModel;
        // selectModeViewModel != null
        boolean selectModeViewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDiscoverProductsClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTryAgainClicked();
                }
                break;
            }
            // Cases 3 and 4 call the same method with opposite flags, as do cases 5 and 6.
            case 3: {
                // selectModeViewModel != null
                selectModeViewModelJavaLangObjectNull = (selectModeViewModel) != (null);
                if (selectModeViewModelJavaLangObjectNull) {
                    selectModeViewModel.switchSelectMode(true);
                }
                break;
            }
            case 4: {
                // selectModeViewModel != null
                selectModeViewModelJavaLangObjectNull = (selectModeViewModel) != (null);
                if (selectModeViewModelJavaLangObjectNull) {
                    selectModeViewModel.switchSelectMode(false);
                }
                break;
            }
            case 5: {
                // selectModeViewModel != null
                selectModeViewModelJavaLangObjectNull = (selectModeViewModel) != (null);
                if (selectModeViewModelJavaLangObjectNull) {
                    selectModeViewModel.selectOrDeselectAll(true);
                }
                break;
            }
            case 6: {
                // selectModeViewModel != null
                selectModeViewModelJavaLangObjectNull = (selectModeViewModel) != (null);
                if (selectModeViewModelJavaLangObjectNull) {
                    selectModeViewModel.selectOrDeselectAll(false);
                }
                break;
            }
            // The clicked display button becomes unclickable only once displayOption holds that
            // value at the next bind.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDisplayOptionClicked(cz.mitalor.feature.aa.wishlist.domain.repository.WishlistDisplayOption.LIST_VIEW);
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDisplayOptionClicked(cz.mitalor.feature.aa.wishlist.domain.repository.WishlistDisplayOption.GRID_VIEW);
                }
                break;
            }
            // Next and delete are enabled only while the selection is not empty, except when the
            // set or its LiveData is null.
            case 9: {
                // selectModeViewModel != null
                selectModeViewModelJavaLangObjectNull = (selectModeViewModel) != (null);
                if (selectModeViewModelJavaLangObjectNull) {
                    selectModeViewModel.onNextClicked();
                }
                break;
            }
            case 10: {
                // selectModeViewModel != null
                selectModeViewModelJavaLangObjectNull = (selectModeViewModel) != (null);
                if (selectModeViewModelJavaLangObjectNull) {
                    selectModeViewModel.onDeleteClicked();
                }
                break;
            }
        }
    }
    // dirty flags, one bit per observed value or variable
    public long mDirtyFlags = 0xffffffffffffffffL;
}
