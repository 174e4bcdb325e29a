/*
 * Wraps a single AdMob interstitial behind a lazily created shared instance that also acts as the
 * ad's listener. startAdMobAds must run first, because it builds the interstitial on the activity
 * from LibUtils and starts the first load. The listener callbacks keep a loaded flag and request a
 * fresh ad after every close or failed load. showAdMobInterStitial moves to the UI thread and
 * shows the ad only if the SDK reports it loaded.
 */
package in.lib.raj.Ads;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import in.lib.raj.utils.LibUtils;

public class AdMobAds extends AdListener {

	/**
	 * Created on first getInstance call without locking, by whichever thread calls first.
	 */
	static AdMobAds instance;

	public static AdMobAds getInstance() {
		if (instance == null) {
			instance = new AdMobAds();
		}
		return instance;
	}

	public void startAdMobAds() {
		startAdMobInterStitial();
	}

	private void startAdMobBanner() {
	}

	InterstitialAd AdMobInterStitial;
	AdRequest adRequest;

	private boolean isAdMobInterStitialLoaded = false;

	private void startAdMobInterStitial() {
		AdMobInterStitial = new InterstitialAd(LibUtils.getActivity());
		// Registering this object sends load, close and failure callbacks here, which drives the
		// flag and the reloads below.
		AdMobInterStitial.setAdListener(this);

		AdMobInterStitial
				.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
		// The same request object is reused by every reload in onAdClosed and onAdFailedToLoad.
		adRequest = new AdRequest.Builder().build();
		AdMobInterStitial.loadAd(adRequest);

	}

	public void showAdMobInterStitial() {

		// Showing is posted to the UI thread. The interstitial is null until startAdMobAds has
		// run, so calling this earlier throws inside the Runnable.
		LibUtils.getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				System.out.println("UIthread Running");

				// Checks the SDK's own loaded state rather than isAdMobInterStitialLoaded.
				if (AdMobInterStitial.isLoaded()) {
					AdMobInterStitial.show();
				}
			}
		});

	}

	public void hideBannerAds() {
	}

	public void UnHideBannerAds() {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	}

	@Override
	public void onAdLoaded() {
		isAdMobInterStitialLoaded = true;
		super.onAdLoaded();
	}

	@Override
	public void onAdOpened() {
	}

	@Override
	public void onAdClosed() {
		// Reloads at once so the next show has a fresh ad. The flag stays false until onAdLoaded
		// fires again.
		AdMobInterStitial.loadAd(adRequest);
		isAdMobInterStitialLoaded = false;
		super.onAdClosed();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		isAdMobInterStitialLoaded = false;
		System.out.println("AdMobFailedToLoad-" + "Error" + errorCode);
		// Retries immediately with the same request, with no delay or retry count.
		AdMobInterStitial.loadAd(adRequest);
		super.onAdFailedToLoad(errorCode);
	}

	public boolean isAdMobInterStitialLoaded() {
		return isAdMobInterStitialLoaded;
	}

}
