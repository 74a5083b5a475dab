/*
 * Connects a catalogue page detail screen to its view model and two adapters, and sends user
 * clicks and page swipes back to the view model. Setters and change handlers record what changed
 * as bits in mDirtyFlags and ask for a rebind. executeBindings then reads only the view model
 * values behind those bits and pushes them into the toolbar, the view pager, the product list, the
 * error page and three action items. Clicks come back through numbered callback objects and the
 * view pager position flows both ways through an ObservableInt. The lock on this object guards
 * only mDirtyFlags.
 */
package cz.mitalor.feature.aa.catalogue.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;

import cz.mitalor.app.presentation.ui.databinding.ViewPagerDataBindingKt;
import cz.mitalor.feature.aa.catalogue.BR;
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueAction;
import cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CataloguePageDetailViewModel;

import java.util.List;

import kotlin.Unit;

/**
 * Implements both callback listener interfaces so each click listener and the navigate-up function
 * can report back to this binding with a source id, which selects the view model method to call.
 */
public class FragmentCatalogueAaPageDetailBindingImpl extends FragmentCatalogueAaPageDetailBinding implements cz.mitalor.feature.aa.catalogue.generated.callback.OnClickListener.Listener, cz.mitalor.feature.aa.catalogue.generated.callback.Function0.Listener {

