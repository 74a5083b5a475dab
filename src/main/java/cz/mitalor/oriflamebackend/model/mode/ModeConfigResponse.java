/*
 * Mutable holder set field by field through its setters; a caller that reads before anything is
 * set gets enabled false and defaultMode null.
 */
package cz.mitalor.oriflamebackend.model.mode;

import cz.mitalor.oriflamebackend.model.account.AccountMode;

/**
 * Whether the user may choose the mode, and the mode to use when not.
 */
public class ModeConfigResponse {

    private boolean enabled;
    private AccountMode defaultMode;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public AccountMode getDefaultMode() {
        return defaultMode;
    }

    public void setDefaultMode(AccountMode defaultMode) {
        this.defaultMode = defaultMode;
    }
}
