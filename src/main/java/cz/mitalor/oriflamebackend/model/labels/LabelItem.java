/*
 * Immutable pair of strings set once by the constructor; neither is checked, so either may be
 * null.
 */
package cz.mitalor.oriflamebackend.model.labels;

/**
 * One translated label: its key and its text.
 */
public class LabelItem {

    private final String key;
    private final String value;

    public LabelItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

}
