/*
 * Receives a ProclamationConstant result code plus the reply's message, payload or error text.
 */
package jump.com.proclamation;

public interface ProclamationListener {
    public void onResult(int code, String data);
}
