/*
 * Decides whether the market for a given locale in a market list has the requested e-commerce
 * flag, and returns PASSED or FAILED.
 */
package cz.mitalor.oriflamebrowser.legacy.util;

import android.util.Log;

import cz.mitalor.oriflamebackend.model.MarketItem;
import cz.mitalor.oriflamebackend.model.markets.AllMarkets;

import java.util.List;

public class MarketTypeChecker {

    public enum Result {
        PASSED,
        FAILED
    }

    /**
     * A null list, a null market collection, a locale missing from the list or a mismatched flag
     * all give FAILED.
     */
    public static Result checkForSameType(AllMarkets marketList, String locale, boolean ecommerce) {
        return (marketList != null && marketList.getMarkets() != null && matchesEcommerceType(marketList.getMarkets(), locale, ecommerce))
                ? Result.PASSED : Result.FAILED;
    }

    private static boolean matchesEcommerceType(List<MarketItem> marketItems, String locale, boolean ecommerce) {
        MarketItem marketNeedle = null;
        // The first item whose locale equals the argument is taken, and any later duplicates are
        // ignored.
        for (MarketItem current : marketItems) {
            if (current.getLocale().equals(locale)) {
                marketNeedle = current;
                break;
            }
        }

        if (marketNeedle == null) {
            Log.d("MarketTypeChecker", "Market is missing in marketlist");
            return false;
        }

        return (marketNeedle.isEcommerce() == ecommerce);
    }
}
