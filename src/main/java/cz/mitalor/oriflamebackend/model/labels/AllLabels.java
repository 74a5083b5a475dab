package cz.mitalor.oriflamebackend.model.labels;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AllLabels {

    /**
     * A list of all labels.
     */
    protected List<LabelItem> labels;

    /**
     * Time when latest change was done on this set of labels.
     */
    protected Date lastUpdated;

    /**
     * The list is never null. lastUpdated starts null until it is set.
     */
    public AllLabels() {
        labels = new ArrayList<>();
    }

    /**
     * Gets the date when latest change was done on this set of labels.
     * @return Date of latest change, if change was logged; current time otherwise.
     */
    public Date getLastUpdated() {
        if (lastUpdated == null) {
            // A new Date is made on each call, so an unset date reads differently every time.
            return new Date();
        }
        return lastUpdated;
    }

    /**
     * Adds a single label to collection.
     * @param label Label to be added into collection.
     */
    public void addLabel(final LabelItem label) {
        // Duplicates are kept, with no check by key.
        labels.add(label);
    }

    /**
     * Gets a list of all labels.
     * @return List of all labels.
     */
    public List<LabelItem> getLabels() {
        // This is the internal list itself, so changes made by the caller alter this object.
        return labels;
    }

    /**
     * Sets the time when latest change was done on this set of labels.
     * @param lastUpdated Time when latest change was done on this set of labels.
     */
    public void setLastUpdated(final Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @Override
    public String toString() {
        return "AllLabels{" +
                "labels=" + labels +
                ", lastUpdated=" + lastUpdated +
                '}';
    }

}
