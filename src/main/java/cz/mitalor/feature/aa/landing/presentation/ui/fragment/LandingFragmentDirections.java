/*
 * Lists every navigation action the landing screen can fire and the arguments each one carries.
 * Actions with no arguments (toPbs, toPopUp, toSearch) return a plain ActionOnlyNavDirections that
 * holds only the action id. The others return a class that keeps its arguments in a HashMap and
 * turns them into a Bundle in getArguments. Required arguments come in through the factory and are
 * null-checked there, while ToLogin's single optional flag starts unset and falls back to false.
 * The objects are mutable, so a setter called after handing one on changes what it reports later.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import java.io.Serializable;
import java.util.HashMap;

import cz.mitalor.feature.aa.landing.R;

/**
 * Navigation actions leaving the landing screen; each factory returns a new, mutable directions
 * object whose arguments travel in the destination Bundle under their argument names.
 */
public class LandingFragmentDirections {
  /**
   * A null id throws IllegalArgumentException from the ToBrand constructor, before any navigation
   * happens.
   */
  @NonNull
  public static ToBrand toBrand(@NonNull String id) {
    return new ToBrand(id);
  }

  @NonNull
  public static ToChooseProduct toChooseProduct(@NonNull String conceptCode) {
    return new ToChooseProduct(conceptCode);
  }

  @NonNull
  public static ToLogin toLogin() {
    return new ToLogin();
  }

  @NonNull
  public static NavDirections toPbs() {
    // No argument Bundle is needed, so the stock action-only directions object carries just the
    // action id.
    return new ActionOnlyNavDirections(R.id.to_pbs);
  }

  @NonNull
  public static ToPdp toPdp(@NonNull String productCode, int thumbnailWidth, int thumbnailQuality) {
    return new ToPdp(productCode, thumbnailWidth, thumbnailQuality);
  }

  @NonNull
  public static NavDirections toPopUp() {
    return new ActionOnlyNavDirections(R.id.to_pop_up);
  }

  @NonNull
  public static ToRegistrationWebview toRegistrationWebview(@NonNull Uri uri) {
    return new ToRegistrationWebview(uri);
  }

  @NonNull
  public static NavDirections toSearch() {
    return new ActionOnlyNavDirections(R.id.to_search);
  }

  @NonNull
  public static ToWebview toWebview(@NonNull Uri uri) {
    return new ToWebview(uri);
  }

  /**
   * Carries the single required id string, stored under the key id in both the map and the Bundle.
   */
  public static class ToBrand implements NavDirections {
    public final HashMap argumentMap = new HashMap();
    public ToBrand(@NonNull String id) {
      // Annotations do not stop a Java caller from passing null, so this fails fast with the
      // argument name instead of letting null into the map.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("id", id);
    }

