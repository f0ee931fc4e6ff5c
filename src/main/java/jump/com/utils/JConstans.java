/*
 * String keys for request or data fields; each value is the lowercase form of its constant's name
 * without underscores, except GAME_ID, which keeps its underscore as "game_id", and AD_SIGN, which
 * is just "sign".
 */
package jump.com.utils;

public class JConstans {
    public static final String ACTIP = "actip";
    public static final String ACT_TIME = "acttime";
    public static final String CLKIP = "clkip";
    public static final String CLK_TIME = "clktime";
    public static final String IS_DOMOBACTION = "isdomobaction";
    public static final String AAID = "aaid";
    public static final String AID = "aid";
    public static final String IMEI = "imei";
    public static final String IMEI_MD5 = "imeimd5";
    public static final String ACT_TYPE = "acttype";
    public static final String APP_KEY = "appkey";
    public static final String USERNAME = "username";
    public static final String APP_VERSION = "appversion";
    public static final String USER_ID = "userid";
    public static final String GAME_ID = "game_id";
    public static final String AD_SIGN = "sign";
    public static final String PRICE = "price";
}
