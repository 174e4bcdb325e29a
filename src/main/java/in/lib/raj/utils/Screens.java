/*
 * Lazily created singleton holding the current and previous screen. Both start null, and neither
 * setter touches the other field, so callers must copy current into previous themselves before
 * switching screens.
 */
package in.lib.raj.utils;

public class Screens {
	static Screens instance;
	private ScreenNames currentScreen;
	private ScreenNames previousScreen;
	public static Screens getInstance(){
		if(instance == null)
			instance = new Screens();
		return instance;
	}
	public ScreenNames getCurrentScreen() {
		return currentScreen;
	}
	public void setCurrentScreen(ScreenNames currentScreen) {
		this.currentScreen = currentScreen;
	}
	public ScreenNames getPreviousScreen() {
		return previousScreen;
	}
	public void setPreviousScreen(ScreenNames previousScreen) {
		this.previousScreen = previousScreen;
	}
}
