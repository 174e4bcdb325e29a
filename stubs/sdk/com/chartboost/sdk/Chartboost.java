// Stand-in for the Chartboost SDK (an ad service, not rebuilt): a location is cached a moment
// after it is asked for; showing a cached one reports it displayed, then dismissed, and uses it
// up; showing one that is not cached reports a failure. Callbacks come later on the main thread.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public final class Chartboost {
    static final long CACHE_MILLIS = 500;

    private static final Set<String> cachedLocations = new HashSet<String>();
    private static Handler handler;
    private static ChartboostDelegate delegate;

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        handler = new Handler(Looper.getMainLooper());
    }

    public static void setImpressionsUseActivities(boolean useActivities) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void cacheInterstitial(final String location) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cachedLocations.add(location);
                if (delegate != null) delegate.didCacheInterstitial(location);
            }
        }, CACHE_MILLIS);
    }

    public static void showInterstitial(final String location) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (delegate == null) return;
                if (!cachedLocations.remove(location)) {
                    delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
                    return;
                }
                delegate.didDisplayInterstitial(location);
                delegate.didDismissInterstitial(location);
            }
        });
    }
}
