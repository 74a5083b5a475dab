/*
 * Builds navigation requests from the catalogue page detail screen to three destinations: choosing
 * a product, a product detail page and a web view. Each static factory calls a private
 * constructor, which checks its arguments and stores them in a map keyed by argument name. Chained
 * setters may overwrite those values before the object is passed to navigation. Navigation reads
 * the target through getActionId and the values through getArguments, which copies the map into a
 * Bundle. equals and hashCode compare the action id and the stored values, so two requests with
 * the same arguments count as equal.
 */
package cz.mitalor.feature.aa.catalogue.presentation.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.aa.catalogue.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The private constructors make these factories the only way to create each direction object.
 */
public class CataloguePageDetailFragmentDirections {
  @NonNull
  public static ToChooseProduct toChooseProduct(@NonNull String conceptCode) {
    return new ToChooseProduct(conceptCode);
  }

  @NonNull
  public static ToPdp toPdp(@NonNull String conceptCode, int thumbnailWidth,
      int thumbnailQuality) {
    return new ToPdp(conceptCode, thumbnailWidth, thumbnailQuality);
  }

  @NonNull
  public static ToWebview toWebview(@NonNull Uri uri) {
    return new ToWebview(uri);
  }

  public static class ToChooseProduct implements NavDirections {
    /**
     * The map is public, untyped and mutable, with argument names as keys. The constructor always
     * puts "conceptCode", so getArguments always emits it.
     */
    public final HashMap arguments = new HashMap();

    private ToChooseProduct(@NonNull String conceptCode) {
      // @NonNull is not enforced at runtime, so this check turns a null into an
      // IllegalArgumentException at construction instead of a null string in the Bundle.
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
      // Replaces the previous value and returns this, so several setters can be chained on one
      // object.
      this.arguments.put("conceptCode", conceptCode);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing it later does not touch the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("conceptCode")) {
        String conceptCode = (String) arguments.get("conceptCode");
        __result.putString("conceptCode", conceptCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_choose_product;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getConceptCode() {
      return (String) arguments.get("conceptCode");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // With a code hash h and an action id a, the result is 31 * (31 + h) + a. A null code
      // contributes 0.
      result = 31 * result + (getConceptCode() != null ? getConceptCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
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
      // Presence is compared before the value, because getConceptCode returns null both for a
      // missing key and for a key mapped to null. This check keeps those two cases unequal.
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
    public String toString() {
      return "ToChooseProduct(actionId=" + getActionId() + "){"
          + "conceptCode=" + getConceptCode()
          + "}";
    }
  }

  public static class ToPdp implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * All three values are stored here, so the int getters below always find an entry to unbox.
     */
    private ToPdp(@NonNull String conceptCode, int thumbnailWidth, int thumbnailQuality) {
      if (conceptCode == null) {
        throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conceptCode", conceptCode);
      this.arguments.put("thumbnailWidth", thumbnailWidth);
      this.arguments.put("thumbnailQuality", thumbnailQuality);
    }

    @NonNull
    public ToPdp setConceptCode(@NonNull String conceptCode) {
      if (conceptCode == null) {
        throw new IllegalArgumentException("Argument \"conceptCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conceptCode", conceptCode);
      return this;
    }

    @NonNull
    public ToPdp setThumbnailWidth(int thumbnailWidth) {
      // Any int is accepted, since neither width nor quality is range-checked.
      this.arguments.put("thumbnailWidth", thumbnailWidth);
      return this;
    }

    @NonNull
    public ToPdp setThumbnailQuality(int thumbnailQuality) {
      this.arguments.put("thumbnailQuality", thumbnailQuality);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("conceptCode")) {
        String conceptCode = (String) arguments.get("conceptCode");
        // The value kept under "conceptCode" is written under the Bundle key "productCode", while
        // the two ints keep their own names. Renaming this key changes what the destination
        // receives.
        __result.putString("productCode", conceptCode);
      }
      if (arguments.containsKey("thumbnailWidth")) {
        // The cast unboxes the Integer that the constructor or a setter autoboxed.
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

    @NonNull
    @SuppressWarnings("unchecked")
    public String getConceptCode() {
      return (String) arguments.get("conceptCode");
    }

    @SuppressWarnings("unchecked")
    public int getThumbnailWidth() {
      // Unboxing a missing entry would throw NullPointerException, but the constructor always
      // stores one.
      return (int) arguments.get("thumbnailWidth");
    }

    @SuppressWarnings("unchecked")
    public int getThumbnailQuality() {
      return (int) arguments.get("thumbnailQuality");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Fields are folded in order: code, width, quality, action id. For example, with code hash
      // 0, width 100, quality 80 and action id a, the result is 31 * (31 * (31 * 31 + 100) + 80) +
      // a.
      result = 31 * result + (getConceptCode() != null ? getConceptCode().hashCode() : 0);
      result = 31 * result + getThumbnailWidth();
      result = 31 * result + getThumbnailQuality();
      result = 31 * result + getActionId();
      return result;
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
      if (arguments.containsKey("conceptCode") != that.arguments.containsKey("conceptCode")) {
        return false;
      }
      if (getConceptCode() != null ? !getConceptCode().equals(that.getConceptCode()) : that.getConceptCode() != null) {
        return false;
      }
      if (arguments.containsKey("thumbnailWidth") != that.arguments.containsKey("thumbnailWidth")) {
        return false;
      }
      // Both values are unboxed ints, so != compares them by number, not by reference.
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
    public String toString() {
      return "ToPdp(actionId=" + getActionId() + "){"
          + "conceptCode=" + getConceptCode()
          + ", thumbnailWidth=" + getThumbnailWidth()
          + ", thumbnailQuality=" + getThumbnailQuality()
          + "}";
    }
  }

  public static class ToWebview implements NavDirections {
    public final HashMap arguments = new HashMap();

    private ToWebview(@NonNull Uri uri) {
      // The same null guard as the other constructors, applied to the Uri.
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uri", uri);
    }

    @NonNull
    public ToWebview setUri(@NonNull Uri uri) {
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uri", uri);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uri")) {
        Uri uri = (Uri) arguments.get("uri");
        // android.net.Uri implements Parcelable, so this branch is the one taken. The uri == null
        // test would also send a null through putParcelable. The Serializable and exception
        // branches are reached only by argument types that are not Parcelable.
        if (Parcelable.class.isAssignableFrom(Uri.class) || uri == null) {
          __result.putParcelable("uri", Parcelable.class.cast(uri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __result.putSerializable("uri", Serializable.class.cast(uri));
        } else {
          // An argument type that is neither Parcelable nor Serializable cannot go into a Bundle,
          // so getArguments fails here instead of dropping the value.
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_webview;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Uri getUri() {
      return (Uri) arguments.get("uri");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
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
      ToWebview that = (ToWebview) object;
      if (arguments.containsKey("uri") != that.arguments.containsKey("uri")) {
        return false;
      }
      // Uri comparison relies on Uri.equals. A null on both sides counts as equal.
      if (getUri() != null ? !getUri().equals(that.getUri()) : that.getUri() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public String toString() {
      // The text shows the action id and the current Uri, which helps tell requests apart in logs.
      return "ToWebview(actionId=" + getActionId() + "){"
          + "uri=" + getUri()
          + "}";
    }
  }
}
