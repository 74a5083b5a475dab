/*
 * Factory methods for two navigation actions leaving the brand screen, each returned as a
 * NavDirections that pairs an action id with an argument Bundle. Each action keeps its arguments
 * in a raw HashMap keyed by argument name, filled completely in its private constructor, and its
 * setters mutate that map and return this for chaining. getArguments copies the map into a fresh
 * Bundle on each call. ToPdp carries a product code and two ints, and ToChooseProduct carries a
 * concept code.
 */
package cz.mitalor.feature.aa.brand.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.aa_brand.R;

import java.util.HashMap;

public class BrandFragmentDirections {
  /**
   * Returns a new mutable instance on every call; a null conceptCode throws
   * IllegalArgumentException from the constructor.
   */
  @NonNull
  public static ToChooseProduct toChooseProduct(@NonNull String conceptCode) {
    return new ToChooseProduct(conceptCode);
  }

  /**
   * The two ints are not range-checked, so zero or negative values pass through unchanged.
   */
  @NonNull
  public static ToPdp toPdp(@NonNull String productCode, int thumbnailWidth,
      int thumbnailQuality) {
    return new ToPdp(productCode, thumbnailWidth, thumbnailQuality);
  }

  public static class ToPdp implements NavDirections {
    /**
     * Holds the String productCode and the two ints boxed as Integer; the constructor sets all
     * three keys, so the getters never meet a missing key.
     */
    private final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPdp(@NonNull String productCode, int thumbnailWidth, int thumbnailQuality) {
      if (productCode == null) {
        throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
      }
      this.values.put("productCode", productCode);
      // Stored boxed; getArguments and the getters unbox them again.
      this.values.put("thumbnailWidth", thumbnailWidth);
      this.values.put("thumbnailQuality", thumbnailQuality);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToPdp setProductCode(@NonNull String productCode) {
      if (productCode == null) {
        throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
      }
      this.values.put("productCode", productCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToPdp setThumbnailWidth(int thumbnailWidth) {
      this.values.put("thumbnailWidth", thumbnailWidth);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToPdp setThumbnailQuality(int thumbnailQuality) {
      this.values.put("thumbnailQuality", thumbnailQuality);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The action id from this module's R, which the navigation controller looks up in its graph
      // to pick the destination.
      return R.id.to_pdp;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built per call, so setters called later do not alter a Bundle returned
      // earlier.
      Bundle __result = new Bundle();
      if (values.containsKey("productCode")) {
        String productCode = (String) values.get("productCode");
        __result.putString("productCode", productCode);
      }
      if (values.containsKey("thumbnailWidth")) {
        // The cast unboxes the stored Integer; a value of another type would throw
        // ClassCastException here.
        int thumbnailWidth = (int) values.get("thumbnailWidth");
        __result.putInt("thumbnailWidth", thumbnailWidth);
      }
      if (values.containsKey("thumbnailQuality")) {
        int thumbnailQuality = (int) values.get("thumbnailQuality");
        __result.putInt("thumbnailQuality", thumbnailQuality);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductCode() {
      return (String) values.get("productCode");
    }

    @SuppressWarnings("unchecked")
    public int getThumbnailWidth() {
      // Unboxing a missing key would throw NullPointerException, which the constructor's puts rule
      // out.
      return (int) values.get("thumbnailWidth");
    }

    @SuppressWarnings("unchecked")
    public int getThumbnailQuality() {
      return (int) values.get("thumbnailQuality");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPdp that = (ToPdp) object;
      if (values.containsKey("productCode") != that.values.containsKey("productCode")) {
        return false;
      }
      if (getProductCode() != null ? !getProductCode().equals(that.getProductCode()) : that.getProductCode() != null) {
        return false;
      }
      if (values.containsKey("thumbnailWidth") != that.values.containsKey("thumbnailWidth")) {
        return false;
      }
      // Ints are compared by value, after the presence check above.
      if (getThumbnailWidth() != that.getThumbnailWidth()) {
        return false;
      }
      if (values.containsKey("thumbnailQuality") != that.values.containsKey("thumbnailQuality")) {
        return false;
      }
      if (getThumbnailQuality() != that.getThumbnailQuality()) {
        return false;
      }
      // The action id is fixed for the class, so it never differs between two ToPdp instances; it
      // keeps equality in step with hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProductCode() != null ? getProductCode().hashCode() : 0);
      // For productCode "a" (hash 97), width 100 and quality 80: 31 + 97 = 128, then 128 * 31 +
      // 100 = 4068, then 4068 * 31 + 80 = 126188, and the last step adds the action id to 126188 *
      // 31 = 3911828.
      result = 31 * result + getThumbnailWidth();
      result = 31 * result + getThumbnailQuality();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Puts the action id ahead of the argument values, for example
      // "ToPdp(actionId=…){productCode=a, thumbnailWidth=100, thumbnailQuality=80}".
      return "ToPdp(actionId=" + getActionId() + "){"
          + "productCode=" + getProductCode()
          + ", thumbnailWidth=" + getThumbnailWidth()
          + ", thumbnailQuality=" + getThumbnailQuality()
          + "}";
    }
  }

  /**
   * Action carrying only a concept code; the constructor and the setter both reject null with
   * IllegalArgumentException.
   */
  public static class ToChooseProduct implements NavDirections {
    private final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    private ToChooseProduct(@NonNull String conceptCode) {
      if (conceptCode == null) {
        throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
      }
      this.values.put("conceptCode", conceptCode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToChooseProduct setConceptCode(@NonNull String conceptCode) {
      if (conceptCode == null) {
        throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
      }
      this.values.put("conceptCode", conceptCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The action id from this module's R for the concept-to-product route.
      return R.id.to_choose_product;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The key is always present after construction, so the Bundle always holds a non-null
      // "conceptCode".
      Bundle __result = new Bundle();
      if (values.containsKey("conceptCode")) {
        String conceptCode = (String) values.get("conceptCode");
        __result.putString("conceptCode", conceptCode);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConceptCode() {
      return (String) values.get("conceptCode");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToChooseProduct that = (ToChooseProduct) object;
      if (values.containsKey("conceptCode") != that.values.containsKey("conceptCode")) {
        return false;
      }
      // String equality by value; the null branch is kept although the constructor and setter
      // never store null.
      if (getConceptCode() != null ? !getConceptCode().equals(that.getConceptCode()) : that.getConceptCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // For conceptCode "a" this step gives 31 * 1 + 97 = 128, and the next line multiplies by 31
      // and adds the action id.
      result = 31 * result + (getConceptCode() != null ? getConceptCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ToChooseProduct(actionId=" + getActionId() + "){"
          + "conceptCode=" + getConceptCode()
          + "}";
    }
  }
}
