/*
 * Applies the five error-page values to the views. The root layout's visibility follows
 * visibleOrGone, btnLeave gets the second action's listener, text and visibility, and btnTryAgain
 * gets the try-again listener. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * whose bit, or the full-invalidation bit 0x20, is set; no observable fields are tracked.
 */
package cz.mitalor.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.presentation.BR;

public class ViewErrorPageBindingImpl extends ViewErrorPageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ViewErrorPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views: index 0 the root, 1 btnTryAgain and 2 btnLeave, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewErrorPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, since every value is a plain variable set from outside.
        super(bindingComponent, root, 0
            , (cz.mitalor.app.ui.view.BoldFontedButton) bindings[2]
            , (cz.mitalor.app.ui.view.BoldFontedButton) bindings[1]
            );
        this.btnLeave.setTag(null);
        this.btnTryAgain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; both flags are still false then, so the visibility adapter
        // receives false for the page and for btnLeave.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in every mask in executeBindings, so a full invalidation reapplies
                // all five values.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are checked in turn; an id matching none of them returns false and stores nothing.
        if (BR.onSecondActionClick == variableId) {
            setOnSecondActionClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.secondActionText == variableId) {
            setSecondActionText((java.lang.String) variable);
        }
        else if (BR.onTryAgainClicked == variableId) {
            setOnTryAgainClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.visibleOrGone == variableId) {
            setVisibleOrGone((boolean) variable);
        }
        else if (BR.shouldShowSecondAction == variableId) {
            setShouldShowSecondAction((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnSecondActionClick(@Nullable android.view.View.OnClickListener OnSecondActionClick) {
        this.mOnSecondActionClick = OnSecondActionClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onSecondActionClick);
        super.requestRebind();
    }
    @Override
    public void setSecondActionText(@Nullable java.lang.String SecondActionText) {
        this.mSecondActionText = SecondActionText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondActionText);
        super.requestRebind();
    }
    @Override
    public void setOnTryAgainClicked(@Nullable android.view.View.OnClickListener OnTryAgainClicked) {
        this.mOnTryAgainClicked = OnTryAgainClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onTryAgainClicked);
        super.requestRebind();
    }
    @Override
    public void setVisibleOrGone(boolean VisibleOrGone) {
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visibleOrGone);
        super.requestRebind();
    }
    @Override
    public void setShouldShowSecondAction(boolean ShouldShowSecondAction) {
        this.mShouldShowSecondAction = ShouldShowSecondAction;
        synchronized(this) {
            // Example: setShouldShowSecondAction(true) sets 0x10; at the next bind 0x10 & 0x30 is
            // nonzero, so btnLeave's visibility is updated, while masks 0x21, 0x22, 0x24 and 0x28
            // give zero and their views are left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.shouldShowSecondAction);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no slots are ever registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock, so a setter running during the bind
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, and every update in this pass uses the values read
        // here.
        android.view.View.OnClickListener onSecondActionClick = mOnSecondActionClick;
        java.lang.String secondActionText = mSecondActionText;
        android.view.View.OnClickListener onTryAgainClicked = mOnTryAgainClicked;
        boolean visibleOrGone = mVisibleOrGone;
        boolean shouldShowSecondAction = mShouldShowSecondAction;

        if ((dirtyFlags & 0x21L) != 0) {

            // btnLeave is the button wired to the second action: its listener, its text and its
            // visibility all come from the second-action values.
            this.btnLeave.setOnClickListener(onSecondActionClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLeave, secondActionText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.btnTryAgain.setOnClickListener(onTryAgainClicked);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.btnLeave, shouldShowSecondAction);
        }
        // The whole page is shown or removed through its root, while btnLeave's own visibility
        // above applies inside it.
        if ((dirtyFlags & 0x28L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView0, visibleOrGone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onSecondActionClick
        flag 1 (0x2L): secondActionText
        flag 2 (0x4L): onTryAgainClicked
        flag 3 (0x8L): visibleOrGone
        flag 4 (0x10L): shouldShowSecondAction
        flag 5 (0x20L): null
    flag mapping end*/
}
