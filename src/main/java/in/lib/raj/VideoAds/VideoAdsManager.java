/*
 * A lazily created singleton that owns one VungleAds instance. initVideoAds must be called before
 * isVideoAvailable or showVideoAd, because both dereference vungleAds and throw
 * NullPointerException until it exists.
 */
package in.lib.raj.VideoAds;

import in.lib.raj.utils.LibUtils;

public class VideoAdsManager
{
	
private static VideoAdsManager videoAds;
	
	private VideoAdsManager()
	{
		
	}
	public static VideoAdsManager getInstance()
	{
		if(videoAds == null)
			videoAds = new VideoAdsManager();
		return videoAds;
	}
	
	private VungleAds vungleAds;
	public void initVideoAds() {
		vungleAds = new VungleAds();
		vungleAds.initVideoAds(LibUtils.getActivity(),"YOUR_VUNGLE_APP_ID");
		
	}
	public boolean isVideoAvailable() {
		return vungleAds.isVideoAvailable();
	}
	public void showVideoAd(VideoAdCallback callBack)
	{
		vungleAds.showVideo(callBack);
	}
	
}
