/*
 * Reads named string attributes from a DOM attribute map, such as the channel attributes returned
 * by readConfigXml. Each getter passes one fixed attribute name through getValueByKey.
 */
package com.drarorex.util.utils;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class ConfigUtil {
	/**
	 * Returns null both when the map itself is null and when it has no attribute named key, so
	 * callers cannot tell the two cases apart.
	 */
	public static final String getValueByKey(NamedNodeMap map,String key){
		if(map == null){
			return null;
		}
		Node keyNode = map.getNamedItem(key);
		return keyNode != null ? keyNode.getNodeValue():null;
	}
	public static final String getMerId(NamedNodeMap map){
		return getValueByKey(map,"MerId");
	}
	public static final String get_channel_id(NamedNodeMap map){
		return getValueByKey(map,"channel_id");
	}
	/**
	 * Unlike the other getters, this one parses the value, so a missing GameID (null) or a
	 * non-numeric value throws NumberFormatException rather than returning a default.
	 */
	public static final int getGameID(NamedNodeMap map){
		return Integer.parseInt(getValueByKey(map,"GameID"));
	}
	public static final String getAppLoginKey(NamedNodeMap map){
		return getValueByKey(map,"app_login_key");
	}
	public static final String getAppPayKey(NamedNodeMap map){
		return getValueByKey(map,"app_pay_key");
	}
	public static final String getAppServerGetConfigUrl(NamedNodeMap map){
		return getValueByKey(map,"AppServerGetConfigUrl");
	}
	public static final String getAppServerGetUserUrl(NamedNodeMap map){
		return getValueByKey(map,"AppServerGetUserUrl");
	}
	public static final String getAppServerGetOrderUrl(NamedNodeMap map){
		return getValueByKey(map,"AppServerGetOrderUrl");
	}
	public static final String getAppServerGetOrderSignUrl(NamedNodeMap map){
		return getValueByKey(map,"AppServerGetOrderSignUrl");
	}
	public static final String getAppServerPayNotifyServer(NamedNodeMap map){
		return getValueByKey(map,"AppServerPayNotifyServer");
	}
	/**
	 * The attribute read here is oauthActivationServer, which does not carry the AppServer prefix
	 * that the method name suggests.
	 */
	public static final String getAppServerOauthActivationServer(NamedNodeMap map){
		return getValueByKey(map,"oauthActivationServer");
	}
}
