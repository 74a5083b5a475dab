/*
 * Navigation actions out of the detail fragment, each a NavDirections that carries an action id
 * and a bundle of arguments. The static factories build ToChooseProduct from a concept code, or
 * ToPdp from a product code and two thumbnail ints. Each class keeps its arguments in a raw
 * HashMap keyed by argument name; setters replace entries and return this for chaining.
 * getArguments copies the entries that are present into a fresh Bundle under the same keys.
 * equals, hashCode and toString are computed from those arguments plus the action id.
 */
package cz.mitalor.feature.personalbeautystore.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.personalbeautystore.R;

import java.util.HashMap;

public class PBSDetailFragmentDirections {
  @NonNull
  public static ToChooseProduct toChooseProduct(@NonNull String conceptCode) {
    return new ToChooseProduct(conceptCode);
  }

  @NonNull
  public static ToPdp toPdp(@NonNull String productCode, int thumbnailWidth,
      int thumbnailQuality) {
    return new ToPdp(productCode, thumbnailWidth, thumbnailQuality);
  }

  public static class ToChooseProduct implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor puts "conceptCode", which is the only
     * key read anywhere in this class.
     */
    public final HashMap arguments = new HashMap();

    public ToChooseProduct(@NonNull String conceptCode) {
      // The runtime check is needed because @NonNull is only an annotation and Java does not
      // enforce it; a null argument fails here instead of later in the Bundle.
      if (conceptCode == null) {
        throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conceptCode", conceptCode);
    }

    @NonNull
    public ToChooseProduct setConceptCode(@NonNull String conceptCode) {
      if (conceptCode == null) {
        throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the earlier entry for the same key, and returning this lets calls be chained
      // after the factory.
      this.arguments.put("conceptCode", conceptCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The containsKey guard skips absent keys rather than writing a null string into the Bundle.
      if (arguments.containsKey("conceptCode")) {
        String conceptCode = (String) arguments.get("conceptCode");
        __result.putString("conceptCode", conceptCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id is fixed per class, so two ToChooseProduct objects can differ only by their
      // concept code.
      return R.id.to_choose_product;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConceptCode() {
      return (String) arguments.get("conceptCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToChooseProduct that = (ToChooseProduct) object;
      // Key presence is compared before the values, so an object that lacks the key never equals
      // one that holds it.
      if (arguments.containsKey("conceptCode") != that.arguments.containsKey("conceptCode")) {
        return false;
      }
      if (getConceptCode() != null ? !getConceptCode().equals(that.getConceptCode()) : that.getConceptCode() != null) {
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
      // Folds with the usual multiplier 31: for a concept code hash h and action id a, the result
      // is 31 * (31 + h) + a, that is 961 + 31h + a.
      result = 31 * result + (getConceptCode() != null ? getConceptCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Gives, for example, "ToChooseProduct(actionId=<id>){conceptCode=X}" with the numeric
      // action id.
      return "ToChooseProduct(actionId=" + getActionId() + "){"
          + "conceptCode=" + getConceptCode()
          + "}";
    }
  }

  public static class ToPdp implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Only productCode is null-checked; the thumbnail ints are stored as given, with no range
     * check on zero or negative values.
     */
    public ToPdp(@NonNull String productCode, int thumbnailWidth, int thumbnailQuality) {
      if (productCode == null) {
        throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productCode", productCode);
      // The ints are autoboxed to Integer in the map, and the getters and getArguments unbox them
      // again with an (int) cast.
      this.arguments.put("thumbnailWidth", thumbnailWidth);
      this.arguments.put("thumbnailQuality", thumbnailQuality);
    }

    @NonNull
    public ToPdp setProductCode(@NonNull String productCode) {
      if (productCode == null) {
        throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productCode", productCode);
      return this;
    }

    @NonNull
    public ToPdp setThumbnailWidth(int thumbnailWidth) {
      this.arguments.put("thumbnailWidth", thumbnailWidth);
      return this;
    }

    @NonNull
    public ToPdp setThumbnailQuality(int thumbnailQuality) {
      this.arguments.put("thumbnailQuality", thumbnailQuality);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("productCode")) {
        String productCode = (String) arguments.get("productCode");
        __result.putString("productCode", productCode);
      }
      if (arguments.containsKey("thumbnailWidth")) {
        // The (int) cast unboxes the stored Integer; the surrounding guard means it runs only when
        // the key is present.
        int thumbnailWidth = (int) arguments.get("thumbnailWidth");
        __result.putInt("thumbnailWidth", thumbnailWidth);
      }
      if (arguments.containsKey("thumbnailQuality")) {
        int thumbnailQuality = (int) arguments.get("thumbnailQuality");
        __result.putInt("thumbnailQuality", thumbnailQuality);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_pdp;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductCode() {
      return (String) arguments.get("productCode");
    }

    @SuppressWarnings("unchecked")
    public int getThumbnailWidth() {
      // Unboxes the Integer put by the constructor or setThumbnailWidth.
      return (int) arguments.get("thumbnailWidth");
    }

    @SuppressWarnings("unchecked")
    public int getThumbnailQuality() {
      return (int) arguments.get("thumbnailQuality");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPdp that = (ToPdp) object;
      if (arguments.containsKey("productCode") != that.arguments.containsKey("productCode")) {
        return false;
      }
      // Null-safe comparison: two null codes count as equal, while one null and one non-null do
      // not.
      if (getProductCode() != null ? !getProductCode().equals(that.getProductCode()) : that.getProductCode() != null) {
        return false;
      }
      if (arguments.containsKey("thumbnailWidth") != that.arguments.containsKey("thumbnailWidth")) {
        return false;
      }
      // The unboxed ints are compared by value, so separate Integer objects holding the same
      // number still match.
      if (getThumbnailWidth() != that.getThumbnailWidth()) {
        return false;
      }
      if (arguments.containsKey("thumbnailQuality") != that.arguments.containsKey("thumbnailQuality")) {
        return false;
      }
      if (getThumbnailQuality() != that.getThumbnailQuality()) {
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
      result = 31 * result + (getProductCode() != null ? getProductCode().hashCode() : 0);
      // The ints go into the fold directly; width 300 after a code hash h gives 31 * (31 + h) +
      // 300.
      result = 31 * result + getThumbnailWidth();
      result = 31 * result + getThumbnailQuality();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Gives, for example, "ToPdp(actionId=<id>){productCode=X, thumbnailWidth=300,
      // thumbnailQuality=80}".
      return "ToPdp(actionId=" + getActionId() + "){"
          + "productCode=" + getProductCode()
          + ", thumbnailWidth=" + getThumbnailWidth()
          + ", thumbnailQuality=" + getThumbnailQuality()
          + "}";
    }
  }
}
