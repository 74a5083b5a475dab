/*
 * Binds a link row to a title string and a click action. setTitleText and setOnLinkClick store
 * their value, OR a bit into mDirtyFlags and ask for a rebind. executeBindings copies and clears
 * the bits under the lock, sets the title text when its bit calls for it and attaches one click
 * listener to the row's root. A click on the root reaches _internalCallbackOnClick, which runs
 * whatever Function0 is stored at that moment.
 */
package cz.mitalor.feature.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.mypage.BR;
import cz.mitalor.feature.mypage.R;
import cz.mitalor.feature.mypage.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewItemMypageLinkBindingImpl extends ViewItemMypageLinkBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the arrow is found by its id, stored at index 2; it takes part in no binding step
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback;

    public ViewItemMypageLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root ConstraintLayout, 1 the title, 2 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewItemMypageLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing here is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (BoldFontedTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Bit 0x4 alone passes both the 0x6 and 0x4 masks, so the first pass sets the title and
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type makes the cast throw.
        if (BR.onLinkClick == variableId) {
            setOnLinkClick((Function0<Unit>) variable);
        } else if (BR.titleText == variableId) {
            setTitleText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnLinkClick(@Nullable Function0<Unit> OnLinkClick) {
        this.mOnLinkClick = OnLinkClick;
        synchronized (this) {
            // No mask in executeBindings tests 0x1, so a new action updates no view; it still
            // takes effect because the click handler reads mOnLinkClick on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onLinkClick);
        super.requestRebind();
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized (this) {
            // Example: 0x2 & 0x6 is nonzero, so the next pass sets the title; 0x2 & 0x4 is zero,
            // so the listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // onLinkClick
        Function0<Unit> onLinkClick = mOnLinkClick;
        // onLinkClick != null
        boolean onLinkClickJavaLangObjectNull = false;
        // onLinkClick.invoke()
        Unit onLinkClickInvoke = null;


        // Read once into a local so a concurrent setter cannot swap it mid-call; with no action
        // set the click does nothing, and the Unit result is discarded.
        onLinkClickJavaLangObjectNull = (onLinkClick) != (null);
        if (onLinkClickJavaLangObjectNull) {


            onLinkClickInvoke = onLinkClick.invoke();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // titleText
        String titleText = mTitleText;

        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for a title change or a full invalidation; a null title is passed through as
            // is.
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation, since mCallback is final and reads the current
            // action itself.
            this.mboundView0.setOnClickListener(mCallback);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onLinkClick
        flag 1 (0x2L): titleText
        flag 2 (0x4L): null
    flag mapping end*/
}
