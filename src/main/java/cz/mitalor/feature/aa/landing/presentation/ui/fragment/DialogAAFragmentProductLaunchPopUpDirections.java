/*
 * Describes where the product-launch pop-up can navigate and with what arguments. Each static
 * factory returns a new directions object that keeps its arguments in a raw HashMap keyed by
 * argument name. Setters overwrite entries and return the same object for chaining; getArguments
 * copies the entries into a Bundle under the same names; getActionId names the navigation action
 * to run. equals and hashCode cover both the arguments and the action id, so two objects built
 * from the same values are interchangeable.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import java.io.Serializable;
import java.util.HashMap;

import cz.mitalor.feature.aa.landing.R;

/**
 * Navigation actions leaving the product-launch pop-up: the product page and the web view.
 */
public class DialogAAFragmentProductLaunchPopUpDirections {
  @NonNull
  public static ToPdp toPdp(@NonNull String productCode, int thumbnailWidth, int thumbnailQuality) {
    return new ToPdp(productCode, thumbnailWidth, thumbnailQuality);
  }

  @NonNull
  public static ToWebview toWebview(@NonNull Uri uri) {
    return new ToWebview(uri);
  }

  /**
   * All three arguments are present from construction, because the constructor stores each one;
   * only productCode is checked for null.
   */
  public static class ToPdp implements NavDirections {
    public final HashMap argumentMap = new HashMap();
    public ToPdp(@NonNull String productCode, int thumbnailWidth, int thumbnailQuality) {
      // The @NonNull annotation does not stop a Java caller from passing null, so this explicit
      // check keeps a null product code out of the map.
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
      // The int is boxed into the map and unboxed again by the getter; an int cannot be null, so
      // no check is needed.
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
      // A key is copied only if it is present; since the constructor sets all three, the Bundle
      // always holds productCode, thumbnailWidth and thumbnailQuality.
      Bundle __result = new Bundle();
      if (argumentMap.containsKey("productCode")) {
        String productCode = (String) argumentMap.get("productCode");
        __result.putString("productCode", productCode);
      }
      if (argumentMap.containsKey("thumbnailWidth")) {
        int thumbnailWidth = (int) argumentMap.get("thumbnailWidth");
        __result.putInt("thumbnailWidth", thumbnailWidth);
      }
      if (argumentMap.containsKey("thumbnailQuality")) {
        int thumbnailQuality = (int) argumentMap.get("thumbnailQuality");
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
      return (String) argumentMap.get("productCode");
    }

    @SuppressWarnings("unchecked")
    public int getThumbnailWidth() {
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
      // Key presence is compared before the value, so an object that has an argument set never
      // equals one that lacks it.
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
      // Product code hash h, width w, quality q and action id a fold to 923,521 + 29,791·h + 961·w
      // + 31·q + a in wrapping int arithmetic. With w = 100 and q = 80 that is 1,022,101 +
      // 29,791·h + a, and the same four values are the ones equals compares.
      result = 31 * result + (getProductCode() != null ? getProductCode().hashCode() : 0);
      result = 31 * result + getThumbnailWidth();
      result = 31 * result + getThumbnailQuality();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPdp(actionId=" + getActionId() + "){"
          + "productCode=" + getProductCode()
          + ", thumbnailWidth=" + getThumbnailWidth()
          + ", thumbnailQuality=" + getThumbnailQuality()
          + "}";
    }
  }

  /**
   * Carries one Uri argument, which must be non-null both at construction and in setUri.
   */
  public static class ToWebview implements NavDirections {
    public final HashMap argumentMap = new HashMap();
    public ToWebview(@NonNull Uri uri) {
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("uri", uri);
    }

    @NonNull
    public ToWebview setUri(@NonNull Uri uri) {
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("uri", uri);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (argumentMap.containsKey("uri")) {
        Uri uri = (Uri) argumentMap.get("uri");
        // android.net.Uri implements Parcelable, so the Uri is stored with putParcelable under the
        // key uri.
        if (Parcelable.class.isAssignableFrom(Uri.class) || uri == null) {
          __result.putParcelable("uri", Parcelable.class.cast(uri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __result.putSerializable("uri", Serializable.class.cast(uri));
        } else {
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_webview;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Uri getUri() {
      return (Uri) argumentMap.get("uri");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToWebview that = (ToWebview) object;
      if (argumentMap.containsKey("uri") != that.argumentMap.containsKey("uri")) {
        return false;
      }
      // Uris are compared with equals, so directions to equal Uris are equal even when the Uri
      // objects are distinct.
      if (getUri() != null ? !getUri().equals(that.getUri()) : that.getUri() != null) {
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
      // Uri hash h and action id a give 31·(31 + h) + a = 961 + 31·h + a.
      result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToWebview(actionId=" + getActionId() + "){"
          + "uri=" + getUri()
          + "}";
    }
  }
}
