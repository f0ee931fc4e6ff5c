/*
 * Opens a config XML either from the app's assets or from a file path, parses it into a DOM, and
 * returns the attributes of the first channel element. The ConfigUtil getters read values from
 * that result. Caught read and parse failures are logged and leave the result null.
 */
package com.drarorex.util.utils;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.xml.sax.SAXException;

public class DrarorexUtil {
	
	private static final String TAG = "DrarorexUtil";
	
	/**
	 * @param context 上下文
	 * @param path 文件路径
	 * @param channelID 为0时从assets目录读取path，不为0时按文件路径读取path
	 * @return 第一个channel节点的属性，读取失败时为null
	 */
	public static NamedNodeMap readConfigXml(Context context,String path,int channelID){
		// This stays null unless parsing succeeds and a channel element exists, and null is the
		// only failure signal callers receive.
		NamedNodeMap namedNodeMap = null;
		InputStream in=null;
		try {
			// channelID only selects the source: 0 treats path as an asset name, and any other
			// value treats it as a filesystem path.
			if(channelID==0){
				in = context.getAssets().open(path);
			} else {
				in = new FileInputStream(path);
			}
			DocumentBuilderFactory fac=DocumentBuilderFactory.newInstance();
			// 不展开实体引用
			fac.setExpandEntityReferences(false);
			DocumentBuilder builder = null; 
			try {
				builder = fac.newDocumentBuilder(); 
			} catch (ParserConfigurationException e) {
				JumpwsSDkLoger.d(TAG, "readConfigXml factory创建失败");
				e.printStackTrace(); 
			} 
			Document doc;
			try {
				doc = builder.parse(in);
				Element rootEle=doc.getDocumentElement();
				// getElementsByTagName searches all descendants of the root in document order, so
				// item(0) is the first channel element anywhere in the tree; it is null when there
				// is none.
				Element nodeEle=(Element) rootEle.getElementsByTagName("channel").item(0);
				if(nodeEle!=null){
					namedNodeMap=nodeEle.getAttributes();
				}
			} catch (SAXException e) {
				JumpwsSDkLoger.e("DRAROREXUtil", "解析developerInfo.xml失败"+e.getMessage());
			} 
		} catch (IOException e) {
			JumpwsSDkLoger.e("DRAROREXUtil", "读取developerInfo出错！！！"+e.getMessage());
		} finally {
			if(in!=null){
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return namedNodeMap;
	}
}
