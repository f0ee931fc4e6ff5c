// Stand-in for the AnyThink ad SDK (not the real SDK): plain and successful, for running the project.
package com.anythink.core.api;

public interface ATSDKInitListener {
    void onSuccess();

    void onFail(String error);
}
