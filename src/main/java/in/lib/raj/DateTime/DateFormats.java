/*
 * Date field orders that LibDate.getFormatterString maps to SimpleDateFormat patterns.
 */
package in.lib.raj.DateTime;

public enum DateFormats {
	YYYY_MM_DD, YYYY_DD_MM, DD_MM_YYYY
}
