/*
 * Holds a trackInstall method whose body is empty, so calling it does nothing.
 */
package in.lib.raj.InstallTracker;

public class InstallTracker {

	public void trackInstall() {
	}

}