    /**
     * Describes layouts included into this one: for each host slot in the bindings array, the slot
     * numbers and layout resources of its included children.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the count passed to mapBindings, so bindings[0] through
        // bindings[12] are all filled.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root view in slot 0 hosts the error page layout, whose binding lands in slot 10 and
        // becomes llErrorView.
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"view_error_page"},
            new int[] {10},
            new int[] {cz.mitalor.presentation.R.layout.view_error_page});
        // The container in slot 4 hosts the same action item layout three times, in slots 7, 8 and
        // 9, which become the three multipleActionButton bindings.
        sIncludes.setIncludes(4, 
            new java.lang.String[] {"item_catalogue_page_action", "item_catalogue_page_action", "item_catalogue_page_action"},
            new int[] {7, 8, 9},
            new int[] {cz.mitalor.feature.aa.catalogue.R.layout.item_catalogue_page_action, cz.mitalor.feature.aa.catalogue.R.layout.item_catalogue_page_action, cz.mitalor.feature.aa.catalogue.R.layout.item_catalogue_page_action});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 and 12 are filled by id lookup; slot 12 goes to the superclass constructor and
        // slot 11 is passed there as the nested scroll view.
        sViewsWithIds.put(cz.mitalor.feature.aa.catalogue.R.id.nsv_catalogue_aa_page_detail_container, 11);
        sViewsWithIds.put(cz.mitalor.feature.aa.catalogue.R.id.cl_wrapper, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout multipleActionsContainer;
    /**
     * Each of the three action item bindings shows one CatalogueAction (icon, title, visibility)
     * and owns its root view, which gets one of the numbered click listeners.
     */
    @Nullable
    public final ItemCataloguePageActionBinding multipleActionButton1;
    @Nullable
    public final ItemCataloguePageActionBinding multipleActionButton2;
    @Nullable
    public final ItemCataloguePageActionBinding multipleActionButton3;
    // listeners
    @Nullable
    public final View.OnClickListener actionButton1ClickListener;
    @Nullable
    public final View.OnClickListener retryClickListener;
    @Nullable
    public final View.OnClickListener multipleActionDrawerClickListener;
    @Nullable
    public final View.OnClickListener actionButton3ClickListener;
    /**
     * The only Function0 callback, created with id 6; invoking it reaches _internalCallbackInvoke
     * and calls navigateUp on the view model.
     */
    @Nullable
    public final kotlin.jvm.functions.Function0 navigateUpCallback;
    @Nullable
    public final View.OnClickListener actionButton2ClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener pagePositionListener = new InverseBindingListener() {
        // Runs when the view pager reports a page change; it copies the pager's current page into
        // viewModel.viewPagerPosition, the reverse direction of the setCurrentPosition call in
        // executeBindings.
        @Override
        public void onChange() {
            // The position is read from the view before the view model is checked, so a swipe with
            // no view model set is read and then dropped.
            int viewPagerPositionGet = ViewPagerDataBindingKt.getCurrentPosition(vpPages);
            // viewModel
            cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CataloguePageDetailViewModel viewModel = mViewModel;
            // viewModel.getViewPagerPosition() != null
            boolean viewModelViewPagerPositionJavaLangObjectNull = false;
            // viewModel.getViewPagerPosition()
            androidx.databinding.ObservableInt viewModelViewPagerPosition = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // With no view model, or a null viewPagerPosition, the swipe is not recorded anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelViewPagerPosition = viewModel.getViewPagerPosition();

                viewModelViewPagerPositionJavaLangObjectNull = (viewModelViewPagerPosition) != (null);
                if (viewModelViewPagerPositionJavaLangObjectNull) {

                    // Setting the ObservableInt fires onFieldChange with local field 2, which
                    // marks bit 0x4 and leads to a rebind that writes the same position back to
                    // the pager.
                    viewModelViewPagerPosition.set(viewPagerPositionGet);
                }
            }
        }
    };

    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionButton2
        flag 1 (0x2L): viewModel.multipleActions
        flag 2 (0x4L): viewModel.viewPagerPosition
        flag 3 (0x8L): viewModel.toolbarTitle
        flag 4 (0x10L): viewModel.actionButton3
        flag 5 (0x20L): viewModel.actionButton1
        flag 6 (0x40L): llErrorView
        flag 7 (0x80L): viewModel.emptyViewVisible
        flag 8 (0x100L): viewModel.isMultipleActionExpanded
        flag 9 (0x200L): conceptPairItemsAdapter
        flag 10 (0x400L): cataloguePagesAdapter
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/

    public FragmentCatalogueAaPageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 13 views and included bindings described by sIncludes and sViewsWithIds,
        // then passes them to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentCatalogueAaPageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local field ids (0 to 8) this binding can observe; onFieldChange
        // switches on exactly those ids. The casts fix which slot holds which view, so slot
        // numbers here must match sIncludes and sViewsWithIds.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (cz.mitalor.presentation.databinding.ViewErrorPageBinding) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (cz.mitalor.app.ui.view.HandledViewPager) bindings[1]
            );
        // Clearing tags removes the markers used by mapBindings so the views do not keep them
        // after lookup.
        this.clMultipleActions.setTag(null);
        this.detailToolbar.setTag(null);
        this.ivExpand.setTag(null);
        // setContainedBinding registers each included binding as a child of this one; the four
        // children are then invalidated, checked, given a lifecycle owner and executed together
        // with this binding.
        setContainedBinding(this.llErrorView);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.multipleActionsContainer = (android.widget.LinearLayout) bindings[4];
        this.multipleActionsContainer.setTag(null);
        this.multipleActionButton1 = (cz.mitalor.feature.aa.catalogue.databinding.ItemCataloguePageActionBinding) bindings[7];
        setContainedBinding(this.multipleActionButton1);
        this.multipleActionButton2 = (cz.mitalor.feature.aa.catalogue.databinding.ItemCataloguePageActionBinding) bindings[8];
        setContainedBinding(this.multipleActionButton2);
        this.multipleActionButton3 = (cz.mitalor.feature.aa.catalogue.databinding.ItemCataloguePageActionBinding) bindings[9];
        setContainedBinding(this.multipleActionButton3);
        this.rvProducts.setTag(null);
        this.vpPages.setTag(null);
        // Tags the root so the binding for this layout can be looked up from its root view.
        setRootTag(root);
        // listeners
        actionButton1ClickListener = new cz.mitalor.feature.aa.catalogue.generated.callback.OnClickListener(this, 2);
        // Source ids select the action in _internalCallbackOnClick: 1 drawer toggle, 2 to 4 action
        // items 1 to 3, 5 retry; id 6 is the navigate-up function.
        retryClickListener = new cz.mitalor.feature.aa.catalogue.generated.callback.OnClickListener(this, 5);
        multipleActionDrawerClickListener = new cz.mitalor.feature.aa.catalogue.generated.callback.OnClickListener(this, 1);
        actionButton3ClickListener = new cz.mitalor.feature.aa.catalogue.generated.callback.OnClickListener(this, 4);
        navigateUpCallback = new cz.mitalor.feature.aa.catalogue.generated.callback.Function0(this, 6);
        actionButton2ClickListener = new cz.mitalor.feature.aa.catalogue.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings pass also attaches the listeners
        // created just above, which are bound only when bit 0x1000 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x1000 is part of every mask tested in executeBindings, so
        // this one bit alone makes every block run on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Included bindings keep their own dirty flags, so a full invalidation must reach each of
        // them as well.
        multipleActionButton1.invalidateAll();
        multipleActionButton2.invalidateAll();
        multipleActionButton3.invalidateAll();
        llErrorView.invalidateAll();
        // Schedules executeBindings instead of running it now; further changes before it runs only
        // add bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones from a change not yet applied, counts as pending; only
            // after that are the four included bindings asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (multipleActionButton1.hasPendingBindings()) {
            return true;
        }
        if (multipleActionButton2.hasPendingBindings()) {
            return true;
        }
        if (multipleActionButton3.hasPendingBindings()) {
            return true;
        }
        if (llErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR id to the typed setter; an object of the wrong type for that
        // id throws ClassCastException at the cast.
        if (BR.conceptPairItemsAdapter == variableId) {
            setConceptPairItemsAdapter((cz.mitalor.feature.item.product.presentation.ui.adapter.ConceptPairItemsAdapter) variable);
        }
        else if (BR.cataloguePagesAdapter == variableId) {
            setCataloguePagesAdapter((cz.mitalor.feature.aa.catalogue.presentation.ui.adapter.CatalogueDetailPagesAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CataloguePageDetailViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id, so
            // nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConceptPairItemsAdapter(@Nullable cz.mitalor.feature.item.product.presentation.ui.adapter.ConceptPairItemsAdapter ConceptPairItemsAdapter) {
        this.mConceptPairItemsAdapter = ConceptPairItemsAdapter;
        synchronized(this) {
            // Bit 0x200 is tested only inside mask 0x1200, so setting this adapter rebinds only
            // the product RecyclerView.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own conceptPairItemsAdapter property before the
        // rebind is requested.
        notifyPropertyChanged(BR.conceptPairItemsAdapter);
        // Only requests a rebind; the adapter reaches the RecyclerView on the next executeBindings
        // pass.
        super.requestRebind();
    }
    @Override
    public void setCataloguePagesAdapter(@Nullable cz.mitalor.feature.aa.catalogue.presentation.ui.adapter.CatalogueDetailPagesAdapter CataloguePagesAdapter) {
        this.mCataloguePagesAdapter = CataloguePagesAdapter;
        synchronized(this) {
            // Bit 0x400 falls only in mask 0x1400, so a new pages adapter updates the view pager's
            // adapter and nothing else.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.cataloguePagesAdapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CataloguePageDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every view model mask (0x1801 to 0x1900) but not in the listener or
            // adapter masks; for example setting a new view model re-reads all eight of its
            // observables and re-registers them, while listeners stay attached.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData values read in executeBindings are observed against this owner; passing the
        // same owner to the four included bindings lets their own bindings observe with it too.
        super.setLifecycleOwner(lifecycleOwner);
        multipleActionButton1.setLifecycleOwner(lifecycleOwner);
        multipleActionButton2.setLifecycleOwner(lifecycleOwner);
        multipleActionButton3.setLifecycleOwner(lifecycleOwner);
        llErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration, and it
        // equals the bit position of the matching dirty flag; for example id 3 (toolbar title)
        // maps to bit 1 << 3 = 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionButton2((androidx.lifecycle.LiveData<cz.mitalor.feature.aa.catalogue.domain.model.CatalogueAction>) object, fieldId);
            case 1 :
                return onChangeViewModelMultipleActions((androidx.lifecycle.LiveData<java.util.List<cz.mitalor.feature.aa.catalogue.domain.model.CatalogueAction>>) object, fieldId);
            case 2 :
                return onChangeViewModelViewPagerPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelToolbarTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelActionButton3((androidx.lifecycle.LiveData<cz.mitalor.feature.aa.catalogue.domain.model.CatalogueAction>) object, fieldId);
            case 5 :
                return onChangeViewModelActionButton1((androidx.lifecycle.LiveData<cz.mitalor.feature.aa.catalogue.domain.model.CatalogueAction>) object, fieldId);
            case 6 :
                return onChangeLlErrorView((cz.mitalor.presentation.databinding.ViewErrorPageBinding) object, fieldId);
            case 7 :
                return onChangeViewModelEmptyViewVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMultipleActionExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown field id marks nothing and returns false, so no rebind follows.
        return false;
    }
    public final boolean onChangeViewModelActionButton2(androidx.lifecycle.LiveData<cz.mitalor.feature.aa.catalogue.domain.model.CatalogueAction> ViewModelActionButton2, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData emission or
        // ObservableInt.set reports, marks the flag; any other field id returns false and is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMultipleActions(androidx.lifecycle.LiveData<java.util.List<cz.mitalor.feature.aa.catalogue.domain.model.CatalogueAction>> ViewModelMultipleActions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelViewPagerPosition(androidx.databinding.ObservableInt ViewModelViewPagerPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelToolbarTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelActionButton3(androidx.lifecycle.LiveData<cz.mitalor.feature.aa.catalogue.domain.model.CatalogueAction> ViewModelActionButton3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelActionButton1(androidx.lifecycle.LiveData<cz.mitalor.feature.aa.catalogue.domain.model.CatalogueAction> ViewModelActionButton1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 when the included error page reports a whole-object change; returning true
     * lets the caller request a rebind.
     */
    public final boolean onChangeLlErrorView(cz.mitalor.presentation.databinding.ViewErrorPageBinding LlErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyViewVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMultipleActionExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMultipleActionExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs when its mask meets the snapshot; a mask combines 0x1000 (full
     * invalidation), 0x800 (new view model) and the bit of one value. Reads come first, then view
     * updates, then the included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.mitalor.feature.item.product.presentation.ui.adapter.ConceptPairItemsAdapter conceptPairItemsAdapter = mConceptPairItemsAdapter;
        cz.mitalor.feature.aa.catalogue.presentation.ui.adapter.CatalogueDetailPagesAdapter cataloguePagesAdapter = mCataloguePagesAdapter;
        cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CataloguePageDetailViewModel viewModel = mViewModel;
        LiveData<CatalogueAction> viewModelActionButton1 = null;
        LiveData<CatalogueAction> viewModelActionButton2 = null;
        LiveData<CatalogueAction> viewModelActionButton3 = null;
        LiveData<List<CatalogueAction>> viewModelMultipleActions = null;
        ObservableInt viewModelViewPagerPosition = null;
        LiveData<String> viewModelToolbarTitle = null;
        LiveData<Boolean> viewModelEmptyViewVisible = null;
        LiveData<Boolean> viewModelIsMultipleActionExpanded = null;
        CatalogueAction viewModelActionButton1GetValue = null;
        CatalogueAction viewModelActionButton2GetValue = null;
        CatalogueAction viewModelActionButton3GetValue = null;
        List<CatalogueAction> viewModelMultipleActionsGetValue = null;
        String viewModelActionButton1GetValueGetTitle = null;
        String viewModelActionButton2GetValueGetTitle = null;
        String viewModelActionButton3GetValueGetTitle = null;
        Drawable viewModelActionButton1GetValueGetImageDrawable = null;
        Drawable viewModelActionButton2GetValueGetImageDrawable = null;
        Drawable viewModelActionButton3GetValueGetImageDrawable = null;
        String viewModelActionButton1GetValueGetUrl = null;
        String viewModelActionButton2GetValueGetUrl = null;
        String viewModelActionButton3GetValueGetUrl = null;
        boolean viewModelActionButton1UrlNotNull = false;
        boolean viewModelActionButton2UrlNotNull = false;
        boolean viewModelActionButton3UrlNotNull = false;
        boolean viewModelMultipleActionsNotEmpty = false;
        int viewModelViewPagerPositionGet = 0;
        String viewModelToolbarTitleGetValue = null;
        boolean emptyViewShown = false;
        boolean multipleActionExpanded = false;

        // Mask 0x1801 is full invalidation, a new view model, or a change to actionButton2.
        if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionButton2
                    viewModelActionButton2 = viewModel.getActionButton2();
                }
            // Re-registers field 0 on the current LiveData; when the view model is null this
            // passes null, which drops observation of the previous view model's LiveData.
            updateLiveDataRegistration(0, viewModelActionButton2);

            if (viewModelActionButton2 != null) {
                // read viewModel.actionButton2.getValue()
                viewModelActionButton2GetValue = viewModelActionButton2.getValue();
            }

            // A null action leaves title, icon and url null, so the url check below is false and
            // the second action item is hidden.
            if (viewModelActionButton2GetValue != null) {
                // read viewModel.actionButton2.getValue().getTitle()
                viewModelActionButton2GetValueGetTitle = viewModelActionButton2GetValue.getTitle();
                // read viewModel.actionButton2.getValue().getImageDrawable()
                viewModelActionButton2GetValueGetImageDrawable = viewModelActionButton2GetValue.getImageDrawable();
                // read viewModel.actionButton2.getValue().getUrl()
                viewModelActionButton2GetValueGetUrl = viewModelActionButton2GetValue.getUrl();
            }

            // read viewModel.actionButton2.getValue().getUrl() != null
            viewModelActionButton2UrlNotNull = (viewModelActionButton2GetValueGetUrl) != (null);
        }
        // Mask 0x1802: list of multiple actions. With a null view model the list is null, counts
        // as not empty, and the drawer stays visible.
        if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.multipleActions
                    viewModelMultipleActions = viewModel.getMultipleActions();
                }
            // Field 1 observes the list LiveData, so a new list value marks bit 0x2 and re-runs
            // only this read and the drawer visibility update.
            updateLiveDataRegistration(1, viewModelMultipleActions);

            if (viewModelMultipleActions != null) {
                // read viewModel.multipleActions.getValue()
                viewModelMultipleActionsGetValue = viewModelMultipleActions.getValue();
            }

            // a missing list counts as not empty
            viewModelMultipleActionsNotEmpty = !(viewModelMultipleActionsGetValue != null ? viewModelMultipleActionsGetValue.isEmpty() : false);
        }
        // Mask 0x1804; the position defaults to 0 when the view model or its ObservableInt is
        // null, so the pager is then sent to the first page.
        if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewPagerPosition
                    viewModelViewPagerPosition = viewModel.getViewPagerPosition();
                }
            // updateRegistration, not the LiveData variant, because viewPagerPosition is an
            // ObservableInt that reports its own changes.
            updateRegistration(2, viewModelViewPagerPosition);

            if (viewModelViewPagerPosition != null) {
                // read viewModel.viewPagerPosition.get()
                viewModelViewPagerPositionGet = viewModelViewPagerPosition.get();
            }
        }
        // Mask 0x1808: for example a new toolbar title emission sets only 0x8, so only this read
        // and the setTitle call run.
        if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitle = viewModel.getToolbarTitle();
                }
            // With no LiveData or no value, the title stays null and is passed to setTitle as
            // null.
            updateLiveDataRegistration(3, viewModelToolbarTitle);

            if (viewModelToolbarTitle != null) {
                // read viewModel.toolbarTitle.getValue()
                viewModelToolbarTitleGetValue = viewModelToolbarTitle.getValue();
            }
        }
        // Mask 0x1810, the third action item; the same null rules as action item two apply.
        if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionButton3
                    viewModelActionButton3 = viewModel.getActionButton3();
                }
            updateLiveDataRegistration(4, viewModelActionButton3);

            if (viewModelActionButton3 != null) {
                // read viewModel.actionButton3.getValue()
                viewModelActionButton3GetValue = viewModelActionButton3.getValue();
            }

            if (viewModelActionButton3GetValue != null) {
                // read viewModel.actionButton3.getValue().getUrl()
                viewModelActionButton3GetValueGetUrl = viewModelActionButton3GetValue.getUrl();
                // read viewModel.actionButton3.getValue().getImageDrawable()
                viewModelActionButton3GetValueGetImageDrawable = viewModelActionButton3GetValue.getImageDrawable();
                // read viewModel.actionButton3.getValue().getTitle()
                viewModelActionButton3GetValueGetTitle = viewModelActionButton3GetValue.getTitle();
            }

            // read viewModel.actionButton3.getValue().getUrl() != null
            viewModelActionButton3UrlNotNull = (viewModelActionButton3GetValueGetUrl) != (null);
        }
        // Mask 0x1820, the first action item; its visibility also depends only on whether its url
        // is non-null.
        if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionButton1
                    viewModelActionButton1 = viewModel.getActionButton1();
                }
            updateLiveDataRegistration(5, viewModelActionButton1);

            if (viewModelActionButton1 != null) {
                // read viewModel.actionButton1.getValue()
                viewModelActionButton1GetValue = viewModelActionButton1.getValue();
            }

            if (viewModelActionButton1GetValue != null) {
                // read viewModel.actionButton1.getValue().getTitle()
                viewModelActionButton1GetValueGetTitle = viewModelActionButton1GetValue.getTitle();
                // read viewModel.actionButton1.getValue().getUrl()
                viewModelActionButton1GetValueGetUrl = viewModelActionButton1GetValue.getUrl();
                // read viewModel.actionButton1.getValue().getImageDrawable()
                viewModelActionButton1GetValueGetImageDrawable = viewModelActionButton1GetValue.getImageDrawable();
            }

            // read viewModel.actionButton1.getValue().getUrl() != null
            viewModelActionButton1UrlNotNull = (viewModelActionButton1GetValueGetUrl) != (null);
        }
        // Mask 0x1880 drives the error page visibility.
        if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyViewVisible
                    viewModelEmptyViewVisible = viewModel.getEmptyViewVisible();
                }
            // safeUnbox on the next line turns a null Boolean into false, so a missing LiveData or
            // value keeps the error page hidden.
            updateLiveDataRegistration(7, viewModelEmptyViewVisible);

            // read safeUnbox(viewModel.emptyViewVisible.getValue())
            emptyViewShown = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyViewVisible != null ? viewModelEmptyViewVisible.getValue() : null);
        }
        // Mask 0x1900, the expanded state of the action drawer; a null value also unboxes to
        // false, meaning collapsed.
        if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMultipleActionExpanded
                    viewModelIsMultipleActionExpanded = viewModel.isMultipleActionExpanded();
                }
            updateLiveDataRegistration(8, viewModelIsMultipleActionExpanded);

            // read safeUnbox(viewModel.isMultipleActionExpanded.getValue())
            multipleActionExpanded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMultipleActionExpanded != null ? viewModelIsMultipleActionExpanded.getValue() : null);
        }

        // Only on full invalidation: listeners, the back callback, the pager aspect ratio and the
        // page change listener are bound once, since none of them depend on view model values.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.clMultipleActions.setOnClickListener(multipleActionDrawerClickListener);
            cz.mitalor.app.presentation.ui.databinding.ToolbarBindingAdapterKt.onBackClicked(this.detailToolbar, navigateUpCallback);
            this.llErrorView.setOnTryAgainClicked(retryClickListener);
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.multipleActionButton1.getRoot(), actionButton1ClickListener);
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.multipleActionButton2.getRoot(), actionButton2ClickListener);
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.multipleActionButton3.getRoot(), actionButton3ClickListener);
            // The fixed ratio string is handed to the pager's binding adapter, which decides how
            // it is applied.
            cz.mitalor.app.presentation.ui.databinding.ViewPagerDataBindingKt.setAspectRatio(this.vpPages, "1.076:1");
            // Registers pagePositionListener so swipes flow back into viewModel.viewPagerPosition.
            cz.mitalor.app.presentation.ui.databinding.ViewPagerDataBindingKt.setPageChangeListener(this.vpPages, pagePositionListener);
        }
        // One expanded flag drives three animations together: the drawer panel, the rotation of
        // the expand icon, and the sliding in or out of the action item container.
        if ((dirtyFlags & 0x1900L) != 0) {
            cz.mitalor.feature.aa.catalogue.presentation.ui.ViewAnimationDataBindingAdapterKt.animateExpandOrContractSliding(this.clMultipleActions, multipleActionExpanded);
            cz.mitalor.feature.aa.catalogue.presentation.ui.ViewAnimationDataBindingAdapterKt.rotateAnimation(this.ivExpand, multipleActionExpanded);
            cz.mitalor.feature.aa.catalogue.presentation.ui.ViewAnimationDataBindingAdapterKt.animatedVisibleOrGoneSlidingIn(this.multipleActionsContainer, multipleActionExpanded);
        }
        // Shows the drawer only when the action list is not empty, counting a null list as not
        // empty.
        if ((dirtyFlags & 0x1802L) != 0) {
            cz.mitalor.feature.aa.catalogue.presentation.ui.ViewAnimationDataBindingAdapterKt.animateVisibleOrGoneSlidingFromBottom(this.clMultipleActions, viewModelMultipleActionsNotEmpty);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.detailToolbar.setTitle(viewModelToolbarTitleGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The included error page gets visibility from the view model's emptyViewVisible
            // value.
            this.llErrorView.setVisibleOrGone(emptyViewShown);
        }
        // Icon and text always come from the first action, but visibility comes from its url
        // alone, so an action with a title and no url is hidden.
        if ((dirtyFlags & 0x1820L) != 0) {
            this.multipleActionButton1.setIcon(viewModelActionButton1GetValueGetImageDrawable);
            this.multipleActionButton1.setText(viewModelActionButton1GetValueGetTitle);
            // The visibility goes to the item's root view, the same view that carries the click
            // listener.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.multipleActionButton1.getRoot(), viewModelActionButton1UrlNotNull);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.multipleActionButton2.setIcon(viewModelActionButton2GetValueGetImageDrawable);
            this.multipleActionButton2.setText(viewModelActionButton2GetValueGetTitle);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.multipleActionButton2.getRoot(), viewModelActionButton2UrlNotNull);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.multipleActionButton3.setIcon(viewModelActionButton3GetValueGetImageDrawable);
            this.multipleActionButton3.setText(viewModelActionButton3GetValueGetTitle);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.multipleActionButton3.getRoot(), viewModelActionButton3UrlNotNull);
        }
        // Passes the adapter even when it is null, so clearing the variable also passes null to
        // the RecyclerView adapter binding.
        if ((dirtyFlags & 0x1200L) != 0) {
            cz.mitalor.base.databinding.RecyclerViewBindingAdapterKt.setAdapterBindingAdapter(this.rvProducts, conceptPairItemsAdapter);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            cz.mitalor.app.presentation.ui.databinding.ViewPagerDataBindingKt.setAdapterBindingAdapter(this.vpPages, cataloguePagesAdapter);
        }
        // Writes the position from the view model into the pager; this is the forward half of the
        // two-way binding whose reverse half is pagePositionListener.
        if ((dirtyFlags & 0x1804L) != 0) {
            cz.mitalor.app.presentation.ui.databinding.ViewPagerDataBindingKt.setCurrentPosition(this.vpPages, viewModelViewPagerPositionGet);
        }
        // The included bindings run their own pending bindings after the setIcon, setText and
        // visibility values above have been passed to them.
        executeBindingsOn(multipleActionButton1);
        executeBindingsOn(multipleActionButton2);
        executeBindingsOn(multipleActionButton3);
        executeBindingsOn(llErrorView);
    }
    // callback impls
    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        CataloguePageDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Every invocation calls navigateUp, whatever sourceId is; id 6 is the only Function0
        // created here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Taking mViewModel into a local first keeps the null check and the call on the same
            // object even if setViewModel runs between them.
            viewModel.navigateUp();
        }
        // Returns null as the Unit result expected by the Kotlin Function0 callback.
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id set in the constructor picks the action; a click with no view model set is
        // ignored in every case.
        switch(sourceId) {
            // Id 1 is the drawer container click, which asks the view model to toggle the drawer.
            case 1: {
                // localize variables for thread safety
                // viewModel
                cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CataloguePageDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Checks the local copy, not the field, so a view model cleared in the meantime
                // cannot cause a null call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMultipleActionDrawerClicked();
                }
                break;
            }
            // Id 5 is the retry button on the included error page.
            case 5: {
                // localize variables for thread safety
                // viewModel
                cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CataloguePageDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRetryButtonClick();
                }
                break;
            }
            // Ids 2, 3 and 4 come from action items 1, 2 and 3; the card number passed on is the
            // id minus one.
            case 2: {
                // localize variables for thread safety
                // viewModel
                cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CataloguePageDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Action item 1 (id 2) reports card 1.
                    viewModel.onMultipleActionCardClicked(1);
                }
                break;
            }
            // Id 4 belongs to action item 3, so card 3 is reported.
            case 4: {
                // localize variables for thread safety
                // viewModel
                cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CataloguePageDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMultipleActionCardClicked(3);
                }
                break;
            }
            // Id 3 belongs to action item 2, so card 2 is reported.
            case 3: {
                // localize variables for thread safety
                // viewModel
                cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CataloguePageDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMultipleActionCardClicked(2);
                }
                break;
            }
        }
    }
}
