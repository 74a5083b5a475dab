/*
 * Holds the product page's three arguments in one untyped map keyed by argument name: a non-null
 * productCode string and the ints thumbnailWidth and thumbnailQuality. fromBundle and
 * fromSavedStateHandle check each key in turn and throw IllegalArgumentException on the first one
 * missing, or on a null productCode. The typed getters cast map entries back to their types.
 * toBundle and toSavedStateHandle write only the keys present, under the same names the readers
 * expect. The nested Builder stages values in its own map, and build copies that map into a new
 * instance.
 */
package cz.mitalor.feature.aa.pdp.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PdpFragmentArgs implements NavArgs {
    /**
     * Keys are "productCode", "thumbnailWidth" and "thumbnailQuality". The two ints are stored
     * boxed, and the map is empty after the no-argument constructor.
     */
    public final HashMap arguments = new HashMap();

    public PdpFragmentArgs() {
    }

    public PdpFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this instance's own map, so later edits to argumentsMap do not
        // leak in.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static PdpFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PdpFragmentArgs __result = new PdpFragmentArgs();
        // Sets the loader before any get, so values unparceled from the bundle resolve through
        // this class's loader.
        bundle.setClassLoader(PdpFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("productCode")) {
            String productCode;
            productCode = bundle.getString("productCode");
            // A key stored with an explicit null passes containsKey, so the value is tested
            // separately and rejected.
            if (productCode == null) {
                throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("productCode", productCode);
        } else {
            throw new IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("thumbnailWidth")) {
            int thumbnailWidth;
            // The key exists here, so getInt's 0 default appears only if the stored value is not
            // an int. A legitimate 0 width is kept as is.
            thumbnailWidth = bundle.getInt("thumbnailWidth");
            __result.arguments.put("thumbnailWidth", thumbnailWidth);
        } else {
            throw new IllegalArgumentException("Required argument \"thumbnailWidth\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("thumbnailQuality")) {
            int thumbnailQuality;
            thumbnailQuality = bundle.getInt("thumbnailQuality");
            __result.arguments.put("thumbnailQuality", thumbnailQuality);
        } else {
            // Reading stops at the first missing key, so when both ints are missing the message
            // names thumbnailWidth, not thumbnailQuality.
            throw new IllegalArgumentException("Required argument \"thumbnailQuality\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static PdpFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        PdpFragmentArgs __result = new PdpFragmentArgs();
        if (savedStateHandle.contains("productCode")) {
            String productCode;
            productCode = savedStateHandle.get("productCode");
            if (productCode == null) {
                throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("productCode", productCode);
        } else {
            throw new IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("thumbnailWidth")) {
            int thumbnailWidth;
            // The boxed result of get is unboxed into the int. A stored null throws
            // NullPointerException, and a non-Integer value throws ClassCastException.
            thumbnailWidth = savedStateHandle.get("thumbnailWidth");
            __result.arguments.put("thumbnailWidth", thumbnailWidth);
        } else {
            throw new IllegalArgumentException("Required argument \"thumbnailWidth\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("thumbnailQuality")) {
            int thumbnailQuality;
            thumbnailQuality = savedStateHandle.get("thumbnailQuality");
            __result.arguments.put("thumbnailQuality", thumbnailQuality);
        } else {
            throw new IllegalArgumentException("Required argument \"thumbnailQuality\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductCode() {
        // @NonNull holds only for instances filled by a reader or a Builder. After the no-argument
        // constructor this returns null.
        return (String) arguments.get("productCode");
    }

    public int getThumbnailWidth() {
        // Unboxing throws NullPointerException when the entry is absent, for example on an
        // instance from the no-argument constructor.
        return (int) arguments.get("thumbnailWidth");
    }

    public int getThumbnailQuality() {
        return (int) arguments.get("thumbnailQuality");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each key is written only if present, so a partly filled map gives a Bundle that
        // fromBundle would reject for the missing keys.
        if (arguments.containsKey("productCode")) {
            String productCode = (String) arguments.get("productCode");
            __result.putString("productCode", productCode);
        }
        if (arguments.containsKey("thumbnailWidth")) {
            int thumbnailWidth = (int) arguments.get("thumbnailWidth");
            __result.putInt("thumbnailWidth", thumbnailWidth);
        }
        if (arguments.containsKey("thumbnailQuality")) {
            int thumbnailQuality = (int) arguments.get("thumbnailQuality");
            __result.putInt("thumbnailQuality", thumbnailQuality);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Same keys and presence rules as toBundle, so a fully filled instance survives a round
        // trip through fromSavedStateHandle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("productCode")) {
            String productCode = (String) arguments.get("productCode");
            __result.set("productCode", productCode);
        }
        if (arguments.containsKey("thumbnailWidth")) {
            int thumbnailWidth = (int) arguments.get("thumbnailWidth");
            __result.set("thumbnailWidth", thumbnailWidth);
        }
        if (arguments.containsKey("thumbnailQuality")) {
            int thumbnailQuality = (int) arguments.get("thumbnailQuality");
            __result.set("thumbnailQuality", thumbnailQuality);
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
        PdpFragmentArgs that = (PdpFragmentArgs) object;
        // For each field, presence is compared first and then the value. Two instances are equal
        // only if they hold the same set of keys with matching values.
        if (arguments.containsKey("productCode") != that.arguments.containsKey("productCode")) {
            return false;
        }
        if (getProductCode() != null ? !getProductCode().equals(that.getProductCode()) : that.getProductCode() != null) {
            return false;
        }
        if (arguments.containsKey("thumbnailWidth") != that.arguments.containsKey("thumbnailWidth")) {
            return false;
        }
        // An int comparison, reached only when both maps agree on presence. If both lack the key,
        // the unboxing throws NullPointerException.
        if (getThumbnailWidth() != that.getThumbnailWidth()) {
            return false;
        }
        if (arguments.containsKey("thumbnailQuality") != that.arguments.containsKey("thumbnailQuality")) {
            return false;
        }
        if (getThumbnailQuality() != that.getThumbnailQuality()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Multiply-by-31 combination in field order. For productCode "A" (hash 65), width 100 and
        // quality 80: 31+65 = 96, 96*31+100 = 3076, 3076*31+80 = 95436.
        result = 31 * result + (getProductCode() != null ? getProductCode().hashCode() : 0);
        result = 31 * result + getThumbnailWidth();
        result = 31 * result + getThumbnailQuality();
        return result;
    }

    @Override
    public String toString() {
        return "PdpFragmentArgs{"
                + "productCode=" + getProductCode()
                + ", thumbnailWidth=" + getThumbnailWidth()
                + ", thumbnailQuality=" + getThumbnailQuality()
                + "}";
    }

    /**
     * Mutable staging map. Setters return the Builder for chaining, and build takes a snapshot
     * that later setter calls do not affect.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(@NonNull PdpFragmentArgs original) {
            // Copies the original's entries, so the original stays unchanged while this Builder is
            // edited. The values themselves are shared.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String productCode, int thumbnailWidth, int thumbnailQuality) {
            // All three arguments are required here, so an instance built from this Builder has
            // every getter working.
            if (productCode == null) {
                throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("productCode", productCode);
            this.arguments.put("thumbnailWidth", thumbnailWidth);
            this.arguments.put("thumbnailQuality", thumbnailQuality);
        }

        @NonNull
        public PdpFragmentArgs build() {
            // The args constructor copies this map, so calling a setter after build changes only
            // later builds.
            PdpFragmentArgs result = new PdpFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setProductCode(@NonNull String productCode) {
            if (productCode == null) {
                throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("productCode", productCode);
            return this;
        }

        @NonNull
        public Builder setThumbnailWidth(int thumbnailWidth) {
            this.arguments.put("thumbnailWidth", thumbnailWidth);
            return this;
        }

        @NonNull
        public Builder setThumbnailQuality(int thumbnailQuality) {
            this.arguments.put("thumbnailQuality", thumbnailQuality);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getProductCode() {
            return (String) arguments.get("productCode");
        }

        @SuppressWarnings("unchecked")
        public int getThumbnailWidth() {
            // Throws NullPointerException if the copied original had no thumbnailWidth entry.
            return (int) arguments.get("thumbnailWidth");
        }

        @SuppressWarnings("unchecked")
        public int getThumbnailQuality() {
            return (int) arguments.get("thumbnailQuality");
        }
    }
}
