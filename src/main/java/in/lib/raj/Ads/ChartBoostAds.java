/*
 * Drives Chartboost interstitials for three fixed location names and tracks whether each is
 * cached. startChartboost initialises the SDK on the activity from LibUtils, requests all three
 * locations and installs a delegate whose callbacks set or clear the per-location flags.
 * didCacheLocation reads those flags, and showAd shows a location. Each time an ad is displayed,
 * every flag is cleared and all three locations are requested again.
 */
package in.lib.raj.Ads;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

import in.lib.raj.utils.LibUtils;

public class ChartBoostAds {

	static ChartBoostAds instance;

	public static ChartBoostAds getInstance() {
		if (instance == null) {
			instance = new ChartBoostAds();
		}
		return instance;
	}

	public void startChartboost() {
		Chartboost.startWithAppId(LibUtils.getActivity(),
				"YOUR_CHARTBOOST_APP_ID",
				"YOUR_CHARTBOOST_APP_SIGNATURE");
		Chartboost.setImpressionsUseActivities(true);
		Chartboost.onStart(LibUtils.getActivity());
		Chartboost.onCreate(LibUtils.getActivity());
		// These first cache requests are made before setDelegate at the end of this method, so the
		// flags change only for results the SDK reports after the delegate is set.
		Chartboost.cacheInterstitial("LOCATION_P1");
		Chartboost.cacheInterstitial("LOCATION_P2");
		Chartboost.cacheInterstitial("LOCATION_P3");
		ChartboostDelegate delegate = new ChartboostDelegate() {
			@Override
			public void didFailToLoadInterstitial(String location,
					CBError.CBImpressionError error) {
				System.out.println("Failed loading inter location - "
						+ location + "Error - " + error);
				// On failure the matching flag is cleared and that location alone is requested
				// again at once. Names other than the three are only logged and passed on.
				if (location.equals("LOCATION_P1")) {
					cachedLocation1 = false;
					Chartboost.cacheInterstitial("LOCATION_P1");
				}
				if (location.equals("LOCATION_P2")) {
					cachedLocation2 = false;
					Chartboost.cacheInterstitial("LOCATION_P2");
				}
				if (location.equals("LOCATION_P3")) {
					cachedLocation3 = false;
					Chartboost.cacheInterstitial("LOCATION_P3");
				}
				super.didFailToLoadInterstitial(location, error);
			}

			@Override
			public void didCacheInterstitial(String location) {
				System.out
						.println("successfull cache location - " + location);
				// Names must match exactly. A cache result for any other location changes no flag.
				if (location.equals("LOCATION_P1")) {
					cachedLocation1 = true;
				}
				if (location.equals("LOCATION_P2")) {
					cachedLocation2 = true;
				}
				if (location.equals("LOCATION_P3")) {
					cachedLocation3 = true;
				}
				super.didCacheInterstitial(location);
			}

			@Override
			public void didDismissInterstitial(String location) {
				super.didDismissInterstitial(location);
			}

			@Override
			public void didDisplayInterstitial(String location) {
				// A display uses up a cached ad, so every flag is reset and all three locations
				// are re-requested, not only the one shown.
				cacheAllLocations();
				super.didDisplayInterstitial(location);
			}
		};
		Chartboost.setDelegate(delegate);
	}

	/**
	 * Shows whether or not the location is flagged as cached, so callers can check
	 * didCacheLocation first.
	 */
	public void showAd(String location) {
		Chartboost.showInterstitial(location);
	}

	/**
	 * Each flag is true only between its location's didCacheInterstitial and the next failure for
	 * it or any display.
	 */
	boolean cachedLocation1 = false;
	boolean cachedLocation2 = false;
	boolean cachedLocation3 = false;
	boolean FailedInterStitialcachedLocation1 = false;
	boolean FailedInterStitialcachedLocation2 = false;
	boolean FailedInterStitialcachedLocation3 = false;

	/**
	 * For example, "LOCATION_P2" returns cachedLocation2, and an unknown name returns false. A
	 * null location throws, because equals is called on it.
	 */
	public boolean didCacheLocation(String location) {
		if (location.equals("LOCATION_P1")) {
			return cachedLocation1;
		} else if (location.equals("LOCATION_P2")) {
			return cachedLocation2;
		} else if (location.equals("LOCATION_P3")) {
			return cachedLocation3;
		}
		return false;
	}

	private void resetCachedLocation() {
		cachedLocation1 = false;
		cachedLocation2 = false;
		cachedLocation3 = false;
	}

	/**
	 * Flags are reset before the requests, so didCacheLocation reports false until each location's
	 * cache callback arrives.
	 */
	private void cacheAllLocations() {
		resetCachedLocation();
		Chartboost.cacheInterstitial("LOCATION_P1");
		Chartboost.cacheInterstitial("LOCATION_P2");
		Chartboost.cacheInterstitial("LOCATION_P3");
	}
}
