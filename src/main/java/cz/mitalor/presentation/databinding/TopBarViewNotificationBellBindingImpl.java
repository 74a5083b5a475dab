/*
 * Concrete binding for the notification bell layout: it locates the three views once, keeps a bit
 * mask of which variables changed, and updates only the affected views when the data binding
 * library runs executeBindings. Setters store the value, set their bit under the object's lock,
 * notify observers and request a rebind; executeBindings snapshots and clears the mask under that
 * lock, then updates views outside it. Clicks on the container arrive through one shared listener
 * that forwards to whatever callback variable is current at click time.
 */
package cz.mitalor.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.presentation.ui.ext.ViewExtKt;
import cz.mitalor.app.ui.view.HighlightedImageButton;
import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.presentation.BR;
import cz.mitalor.presentation.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TopBarViewNotificationBellBindingImpl extends TopBarViewNotificationBellBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are null: every view in this layout is found by its binding tag, none by
     * id alone, and no layouts are included.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root's tree and fills a 3-slot array: slot 0 the container, 1 the
     * button, 2 the badge text, matching the casts in the other constructor.
     */
    public TopBarViewNotificationBellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TopBarViewNotificationBellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HighlightedImageButton) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each view; setRootTag then gives the root
        // this binding's own tag so the binding can later be recovered from the view.
        this.ibNotificationBellIcon.setTag(null);
        this.rlNotificationBellIcon.setTag(null);
        this.twNotificationBadgeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after the field initializer, replacing the all-ones mask with 0x4, the flag that
        // makes the first executeBindings apply every view including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of OR-ing: 0x4 alone already passes every mask tested in
        // executeBindings (0x5 and 0x4), so earlier bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a setter or invalidateAll until the next
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id from the generic setter; an unknown id returns false so the caller
     * can tell the variable does not belong to this layout, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bellHighlighted == variableId) {
            setBellHighlighted((Boolean) variable);
        }
        else if (BR.onNotificationBellClicked == variableId) {
            setOnNotificationBellClicked((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBellHighlighted(@Nullable Boolean BellHighlighted) {
        this.mBellHighlighted = BellHighlighted;
        // Bit 0x1 marks the highlight as changed; the lock pairs with the snapshot in
        // executeBindings so no bit set here is lost between its read and reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bellHighlighted);
        super.requestRebind();
    }
    @Override
    public void setOnNotificationBellClicked(@Nullable Function0<Unit> OnNotificationBellClicked) {
        this.mOnNotificationBellClicked = OnNotificationBellClicked;
        // Bit 0x2 is tested by no branch in executeBindings: the click path reads the field when a
        // click happens, so a new callback takes effect without any view update.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onNotificationBellClicked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the mask as one step; a setter running after this point sets a fresh
        // bit and requests another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxBellHighlighted = false;
        Boolean bellHighlighted = null;

        bellHighlighted = mBellHighlighted;

        // Mask 0x5 covers a highlight change (0x1) or a full invalidation (0x4). safeUnbox maps
        // null to false, so setBellHighlighted(null) gives dirty 0x1, 0x1 & 0x5 = 1, and the
        // button is set unhighlighted.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(bellHighlighted)
                    androidxDatabindingViewDataBindingSafeUnboxBellHighlighted = ViewDataBinding.safeUnbox(bellHighlighted);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ibNotificationBellIcon.setHighlighted(androidxDatabindingViewDataBindingSafeUnboxBellHighlighted);
            // The badge receives the boxed value, null included, and the adapter decides its
            // visibility, while the button above needs the unboxed primitive.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.twNotificationBadgeView, bellHighlighted);
        }
        // Only invalidation sets 0x4, so the throttled listener is installed on the first pass and
        // again after invalidateAll, not on ordinary variable changes.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewExtKt.setThrottledClickListener(this.rlNotificationBellIcon, mCallback1);
        }
    }

    /**
     * Reached through mCallback1, which was built with this binding and id 1; sourceId is not
     * checked because that is the only callback here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Function0<Unit> onNotificationBellClicked = mOnNotificationBellClicked;
        // onNotificationBellClicked != null
        boolean onNotificationBellClickedJavaLangObjectNull = false;



        // The null check and the invoke use the same local copy, so a null callback turns the
        // click into a no-op.
        onNotificationBellClickedJavaLangObjectNull = (onNotificationBellClicked) != (null);
        if (onNotificationBellClickedJavaLangObjectNull) {

            onNotificationBellClicked.invoke();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bellHighlighted
        flag 1 (0x2L): onNotificationBellClicked
        flag 2 (0x4L): null
    flag mapping end*/
}
