/*
 * Parameter constants whose toString names become keys in FlurryAnalytics maps.
 */
package in.lib.raj.Analytics;

public enum FlurryParamters {
	LEVEL_NUMBER, PREVIOUS_SCREEN, MOVES_COUNT, AD_SERVER,HIGHEST_TILE
}
