/*
 * Offers a navigation action toward the wishlist: toWishlist returns directions holding only the
 * action id R.id.to_wishlist and passes no arguments.
 */
package cz.mitalor.feature.aa.shoppingbag.presentation.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cz.mitalor.feature.aa.shoppingbag.R;

public class ShoppingbagFragmentDirections {
    public ShoppingbagFragmentDirections() {
    }

    @NonNull
    public static NavDirections toWishlist() {
        return new ActionOnlyNavDirections(R.id.to_wishlist);
    }
}
