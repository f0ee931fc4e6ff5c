// Stand-in for the 4399 AdUnion ad SDK (not the real SDK): plain and successful, for running the project.
package com.mob4399.adunion.listener;

public interface OnAuInitListener {
    void onSucceed();

    void onFailed(String rst);
}
