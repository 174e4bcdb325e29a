/*
 * Wraps one MoPub interstitial behind a lazily created shared instance that listens to its own ad.
 * startMopubAds must run first, because it creates the interstitial and starts the first load.
 * Only onInterstitialLoaded sets the loaded flag. Clicks, dismissals, shows and failures all start
 * a new load through loadMopubInterStitial.
 */
package in.lib.raj.Ads;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import in.lib.raj.utils.LibUtils;

public class MopubAds implements MoPubInterstitial.InterstitialAdListener {

	private static MopubAds instance;
	private boolean MopubInterStitialLoaded = false;

	public boolean isMopubInterStitialLoaded() {
		return MopubInterStitialLoaded;
	}

	private MoPubInterstitial mInterstitial;

	public static MopubAds getInstance() {
		if (instance == null) {
			instance = new MopubAds();
		}
		return instance;
	}

	public void startMopubAds() {
		mInterstitial = new MoPubInterstitial(LibUtils.getActivity(),
				"YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID");
		// Register the ad listener
		mInterstitial.setInterstitialAdListener(this);
		// Attempt to load an ad
		mInterstitial.load();
	}

	public void showAd() {

		// Posted to the UI thread. It does not check the loaded flag, so callers can check
		// isMopubInterStitialLoaded before calling.
		LibUtils.getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				mInterstitial.show();
			}
		});

	}

	@Override
	public void onInterstitialClicked(MoPubInterstitial interstitial) {
		System.out.println("onInterstitialClicked");
		// Together with the shown and dismissed callbacks, one displayed ad can start up to three
		// loads.
		loadMopubInterStitial();
	}

	@Override
	public void onInterstitialDismissed(MoPubInterstitial interstitial) {
		System.out.println("onInterstitialDismissed");
		loadMopubInterStitial();
	}

	@Override
	public void onInterstitialFailed(MoPubInterstitial interstitial,
			MoPubErrorCode errorCode) {
		System.out.println("onInterstitialFailed-" + "Error" + errorCode);
		MopubInterStitialLoaded = false;
		loadMopubInterStitial();
	}

	@Override
	public void onInterstitialLoaded(MoPubInterstitial interstitial) {
		MopubInterStitialLoaded = true;
		System.out.println("onInterstitialLoaded");
	}

	@Override
	public void onInterstitialShown(MoPubInterstitial interstitial) {
		System.out.println("onInterstitialShown");
		loadMopubInterStitial();
	}

	/**
	 * The flag is cleared before loading, so isMopubInterStitialLoaded reads false until
	 * onInterstitialLoaded fires.
	 */
	public void loadMopubInterStitial() {
		MopubInterStitialLoaded = false;
		mInterstitial.load();

	}

}
