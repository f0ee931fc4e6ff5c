/*
 * Starts AppActivity under Robolectric with the test assets and checks the whole chain. Channel
 * 126 from developerInfo.xml selects jump.InsAdNetWork, its start and first load show up in the
 * log, and a show then reaches the reward callback.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Matches by prefix because the messages carry the ad type after the event name.
     */
    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startLoadsTheJumpChannelsVideoAndAShowEarnsTheReward() {
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(126, SDKWrapper.getChannelId());
        assertTrue(AppActivity.adNetwork instanceof jump.InsAdNetWork);
        assertTrue(logged("Ad_video_JUMP", "start success"));
        assertTrue(logged("AppActivity", "onAdLoaded"));

        AppActivity.showRewardedAd();
        assertTrue(logged("AppActivity", "onRewardEarned"));
    }
}
