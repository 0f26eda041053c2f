// Stand-in for androidx.room.rxjava3.EmptyResultSetException of androidx.room:room-rxjava3 (not served):
// thrown by the Room-generated code when a Single query finds no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
