/*
 * Receives every possible outcome of a scan, from failure through the different kinds of match,
 * each with the data that kind carries. It also lets the scanning code log analytics events with
 * an optional text or Bundle value.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.flow;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cz.mitalor.multipleaction.data.model.MultiActionsModel;
import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.Product;
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.Event;

import java.util.ArrayList;

public interface OnScanningResponse {

    void onFail();

    void onMatch(String url);

    void onMatchAugmentedReality();

    void onMatchWithoutContent(String result, int scanningCode);

    void onMatchMultiproduct(String fragmentTag, ArrayList<Product> products);

    void onMatchMultiActions(MultiActionsModel multiActionsModel);

    void logEvent(Event event, @Nullable String value);

    void logEvent(Event event, @Nullable Bundle value);
}
