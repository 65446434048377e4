/*
 * Checked exception that carries an integer code along with its message.
 */
package app.ipc;

public final class RequestFailure extends Exception {
    public final int code;

    public RequestFailure(int code, String message) {
        super(message);
        this.code = code;
    }
}
