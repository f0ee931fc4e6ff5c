/*
 * onFailure's errorCode is NETWORK_ERROR or the HTTP status, and errorMsg is then the exception
 * message or the reason phrase.
 */
package com.drarorex.util.listener;

/**
 * Result of an OkHttpUtil request, called on the main thread: onStart, then onSuccess or
 * onFailure, then onFinish.
 */
public interface HandleResultListener {
    public void onStart();

    public void onSuccess(String data);

    public void onFailure(int errorCode, Object errorMsg);

    public void onFinish();
}
