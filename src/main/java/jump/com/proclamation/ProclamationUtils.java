/*
 * Fetches announcement content for a game and channel and reports it through ProclamationListener.
 * The gameid and channel values go out twice, in the url query and as a JSON body, and the reply's
 * "RES" and "Obj" fields decide the result: RES 0 is success carrying Obj, any other value is an
 * error carrying Obj. Unlike the data-report methods, a synchronous exception is only printed,
 * with no callback.
 */
package jump.com.proclamation;

import static android.content.ContentValues.TAG;

import android.content.Context;

import com.drarorex.util.http.OkHttpUtil;
import com.drarorex.util.listener.HandleResultListener;
import com.drarorex.util.utils.JumpwsSDkLoger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description:公告
 */

public class ProclamationUtils {
    /**
     * 获取公告内容
     * @param url 公告地址url
     */
    public static void getProclamation(final String url, final Context context, final String gameId,
                                       final String channel,
                                       final ProclamationListener proclamationListener) {
        // A rejected url is reported to the listener, as in the data-report methods.
        try {
            if (url == null || "".equals(url.trim())) {
                JumpwsSDkLoger.e(TAG, "-----------公告地址为空");
                proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR, "公告地址为空");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("gameid", gameId);
            map.put("channel", channel);
            // The same two values become the JSON body; the map itself is only logged besides.
            JSONObject jsonObject = new JSONObject(map);
            JumpwsSDkLoger.i(TAG, "-----------getProclamationSDk --map :" + map.toString());
                // Plain concatenation with no encoding, so the values must need no escaping; e.g.
                // url "U", gameId "12" and channel "a" give "U?gameid=12&channel=a".
                String httpurl = url + "?gameid="+gameId+"&channel="+channel;
                OkHttpUtil.getInstance().doPost(context, httpurl, jsonObject, new HandleResultListener() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            JumpwsSDkLoger.i(TAG, "-----------getProclamationSDk --response :" + data);
                            // Shadows the request object above; throws if the body is not JSON,
                            // lacks an int "RES" or lacks "Obj", each case reported as ERROR with
                            // "Exception".
                            JSONObject jsonObject = new JSONObject(data);
                            int resState  =jsonObject.getInt("RES");
                            String Obj =jsonObject.getString("Obj");
                            JumpwsSDkLoger.i(TAG, "--getProclamationSDk-resState=" + resState+"---Obj="+Obj);
                            // E.g. {"RES":0,"Obj":"text"} gives SUCCEED with "text"; 10004 and
                            // every other RES give ERROR with Obj, 10004 only adding a log line.
                            if (resState==0){//成功
                                proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_SUCCEED,Obj);
                            }else if (resState==10004){
                                JumpwsSDkLoger.i(TAG, "----------getProclamationSDk---------系统错误" + jsonObject.toString());
                                proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR,Obj);
                            } else {
                                proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR,Obj);
                            }
                        }  catch (Exception e) {
                            e.printStackTrace();
                            JumpwsSDkLoger.e(TAG, "-------------------"+e.toString());
                            proclamationListener.onResult(ProclamationConstant.PROCLAMATION_REQUEST_ERROR,"Exception");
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
            // Only printed: the listener gets no call for exceptions raised before or while
            // starting the post.
            e.printStackTrace();
        }

    }

}
