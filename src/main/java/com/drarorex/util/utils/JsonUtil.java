/*
 * Converts between JSON text and Java values using org.json. It parses a RES/MSG/ERR reply into
 * JsonMsg, flattens a bean into a JSON string through its public getters, reads a flat object into
 * a string map, and loads asset text. The bean path runs getJsonBean, then setConditionMap, then
 * getValueByFieldName, and reflection over declared fields decides which keys appear.
 */
package com.drarorex.util.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.drarorex.util.bean.JsonMsg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

	/**
	 * 解析json <br>
	 * RES <br>
	 * MSG <br>
	 * ERR
	 * 
	 * @param jsonStr
	 * @return
	 */
	public static JsonMsg getJson(String jsonStr) {
		JsonMsg jsonmsg = new JsonMsg();
		// The fields are set in order, so if MSG is missing, the state is already set and the rest
		// keep JsonMsg's defaults; errors are only printed, and the object is always returned,
		// never null.
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			jsonmsg.setState(jsonObject.getInt("RES"));
			jsonmsg.setMsg(jsonObject.getString("MSG"));
			jsonmsg.setError(jsonObject.getString("ERR"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonmsg;
	}

	/**
	 * Bean封装成Json
	 * @param jsonBean
	 * @return
	 */
	public static String getJsonBean(Object jsonBean) {
		JSONObject jsonObject = new JSONObject(setConditionMap(jsonBean));
		return jsonObject.toString();
	}

	/**
	 * 将对象中getter取值非空的字段封装成Map<String,Object><br>
	 * object==null 时返回 null
	 * 
	 * @param object
	 * @return
	 */
	public static Map<String, Object> setConditionMap(Object object) {
		Map<String, Object> map = new HashMap<String, Object>();

		if (object == null) {
			return null;
		}

		Class<?> cls = object.getClass();
		// Only fields declared on the object's own class are read, not inherited ones; a field
		// appears only if a public no-argument getter named from it exists and returns non-null.
		Field[] objFields = cls.getDeclaredFields();
		if (objFields == null || objFields.length == 0) {
			return map;
		}

		for (Field field : objFields) {
			String fieldName = field.getName();
			// 取这个字段的值
			Object value = getValueByFieldName(fieldName, object);
			if (value != null) {
				map.put(fieldName, value);
			}

		}
		return map;
	}

	private static Object getValueByFieldName(String fieldName, Object object) {
		// For example, a field userName maps to getUserName and isVip maps to getIsVip; boolean
		// getters named isX are not found.
		String getter = "get"
				+ fieldName.substring(0, 1).toUpperCase()
				+ fieldName.substring(1);
		try {
			Method method = object.getClass().getMethod(getter);
			return method.invoke(object);
		} catch (Exception e) {
			return null;
		}
	}

	public static Map<String, String> getMapForJson(String jsonStr) {
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(jsonStr);
			// getString converts non-string values such as numbers and booleans to text; invalid
			// JSON makes the method return null instead of an empty map.
			Iterator<String> it = jsonObject.keys();
			Map<String, String> map = new HashMap<String, String>();
			while (it.hasNext()) {
				String key = it.next();
				String value = jsonObject.getString(key);
				map.put(key, value);
			}
			return map;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 获取Assets目录下的json属性文件
	 * 
	 * @param fileName
	 * @return
	 */
	public static String getAssetJson(Context mContext, String fileName) {

		StringBuilder builder = new StringBuilder();
		try {
			AssetManager manager = mContext.getAssets();
			BufferedReader bf = new BufferedReader(new InputStreamReader(
					manager.open(fileName)));
			String jsonStr = "";
			// readLine strips line breaks, so lines are joined with nothing between them; on an IO
			// error, whatever was read so far (possibly nothing) is returned.
			while ((jsonStr = bf.readLine()) != null) {
				builder.append(jsonStr);
			}
			bf.close();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		return builder.toString();
	}
}
