/*
 * Picks and builds the ad network for the running build. createAdNetwork reads the CHANNEL_INFO
 * manifest meta-data and the channel ID from SDKWrapper, then matches them against AdChannel
 * entries. It passes the chosen entry to createChannelAdNetwork, which instantiates the class
 * named by that channel's package prefix plus InsAdNetWork. Every failure path ends in a
 * DefaultAdNetwork, so callers always receive a non-null instance.
 */
package org.cocos2dx.javascript.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.javascript.SDKWrapper;

public class AdNetworkFactory {

    private static final String TAG = "AdNetworkFactory";
    /**
     * Simple class name appended to each channel's package prefix. A channel build must provide
     * this class with an accessible no-argument constructor, or the reflection below fails.
     */
    private static final String clazzName = "InsAdNetWork";

    public static AdNetwork createAdNetwork(Context context) {
        try {
            String channelInfo = getChannelValue(context);
            Log.d("CreateAdNetwork", "packageName: " + channelInfo);

            int channelID = SDKWrapper.getChannelId();
            Log.d("CreateAdNetwork", "channelID: " + channelID);

            // Only logged; the chosen network does not depend on it.
            String appPackageName = getSafePackageName(context);
            Log.d("CreateAdNetwork", "_pcName: " + appPackageName);

            // 根据渠道信息或渠道 ID 判断
            if (channelInfo.contains("jump_huawei") || channelInfo.contains("huawei")
                    || channelID == AdChannel.HUAWEI.getChannelID()) {
                // This branch and the ones below are tested top to bottom, and the first hit wins,
                // by meta-data substring or by numeric ID. For example, "jump_jumpnew" fails every
                // earlier test and reaches only the final "jump" branch, while a channel ID
                // matching an earlier entry stops at that entry.
                return createChannelAdNetwork(context, AdChannel.HUAWEI);
            } else if (channelInfo.contains("jump_xiaomi") || channelInfo.contains(".mi")
                    || channelID == AdChannel.XIAOMI.getChannelID()) {
                return createChannelAdNetwork(context, AdChannel.XIAOMI);
            } else if (channelInfo.contains("jump_oppo") || channelInfo.contains("nearme")
                    || channelID == AdChannel.OPPO.getChannelID()) {
                return createChannelAdNetwork(context, AdChannel.OPPO);
            } else if (channelInfo.contains("vivo") || channelID == 13
                    || channelID == AdChannel.VIVO.getChannelID()) {
                return createChannelAdNetwork(context, AdChannel.VIVO);
            } else if (channelInfo.contains("4399") || channelID == AdChannel.C4399.getChannelID()) {
                return createChannelAdNetwork(context, AdChannel.C4399);
            } else if (channelInfo.contains("aligames") || channelID == AdChannel.ELRITIA.getChannelID()) {
                return createChannelAdNetwork(context, AdChannel.ELRITIA);
            } else if (channelInfo.contains("yingyongbao") || channelID == AdChannel.YINGYONGBAO.getChannelID()) {
                return createChannelAdNetwork(context, AdChannel.YINGYONGBAO);
            } else if (channelInfo.contains("meta") || channelID == AdChannel.C233.getChannelID()) {
                return createChannelAdNetwork(context, AdChannel.C233);
            } else if(channelInfo.contains("honor") || channelID == AdChannel.RONGYAO.getChannelID()) {
                return createChannelAdNetwork(context, AdChannel.RONGYAO);
            }else if(channelInfo.contains("bilibili") || channelID == AdChannel.BILIBILI.getChannelID()) {
                return createChannelAdNetwork(context, AdChannel.BILIBILI);
            } else if (channelInfo.contains("jump") || channelID == AdChannel.JUMPNEW.getChannelID()) {
                return createChannelAdNetwork(context, AdChannel.JUMPNEW);
            } else {
                Log.w(TAG, "Unknown channel, using default ad network");
                // Reached when neither the meta-data nor the ID matches; the stub lets ad calls
                // proceed with local behaviour.
                return new DefaultAdNetwork();
            }
        } catch (Exception e) {
            // Catches anything thrown while choosing the channel. This includes the
            // NullPointerException raised when the manifest declares no meta-data bundle.
            Log.e(TAG, "Error creating ad network: " + e.getMessage());
            return new DefaultAdNetwork();
        }
    }

    /**
     * Builds the class name from the channel's package prefix; JUMPNEW, for example, gives
     * "jump.InsAdNetWork". Loads that class with Class.forName and calls its no-argument
     * constructor, returning the instance without calling initialize. A missing class, an
     * inaccessible constructor, a constructor that throws, or a class that is not an AdNetwork
     * each yield a DefaultAdNetwork.
     */
    private static AdNetwork createChannelAdNetwork(Context context,AdChannel adChannel) {
        try {
            Log.d("video_ad_"+adChannel.getChannelName()," Video ad Instance Try inited clazzname= "+adChannel.getPackageName() + "."+clazzName);
            Class<?> adNetworkClass = Class.forName(adChannel.getPackageName() + "."+clazzName);
            AdNetwork adNetwork = (AdNetwork) adNetworkClass.getDeclaredConstructor().newInstance();
            Log.d("video_ad_"+adChannel.getChannelName()," Video ad Instance create success");
            return adNetwork;
        } catch (ClassNotFoundException e) {
            Log.e("video_ad_"+adChannel.getChannelName(), adChannel.getChannelName() +" class not found, make sure it exists in huawei flavor");
            return new DefaultAdNetwork();
        } catch (Exception e) {
            Log.e("video_ad_"+adChannel.getChannelName(), "Error creating HuaweiAdNetwork: " + e.getMessage());
            return new DefaultAdNetwork();
        }
    }

    /**
     * Returns the CHANNEL_INFO string, or "unknown" when the package lookup fails or the key is
     * absent. If the application declares no meta-data at all, metaData is null and the
     * NullPointerException escapes to the caller.
     */
    private static String getChannelValue(Context context) {
        String channelValue = "unknown";
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            channelValue = metaData.getString("CHANNEL_INFO", "unknown");
        } catch (PackageManager.NameNotFoundException e) {
            // 找不到应用信息时使用默认值
        }
        return channelValue;
    }

    /**
     * Tries Context.getPackageName first, then the ApplicationInfo's packageName, and returns
     * "unknown" only when both throw.
     */
    public static String getSafePackageName(Context context) {
        try {
            return context.getPackageName();
        } catch (Exception e) {
            // 如果getPackageName()失败，尝试其他方式
            try {
                ApplicationInfo appInfo = context.getApplicationInfo();
                return appInfo.packageName;
            } catch (Exception e2) {
                Log.e(TAG, "All methods failed to get package name");
                return "unknown";
            }
        }
    }

}
