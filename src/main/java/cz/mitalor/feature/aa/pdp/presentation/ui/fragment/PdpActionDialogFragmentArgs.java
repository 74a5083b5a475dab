/*
 * Holds the dialog's two arguments, a non-null conceptCode string and an int actionType, in one
 * untyped map keyed by argument name. The static readers fill an instance from a Bundle or a
 * SavedStateHandle and reject a missing key or a null conceptCode. The nested Builder can also put
 * an instance together. The typed getters cast entries back out of the map. toBundle and
 * toSavedStateHandle write the same keys back, so a round trip through either store gives an equal
 * object.
 */
package cz.mitalor.feature.aa.pdp.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PdpActionDialogFragmentArgs implements NavArgs {
    /**
     * Keys are "conceptCode" and "actionType", holding a String and a boxed Integer. The map stays
     * empty after the no-argument constructor until something fills it.
     */
    public final HashMap arguments = new HashMap();

    public PdpActionDialogFragmentArgs() {
    }

    public PdpActionDialogFragmentArgs(HashMap argumentsMap) {
        // Entries are copied into this instance's own map, so later changes to argumentsMap are
        // not seen here.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static PdpActionDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PdpActionDialogFragmentArgs __result = new PdpActionDialogFragmentArgs();
        // Gives the bundle this class's loader before any lookup, so any values it unparcels are
        // resolved through that loader.
        bundle.setClassLoader(PdpActionDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("conceptCode")) {
            String conceptCode;
            conceptCode = bundle.getString("conceptCode");
            // containsKey is true even for a key stored with null, so the value itself is checked
            // too. A null fails like a missing key, only with a different message.
            if (conceptCode == null) {
                throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("conceptCode", conceptCode);
        } else {
            throw new IllegalArgumentException("Required argument \"conceptCode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("actionType")) {
            int actionType;
            // Presence was checked first, so getInt's 0 fallback applies only if the stored value
            // is not an int.
            actionType = bundle.getInt("actionType");
            __result.arguments.put("actionType", actionType);
        } else {
            throw new IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static PdpActionDialogFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        PdpActionDialogFragmentArgs __result = new PdpActionDialogFragmentArgs();
        if (savedStateHandle.contains("conceptCode")) {
            String conceptCode;
            conceptCode = savedStateHandle.get("conceptCode");
            if (conceptCode == null) {
                throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("conceptCode", conceptCode);
        } else {
            throw new IllegalArgumentException("Required argument \"conceptCode\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("actionType")) {
            int actionType;
            // get returns a boxed value that is unboxed into the int. A stored null throws
            // NullPointerException, and a non-Integer value throws ClassCastException.
            actionType = savedStateHandle.get("actionType");
            __result.arguments.put("actionType", actionType);
        } else {
            throw new IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConceptCode() {
        return (String) arguments.get("conceptCode");
    }

    public int getActionType() {
        // Unboxes the stored Integer. With no actionType entry, as after the no-argument
        // constructor, the unboxing throws NullPointerException.
        return (int) arguments.get("actionType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys present in the map are written, so an empty instance gives an empty Bundle.
        // The key names match the ones fromBundle reads.
        if (arguments.containsKey("conceptCode")) {
            String conceptCode = (String) arguments.get("conceptCode");
            __result.putString("conceptCode", conceptCode);
        }
        if (arguments.containsKey("actionType")) {
            int actionType = (int) arguments.get("actionType");
            __result.putInt("actionType", actionType);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Uses the same keys and presence checks as toBundle, so fromSavedStateHandle accepts the
        // result whenever both entries are set.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("conceptCode")) {
            String conceptCode = (String) arguments.get("conceptCode");
            __result.set("conceptCode", conceptCode);
        }
        if (arguments.containsKey("actionType")) {
            int actionType = (int) arguments.get("actionType");
            __result.set("actionType", actionType);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PdpActionDialogFragmentArgs that = (PdpActionDialogFragmentArgs) object;
        // Equal only when each key is present in both maps or absent from both, and the present
        // values match.
        if (arguments.containsKey("conceptCode") != that.arguments.containsKey("conceptCode")) {
            return false;
        }
        if (getConceptCode() != null ? !getConceptCode().equals(that.getConceptCode()) : that.getConceptCode() != null) {
            return false;
        }
        if (arguments.containsKey("actionType") != that.arguments.containsKey("actionType")) {
            return false;
        }
        if (getActionType() != that.getActionType()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Multiply-by-31 combination. For conceptCode "A" (hash 65) and actionType 2: 31*1+65 =
        // 96, then 96*31+2 = 2978.
        result = 31 * result + (getConceptCode() != null ? getConceptCode().hashCode() : 0);
        result = 31 * result + getActionType();
        return result;
    }

    @Override
    public String toString() {
        return "PdpActionDialogFragmentArgs{"
                + "conceptCode=" + getConceptCode()
                + ", actionType=" + getActionType()
                + "}";
    }

    /**
     * Mutable staging map for the arguments. build copies the map, so setter calls made after
     * build do not change an instance already built.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(@NonNull PdpActionDialogFragmentArgs original) {
            // Copies the original's entries, so edits here leave the original unchanged. The
            // values themselves are shared, not copied.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String conceptCode, int actionType) {
            if (conceptCode == null) {
                throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conceptCode", conceptCode);
            this.arguments.put("actionType", actionType);
        }

        @NonNull
        public PdpActionDialogFragmentArgs build() {
            PdpActionDialogFragmentArgs result = new PdpActionDialogFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setConceptCode(@NonNull String conceptCode) {
            if (conceptCode == null) {
                throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conceptCode", conceptCode);
            return this;
        }

        @NonNull
        public Builder setActionType(int actionType) {
            this.arguments.put("actionType", actionType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConceptCode() {
            return (String) arguments.get("conceptCode");
        }

        @SuppressWarnings("unchecked")
        public int getActionType() {
            return (int) arguments.get("actionType");
        }
    }
}
