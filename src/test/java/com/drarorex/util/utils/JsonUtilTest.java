/*
 * Covers JsonUtil's conversions: parsing a reply into JsonMsg, turning a bean into JSON, turning a
 * JSON object into a string map, and reading an asset as text.
 */
package com.drarorex.util.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.drarorex.util.bean.JsonMsg;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilTest {
    @Test
    public void getJsonFillsResMsgErrAndKeepsWhatWasReadBeforeAFault() {
        JsonMsg msg = JsonUtil.getJson("{\"RES\":3,\"MSG\":\"m\",\"ERR\":\"e\"}");
        assertEquals(3, msg.getState());
        assertEquals("m", msg.getMsg());
        assertEquals("e", msg.getError());

        // With MSG absent, parsing stops at the fault but keeps the RES 4 already read, so msg is
        // left null rather than the whole call failing.
        msg = JsonUtil.getJson("{\"RES\":4}");
        assertEquals(4, msg.getState());
        assertNull(msg.getMsg());
    }

    @Test
    public void beanAndMapConversions() throws Exception {
        JsonMsg bean = new JsonMsg();
        bean.setState(1);
        bean.setMsg("hi");
        JSONObject json = new JSONObject(JsonUtil.getJsonBean(bean));
        assertEquals(1, json.getInt("state"));
        assertEquals("hi", json.getString("msg"));
        // Null fields are left out, so error never appears as a key.
        assertFalse(json.has("error"));

        Map<String, String> expected = new HashMap<>();
        expected.put("a", "1");
        expected.put("b", "{\"c\":2}");
        // Every value becomes a string, with nested objects given as their JSON text. Input that
        // is not JSON gives null.
        assertEquals(expected, JsonUtil.getMapForJson("{\"a\":1,\"b\":{\"c\":2}}"));
        assertNull(JsonUtil.getMapForJson("not json"));
    }

    @Test
    public void getAssetJsonJoinsAnAssetsLines() {
        String text = JsonUtil.getAssetJson(RuntimeEnvironment.getApplication(), "developerInfo.xml");
        // The asset's lines are joined without line breaks, so leading spaces stay but newlines
        // vanish. A missing asset gives an empty string, not null.
        assertEquals("<?xml version=\"1.0\" encoding=\"utf-8\"?><developerInfo>    <channel channel_id=\"126\"/></developerInfo>", text);
        assertEquals("", JsonUtil.getAssetJson(RuntimeEnvironment.getApplication(), "absent.json"));
    }
}
