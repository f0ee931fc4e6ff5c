/*
 * Posts a redeem-code request map to a url and hands the listener either the raw reply body on
 * success or a fixed JSON error string on network failure. The listener is required: a null one
 * makes the method throw IllegalArgumentException, but the surrounding catch only prints it, so
 * the caller sees neither an exception nor a callback.
 */
package jump.com.cdk;

import static android.content.ContentValues.TAG;

import android.content.Context;

import com.drarorex.util.http.OkHttpUtil;
import com.drarorex.util.listener.HandleResultListener;
import com.drarorex.util.utils.JumpwsSDkLoger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CdkProxy {
    /**
     * 通过兑换码兑换礼包
     *
     * @param url    兑换码兑换接口
     * @param params 兑换码参数
     */

    public static void CDKExchange(final String url, final Map<String, Object> params, final Context context, final OnCDKResponsListener onCDKResponsListener) {
        try {
            if (onCDKResponsListener == null) {
                // Caught by this method's own catch and only printed, so the caller gets no
                // exception here.
                throw new IllegalArgumentException("OnCDKResponsListener Is empty");
            }
            if (url == null || "".equals(url.trim())) {
                JumpwsSDkLoger.e(TAG, "-----------cdk url is null");
                // A null, empty or whitespace-only url ends here with just a log line; the
                // listener is never called.
                return;
            }

            OkHttpUtil.getInstance().doPost(context, url, params, new HandleResultListener() {
                @Override
                public void onSuccess(String data) {
                    JumpwsSDkLoger.e(TAG, "-------CDKExchange-----OnResponse------" + data);
                    // The body is passed on unparsed, whatever its format.
                    onCDKResponsListener.OnCDKResponse(data);
                }

                @Override
                public void onFailure(int errorCode, Object errorMsg) {
                    JumpwsSDkLoger.e(TAG, "--------CDKExchange-onCancelled------");
                    try {
                        // The failed request's error code and message are dropped; the caller
                        // always gets this same object, with RES 208006 and the disconnect text in
                        // both OutValue and ERRORMSG.
                        JSONObject object = new JSONObject();
                        object.put("NEEDREDIRECT", -1);
                        object.put("NEWURL", "");
                        object.put("RES", 208006);
                        object.put("OutValue", "服务器断开连接");
                        object.put("ERRORMSG", "服务器断开连接");
                        System.out.println("----------------" + object.toString());
                        onCDKResponsListener.OnCDKResponse(object.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
