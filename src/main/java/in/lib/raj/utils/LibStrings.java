/*
 * Collects the fixed string keys shared across the game: a preference key, column and class names
 * for records stored with Parse, a channel name, screen names, game-outcome labels and a share
 * message. Every field is public, static and non-final, so any code can reassign one at run time
 * and all later readers see the new value.
 */
package in.lib.raj.utils;

public class LibStrings {
	
	/**
	 * Preference key under which the reached-level value is kept.
	 */
	public static String PrefLevelsReached="levelsReached";

	
	//Parse Columns
	public static String ParseColumn_UserName="UserName";
	/**
	 * Column names are matched by their exact string values, so changing a value points reads and
	 * writes at a different column.
	 */
	public static String ParseColumn_LevelNumber="LevelNumber";
	public static String ParseColumn_Highscore="HighScore";
	public static String ParseColumn_JumpCount="jumpCount";
	public static String ParseColumn_CarrotCount="carrotCount";
	public static String ParseColumn_SaveRabbitCount="saveRabbitCount";
	public static String ParseColumn_DeviceName="DeviceName";
	public static String ParseColumn_IMEI="IMEI";
	public static String ParseColumn_VersionCode="VersionCode";
	public static String ParseColumn_VersionName="VersionName";
	public static String ParseColumn_UserCreatedOn="UserCreatedOn";
	public static String ParseColumn_PreviousScreen="PreviousScreen";
	public static String ParseColumn_CurrentScreen="CurrentScreen";
	public static String ParseColumn_Status="Status";
	public static String ParseColumn_MovesCount="MovesCount";
	public static String ParseColumn_HighestTile="HighestTile";
	public static String ParseColumn_LogDate="LogDate";
	public static String ParseColumn_AdType="AdType";
	public static String ParseColumn_PuzzleFile="PuzzleFile";
	
	//Parse Classes
	public static String ParseClass_UserData="UserData";
	public static String ParseClass_ScreenTransition="ScreenTransition";
	/**
	 * The stored class name is the value "GamePlayData", not the spelling of the field name.
	 */
	public static String ParseClass_GamePLayData="GamePlayData";
	public static String ParseClass_NoAdsLogs="NoAdsLogs";
	public static String ParseClass_DailyPuzzle="DailyPuzzle";
	
	public static String ParseChannelName="Crossy";
	
	
	//Screentransitions
	public static String Str_PreviousScreen="PreviousScreen";
	public static String Str_CurrentScreen="CurrentScreen";
	
	/**
	 * Lower-camel-case counterparts of the ScreenNames members; no code shown converts between the
	 * two.
	 */
	public static String homeScreen="homeScreen";
	public static String levelScreen="levelScreen";
	public static String gameScreen="gameScreen";
	public static String splashScreen="splashScreen";
	
	//GameStatus
	public static String GAME_LOOSE="GameLoose";
	public static String GAME_WIN="GameWin";
	public static String GAME_QUIT="GameQuit";
	
	//ShareStrings
	public static String shareStringCrossy="Can You Cross The Road ???\nDownload This New App From Play Store and Help this Rabbit to Cross the Road and Achieve HighScore.\n\nhttps://play.google.com/store/apps/details?id=";
	
}
