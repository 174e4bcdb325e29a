/*
 * Callback that ParseFileDownloader calls with an empty string once the daily puzzle file has been
 * located.
 */
package in.lib.raj.Parse;

public interface DownloadListner 
{
	public void onDownloadComplete(String toprintToScreen);
}
