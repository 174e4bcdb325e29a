/*
 * Gives callers one entry point for ads. initAds starts the AdMob interstitial, and
 * showInterStitialAd shows it only once AdMob has reported a load; otherwise it logs a missing ad
 * through ParseLogger, passing the value 1.
 */
package in.lib.raj.Ads;

import in.lib.raj.Parse.ParseLogger;

public class AdsManager {

	private static AdsManager instance;

	public static AdsManager getInstance() {
		if (instance == null) {
			instance = new AdsManager();
		}
		return instance;
	}

	public void initAds() {
		AdMobAds.getInstance().startAdMobAds();
	}

	public void showInterStitialAd() {
		if (AdMobAds.getInstance().isAdMobInterStitialLoaded()) {
			AdMobAds.getInstance().showAdMobInterStitial();
		} else {
			ParseLogger.logNoAdFound(1);
		}
	}

	public void showBannerAds() {
	}

	public void HideBannerAds() {
	}
}
