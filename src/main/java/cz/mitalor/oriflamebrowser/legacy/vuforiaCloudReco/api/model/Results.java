package cz.mitalor.oriflamebrowser.legacy.vuforiaCloudReco.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One match from a query. The JSON keys are "target_data" and "target_id", so each field needs its
 * own SerializedName.
 */
public class Results {
    @SerializedName("target_data")
    private TargetData mTargetData;
    @SerializedName("target_id")
    private String mTargetId;

    public TargetData getTargetData() {
        return mTargetData;
    }

    public void setTargetData(TargetData targetData) {
        mTargetData = targetData;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public void setTargetId(String targetId) {
        mTargetId = targetId;
    }

    @Override
    public String toString() {
        return "Results{" +
                "targetData=" + mTargetData +
                ", targetId='" + mTargetId + '\'' +
                '}';
    }
}
