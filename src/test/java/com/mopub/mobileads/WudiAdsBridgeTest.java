/*
 * Robolectric tests that map stub ad adapters to MoPub ad units and check the Wudi bridge against
 * them. The first test runs a whole ad cycle through UnityHostExample and reads the Unity and
 * WudiAd log tags; the others check the loaded-ad network lookup and the generated resource and
 * manifest classes.
 */
package com.mopub.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PermissionInfo;

import com.iw.android.luckyplinko2.Manifest;
import com.iw.android.luckyplinko2.resources.R;
import com.talnerix.mopub.MoPubUtil;
import com.talnerix.wudiads.UnityHostExample;
import com.talnerix.wudiads.WudiAdsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class WudiAdsBridgeTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    /**
     * Joins the messages of every line logged under the tag, in order, with single spaces; no
     * lines gives an empty string.
     */
    private static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining(" "));
    }

    /** Starts MoPub and maps the unit to its loaded ad, as MoPub does on its server's answer. */
    private void load(String adUnitId, CustomEventRewardedAd ad) {
        MoPubRewardedVideoManager.init(activity);
        MoPubRewardedVideoManager.getRewardedAdData().updateAdUnitCustomEventMapping(adUnitId, ad, "id");
    }

    @Test
    public void unityGetsTheAdsEventsAndWudiTheHyprMXDistributorId() {
        HyprMXRewardedVideo adapter = new HyprMXRewardedVideo();
        adapter.loadCustomEvent(activity, Map.of(), Map.of("distributorId", "d7"));
        load("unit-1", adapter);
        new UnityHostExample().run();
        // Each word becomes WudiAdsManager.OnRewardAd plus that word, so Loaded turns into
        // WudiAdsManager.OnRewardAdLoaded(); the order follows the stub's events: load, shown,
        // click, then completed and closed on dismissal, then the next load.
        assertEquals("Loaded Show Click Completed Close Loaded".replaceAll("\\w+", "WudiAdsManager.OnRewardAd$0()"),
                log("Unity"));
        // The host turns debug on by default, so the stub logs each hasRewardedVideo argument; d7
        // shows that the HyprMX distributor id reached Wudi.
        assertTrue(log("WudiAd").contains("hasRewardedVideo(d7)"));
        assertTrue(new WudiAdsManager().IsRewardAdReady());
    }

    @Test
    public void networkIdIsTheAdsOwnElseNull() {
        MoPubRewardedVideo video = new MoPubRewardedVideo();
        load("unit-mopub", video);
        assertEquals(video.getAdNetworkId(), MoPubUtil.getAdLoadedNetworkId("unit-mopub"));
        assertNull(MoPubUtil.getAdLoadedNetworkId("unit-without-ad"));
        assertNull(MoPubUtil.getAdLoadedNetworkId(null));
    }

    @Test
    public void rNamesTheAppsResourcesAndManifestItsPermission() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // getResourceName gives package:type/entry, so each field's id must resolve to its
                // own class and field name.
                assertEquals(activity.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        activity.getResources().getResourceName(field.getInt(null)));
            }
        }
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                activity.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).getProtection());
    }
}
