/*
 * Keeps the highest level reached in a static field starting at 1, and reports only new maximums
 * to ParseHandler.
 */
package in.lib.raj.user;

import in.lib.raj.Parse.ParseHandler;

public class UserData {
	private static int levelReached = 1;
	
	public static int getMaximumLevelReached()
	{
		return levelReached;
	}
	public static void setMaximumLevelReached(int LevelReached)
	{
		levelReached=LevelReached;
	}
	public static void updateLevelReachedData(int levelNumber)
	{
		// An equal or lower level changes nothing; reaching 3 then 2 keeps 3.
		if (levelReached<levelNumber)
		{
			setMaximumLevelReached(levelNumber);
			ParseHandler.getInstance().setUserLevelData(levelNumber);
		}
	}
}
