/*
 * Event carrying a single AccountMode, stored as given (null included) by the constructor and only
 * read back through the getter.
 */
package cz.mitalor.oriflamebrowser.util.rx;

import cz.mitalor.oriflamebrowser.account.AccountMode;

public class RxEventModeSelected {

    private AccountMode mAccountMode;

    public RxEventModeSelected(AccountMode accountMode) {
        mAccountMode = accountMode;
    }

    public AccountMode getAccountMode() {
        return mAccountMode;
    }
}
