/*
 * Static helper that formats the current date with a pattern chosen by a DateFormats value. The
 * private constructor prevents instances.
 */
package in.lib.raj.DateTime;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LibDate {

	private LibDate() {

	}

	public static String getCurrentDateWithFormat(DateFormats format) {
		Date date = new Date();
		// A new formatter is built on each call, using the default locale and time zone. Fields
		// are colon-separated, so DD_MM_YYYY gives two-digit day, then month, then four-digit
		// year.
		SimpleDateFormat df = new SimpleDateFormat(getFormatterString(format));
		return df.format(date);
	}

	private static String getFormatterString(DateFormats format) {
		String string = null;
		// A null format throws NullPointerException here. The default branch is reached only by
		// constants not listed in the switch.
		switch (format) {
		case YYYY_MM_DD:
			string = "yyyy:MM:dd";
			break;
		case YYYY_DD_MM:
			string = "yyyy:dd:MM";
			break;
		case DD_MM_YYYY:
			string = "dd:MM:yyyy";
			break;
		default:
			string = "dd:MM:yyyy";
			break;
		}
		return string;
	}

}
