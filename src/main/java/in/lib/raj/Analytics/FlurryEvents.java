/*
 * Event constants taken as the event argument of FlurryAnalytics logging methods.
 */
package in.lib.raj.Analytics;

public enum FlurryEvents {
	GAME_START, GAME_END, GAME_QUIT, GAME_REPLAY, GAME_NEXT_LEVEL, GAME_WON, GAME_LOST,
	GAME_SCREEN, LEVELS_SCREEN, HOME_SCREEN, SHARED, RATED, AD_DISPLAYED, NO_ADS_FOUND
}
