package in.lib.raj.Operations;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import in.lib.raj.utils.LibStrings;
import in.lib.raj.utils.LibUtils;

public class ShareIt 
{
	/**
	 * Targets WhatsApp's package directly. If no activity handles the intent, startActivity throws
	 * and the email share runs instead.
	 */
	public static void ShareItThroughWhatsApp()
	{
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		// Share text is the fixed string followed by this app's package name.
		String shareBody = LibStrings.shareStringCrossy + LibUtils.getActivity().getPackageName();
		sharingIntent.setPackage("com.whatsapp");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		try 
		{
		    LibUtils.getActivity().startActivity(sharingIntent);
		}
		catch (ActivityNotFoundException ex)
		{
			// WhatsApp is not installed, fall back to Gmail
			ShareIt.shareItThroughEmail();
		}
	}

	/**
	 * Names the Gmail compose activity explicitly, so no chooser appears. Without that activity
	 * nothing is shared.
	 */
	public static void shareItThroughEmail()
	{
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = LibStrings.shareStringCrossy + LibUtils.getActivity().getPackageName();
		sharingIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");

		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "New Game In Google Play Store.. Get It Now !!");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
		try
		{
			LibUtils.getActivity().startActivity(sharingIntent);
		}
		catch (ActivityNotFoundException ex)
		{
			// Gmail is not installed either: there is no app to share through.
		}
	}
}
