/*
 * Checks how AdNetworkFactory picks the ad network. A known CHANNEL_INFO meta-data value decides
 * first; otherwise the channel id held by SDKWrapper decides. Channels with no network here,
 * unknown ids and missing meta-data all fall back to DefaultAdNetwork.
 */
package org.cocos2dx.javascript.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Field;

import org.cocos2dx.javascript.SDKWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The package's own ApplicationInfo is edited in place, so the factory sees the CHANNEL_INFO
     * that each case sets.
     */
    private final ApplicationInfo appInfo = shadowOf(context.getPackageManager())
            .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo;

    /**
     * The network's class for this CHANNEL_INFO (null: no meta-data at all) and the channel id
     * read from developerInfo.xml.
     */
    private String networkFor(String channelInfo, int channelId) throws Exception {
        // channelId is private and static, so it is set by reflection instead of running
        // SDKWrapper.init against an asset.
        Field field = SDKWrapper.class.getDeclaredField("channelId");
        field.setAccessible(true);
        field.setInt(null, channelId);
        if (channelInfo == null) {
            appInfo.metaData = null;
        } else {
            appInfo.metaData.putString("CHANNEL_INFO", channelInfo);
        }
        return AdNetworkFactory.createAdNetwork(context).getClass().getName();
    }

    @Test
    public void picksTheChannelsNetworkByChannelInfoOrChannelId() throws Exception {
        assertEquals("m4399.InsAdNetWork", networkFor("jump_4399", 0));
        // CHANNEL_INFO "none" matches no channel, so the id decides: 110 gives m4399, 102 gives
        // elritia and 126 gives jump.
        assertEquals("m4399.InsAdNetWork", networkFor("none", 110));
        assertEquals("elritia.InsAdNetWork", networkFor("jump_aligames", 0));
        assertEquals("elritia.InsAdNetWork", networkFor("none", 102));
        assertEquals("jump.InsAdNetWork", networkFor("jump_jumpnew", 0));
        assertEquals("jump.InsAdNetWork", networkFor("none", 126));
    }

    @Test
    public void fallsBackToTheDefaultForAChannelNotBuiltOrUnknown() throws Exception {
        String defaultNetwork = DefaultAdNetwork.class.getName();
        assertEquals(defaultNetwork, networkFor("jump_huawei", 0));
        assertEquals(defaultNetwork, networkFor("none", 108));
        assertEquals(defaultNetwork, networkFor("none", 0));
        // Without meta-data, even id 126 gets the default.
        assertEquals(defaultNetwork, networkFor(null, 126));
    }
}
