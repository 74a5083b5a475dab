/*
 * Gson model for one match in a recognition response: the target id and its target data, mapped
 * from snake_case JSON keys.
 */
package cz.mitalor.oriflamebrowser.vuforiaCloudReco.api.model;

import com.google.gson.annotations.SerializedName;

public class Results {

    /**
     * Stays null when the reply has no target_data key.
     */
    @SerializedName("target_data")
    private TargetData targetData;
    @SerializedName("target_id")
    private String targetId;

    public TargetData getTargetData() {
        return targetData;
    }

    public void setTargetData(TargetData targetData) {
        this.targetData = targetData;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public String toString() {
        return "Results{" +
                "targetData=" + targetData +
                ", targetId='" + targetId + '\'' +
                '}';
    }
}
