/*
 * Holds process-wide static references to the hosting Activity, its root layout and an exit
 * callback, and derives device and app details from them. setActivity must run before the Android
 * ID, IMEI or version lookups, since each dereferences the Activity and throws
 * NullPointerException otherwise. Both version getters share getPackageInfo, which turns a failed
 * lookup into null so each getter returns its own fallback.
 */
package in.lib.raj.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.RelativeLayout;

public class LibUtils {

	public static RelativeLayout mainView;
	public static Activity activity;
	public static AndroidExitImpl androidExitImplementation;

	//Exit Implementation Methods--
	public static AndroidExitImpl getAndroidExitImplementation() {
		return androidExitImplementation;
	}

	public static void setAndroidExitImplementation(AndroidExitImpl androidExitImplementation) {
		LibUtils.androidExitImplementation = androidExitImplementation;
	}

	//Activity Methods---
	public static Activity getActivity() {
		return activity;
	}
	public static void setActivity(Activity act)
	{
		activity=act;
	}
		public static RelativeLayout getMainView() {
			return mainView;
		}

		public static void setMainView(RelativeLayout mainView) {
			LibUtils.mainView = mainView;
		}

		public static String getCurrentAndroidID()
		{
			// Reads the platform's per-device ANDROID_ID setting through the Activity's content
			// resolver.
			return Settings.Secure.getString(activity.getContentResolver(),
		            Settings.Secure.ANDROID_ID);
		}
		public static String getCurrentDeviceName() {
			// Joins manufacturer and model with one space.
			return Build.MANUFACTURER+" "+Build.MODEL;
		}
		public static String getCurrentDeviceIMEInumber() {
			// Android throws SecurityException here unless the app holds the phone-state
			// permission.
			TelephonyManager telephonyManager = (TelephonyManager)getActivity().getSystemService(Context.TELEPHONY_SERVICE);
			return telephonyManager.getDeviceId();
		}
		
		public static String getParseAppID() {
			return "YOUR_PARSE_APP_ID";
		}
		public static String getParseClientID() {
			return "YOUR_PARSE_CLIENT_KEY";
		}
		public static String getCurrentVersionNumber() {
			PackageInfo pInfo = getPackageInfo();

			// Null when the package lookup failed.
			if (pInfo == null) {
				return null;
			}

			return pInfo.versionName;
		}

		public static int getCurrentVersionCode() {
			PackageInfo pInfo = getPackageInfo();

			// Zero is the fallback code when the lookup failed.
			if (pInfo == null) {
				return 0;
			}

			return pInfo.versionCode;
		}
		
		private static PackageInfo getPackageInfo() {
			PackageInfo pInfo = null;
			try {
				// Flags of 0 request only the basic package details, which include the version
				// name and code.
				pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			return pInfo;
		}
}
