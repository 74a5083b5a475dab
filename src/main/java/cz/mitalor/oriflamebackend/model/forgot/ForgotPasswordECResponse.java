/*
 * Holds the Boolean "Succeeded" value that Gson reads from a forgot-password response; it stays
 * false when the key is absent.
 */
package cz.mitalor.oriflamebackend.model.forgot;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordECResponse {

    private static final String SUCCEEDED = "Succeeded";

    @SerializedName(SUCCEEDED)
    private boolean succeeded;

    public boolean isSucceeded() {
        return succeeded;
    }

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }
}
