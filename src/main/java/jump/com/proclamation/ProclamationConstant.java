/*
 * Result codes given to ProclamationListener.onResult: 0 for success, 1 for error.
 */
package jump.com.proclamation;

public class ProclamationConstant {
    public static final int PROCLAMATION_REQUEST_SUCCEED = 0;
    public static final int PROCLAMATION_REQUEST_ERROR = 1;
}
