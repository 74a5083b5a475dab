/*
 * A Gson model for the cloud recognition reply: SerializedName maps the JSON keys result_code,
 * results and query_id onto the fields, which getters and setters expose.
 */
package cz.mitalor.oriflamebrowser.vuforiaCloudReco.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * Top-level query reply. If "results" is absent the array is null, and toString then prints "null"
 * through Arrays.toString.
 */
public class VuforiaCloudRecoResponse {
    @SerializedName("result_code")
    private String mResultCode;
    /**
     * Gson fills fields directly, so a key missing from the JSON leaves its field null.
     */
    @SerializedName("results")
    private Results[] mResults;
    @SerializedName("query_id")
    private String mQueryId;

    public String getResultCode() {
        return mResultCode;
    }

    public void setResultCode(String resultCode) {
        mResultCode = resultCode;
    }

    public Results[] getResults() {
        return mResults;
    }

    public void setResults(Results[] results) {
        mResults = results;
    }

    public String getQueryId() {
        return mQueryId;
    }

    public void setQueryId(String queryId) {
        mQueryId = queryId;
    }

    @Override
    public String toString() {
        // Each Results entry is printed through its own toString.
        return "VuforiaCloudRecoResponse{" +
                "resultCode='" + mResultCode + '\'' +
                ", results=" + Arrays.toString(mResults) +
                ", queryId='" + mQueryId + '\'' +
                '}';
    }
}
