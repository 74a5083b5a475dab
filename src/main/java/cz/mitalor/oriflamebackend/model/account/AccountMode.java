/*
 * Pairs each account mode with a label and a separate API value, and finds a mode by its label.
 */
package cz.mitalor.oriflamebackend.model.account;

public enum AccountMode {

    PRO_MODE("pro_mode", "pro"),
    NORMAL_MODE("normal_mode", "normal");

    final String label;
    final String APIValue;

    AccountMode(String label, String APIvalue) {
        this.label = label;
        this.APIValue = APIvalue;
    }

    /**
     * Matches case-sensitively and returns null for an unknown or null label, so callers must
     * check the result.
     */
    public static AccountMode getByLabel(String label) {
        for (AccountMode accountMode : AccountMode.values()) {
            if (accountMode.label.equals(label)) {
                return accountMode;
            }
        }

        return null;
    }

    public String getAPIValue() {
        return APIValue;
    }

    public String getLabel() {
        return label;
    }

}
