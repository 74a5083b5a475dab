/*
 * Describes the two navigation actions that leave the product page. Each static factory returns a
 * NavDirections object holding its arguments in an untyped map. getArguments turns that map into a
 * Bundle, and getActionId names the destination action, so a navigation call can use the object
 * directly. ToPdpAction writes the same two keys that PdpActionDialogFragmentArgs.fromBundle
 * reads, so its Bundle satisfies that reader. equals and hashCode include the action id as well as
 * the arguments.
 */
package cz.mitalor.feature.aa.pdp.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.aa.pdp.R;

import java.util.HashMap;

public class PdpFragmentDirections {
    @NonNull
    public static ToPdpAction toPdpAction(@NonNull String conceptCode, int actionType) {
        return new ToPdpAction(conceptCode, actionType);
    }

    @NonNull
    public static ToBrand toBrand(@NonNull String id) {
        return new ToBrand(id);
    }

    public static class ToPdpAction implements NavDirections {
        /**
         * Holds "conceptCode" as a String and "actionType" as a boxed Integer. Both are set by the
         * constructor, and the setters can replace them but never remove them.
         */
        public final HashMap arguments = new HashMap();

        public ToPdpAction(@NonNull String conceptCode, int actionType) {
            // The @NonNull annotation does not stop a null at runtime, so the value is checked
            // here explicitly.
            if (conceptCode == null) {
                throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conceptCode", conceptCode);
            this.arguments.put("actionType", actionType);
        }

        @NonNull
        public ToPdpAction setConceptCode(@NonNull String conceptCode) {
            if (conceptCode == null) {
                throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conceptCode", conceptCode);
            return this;
        }

        @NonNull
        public ToPdpAction setActionType(int actionType) {
            this.arguments.put("actionType", actionType);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on every call, so changing the returned Bundle does not change
            // this object. The keys match what PdpActionDialogFragmentArgs.fromBundle requires, so
            // that reader accepts the result.
            Bundle __result = new Bundle();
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

        @Override
        public int getActionId() {
            // The resource id of the navigation action this object triggers. It is part of
            // equality, so two objects with equal arguments but different actions differ.
            return R.id.to_pdpAction;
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

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToPdpAction that = (ToPdpAction) object;
            if (arguments.containsKey("conceptCode") != that.arguments.containsKey("conceptCode")) {
                return false;
            }
            // Null-tolerant comparison. The constructor and setter rule out a null conceptCode, so
            // in practice it compares two strings.
            if (getConceptCode() != null ? !getConceptCode().equals(that.getConceptCode()) : that.getConceptCode() != null) {
                return false;
            }
            if (arguments.containsKey("actionType") != that.arguments.containsKey("actionType")) {
                return false;
            }
            if (getActionType() != that.getActionType()) {
                return false;
            }
            // The action ids come from the same constant within this class, so this check never
            // fails for two ToPdpAction objects.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For conceptCode "A" (hash 65), actionType 2 and action id X: 31+65 = 96, 96*31+2 =
            // 2978, then 2978*31+X = 92318+X.
            result = 31 * result + (getConceptCode() != null ? getConceptCode().hashCode() : 0);
            result = 31 * result + getActionType();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id first, then the arguments, for example
            // ToPdpAction(actionId=X){conceptCode=A, actionType=2}.
            return "ToPdpAction(actionId=" + getActionId() + "){"
                    + "conceptCode=" + getConceptCode()
                    + ", actionType=" + getActionType()
                    + "}";
        }
    }

    /**
     * Action toward a brand destination, carrying one required string argument under the key "id".
     */
    public static class ToBrand implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ToBrand(@NonNull String id) {
            // A null id is rejected here, so the map never holds a null under "id".
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("id", id);
        }

        @NonNull
        public ToBrand setId(@NonNull String id) {
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("id", id);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Writes "id" only when present. Since the constructor always sets it, the Bundle
            // always holds one string.
            if (arguments.containsKey("id")) {
                String id = (String) arguments.get("id");
                __result.putString("id", id);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The resource id of the brand action. It is compared in equals and mixed into
            // hashCode after the id string.
            return R.id.to_brand;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getId() {
            return (String) arguments.get("id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToBrand that = (ToBrand) object;
            if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            }
            if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For id "A" (hash 65): 31+65 = 96, then 96*31 plus the action id.
            result = 31 * result + (getId() != null ? getId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToBrand(actionId=" + getActionId() + "){"
                    + "id=" + getId()
                    + "}";
        }
    }
}
