/*
 * Builds navigation requests for two actions out of a search screen, each pairing an action id
 * with a set of named arguments. The static factories create a ToChooseProduct that carries a
 * concept code, or a ToPdp that carries a product code plus two integer thumbnail settings. Each
 * request keeps its arguments in a name-to-value map. Setters update that map in place, and
 * getArguments copies it into a Bundle under the same keys. equals, hashCode and toString read the
 * values back through the typed getters, so the map keys, Bundle keys and getter keys must stay
 * the identical strings.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.aa.landing.R;

import java.util.HashMap;

public class ProductsSearchFragmentDirections {
  @NonNull
  public static ToChooseProduct toChooseProduct(@NonNull String conceptCode) {
    return new ToChooseProduct(conceptCode);
  }

  @NonNull
  public static ToPdp toPdp(@NonNull String productCode, int thumbnailWidth, int thumbnailQuality) {
    return new ToPdp(productCode, thumbnailWidth, thumbnailQuality);
  }

  /**
   * Request whose single argument is the concept code, stored as a String under the key
   * "conceptCode".
   */
  public static class ToChooseProduct implements NavDirections {
    /**
     * Raw map from argument name to value; the same String keys are written into the Bundle, and
     * values are cast back to their types when read.
     */
    public final HashMap argumentMap = new HashMap();

    public ToChooseProduct(@NonNull String conceptCode) {
      if (conceptCode == null) {
        throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("conceptCode", conceptCode);
    }

    @NonNull
    public ToChooseProduct setConceptCode(@NonNull String conceptCode) {
      if (conceptCode == null) {
        throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("conceptCode", conceptCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always stores this key, so the Bundle carries the code as long as the map
      // keeps that entry.
      if (argumentMap.containsKey("conceptCode")) {
        String conceptCode = (String) argumentMap.get("conceptCode");
        __outBundle.putString("conceptCode", conceptCode);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.to_choose_product;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConceptCode() {
      return (String) argumentMap.get("conceptCode");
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
      if (argumentMap.containsKey("conceptCode") != that.argumentMap.containsKey("conceptCode")) {
        return false;
      }
      // Null-aware comparison: two null codes count as equal, while a null and a non-null code do
      // not.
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
      // Worked example: with a null code the first step gives 31 * 1 + 0 = 31, then the action id
      // n is added to 31 * 31 to give 961 + n. Equal objects get equal hashes because this uses
      // the same values that equals compares.
      result = 31 * result + ((getConceptCode() != null ? getConceptCode().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToChooseProduct(actionId=" + getActionId() + "){"
          + "conceptCode=" + getConceptCode()
          + "}";
    }
  }

  public static class ToPdp implements NavDirections {
    public final HashMap argumentMap = new HashMap();

    /**
     * All three keys are stored here, so the int getters, which unbox map values, have an entry to
     * read from the moment the object exists.
     */
    public ToPdp(@NonNull String productCode, int thumbnailWidth, int thumbnailQuality) {
      if (productCode == null) {
        throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("productCode", productCode);
      this.argumentMap.put("thumbnailWidth", thumbnailWidth);
      this.argumentMap.put("thumbnailQuality", thumbnailQuality);
    }

    @NonNull
    public ToPdp setProductCode(@NonNull String productCode) {
      if (productCode == null) {
        throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("productCode", productCode);
      return this;
    }

    @NonNull
    public ToPdp setThumbnailWidth(int thumbnailWidth) {
      this.argumentMap.put("thumbnailWidth", thumbnailWidth);
      return this;
    }

    @NonNull
    public ToPdp setThumbnailQuality(int thumbnailQuality) {
      this.argumentMap.put("thumbnailQuality", thumbnailQuality);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (argumentMap.containsKey("productCode")) {
        String productCode = (String) argumentMap.get("productCode");
        __outBundle.putString("productCode", productCode);
      }
      if (argumentMap.containsKey("thumbnailWidth")) {
        // The cast unboxes the Integer that the constructor or a setter put under this key.
        int thumbnailWidth = (int) argumentMap.get("thumbnailWidth");
        __outBundle.putInt("thumbnailWidth", thumbnailWidth);
      }
      if (argumentMap.containsKey("thumbnailQuality")) {
        int thumbnailQuality = (int) argumentMap.get("thumbnailQuality");
        __outBundle.putInt("thumbnailQuality", thumbnailQuality);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.to_pdp;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductCode() {
      return (String) argumentMap.get("productCode");
    }

    @SuppressWarnings("unchecked")
    public int getThumbnailWidth() {
      // Unboxing an absent entry would throw NullPointerException; the constructor's put of all
      // three keys supplies a value.
      return (int) argumentMap.get("thumbnailWidth");
    }

    @SuppressWarnings("unchecked")
    public int getThumbnailQuality() {
      return (int) argumentMap.get("thumbnailQuality");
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
      if (argumentMap.containsKey("productCode") != that.argumentMap.containsKey("productCode")) {
        return false;
      }
      if (getProductCode() != null ? !getProductCode().equals(that.getProductCode()) : that.getProductCode() != null) {
        return false;
      }
      if (argumentMap.containsKey("thumbnailWidth") != that.argumentMap.containsKey("thumbnailWidth")) {
        return false;
      }
      if (getThumbnailWidth() != that.getThumbnailWidth()) {
        return false;
      }
      if (argumentMap.containsKey("thumbnailQuality") != that.argumentMap.containsKey("thumbnailQuality")) {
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
      result = 31 * result + ((getProductCode() != null ? getProductCode().hashCode() : 0));
      // Worked example: productCode "A" (hash 65), width 300 and quality 80 give (31 + 65) * 31 +
      // 300 = 3276, then 3276 * 31 + 80 = 101636, then 101636 * 31 + n for action id n; large
      // values wrap around in int arithmetic.
      result = 31 * result + getThumbnailWidth();
      result = 31 * result + getThumbnailQuality();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Every value is read through its getter, so the text shows the map as it stands after any
      // setter calls.
      return "ToPdp(actionId=" + getActionId() + "){"
          + "productCode=" + getProductCode()
          + ", thumbnailWidth=" + getThumbnailWidth()
          + ", thumbnailQuality=" + getThumbnailQuality()
          + "}";
    }
  }
}
