/*
 * Receives CdkProxy's result: the raw reply body or its fixed failure JSON.
 */
package jump.com.cdk;

public interface OnCDKResponsListener {
    public void OnCDKResponse(String value);
}
