package cz.mitalor.oriflamebrowser.legacy.vuforiaCloudReco.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one target's "target_data": its timestamp, name and application metadata, each
 * kept as a raw string.
 */
public class TargetData {
    @SerializedName("target_timestamp")
    private String mTargetTimestamp;
    @SerializedName("name")
    private String mName;
    /**
     * The application metadata stays an unparsed string. Any structure inside it must be decoded
     * separately by the caller.
     */
    @SerializedName("application_metadata")
    private String mApplicationMetadata;

    public String getTargetTimestamp() {
        return mTargetTimestamp;
    }

    public void setTargetTimestamp(String targetTimestamp) {
        mTargetTimestamp = targetTimestamp;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getApplicationMetadata() {
        return mApplicationMetadata;
    }

    public void setApplicationMetadata(String applicationMetadata) {
        mApplicationMetadata = applicationMetadata;
    }

    @Override
    public String toString() {
        return "TargetData{" +
                "targetTimestamp='" + mTargetTimestamp + '\'' +
                ", name='" + mName + '\'' +
                ", applicationMetadata='" + mApplicationMetadata + '\'' +
                '}';
    }
}
