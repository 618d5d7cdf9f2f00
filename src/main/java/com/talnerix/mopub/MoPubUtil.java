/*
 * Finds which ad network supplied the rewarded ad currently loaded for a MoPub ad unit by reading
 * the SDK's private state through reflection. The public method walks from the manager singleton
 * to its rewarded ad data, then to that object's map from ad unit to custom event, and picks where
 * to read the id based on the event's class. The private helper resolves a class by simple name
 * within the com.mopub.mobileads package. A null unit, a missing entry or any exception gives
 * null.
 */
package com.talnerix.mopub;

import com.mopub.mobileads.CustomEventRewardedAd;
import com.mopub.mobileads.MoPubRewardedVideoManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class MoPubUtil {
    // Reads MoPub's private rewarded ad state via reflection to find the network id of the ad loaded for the unit.
    public static String getAdLoadedNetworkId(String adUnitId)
    {
        if (adUnitId != null)
        {
            try
            {
                Field fSInstance = MoPubRewardedVideoManager.class.getDeclaredField("sInstance");
                fSInstance.setAccessible(true);
                // The field is static, so null is passed as the receiver.
                Object sInstance = fSInstance.get(null);

                Field fAdData = MoPubRewardedVideoManager.class.getDeclaredField("mRewardedAdData");
                fAdData.setAccessible(true);
                Object adData = fAdData.get(sInstance);

                Field fAdUnitToCustomEventMap = adData.getClass().getDeclaredField("mAdUnitToCustomEventMap");
                fAdUnitToCustomEventMap.setAccessible(true);
                Map<String, Object> adUnitToCustomEventMap = (Map<String, Object>) fAdUnitToCustomEventMap.get(adData);

                Object customEvent = adUnitToCustomEventMap.get(adUnitId);
                if (customEvent != null)
                {
                    Class customEventClass = getCustomEventRewardedVideoClass("HyprMXRewardedVideo");
                    // Only an exact match of the HyprMX class reads distributorId; a subclass of
                    // it falls through to getAdNetworkId.
                    if (customEventClass != null && customEvent.getClass() == customEventClass)
                    {
                        Field fDistributorId = customEventClass.getDeclaredField("distributorId");
                        fDistributorId.setAccessible(true);
                        return (String) fDistributorId.get(customEvent);
                    }

                    // Looked up on CustomEventRewardedAd itself and invoked on the concrete event,
                    // so it relies on that class declaring the method.
                    Method getAdNetworkIdMethod = CustomEventRewardedAd.class.getDeclaredMethod("getAdNetworkId");
                    getAdNetworkIdMethod.setAccessible(true);
                    return (String) getAdNetworkIdMethod.invoke(customEvent);
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }

        return null;
    }

    private static Class getCustomEventRewardedVideoClass(String className)
    {
        // For example, "HyprMXRewardedVideo" becomes com.mopub.mobileads.HyprMXRewardedVideo; if
        // that class cannot be loaded, the stack trace is printed and null is returned.
        String path = String.format("com.mopub.mobileads.%s", className);
        try
        {
            return Class.forName(path);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return null;
    }
}
