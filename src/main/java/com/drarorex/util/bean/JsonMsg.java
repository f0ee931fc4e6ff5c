/*
 * Plain bean: JsonUtil.getJson fills it and getJsonBean serializes it by field name. Fields never
 * set stay 0 or null, as the tests expect.
 */
package com.drarorex.util.bean;

/**
 * RES, MSG and ERR of a reply, as JsonUtil.getJson parses them.
 */
public class JsonMsg {
	private int state;
	private String msg;
	private String error;

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}
}
