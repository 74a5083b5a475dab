package cz.mitalor.oriflamebrowser.legacy.vuforiaCloudReco.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model with one "catalogue" object. It is null when that key is absent.
 */
public class VuforiaMetadata {

    @SerializedName("catalogue")
    private Catalogue mCatalogue;

    public Catalogue getCatalogue() {
        return mCatalogue;
    }

    public void setCatalogue(Catalogue catalogue) {
        mCatalogue = catalogue;
    }

    @Override
    public String toString() {
        return "VuforiaMetadata{" +
                "catalogue=" + mCatalogue +
                '}';
    }
}
