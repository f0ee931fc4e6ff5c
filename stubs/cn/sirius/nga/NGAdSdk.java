// Stand-in for the NGA ad SDK (not the real SDK): plain and successful, for running the project.
package cn.sirius.nga;

import android.app.Activity;
import android.content.Context;

import cn.sirius.nga.ad.NGAdBase;
import cn.sirius.nga.config.NGAdConfig;

public class NGAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static class AdManager {
        public NGAdBase createAdNative(Activity activity) {
            return new NGAdBase();
        }
    }

    private static final AdManager adManager = new AdManager();

    public static void init(Context context, NGAdConfig config, Callback callback) {
        callback.success();
    }

    public static void start(Callback callback) {
        callback.success();
    }

    public static AdManager getAdManager() {
        return adManager;
    }
}
