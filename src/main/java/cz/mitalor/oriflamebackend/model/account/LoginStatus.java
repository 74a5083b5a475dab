/*
 * Maps the server's login status text onto four states and decides whether login may continue.
 * fromString converts the text, then isAllowedToProceed returns true only for ALLOWED and throws a
 * different exception for each other state, so callers learn the outcome from which exception
 * arrives.
 */
package cz.mitalor.oriflamebackend.model.account;

import cz.mitalor.oriflamebackend.api.error.ServerError;
import cz.mitalor.oriflamebackend.model.account.exception.UndefinedCustomerStatusException;
import cz.mitalor.oriflamebackend.model.account.exception.UserNotActivatedException;
import cz.mitalor.oriflamebackend.model.account.exception.UserTerminatedException;

/**
 * Status of login for account.
 */
public enum LoginStatus {

    /**
     * Account is fully validated and user can continue.
     */
    ALLOWED("Allowed"),

    /**
     * Server side maintenance; reported as a server error.
     */
    MAINTENANCE("Maintenance"),

    /**
     * Consultant has been terminated.
     */
    TERMINATED("Terminated"),

    /**
     * Consultant has been blocked; reported as not activated.
     */
    BLOCKED("Blocked");

    private String status;

    LoginStatus(final String value) {
        this.status = value;
    }

    /**
     * Matching is exact and case-sensitive, so null or text such as "allowed" throws.
     */
    public static LoginStatus fromString(final String value) throws UndefinedCustomerStatusException {
        for (LoginStatus loginStatus : LoginStatus.values()) {
            if (loginStatus.status.equals(value)) {
                return loginStatus;
            }
        }

        throw new UndefinedCustomerStatusException();
    }

    public static boolean isAllowedToProceed(final LoginStatus status) throws UndefinedCustomerStatusException, UserNotActivatedException, UserTerminatedException, ServerError {
        // A null status makes this switch throw NullPointerException before any case is checked.
        switch (status) {
            case ALLOWED:
                return true;
            case BLOCKED:
                throw new UserNotActivatedException();
            case TERMINATED:
                throw new UserTerminatedException();
            case MAINTENANCE:
                throw new ServerError();
        }

        // Java needs a return or throw after this switch, but with all four constants handled no
        // current status reaches it.
        throw new UndefinedCustomerStatusException();
    }

}
