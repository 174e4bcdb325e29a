/*
 * Enumerates the four screens that Screens records as current and previous.
 */
package in.lib.raj.utils;

public enum ScreenNames {

	LEVEL_SCREEN,
	GAME_SCREEN,
	HOME_SCREEN,
	SPLASH_SCREEN;
	
}
