/*
 * toPdp is a shortcut for the ToPdp constructor. The action keeps its three values in one map, its
 * setters overwrite entries and return the same object for chaining, and a NavController
 * navigating with it reads getActionId and getArguments. equals, hashCode and toString read the
 * values back through the typed getters.
 */
package cz.mitalor.feature.aa.webview.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.aa.webview.R;

import java.util.HashMap;

/**
 * Navigation actions from the anonymous-area web view fragment.
 */
public class AAWebViewFragmentDirections {
  @NonNull
  public static ToPdp toPdp(@NonNull String productCode, int thumbnailWidth, int thumbnailQuality) {
    // Delegates to the constructor, so the same null check on productCode applies here.
    return new ToPdp(productCode, thumbnailWidth, thumbnailQuality);
  }

  /**
   * Arguments are kept in an untyped map under their argument names. getArguments copies them into
   * a Bundle under the same keys.
   */
  public static class ToPdp implements NavDirections {
    /**
     * Keys are the argument names; values are one String and two boxed Integers.
     */
    public final HashMap values = new HashMap();

    public ToPdp(@NonNull String productCode, int thumbnailWidth, int thumbnailQuality) {
      // Null is checked at runtime because @NonNull alone does not stop a null being passed.
      if (productCode == null) {
        throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
      }
      // Each put uses the exact argument name that getArguments later uses as the Bundle key.
      this.values.put("productCode", productCode);
      this.values.put("thumbnailWidth", thumbnailWidth);
      this.values.put("thumbnailQuality", thumbnailQuality);
    }

    /**
     * Repeats the constructor's null check so a chain of setters cannot store a null productCode.
     */
    @NonNull
    public ToPdp setProductCode(@NonNull String productCode) {
      if (productCode == null) {
        throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
      }
      this.values.put("productCode", productCode);
      return this;
    }

    /**
     * No range check: any int, including 0 or a negative value, is stored as given.
     */
    @NonNull
    public ToPdp setThumbnailWidth(int thumbnailWidth) {
      this.values.put("thumbnailWidth", thumbnailWidth);
      return this;
    }

    @NonNull
    public ToPdp setThumbnailQuality(int thumbnailQuality) {
      this.values.put("thumbnailQuality", thumbnailQuality);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes made to it never touch values.
      Bundle __outBundle = new Bundle();
      // The constructor puts all three keys, so these checks always pass for instances built
      // through it.
      if (values.containsKey("productCode")) {
        String productCode = (String) values.get("productCode");
        __outBundle.putString("productCode", productCode);
      }
      if (values.containsKey("thumbnailWidth")) {
        // The ints were autoboxed on put. This cast unboxes them.
        int thumbnailWidth = (int) values.get("thumbnailWidth");
        __outBundle.putInt("thumbnailWidth", thumbnailWidth);
      }
      if (values.containsKey("thumbnailQuality")) {
        int thumbnailQuality = (int) values.get("thumbnailQuality");
        __outBundle.putInt("thumbnailQuality", thumbnailQuality);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The same resource id for every ToPdp, so every instance targets one action.
      return R.id.to_pdp;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductCode() {
      return (String) values.get("productCode");
    }

    @SuppressWarnings("unchecked")
    public int getThumbnailWidth() {
      return (int) values.get("thumbnailWidth");
    }

    @SuppressWarnings("unchecked")
    public int getThumbnailQuality() {
      return (int) values.get("thumbnailQuality");
    }

    /**
     * Two actions are equal when key presence, the values and the action id all match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPdp that = (ToPdp) object;
      // Key presence is compared before each value, in productCode, thumbnailWidth,
      // thumbnailQuality order, and the method returns false at the first mismatch.
      if (values.containsKey("productCode") != that.values.containsKey("productCode")) {
        return false;
      }
      if (getProductCode() != null ? !getProductCode().equals(that.getProductCode()) : that.getProductCode() != null) {
        return false;
      }
      if (values.containsKey("thumbnailWidth") != that.values.containsKey("thumbnailWidth")) {
        return false;
      }
      if (getThumbnailWidth() != that.getThumbnailWidth()) {
        return false;
      }
      if (values.containsKey("thumbnailQuality") != that.values.containsKey("thumbnailQuality")) {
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
      // Hashes the same fields equals compares, with multiplier 31. A null productCode contributes
      // 0.
      int result = 1;
      // For productCode "A" (hash 65), width 100 and quality 80: 31 + 65 = 96, 31 * 96 + 100 =
      // 3076, 31 * 3076 + 80 = 95436, then 31 * 95436 plus the action id.
      result = 31 * result + (getProductCode() != null ? getProductCode().hashCode() : 0);
      result = 31 * result + getThumbnailWidth();
      result = 31 * result + getThumbnailQuality();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Example output: ToPdp(actionId=<id>){productCode=A, thumbnailWidth=100,
      // thumbnailQuality=80}.
      return "ToPdp(actionId=" + getActionId() + "){"
          + "productCode=" + getProductCode()
          + ", thumbnailWidth=" + getThumbnailWidth()
          + ", thumbnailQuality=" + getThumbnailQuality()
          + "}";
    }
  }
}
