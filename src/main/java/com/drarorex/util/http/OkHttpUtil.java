/*
 * Sends POST requests, either form-encoded from a map or as a JSON body, through one lazily
 * created instance that owns a single OkHttpClient. Both doPost variants build a body and meet in
 * post. post calls onStart on the caller's thread, enqueues the call and routes every outcome
 * through deliver. deliver posts to a Handler on the main looper, so the result callback and then
 * onFinish run on the main thread.
 */
package com.drarorex.util.http;

import android.content.Context;
import android.os.Handler;

import com.drarorex.util.listener.HandleResultListener;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Posts asynchronously on one shared client and hands the result to the listener on the main
 * thread.
 */
public class OkHttpUtil {
    /** InfoToast's code for a network error: the request could not be made. */
    public static final int NETWORK_ERROR = 100000;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpUtil instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized OkHttpUtil getInstance() {
        if (instance == null) {
            instance = new OkHttpUtil();
        }
        return instance;
    }

    /** Posts the map's entries as form fields. */
    public void doPost(Context context, String url, Map<String, Object> params, HandleResultListener listener) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // String.valueOf sends a null value as the text "null" instead of dropping the field;
            // for example, {level=3} becomes level=3.
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        post(context, url, form.build(), listener);
    }

    /** Posts the object as a JSON body. */
    public void doPost(Context context, String url, JSONObject json, HandleResultListener listener) {
        post(context, url, RequestBody.create(JSON, json.toString()), listener);
    }

    private void post(Context context, String url, RequestBody body, final HandleResultListener listener) {
        // The Handler is created on the caller's thread but bound to the main looper, so callbacks
        // coming from OkHttp's worker thread reach the main thread.
        final Handler handler = new Handler(context.getMainLooper());
        listener.onStart();
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(handler, listener, NETWORK_ERROR, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path. A failed body read is
                // passed to onFailure, so it arrives as NETWORK_ERROR.
                try (Response reply = response) {
                    String text = reply.body().string();
                    if (reply.isSuccessful()) {
                        deliver(handler, listener, 0, text);
                    } else {
                        // For example, a 500 reply reaches onFailure(500, "Server Error") and its
                        // body is discarded.
                        deliver(handler, listener, reply.code(), reply.message());
                    }
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    /** errorCode 0 delivers data as the reply body, any other code as a failure. */
    private void deliver(Handler handler, final HandleResultListener listener, final int errorCode, final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (errorCode == 0) {
                    listener.onSuccess(data);
                } else {
                    listener.onFailure(errorCode, data);
                }
                listener.onFinish();
            }
        });
    }
}
