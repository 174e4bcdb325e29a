/*
 * Provides a lazily created shared object with Flurry event methods. These build string-keyed
 * parameter maps, using the names of FlurryParamters constants as keys and the values as strings.
 */
package in.lib.raj.Analytics;

import java.util.HashMap;
import java.util.Map;

public class FlurryAnalytics {

	private static FlurryAnalytics instance;

	public static FlurryAnalytics getInstance() {
		if (instance == null) {
			instance = new FlurryAnalytics();
		}
		return instance;
	}

	public void initFlurry() {

	}

	public void logFlurryEvent(FlurryEvents eventName) {

	}

	public void logFlurryEvent(FlurryEvents eventName,
			FlurryParamters charactersticName, String charactersticValue) {
		Map<String, String> parameters = new HashMap<String, String>();
		// Holds a single entry whose key is the constant's name, for example "LEVEL_NUMBER".
		parameters.put(charactersticName.toString(), charactersticValue);
	}

	public void storeGameWinLooseInformation(FlurryEvents eventName,
			int levelNumber, int movesCount, int highestTile) {
		Map<String, String> parameters = new HashMap<String, String>();
		// Ints become strings by concatenation with "", so level 5 is stored as "5".
		parameters.put(FlurryParamters.LEVEL_NUMBER.toString(), "" + levelNumber);
		parameters.put(FlurryParamters.MOVES_COUNT.toString(), "" + movesCount);
		parameters
				.put(FlurryParamters.HIGHEST_TILE.toString(), "" + highestTile);
	}
}
