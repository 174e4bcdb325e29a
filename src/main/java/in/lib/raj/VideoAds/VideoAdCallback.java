/*
 * Events a video ad reports to the caller: start, click, and end with completion.
 */
package in.lib.raj.VideoAds;

public interface VideoAdCallback {
	public void onAdEnd(boolean isVideoCompleted);
	public void onAdStart();
	public void onAdClicked();
}
