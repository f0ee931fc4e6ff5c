/*
 * Wraps android.util.Log so all five log levels can be switched off together through one static
 * flag, which starts enabled.
 */
package com.drarorex.util.utils;

import android.util.Log;

public final class JumpwsSDkLoger {
	 /**
	  * Shared by every caller in the process and not volatile; setDebug(false) silences each later
	  * call at every level.
	  */
	 private static boolean flag = true;

	    public static void setDebug(boolean debug) {
	        flag = debug;
	    }
	   
	    public static void v(String tag, String msg) {
	        if(flag){
	            Log.v(tag, msg);
	        }
	    }
	    public static void d(String tag, String msg) {
	    	if(flag){
	    		Log.d(tag, msg);
	    	}
	    }

	    public static void i(String tag, String msg) {
	    	if(flag){
	    		Log.i(tag, msg);
	    	}
	    }


	    public static void w(String tag, String msg) {
	    	if(flag){
	    		Log.w(tag, msg);
	    	}
	    }
	    public static void e(String tag, String msg) {
	    	if(flag){
	    		Log.e(tag, msg);
	    	}
	    }
}