    @NonNull
    public ToBrand setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor sets id and setId rejects null, so this branch copies a non-null string.
      if (argumentMap.containsKey("id")) {
        String id = (String) argumentMap.get("id");
        __result.putString("id", id);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_brand;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) argumentMap.get("id");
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
      // Compares key presence, then the values with a null-safe equals, then the action id; all
      // three must agree.
      if (argumentMap.containsKey("id") != that.argumentMap.containsKey("id")) {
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
      // With id hash h and action id a this is 31·(31 + h) + a, that is 961 + 31·h + a, computed
      // in wrapping int arithmetic.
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

  /**
   * Carries the required conceptCode string under the key conceptCode, with the same null check
   * and equality rules as ToBrand's id.
   */
  public static class ToChooseProduct implements NavDirections {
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
      Bundle __result = new Bundle();
      if (argumentMap.containsKey("conceptCode")) {
        String conceptCode = (String) argumentMap.get("conceptCode");
        __result.putString("conceptCode", conceptCode);
      }
      return __result;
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
      result = 31 * result + (getConceptCode() != null ? getConceptCode().hashCode() : 0);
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

  /**
   * Unlike the other classes, its map starts empty, because isFromAA is optional and defaults to
   * false.
   */
  public static class ToLogin implements NavDirections {
    public final HashMap argumentMap = new HashMap();
    public ToLogin() {
    }

    @NonNull
    public ToLogin setIsFromAA(boolean isFromAA) {
      // Stored boxed; once set, the key counts as present in equals, even when the value is false.
      this.argumentMap.put("isFromAA", isFromAA);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle always holds isFromAA, false when it was never set, so the destination never
      // finds the key missing.
      if (argumentMap.containsKey("isFromAA")) {
        boolean isFromAA = (boolean) argumentMap.get("isFromAA");
        __result.putBoolean("isFromAA", isFromAA);
      } else {
        __result.putBoolean("isFromAA", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_login;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAA() {
      // Falls back to false when the flag is unset, the same default getArguments writes, so the
      // getter and the Bundle agree.
      return argumentMap.containsKey("isFromAA") ? (boolean) argumentMap.get("isFromAA") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToLogin that = (ToLogin) object;
      // An object with isFromAA set explicitly to false does not equal a fresh one, because key
      // presence is compared first, even though both send false and share a hash code.
      if (argumentMap.containsKey("isFromAA") != that.argumentMap.containsKey("isFromAA")) {
        return false;
      }
      if (getIsFromAA() != that.getIsFromAA()) {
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
      // true contributes 1 and false 0. With the flag true the result is 31·(31 + 1) + a = 992 +
      // a; otherwise it is 961 + a.
      result = 31 * result + (getIsFromAA() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToLogin(actionId=" + getActionId() + "){"
          + "isFromAA=" + getIsFromAA()
          + "}";
    }
  }

  /**
   * Holds the same three arguments and action id as the pop-up's ToPdp, but equals requires the
   * same class, so an instance never equals one of those.
   */
  public static class ToPdp implements NavDirections {
    public final HashMap argumentMap = new HashMap();
    public ToPdp(@NonNull String productCode, int thumbnailWidth, int thumbnailQuality) {
      if (productCode == null) {
        throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("productCode", productCode);
      // Width and quality are stored as boxed Integers; the getters can unbox them safely only
      // because the constructor always puts both keys.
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
      Bundle __result = new Bundle();
      if (argumentMap.containsKey("productCode")) {
        String productCode = (String) argumentMap.get("productCode");
        __result.putString("productCode", productCode);
      }
      // The stored Integer is unboxed back to an int before putInt, so the destination receives
      // the value unchanged.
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
      // Each of the three arguments is checked for presence and then for value, and the action id
      // last, so equality means identical arguments to the same destination.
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
      // Example: product code hash h, width 200, quality 75 and action id a give 923,521 +
      // 29,791·h + 961·200 + 31·75 + a = 1,118,046 + 29,791·h + a.
      result = 31 * result + (getProductCode() != null ? getProductCode().hashCode() : 0);
      result = 31 * result + getThumbnailWidth();
      result = 31 * result + getThumbnailQuality();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads every value through the getters, so it shows the current map contents, including
      // changes made by later setter calls.
      return "ToPdp(actionId=" + getActionId() + "){"
          + "productCode=" + getProductCode()
          + ", thumbnailWidth=" + getThumbnailWidth()
          + ", thumbnailQuality=" + getThumbnailQuality()
          + "}";
    }
  }

  /**
   * Carries one required Uri like ToWebview but under its own action id, and the class check in
   * equals keeps the two apart even for the same Uri.
   */
  public static class ToRegistrationWebview implements NavDirections {
    public final HashMap argumentMap = new HashMap();
    public ToRegistrationWebview(@NonNull Uri uri) {
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("uri", uri);
    }

    @NonNull
    public ToRegistrationWebview setUri(@NonNull Uri uri) {
      // Repeats the constructor's check, so the map never holds a null uri and getUri stays
      // non-null.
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
        // android.net.Uri implements Parcelable, so the Uri is stored with putParcelable and read
        // back as a parcelable under the key uri.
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
      return R.id.to_registration_webview;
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
      ToRegistrationWebview that = (ToRegistrationWebview) object;
      if (argumentMap.containsKey("uri") != that.argumentMap.containsKey("uri")) {
        return false;
      }
      // Uses Uri.equals, so two equal Uris built separately compare equal.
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
      result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRegistrationWebview(actionId=" + getActionId() + "){"
          + "uri=" + getUri()
          + "}";
    }
  }

  /**
   * The general web view action; it has the same single Uri argument as ToRegistrationWebview but
   * a different action id.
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
      // Uri hash h and action id a fold to 961 + 31·h + a, so equal Uris under the same action
      // hash alike, as equals requires.
      result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the Uri's string form, for logging.
      return "ToWebview(actionId=" + getActionId() + "){"
          + "uri=" + getUri()
          + "}";
    }
  }
}
