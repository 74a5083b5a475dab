/*
 * Describes the navigation action from the catalogue screen to the page detail screen, together
 * with its four arguments. The factory creates a ToPageDetail that stores the arguments in a map
 * under fixed keys, and setters can overwrite them. getArguments turns the map into a Bundle with
 * the same keys, which CataloguePageDetailFragmentArgs.fromBundle reads back on the destination.
 * getActionId supplies the navigation action id.
 */
package cz.mitalor.feature.aa.catalogue.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.aa.catalogue.R;

import java.util.HashMap;

public class CatalogueFragmentDirections {
  /**
   * All four values are required here, matching fromBundle on the receiving side, which throws if
   * any key is absent.
   */
  @NonNull
  public static ToPageDetail toPageDetail(int pageIndex, int thumbnailWidth,
      int thumbnailQuality, boolean hasProducts) {
    return new ToPageDetail(pageIndex, thumbnailWidth, thumbnailQuality, hasProducts);
  }

  public static class ToPageDetail implements NavDirections {
    /**
     * The map is raw and holds boxed Integer and Boolean values; the string keys must match those
     * read by CataloguePageDetailFragmentArgs.fromBundle.
     */
    public final HashMap arguments = new HashMap();

    public ToPageDetail(int pageIndex, int thumbnailWidth, int thumbnailQuality,
        boolean hasProducts) {
      // The constructor stores all four keys, so a fresh instance passes every containsKey check
      // in getArguments and every getter finds a value.
      this.arguments.put("pageIndex", pageIndex);
      this.arguments.put("thumbnailWidth", thumbnailWidth);
      this.arguments.put("thumbnailQuality", thumbnailQuality);
      this.arguments.put("hasProducts", hasProducts);
    }

    /**
     * Each setter overwrites one key and returns this, so calls can be chained before navigating.
     */
    @NonNull
    public ToPageDetail setPageIndex(int pageIndex) {
      this.arguments.put("pageIndex", pageIndex);
      return this;
    }

    @NonNull
    public ToPageDetail setThumbnailWidth(int thumbnailWidth) {
      this.arguments.put("thumbnailWidth", thumbnailWidth);
      return this;
    }

    @NonNull
    public ToPageDetail setThumbnailQuality(int thumbnailQuality) {
      this.arguments.put("thumbnailQuality", thumbnailQuality);
      return this;
    }

    @NonNull
    public ToPageDetail setHasProducts(boolean hasProducts) {
      this.arguments.put("hasProducts", hasProducts);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each value is copied into the Bundle under its own key with the matching typed put, which
      // is the form fromBundle reads with getInt and getBoolean.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("pageIndex")) {
        int pageIndex = (int) arguments.get("pageIndex");
        __outArguments.putInt("pageIndex", pageIndex);
      }
      if (arguments.containsKey("thumbnailWidth")) {
        int thumbnailWidth = (int) arguments.get("thumbnailWidth");
        __outArguments.putInt("thumbnailWidth", thumbnailWidth);
      }
      if (arguments.containsKey("thumbnailQuality")) {
        int thumbnailQuality = (int) arguments.get("thumbnailQuality");
        __outArguments.putInt("thumbnailQuality", thumbnailQuality);
      }
      if (arguments.containsKey("hasProducts")) {
        boolean hasProducts = (boolean) arguments.get("hasProducts");
        __outArguments.putBoolean("hasProducts", hasProducts);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // A fixed resource id: every instance of this class names the same navigation action.
      return R.id.to_pageDetail;
    }

    public int getPageIndex() {
      return (int) arguments.get("pageIndex");
    }

    public int getThumbnailWidth() {
      return (int) arguments.get("thumbnailWidth");
    }

    public int getThumbnailQuality() {
      return (int) arguments.get("thumbnailQuality");
    }

    public boolean getHasProducts() {
      return (boolean) arguments.get("hasProducts");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPageDetail that = (ToPageDetail) object;
      // Equality checks, for each key, first that both sides hold it and then that the values
      // match; the action id is compared last.
      if (arguments.containsKey("pageIndex") != that.arguments.containsKey("pageIndex")) {
        return false;
      }
      if (getPageIndex() != that.getPageIndex()) {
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
      if (arguments.containsKey("hasProducts") != that.arguments.containsKey("hasProducts")) {
        return false;
      }
      if (getHasProducts() != that.getHasProducts()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the four values and the action id with factor 31 in the order equals compares
      // them, for example pageIndex 2, width 300, quality 80 and hasProducts true give
      // ((((31+2)*31+300)*31+80)*31+1)*31 = 39490404 plus the action id.
      int result = 1;
      result = 31 * result + getPageIndex();
      result = 31 * result + getThumbnailWidth();
      result = 31 * result + getThumbnailQuality();
      result = 31 * result + (getHasProducts() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id leads the text, then each argument in declaration order.
      return "ToPageDetail(actionId=" + getActionId() + "){"
          + "pageIndex=" + getPageIndex() + ", "
          + "thumbnailWidth=" + getThumbnailWidth() + ", "
          + "thumbnailQuality=" + getThumbnailQuality() + ", "
          + "hasProducts=" + getHasProducts()
          + "}";
    }
  }
}
