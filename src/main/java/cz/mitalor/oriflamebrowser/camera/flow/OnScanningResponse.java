/*
 * Callback through which a scanning flow reports its outcome. The onMatch variants each carry a
 * different kind of result, from a URL to a product list, metadata or an actions model, and onFail
 * reports that nothing was found. The two logEvent overloads send an analytics event with an
 * optional Bundle or string payload.
 */
package cz.mitalor.oriflamebrowser.camera.flow;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cz.mitalor.multipleaction.data.model.MultiActionsModel;
import cz.mitalor.oriflamebackend.model.sitecore.TallaviaSiteCoreMetadataResponse;
import cz.mitalor.oriflamebrowser.camera.multiproduct.Product;
import cz.mitalor.oriflamebrowser.util.firebase.analytics.Event;

import java.util.ArrayList;

public interface OnScanningResponse {

    void onMatch(String url);

    void onMatchAugmentedReality();

    void onMatchMultiproduct(String multiproductTitle, ArrayList<Product> multiproductItems);

    void onMatchWithoutContent(String providerName, int productCode);

    void onMatchMultiActions(MultiActionsModel multiActions);

    void onMatchWithExtraContent(TallaviaSiteCoreMetadataResponse item);

    void onFail();

    void logEvent(Event event, @Nullable Bundle data);

    void logEvent(Event event, @Nullable String data);

}
