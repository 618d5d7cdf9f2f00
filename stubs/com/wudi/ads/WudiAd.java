// Stand-in for the Wudi ads SDK: videos load once an app id and key are given.
package com.wudi.ads;

import android.app.Activity;
import android.text.TextUtils;

public class WudiAd {
    static Activity sActivity;
    static boolean sDebug;

    public static void init(Activity activity, String appId, String appKey) {
        sActivity = activity;
        WudiRewardedVideos.start(!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey));
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }
}
