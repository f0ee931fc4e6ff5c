/*
 * Checks which text InfoToast shows for an error code, read back through Robolectric's
 * ShadowToast. The text comes from a built-in table, from a server map set with setErrMapInfo, or
 * from range messages such as the gateway and server-busy texts.
 */
package com.drarorex.util.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.Gravity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoToastTest {
    private final InfoToast toast = new InfoToast(RuntimeEnvironment.getApplication());

    @After
    public void clearMap() {
        // errMapInfo is static, so without this reset a map set in one test would leak into the
        // next.
        InfoToast.errMapInfo = null;
    }

    private String shown(int code) {
        toast.ToastError(code);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void toastErrorShowsBuiltInMappedAndRangeTexts() {
        assertEquals("账号已绑定手机号码", shown(807));
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertEquals("网关错误303,请切换网络重试!", shown(303));
        assertEquals("网络请求错误418,请重启客户端!", shown(418));
        assertEquals("亲!服务器繁忙10000,请切换网络或重启客户端!", shown(10000));

        Map<String, String> map = new HashMap<>();
        map.put("807", "已绑定");
        // An empty entry does not win: code 5 falls back to the generic undefined-error text.
        map.put("5", "");
        toast.setErrMapInfo(map);
        assertEquals("已绑定", shown(807));
        assertEquals("远程服务端未定义错误", shown(5));
    }

    @Test
    public void clientErrorShowsItsTextsAndNothingForOthers() {
        toast.clientError(400);
        assertEquals(" 支付成功", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        toast.clientError(401);
        // Code 401 has no client text, so no toast is made at all.
        assertNull(ShadowToast.getLatestToast());
    }
}
