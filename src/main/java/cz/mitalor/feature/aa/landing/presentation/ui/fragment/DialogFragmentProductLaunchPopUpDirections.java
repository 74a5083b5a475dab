/*
 * Builds the to_pdp navigation action. toPdp creates a ToPdp that holds conceptCode,
 * thumbnailWidth and thumbnailQuality in a map, the chainable setters overwrite those entries, and
 * navigation reads the action through getActionId and getArguments. equals and hashCode compare by
 * arguments and action id, so two actions built with the same values are interchangeable.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.aa.landing.R;

import java.util.HashMap;

public class DialogFragmentProductLaunchPopUpDirections {
  @NonNull
  public static ToPdp toPdp(@NonNull String conceptCode, int thumbnailWidth, int thumbnailQuality) {
    return new ToPdp(conceptCode, thumbnailWidth, thumbnailQuality);
  }

  public static class ToPdp implements NavDirections {
    /**
     * Raw map from argument name to value. The ints are stored boxed as Integer and unboxed again
     * by the getters and by getArguments.
     */
    public final HashMap arguments = new HashMap();

    public ToPdp(@NonNull String conceptCode, int thumbnailWidth, int thumbnailQuality) {
      // conceptCode is rejected with IllegalArgumentException when null, both here and in
      // setConceptCode, so these paths never store a null for it.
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
    public Bundle getArguments() {
      // Copies into a new Bundle only the keys present in the map, under the same names. Since the
      // constructor puts all three keys, a ToPdp made through it yields a Bundle with all three.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("conceptCode")) {
        String conceptCode = (String) arguments.get("conceptCode");
        __outBundle.putString("conceptCode", conceptCode);
      }
      if (arguments.containsKey("thumbnailWidth")) {
        int thumbnailWidth = (int) arguments.get("thumbnailWidth");
        __outBundle.putInt("thumbnailWidth", thumbnailWidth);
      }
      if (arguments.containsKey("thumbnailQuality")) {
        int thumbnailQuality = (int) arguments.get("thumbnailQuality");
        __outBundle.putInt("thumbnailQuality", thumbnailQuality);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.to_pdp;
    }

    @NonNull
    public String getConceptCode() {
      return (String) arguments.get("conceptCode");
    }

    @SuppressWarnings("unchecked")
    public int getThumbnailWidth() {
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
      // For each argument, presence of the key is compared before the value, and the action id is
      // compared last. The ints are compared with != after unboxing.
      if (arguments.containsKey("conceptCode") != that.arguments.containsKey("conceptCode")) {
        return false;
      }
      if (getConceptCode() != null ? !getConceptCode().equals(that.getConceptCode()) : that.getConceptCode() != null) {
        return false;
      }
      if (arguments.containsKey("thumbnailWidth") != that.arguments.containsKey("thumbnailWidth")) {
        return false;
      }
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
      // Multiplies by 31 at each step. With a conceptCode hash h, width 100, quality 80 and action
      // id a, the result is (((31 + h) * 31 + 100) * 31 + 80) * 31 + a, wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getConceptCode() != null ? getConceptCode().hashCode() : 0);
      result = 31 * result + getThumbnailWidth();
      result = 31 * result + getThumbnailQuality();
      result = 31 * result + getActionId();
      return result;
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
}
