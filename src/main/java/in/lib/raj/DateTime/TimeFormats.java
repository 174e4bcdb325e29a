/*
 * Declares two time-format constants, HH_MM_SS and HH_MM, in the DateTime package.
 */
package in.lib.raj.DateTime;

public enum TimeFormats {
	HH_MM_SS, HH_MM
}
