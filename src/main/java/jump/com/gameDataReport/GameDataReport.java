/*
 * Posts a game-data map or an initialization-data map to a caller's url and reduces each outcome
 * to one ProclamationListener call with PROCLAMATION_REQUEST_SUCCEED or
 * PROCLAMATION_REQUEST_ERROR. Both methods follow the same path: reject a blank url or an empty
 * map at once, post the map, then parse the reply's "code" and "msg" fields, where only code 0
 * counts as success. The listener must not be null, since each rejection, reply and failure is
 * reported through it, including the outer catch.
 */
package jump.com.gameDataReport;

import static android.content.ContentValues.TAG;

import android.content.Context;

import com.drarorex.util.http.OkHttpUtil;
import com.drarorex.util.listener.HandleResultListener;
import com.drarorex.util.utils.JumpwsSDkLoger;

import java.util.Map;

import jump.com.proclamation.ProclamationConstant;
import jump.com.proclamation.ProclamationListener;

import org.json.JSONObject;

public class GameDataReport {
    /**
     * 上报游戏数据
     */
    public static void gameDataReport(String url, final Context context, final Map<String, Object> map, final ProclamationListener proclamationListener) {
        try {
            // Null, empty or whitespace-only urls are rejected before any request, reported as
            // ERROR with the message as data.
            if (url == null || "".equals(url.trim())) {
                JumpwsSDkLoger.e(TAG, "-----------数据上报地址为空");
                proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "数据上报地址为空");
                return;
            }
            // A null map and an empty map are both rejected; e.g. an empty HashMap reports ERROR
            // without anything being posted.
            if (map == null || map.size() == 0) {
                JumpwsSDkLoger.e(TAG, "-----------数据为空");
                proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "数据为空");
                return;
            }
            JumpwsSDkLoger.i(TAG, "-----------gameDataReport --map :" + map.toString());
            OkHttpUtil.getInstance().doPost(context, url, map, new HandleResultListener() {
                @Override
                public void onSuccess(String data) {
                    try {
                        JumpwsSDkLoger.i(TAG, "-----------gameDataReport --response :" + data);
                        // Parsing throws if the body is not a JSON object, if "code" is missing or
                        // not an int, or if "msg" is missing; the catch below turns each case into
                        // ERROR with data "Exception".
                        JSONObject jsonObject = new JSONObject(data);
                        int resState = jsonObject.getInt("code");
                        String Obj = jsonObject.getString("msg");
                        JumpwsSDkLoger.i(TAG, "--gameDataReport-resState=" + resState + "---Obj=" + Obj);
                        // Worked cases: {"code":0,"msg":"ok"} gives SUCCEED with "ok";
                        // {"code":10004,"msg":"x"} gives ERROR with "x" plus a log of the whole
                        // reply; any other code gives ERROR with its msg, so 10004 differs only in
                        // logging.
                        if (resState == 0) {//成功
                            proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_SUCCEED, Obj);
                        } else if (resState == 10004) {
                            JumpwsSDkLoger.i(TAG, "----------gameDataReport---------系统错误" + jsonObject.toString());
                            proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, Obj);
                        } else {
                            proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, Obj);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        JumpwsSDkLoger.e(TAG, "-------------------" + e.toString());
                        proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "Exception");
                    }
                }

                @Override
                public void onFailure(int errorCode, Object errorMsg) {
                    // The data string joins the prefix, the code and the message, e.g. code 500
                    // with message timeout becomes "错误码500:timeout".
                    proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "错误码" + errorCode + ":" + errorMsg);
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {
                }
            });
        } catch (Exception e) {
            // Handles exceptions thrown synchronously by the checks or by starting the post,
            // reporting ERROR with data "Exception".
            e.printStackTrace();
            proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "Exception");
        }
    }

    /**
     * 上报初始化数据
     */
    public static void initDataReport(String url, final Context context, final Map<String, Object> map, final ProclamationListener proclamationListener) {
        // Same flow as gameDataReport, with its own rejection messages, no logging of the request
        // map, and the same code/msg parsing and outcomes for the reply.
        try {
            if (url == null || "".equals(url.trim())) {
                JumpwsSDkLoger.e(TAG, "-----------初始化上报地址为空");
                proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "初始化上报地址为空");
                return;
            }
            if (map == null || map.size() == 0) {
                JumpwsSDkLoger.e(TAG, "-----------初始化数据为空");
                proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "初始化数据为空");
                return;
            }
            OkHttpUtil.getInstance().doPost(context, url, map, new HandleResultListener() {
                @Override
                public void onSuccess(String data) {
                    try {
                        JumpwsSDkLoger.i(TAG, "-----------initDataReport --response :" + data);
                        JSONObject jsonObject = new JSONObject(data);
                        int resState = jsonObject.getInt("code");
                        String Obj = jsonObject.getString("msg");
                        JumpwsSDkLoger.i(TAG, "--initDataReport-resState=" + resState + "---Obj=" + Obj);
                        if (resState == 0) {//成功
                            proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_SUCCEED, Obj);
                        } else if (resState == 10004) {
                            JumpwsSDkLoger.i(TAG, "----------initDataReport---------系统错误" + jsonObject.toString());
                            proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, Obj);
                        } else {
                            proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, Obj);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        JumpwsSDkLoger.e(TAG, "-------------------" + e.toString());
                        proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "Exception");
                    }
                }

                @Override
                public void onFailure(int errorCode, Object errorMsg) {
                    proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "错误码" + errorCode + ":" + errorMsg);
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
            proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "Exception");
        }
    }

}
