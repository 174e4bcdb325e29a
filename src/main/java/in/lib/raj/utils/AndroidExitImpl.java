/*
 * Callback the Android layer implements so shared code can ask the game to exit.
 */
package in.lib.raj.utils;

public interface AndroidExitImpl {

	void exitGame();
}
