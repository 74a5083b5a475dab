// Stand-in for androidx.room.rxjava3.EmptyResultSetException of androidx.room:room-rxjava3
// (not served by the registries reached here): a Single query found no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
