/*
 * Holds the four arguments that the page detail screen receives: page index, thumbnail width,
 * thumbnail quality and whether the page has products. fromBundle rebuilds them from the Bundle
 * written by CatalogueFragmentDirections.ToPageDetail.getArguments and rejects a Bundle that lacks
 * any key, while toBundle writes them back under the same keys. Values live in a raw map of boxed
 * values, and the Builder copies that map so edits can be made before build creates a new
 * instance.
 */
package cz.mitalor.feature.aa.catalogue.presentation.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CataloguePageDetailFragmentArgs implements NavArgs {
  /**
   * The getters unbox values from this map, so reading a key that is absent, as on an instance
   * from the empty constructor, throws NullPointerException.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; fromBundle fills it key by key.
   */
  public CataloguePageDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public CataloguePageDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CataloguePageDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CataloguePageDetailFragmentArgs __result = new CataloguePageDetailFragmentArgs();
    // The class loader is set before any key is read from the bundle.
    bundle.setClassLoader(CataloguePageDetailFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order and the first missing one throws: a bundle holding
    // pageIndex but not thumbnailWidth fails with an IllegalArgumentException naming
    // thumbnailWidth, and the partly filled result is discarded.
    if (bundle.containsKey("pageIndex")) {
      // Bundle.getInt returns 0 if the key holds a value of another type, so only the presence of
      // a key is validated, not its type.
      int pageIndex = bundle.getInt("pageIndex");
      __result.arguments.put("pageIndex", pageIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"pageIndex\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("thumbnailWidth")) {
      int thumbnailWidth = bundle.getInt("thumbnailWidth");
      __result.arguments.put("thumbnailWidth", thumbnailWidth);
    } else {
      throw new IllegalArgumentException("Required argument \"thumbnailWidth\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("thumbnailQuality")) {
      int thumbnailQuality = bundle.getInt("thumbnailQuality");
      __result.arguments.put("thumbnailQuality", thumbnailQuality);
    } else {
      throw new IllegalArgumentException("Required argument \"thumbnailQuality\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hasProducts")) {
      boolean hasProducts = bundle.getBoolean("hasProducts");
      __result.arguments.put("hasProducts", hasProducts);
    } else {
      throw new IllegalArgumentException("Required argument \"hasProducts\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPageIndex() {
    return (int) arguments.get("pageIndex");
  }

  @SuppressWarnings("unchecked")
  public int getThumbnailWidth() {
    return (int) arguments.get("thumbnailWidth");
  }

  @SuppressWarnings("unchecked")
  public int getThumbnailQuality() {
    return (int) arguments.get("thumbnailQuality");
  }

  @SuppressWarnings("unchecked")
  public boolean getHasProducts() {
    return (boolean) arguments.get("hasProducts");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written, so a bundle from an incomplete instance will fail
    // in fromBundle.
    Bundle __result = new Bundle();
    if (arguments.containsKey("pageIndex")) {
      int pageIndex = (int) arguments.get("pageIndex");
      __result.putInt("pageIndex", pageIndex);
    }
    if (arguments.containsKey("thumbnailWidth")) {
      int thumbnailWidth = (int) arguments.get("thumbnailWidth");
      __result.putInt("thumbnailWidth", thumbnailWidth);
    }
    if (arguments.containsKey("thumbnailQuality")) {
      int thumbnailQuality = (int) arguments.get("thumbnailQuality");
      __result.putInt("thumbnailQuality", thumbnailQuality);
    }
    if (arguments.containsKey("hasProducts")) {
      boolean hasProducts = (boolean) arguments.get("hasProducts");
      __result.putBoolean("hasProducts", hasProducts);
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
    CataloguePageDetailFragmentArgs that = (CataloguePageDetailFragmentArgs) object;
    // Key presence is compared before each value, in the same order as fromBundle reads them.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same 31-based mixing as ToPageDetail without the action id, so pageIndex 2, width
    // 300, quality 80 and hasProducts true give ((((31+2)*31+300)*31+80)*31+1) = 1273884, and
    // equal instances get equal hashes.
    int result = 1;
    result = 31 * result + getPageIndex();
    result = 31 * result + getThumbnailWidth();
    result = 31 * result + getThumbnailQuality();
    result = 31 * result + (getHasProducts() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CataloguePageDetailFragmentArgs{"
        + "pageIndex=" + getPageIndex()
        + ", thumbnailWidth=" + getThumbnailWidth()
        + ", thumbnailQuality=" + getThumbnailQuality()
        + ", hasProducts=" + getHasProducts()
        + "}";
  }

  /**
   * Collects argument values in its own map before creating an immutable-by-use args object.
   */
  public static class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Copies the entries of original, so setters on the builder leave original unchanged.
     */
    @SuppressWarnings("unchecked")
    public Builder(CataloguePageDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Sets all four keys at once, so build yields an instance whose getters and toBundle cover
     * every argument.
     */
    @SuppressWarnings("unchecked")
    public Builder(int pageIndex, int thumbnailWidth, int thumbnailQuality, boolean hasProducts) {
      this.arguments.put("pageIndex", pageIndex);
      this.arguments.put("thumbnailWidth", thumbnailWidth);
      this.arguments.put("thumbnailQuality", thumbnailQuality);
      this.arguments.put("hasProducts", hasProducts);
    }

    @NonNull
    public CataloguePageDetailFragmentArgs build() {
      // The new instance copies this map in its constructor, so later builder setters do not alter
      // an args object already built.
      CataloguePageDetailFragmentArgs result = new CataloguePageDetailFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter overwrites one key and returns the builder for chaining.
     */
    @NonNull
    public Builder setPageIndex(int pageIndex) {
      this.arguments.put("pageIndex", pageIndex);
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

    @NonNull
    public Builder setHasProducts(boolean hasProducts) {
      this.arguments.put("hasProducts", hasProducts);
      return this;
    }

    /**
     * The builder getters read the same map and unbox the same way, so they throw
     * NullPointerException for a key copied from an original that lacked it.
     */
    @SuppressWarnings("unchecked")
    public int getPageIndex() {
      return (int) arguments.get("pageIndex");
    }

    @SuppressWarnings("unchecked")
    public int getThumbnailWidth() {
      return (int) arguments.get("thumbnailWidth");
    }

    @SuppressWarnings("unchecked")
    public int getThumbnailQuality() {
      return (int) arguments.get("thumbnailQuality");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasProducts() {
      return (boolean) arguments.get("hasProducts");
    }
  }
}
