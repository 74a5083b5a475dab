/*
 * Gson model for the "catalogue" object: market code, page number and catalogue id.
 */
package cz.mitalor.oriflamebrowser.legacy.vuforiaCloudReco.api.model;

import com.google.gson.annotations.SerializedName;

public class Catalogue {
    /**
     * The fields are boxed, so any key missing from the JSON stays null rather than 0. Callers
     * must null-check getPage and getCatalogueId before unboxing them.
     */
    @SerializedName("market")
    private String mMarket;
    @SerializedName("page")
    private Integer mPage;
    @SerializedName("catalogueId")
    private Integer mCatalogueId;

    public String getMarket() {
        return mMarket;
    }

    public void setMarket(String market) {
        mMarket = market;
    }

    public Integer getPage() {
        return mPage;
    }

    public void setPage(Integer page) {
        mPage = page;
    }

    public Integer getCatalogueId() {
        return mCatalogueId;
    }

    public void setCatalogueId(Integer catalogueid) {
        mCatalogueId = catalogueid;
    }

    @Override
    public String toString() {
        return "Catalogue{" +
                "market='" + mMarket + '\'' +
                ", page=" + mPage +
                ", catalogueId=" + mCatalogueId +
                '}';
    }
}
