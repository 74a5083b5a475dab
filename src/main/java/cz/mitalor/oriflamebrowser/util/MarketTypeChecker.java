/*
 * Checks whether the current market's e-commerce flag matches the expected one and wraps the
 * answer in an already-completed Single.
 */
package cz.mitalor.oriflamebrowser.util;

import android.util.Log;

import cz.mitalor.oriflamebackend.domain.model.sitecore.MarketItem;

import io.reactivex.Single;

import java.util.List;

public class MarketTypeChecker {

    public enum Result {
        PASSED,
        FAILED,
        ERROR,
        SERVER_ERROR;
    }


    public static Single<Result> checkForSameType(List<MarketItem> markets, String currentMarketLocale, boolean shouldBeECommerce) {
        // Only PASSED or FAILED come from here: a null list, a locale not in the list or a flag
        // mismatch all give FAILED.
        if (markets != null && checkMarketInList(markets, currentMarketLocale, shouldBeECommerce)) {
            return Single.just(Result.PASSED);
        }

        return Single.just(Result.FAILED);
    }

    private static boolean checkMarketInList(List<MarketItem> markets, String currentMarketLocale, boolean shouldBeECommerce) {
        MarketItem item = null;
        for (MarketItem market : markets) {
            // Locales are compared exactly and case-sensitively; if the list holds duplicates, the
            // first match wins.
            if (market.getLocale().equals(currentMarketLocale)) {
                item = market;
                break;
            }
        }

        if (item == null) {
            Log.d("MarketTypeChecker", "Market is missing in marketlist");
            return false;
        }

        return item.isEcommerce() == shouldBeECommerce;
    }
}
