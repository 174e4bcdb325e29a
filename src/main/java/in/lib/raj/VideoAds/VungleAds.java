/*
 * Initialises the Vungle publisher SDK and registers this object as its event listener. showVideo
 * stores the caller's VideoAdCallback and starts playback. When the SDK reports a finished video
 * view, the completion flag is forwarded to that callback as onAdEnd. The other SDK events only
 * print a message or do nothing, so onAdStart and onAdClicked are never passed on.
 */
package in.lib.raj.VideoAds;

import android.app.Activity;

import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class VungleAds implements EventListener {

	private VideoAdCallback videoAdCallback;

	public void initVideoAds(Activity activity,String vungleAdID) {

		VunglePub vunglePub = VunglePub.getInstance();
	    vunglePub.init(activity, vungleAdID);
	    vunglePub.setEventListeners(this);
	    System.out.println("VungleAdNetwork.initVideoAds()");
	}

	@Override
	public void onAdEnd(boolean wasCallToActionClicked) {
		
	}

	@Override
	public void onAdPlayableChanged(boolean isAdPlayable) {
	}

	@Override
	public void onAdStart() {
		System.out.println("VungleAdNetwork.onAdStart()");
	}

	@Override
	public void onAdUnavailable(String reason) {
	       System.out.println("VungleAdNetwork.onAdUnavailable()");
	}

	@Override
	public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
		
	     // If no callback has been stored through showVideo or setVideoAdListner, the event is
	     // dropped.
	     if(videoAdCallback !=null )
             videoAdCallback.onAdEnd(isCompletedView); 
	}
	public boolean isVideoAvailable(){
		return VunglePub.getInstance().isAdPlayable();
	}
	public void showVideo(VideoAdCallback videoAdCallback){
		// The callback is stored before playAd so the later onVideoView reaches it. It stays in
		// place for later ads until it is replaced.
		this.videoAdCallback = videoAdCallback;
		VunglePub.getInstance().playAd();
		
	}
	/**
	 * A null argument is ignored and the previous callback is kept.
	 */
	public void setVideoAdListner(VideoAdCallback videoAdListener)
	{
		if(videoAdListener != null)
			this.videoAdCallback = videoAdListener;
	}
}
