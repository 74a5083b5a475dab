/*
 * Gson model for the data attached to a matched target: its timestamp, name and application
 * metadata, each kept as a String.
 */
package cz.mitalor.oriflamebrowser.vuforiaCloudReco.api.model;

import com.google.gson.annotations.SerializedName;

public class TargetData {

    /**
     * Kept as a String with no date parsing here. Gson leaves it null when the key is absent.
     */
    @SerializedName("target_timestamp")
    private String targetTimestamp;
    @SerializedName("name")
    private String name;
    /**
     * Stored exactly as the server sends it, without decoding, so any meaning is left to callers.
     */
    @SerializedName("application_metadata")
    private String applicationMetadata;

    public String getTargetTimestamp() {
        return targetTimestamp;
    }

    public void setTargetTimestamp(String targetTimestamp) {
        this.targetTimestamp = targetTimestamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApplicationMetadata() {
        return applicationMetadata;
    }

    public void setApplicationMetadata(String applicationMetadata) {
        this.applicationMetadata = applicationMetadata;
    }

    @Override
    public String toString() {
        return "TargetData{" +
                "targetTimestamp='" + targetTimestamp + '\'' +
                ", name='" + name + '\'' +
                ", applicationMetadata='" + applicationMetadata + '\'' +
                '}';
    }
}
