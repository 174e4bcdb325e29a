/*
 * Records analytics rows in Parse classes, each keyed by the device's Android ID: screen
 * transitions, game results and missing ads. Every save is sent with saveInBackground, and no
 * result is checked. It also keeps the player's highest level in step between local preferences
 * and a Parse user-data row, storing that level in the Highscore column. Reading the level prefers
 * the preference value. When it is 0 or 1, Parse is queried instead, and the query either creates
 * a row at level 1 or copies the stored level into UserData.
 */
package in.lib.raj.Parse;

import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import in.lib.raj.DateTime.DateFormats;
import in.lib.raj.DateTime.LibDate;
import in.lib.raj.preferences.GamePreferences;
import in.lib.raj.user.UserData;
import in.lib.raj.utils.LibStrings;
import in.lib.raj.utils.LibUtils;
import in.lib.raj.utils.Screens;

import java.util.List;

public class ParseLogger {

	/**
	 * Set only when a Parse query finds a user row; the local variable in
	 * getPrefrencesLevelReachedData shadows it.
	 */
	private int levelReached = 1;
	
	
	public void LogScreenTransition() {
		ParseObject gameScore = new ParseObject(LibStrings.ParseClass_ScreenTransition);
		gameScore.put(LibStrings.ParseColumn_UserName,LibUtils.getCurrentAndroidID());
		gameScore.put(LibStrings.Str_PreviousScreen,Screens.getInstance().getPreviousScreen().name());
		gameScore.put(LibStrings.Str_CurrentScreen,Screens.getInstance().getCurrentScreen().name());
		gameScore.saveInBackground();
		// Each screen transition also re-reads the level, which may start a Parse query or update.
		getLevelReachedData();
	}

	public void LogGamePlayData(String status, int jumpCount,int saveRabbitCount, int totalCarrotCount, int highscore) {
		ParseObject gameScore = new ParseObject(LibStrings.ParseClass_GamePLayData);
		gameScore.put(LibStrings.ParseColumn_UserName,LibUtils.getCurrentAndroidID());
		gameScore.put(LibStrings.ParseColumn_Status,status);
		gameScore.put(LibStrings.ParseColumn_Highscore,highscore);
		gameScore.put(LibStrings.ParseColumn_JumpCount,jumpCount);
		gameScore.put(LibStrings.ParseColumn_SaveRabbitCount,saveRabbitCount);
		gameScore.put(LibStrings.ParseColumn_CarrotCount,totalCarrotCount);		
		gameScore.saveInBackground();
	}
	public void getLevelReachedData() {
		getPrefrencesLevelReachedData();		
	}
	
	
	/**
	 * If no row exists for this Android ID, a new one is created at level 1. If a row holds 7,
	 * levelReached becomes 7 and UserData is set to 7. A query error leaves everything unchanged.
	 */
	private void getParseLevelReachedData() {
		ParseQuery<ParseObject> query = ParseQuery.getQuery(LibStrings.ParseClass_UserData);
		query.whereEqualTo(LibStrings.ParseColumn_UserName, LibUtils.getCurrentAndroidID());
		query.findInBackground(new FindCallback<ParseObject>() {
			    @Override
			    public void done(List<ParseObject> logsFound, ParseException ex) {
			        if (ex == null)
			        {
			            if (logsFound.size() == 0)
			            {
			            	addNewRowInParseForLevels(1);
			            }
			            else
			            {
			            	levelReached = logsFound.get(0).getInt(LibStrings.ParseColumn_Highscore);
			            	UserData.setMaximumLevelReached(levelReached);
			            }	
			        }
			    }
			});		
	}
	
	/**
	 * getFirstInBackground reports an error when no row matches. Any error, not just a missing
	 * row, takes the else branch and inserts a new row with this level.
	 */
	public void setParseLevelReached(final int highscore) {
		ParseQuery<ParseObject> query = ParseQuery.getQuery(LibStrings.ParseClass_UserData);
		query.whereEqualTo(LibStrings.ParseColumn_UserName, LibUtils.getCurrentAndroidID());
		query.getFirstInBackground(new GetCallback<ParseObject>() 
		{
		  public void done(ParseObject gameScore, ParseException e) 
		  {
		    if (e == null)
		    {
		    	gameScore.put(LibStrings.ParseColumn_Highscore,highscore);
		    	gameScore.saveInBackground();
		    } 
		    else
		    	addNewRowInParseForLevels(highscore);
		  }
		});

	}
	/**
	 * A new row also records the device name, IMEI, app version name and code, and the creation
	 * date in DD_MM_YYYY format.
	 */
	private void addNewRowInParseForLevels(int highScore)
	{
		ParseObject gameScore = new ParseObject(LibStrings.ParseClass_UserData);
		gameScore.put(LibStrings.ParseColumn_UserName,LibUtils.getCurrentAndroidID());
		gameScore.put(LibStrings.ParseColumn_Highscore,highScore);		
		gameScore.put(LibStrings.ParseColumn_DeviceName,LibUtils.getCurrentDeviceName());
		gameScore.put(LibStrings.ParseColumn_IMEI,LibUtils.getCurrentDeviceIMEInumber());
		gameScore.put(LibStrings.ParseColumn_VersionName,LibUtils.getCurrentVersionNumber());
		gameScore.put(LibStrings.ParseColumn_VersionCode,LibUtils.getCurrentVersionCode());
		gameScore.put(LibStrings.ParseColumn_UserCreatedOn,LibDate.getCurrentDateWithFormat(DateFormats.DD_MM_YYYY));
		
		
		gameScore.saveInBackground();

	}

	public void setPrefrencesLevelReached(int levelNumber) {
		GamePreferences.getInstance().setInteger(LibStrings.PrefLevelsReached, levelNumber);
	}
	
	private void getPrefrencesLevelReachedData() {
		// Example: a stored value of 4 sets UserData to 4 and writes 4 back to Parse, while 0 or 1
		// defers to the Parse row.
		int levelReached = GamePreferences.getInstance().getInteger(LibStrings.PrefLevelsReached);		
		if(levelReached == 0 )
			getParseLevelReachedData();
		else if(levelReached == 1 )
			getParseLevelReachedData();
		else 
		{
			UserData.setMaximumLevelReached(levelReached);
			setParseLevelReached(levelReached);
		}
	}

	
	/**
	 * An adType of 0 is logged as "Video", and any other value as "Normal".
	 */
	public static void logNoAdFound(int adType){
		ParseObject gameScore = new ParseObject(LibStrings.ParseClass_NoAdsLogs);
		gameScore.put(LibStrings.ParseColumn_UserName,LibUtils.getCurrentAndroidID());
		gameScore.put(LibStrings.ParseColumn_LogDate,LibDate.getCurrentDateWithFormat(DateFormats.DD_MM_YYYY));
		if(adType == 0)
			gameScore.put(LibStrings.ParseColumn_AdType,"Video");
		else
			gameScore.put(LibStrings.ParseColumn_AdType,"Normal");
		gameScore.saveInBackground();

	}
	
}
