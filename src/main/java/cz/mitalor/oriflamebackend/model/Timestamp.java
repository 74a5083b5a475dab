/*
 * Mutable holder of one long value: 0 after construction, changed only through setTimestamp.
 */
package cz.mitalor.oriflamebackend.model;

/**
 * Time of the latest change of a data set, in epoch milliseconds; 0 when the server gave none.
 */
public class Timestamp {

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
