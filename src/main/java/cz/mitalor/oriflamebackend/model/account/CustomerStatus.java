/*
 * Names the customer status bits and checks whether a status bitmask lets the customer proceed.
 * MASK is the OR of all the codes.
 */
package cz.mitalor.oriflamebackend.model.account;

import cz.mitalor.oriflamebackend.model.account.exception.UndefinedCustomerStatusException;

public enum CustomerStatus {

    ACTIVATED(0),
    NOT_ACTIVATED(1),
    TERMINATED(64),
    ENTREPRENEUR(128),
    VAT_PAYER(256),
    RETAIL(512),
    GUARANTEE(1024),
    CREDIT_GUARANTEE(2048);

    public static final int MASK = 0xFC1;

    private int code;

    CustomerStatus(int code) {
        this.code = code;
    }

    /**
     * Example: 2 has a bit outside MASK, so 2|MASK exceeds MASK and the status is rejected as
     * undefined. 65 passes that check but returns false because it holds NOT_ACTIVATED and
     * TERMINATED, while 128 returns true.
     */
    public static boolean isAllowedToProceed(int customerStatus) throws UndefinedCustomerStatusException {

        // 0xfc1 = 1111 1100 0001
        if ((customerStatus | MASK) > MASK) {
            throw new UndefinedCustomerStatusException();
        } else {
            return (NOT_ACTIVATED.code & customerStatus) <= 0 &&
                   (TERMINATED.code & customerStatus) <= 0;
        }
    }
}
