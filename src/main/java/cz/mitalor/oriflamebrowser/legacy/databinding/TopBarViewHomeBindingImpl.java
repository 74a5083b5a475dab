/*
 * Concrete binding for the home top bar. It maps the inflated view tree into an array and hands
 * the entries to the base class's fields. The only thing it observes is the included bell binding:
 * a whole-object change to the bell sets a dirty bit, and executeBindings clears the bits and runs
 * the bell's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * the bell as well, so the pair invalidates, reports pending work and follows a lifecycle as one
 * unit.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.oriflamebrowser.legacy.BR;
import cz.mitalor.oriflamebrowser.legacy.R;

public class TopBarViewHomeBindingImpl extends TopBarViewHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots are mapped: index 0 is the root, index 1 is the included bell binding, and
        // indices 2 to 5 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the view at index 0 contains the bell layout include, whose binding goes
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_view_notification_bell"},
            new int[] {1},
            new int[] { R.layout.top_bar_view_notification_bell});
        // Maps each view id to its slot in the bindings array; these indices decide which cast in
        // the constructor receives which view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_top_actionbar_back_arrow, 2);
        sViewsWithIds.put(R.id.ib_top_actionbar_appsuite_icon, 3);
        sViewsWithIds.put(R.id.tw_top_actionbar_title, 4);
        sViewsWithIds.put(R.id.ib_top_actionbar_scanner_icon, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopBarViewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-element array using both tables, then
        // the other constructor reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TopBarViewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, the bell binding at local id 0.
        // Arguments follow the base constructor's order, not the array's: slot 3 is the app-suite
        // icon and slot 2 is the back arrow.
        super(bindingComponent, root, 1
            , (cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton) bindings[3]
            , (cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton) bindings[2]
            , (cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton) bindings[5]
            , (cz.mitalor.oriflamebrowser.legacy.databinding.TopBarViewNotificationBellBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Associates root with this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the full-invalidation flag, instead of OR-ing them,
                // then invalidates the bell too so both rebind together.
                mDirtyFlags = 0x2L;
        }
        notificationBellIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards the writes to mDirtyFlags in this class's
            // methods.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bell also counts, so anyone waiting on pending bindings waits for
        // the bell too.
        if (notificationBellIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the bell binding observes the same lifecycle.
        this.notificationBellIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the bell binding, the only observed field given the count of 1 in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationBellIcon((cz.mitalor.oriflamebrowser.legacy.databinding.TopBarViewNotificationBellBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNotificationBellIcon(cz.mitalor.oriflamebrowser.legacy.databinding.TopBarViewNotificationBellBinding NotificationBellIcon, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; any other property change on the
        // bell returns false and is left to the bell's own binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because there is no work of its own; the
            // bell's bindings are executed on every call, whichever flag was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(notificationBellIcon);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationBellIcon
        flag 1 (0x2L): null
    flag mapping end*/
}
