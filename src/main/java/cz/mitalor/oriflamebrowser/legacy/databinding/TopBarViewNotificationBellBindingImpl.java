/*
 * Concrete bell binding that keeps two variables, applies them to the views in executeBindings,
 * and forwards clicks on the container to the stored function. Each setter stores its value, ORs
 * in a dirty bit and asks for a rebind. executeBindings then copies and clears the bits under a
 * lock and updates only the views whose inputs changed. Flag 0x1 is the highlight, 0x2 is the
 * click function and 0x4 is a full invalidation. The single click listener is installed only on a
 * full invalidation and reads the current function at click time.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.oriflamebrowser.legacy.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TopBarViewNotificationBellBindingImpl extends TopBarViewNotificationBellBinding implements cz.mitalor.oriflamebrowser.legacy.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include or id tables, mapBindings fills only the three slots this layout has.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public TopBarViewNotificationBellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the container, 1 is the icon, 2 is the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TopBarViewNotificationBellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero locally observed fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once the view is held in its field.
        this.ibNotificationBellIcon.setTag(null);
        this.rlNotificationBellIcon.setTag(null);
        this.twNotificationBadgeView.setTag(null);

        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick on every click; this one listener
        // is reused for the life of the binding.
        mCallback1 = new cz.mitalor.oriflamebrowser.legacy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which executeBindings treats as a full refresh of
                // the highlight state and the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.bellHighlighted == variableId) {
            setBellHighlighted((Boolean) variable);
        }
        else if (BR.onNotificationBellClicked == variableId) {
            // A value that is not a Function0 throws ClassCastException here.
            setOnNotificationBellClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBellHighlighted(@Nullable Boolean BellHighlighted) {
        this.mBellHighlighted = BellHighlighted;
        synchronized(this) {
            // ORs in flag 0x1 so that a pending change to the click function is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified of the bindable property before the view update is scheduled.
        notifyPropertyChanged(BR.bellHighlighted);
        super.requestRebind();
    }
    @Override
    public void setOnNotificationBellClicked(@Nullable Function0<Unit> OnNotificationBellClicked) {
        this.mOnNotificationBellClicked = OnNotificationBellClicked;
        synchronized(this) {
            // executeBindings checks no view update against 0x2, because the listener fetches the
            // function when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onNotificationBellClicked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the update sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean bellHighlighted = mBellHighlighted;
        boolean bellHighlightedUnboxed = false;
        // flags 0x1L (bellHighlighted) and 0x4L (all)
        long highlightDirty = dirtyFlags & 0x5L;
        if (highlightDirty != 0) {
            // safeUnbox turns a null Boolean into false. For example, after invalidateAll
            // dirtyFlags is 0x4, and 0x4 & 0x5 = 0x4, which is nonzero, so the highlight is
            // applied.
            bellHighlightedUnboxed = safeUnbox(bellHighlighted);
        }
        if (highlightDirty != 0) {
            this.ibNotificationBellIcon.setHighlighted(bellHighlightedUnboxed);
            // The badge receives the boxed value, null included, and the adapter decides
            // visibility from it.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.twNotificationBadgeView, bellHighlighted);
        }
        // Only a full invalidation installs the listener; because the listener reads the function
        // on each click, later setOnNotificationBellClicked calls need not reinstall it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rlNotificationBellIcon.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean onNotificationBellClickedJavaLangObjectNull = false;
        // The field is read once so that the null check and the call use the same value, even if
        // the setter runs in between.
        kotlin.jvm.functions.Function0<kotlin.Unit> onNotificationBellClicked = mOnNotificationBellClicked;

        // A null function makes the click a no-op; sourceId and the clicked view are not consulted
        // because this binding has a single callback.
        onNotificationBellClickedJavaLangObjectNull = (onNotificationBellClicked) != (null);
        if (onNotificationBellClickedJavaLangObjectNull) {
            onNotificationBellClicked.invoke();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bellHighlighted
        flag 1 (0x2L): onNotificationBellClicked
        flag 2 (0x4L): null
    flag mapping end*/
}
