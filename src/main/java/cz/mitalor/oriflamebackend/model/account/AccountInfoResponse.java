/*
 * Holds the account fields Gson fills from the server's CustomerId, ConsultantNumber and
 * LoginStatus keys, and turns the login status text into a decision by passing it to LoginStatus.
 */
package cz.mitalor.oriflamebackend.model.account;

import com.google.gson.annotations.SerializedName;

import cz.mitalor.oriflamebackend.api.error.ServerError;
import cz.mitalor.oriflamebackend.model.account.exception.UndefinedCustomerStatusException;
import cz.mitalor.oriflamebackend.model.account.exception.UserNotActivatedException;
import cz.mitalor.oriflamebackend.model.account.exception.UserTerminatedException;

public class AccountInfoResponse {

    @SerializedName("CustomerId")
    public Long customerId;

    @SerializedName("ConsultantNumber")
    public Long consultantId;

    @SerializedName("LoginStatus")
    public String loginStatus;

    public boolean isAllowedToProceed() throws UndefinedCustomerStatusException, UserNotActivatedException,
            UserTerminatedException, ServerError {
        // A null status is rejected here with the same exception fromString raises for text it
        // does not know.
        if (loginStatus == null) {
            throw new UndefinedCustomerStatusException();
        }

        // Only the exact text "Allowed" returns true; other known states throw their own
        // exception.
        return LoginStatus.isAllowedToProceed(LoginStatus.fromString(loginStatus));
    }

}
