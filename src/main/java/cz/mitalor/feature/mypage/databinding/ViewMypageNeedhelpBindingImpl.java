/*
 * Implements the need-help binding: the needHelp and contact strings are written into two text
 * views, and two image buttons run the phone and email callbacks. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings then applies only the text updates
 * whose bits are set, and the listeners are attached once on the first pass. Nothing is observed,
 * so every change comes through the setters, and the callbacks are read from the fields at click
 * time rather than bound into the views.
 */
package cz.mitalor.feature.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.mypage.BR;

public class ViewMypageNeedhelpBindingImpl extends ViewMypageNeedhelpBinding implements cz.mitalor.feature.mypage.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all five views are found by their binding tags and land in slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView mboundView1;
    @NonNull
    public final android.widget.ImageButton mboundView2;
    @NonNull
    public final android.widget.ImageButton mboundView3;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ViewMypageNeedhelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewMypageNeedhelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.mitalor.app.ui.view.FontedTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cz.mitalor.feature.mypage.generated.callback.OnClickListener(this, 1);
        // Callback id 1 on the first button runs onPhoneClick and id 2 on the second runs
        // onEmailClick, matching the cases in _internalCallbackOnClick.
        mCallback3 = new cz.mitalor.feature.mypage.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit 0x10 is set, so the first pass attaches the listeners and
                // writes both texts.
                mDirtyFlags = 0x10L;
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
        if (BR.onPhoneClick == variableId) {
            setOnPhoneClick((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.needHelp == variableId) {
            setNeedHelp((java.lang.String) variable);
        }
        else if (BR.contact == variableId) {
            setContact((java.lang.String) variable);
        }
        else if (BR.onEmailClick == variableId) {
            setOnEmailClick((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else {
            // Unknown ids return false, and a value of the wrong type fails its cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnPhoneClick(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnPhoneClick) {
        this.mOnPhoneClick = OnPhoneClick;
        synchronized(this) {
            // No binding step tests flag 0x1, since the phone callback is fetched from
            // mOnPhoneClick on click; the bit only makes the binding report pending work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onPhoneClick);
        super.requestRebind();
    }
    @Override
    public void setOnEmailClick(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnEmailClick) {
        this.mOnEmailClick = OnEmailClick;
        synchronized(this) {
            // Like 0x1, flag 0x8 causes no view update because the email callback is read at click
            // time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onEmailClick);
        super.requestRebind();
    }
    @Override
    public void setNeedHelp(@Nullable java.lang.String NeedHelp) {
        this.mNeedHelp = NeedHelp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.needHelp);
        super.requestRebind();
    }
    @Override
    public void setContact(@Nullable java.lang.String Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // Example: after setContact alone the flags are 0x4; 0x4 & 0x12 and 0x4 & 0x10 are
            // zero while 0x4 & 0x14 is nonzero, so only the contact text view is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so setters called during the pass
            // mark new bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String needHelp = mNeedHelp;
        java.lang.String contact = mContact;

        // Bit 0x2 (needHelp) or 0x10 (first pass) rewrites the title text, and a null string is
        // passed through to the adapter.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, needHelp);
        }
        // Listeners are set only when the initial bit is present, and only invalidateAll sets that
        // bit.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contact);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onPhoneClick != null
        boolean onPhoneClickJavaLangObjectNull = false;
        // onPhoneClick
        kotlin.jvm.functions.Function0<kotlin.Unit> onPhoneClick = mOnPhoneClick;



        // Both callbacks are read when the click happens, so a null callback makes the tap a
        // no-op, and any sourceId other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {

                onPhoneClickJavaLangObjectNull = (onPhoneClick) != (null);
                if (onPhoneClickJavaLangObjectNull) {


                    onPhoneClick.invoke();
                }
                break;
            }
            case 2: {

                // onEmailClick != null
                boolean onEmailClickJavaLangObjectNull = false;
                // onEmailClick
                kotlin.jvm.functions.Function0<kotlin.Unit> onEmailClick = mOnEmailClick;


                onEmailClickJavaLangObjectNull = (onEmailClick) != (null);
                if (onEmailClickJavaLangObjectNull) {


                    onEmailClick.invoke();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onPhoneClick
        flag 1 (0x2L): needHelp
        flag 2 (0x4L): contact
        flag 3 (0x8L): onEmailClick
        flag 4 (0x10L): null
    flag mapping end*/
}
