/*
 * Maps each environment to a suffix string; LIVE has none, so getSuffix returns null for it.
 */
package cz.mitalor.translations.model;

public enum EnvironmentSuffix {
    LIVE(null),
    PRELIVE("devtest"),
    UAT("uat"),
    STAGING("staging4");

    private String suffix;

    private EnvironmentSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }

}
