/*
 * A lazily created singleton that wires the Parse SDK to the game. initializeParse must run first:
 * it initialises Parse with the activity and the app and client keys, saves the current
 * installation, subscribes to the push channel, and creates the ParseLogger. Every logging and
 * level method delegates to that logger, so calling any of them before initializeParse throws
 * NullPointerException on logParseData.
 */
package in.lib.raj.Parse;

import android.util.Log;

import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.ParsePush;
import com.parse.SaveCallback;

import in.lib.raj.utils.LibStrings;
import in.lib.raj.utils.LibUtils;

public class ParseHandler {
	ParseLogger logParseData;
	static ParseHandler instance;
	public static ParseHandler getInstance()
	{
		if(instance==null)
		{
			instance = new ParseHandler();
		}
		return instance;
	}
	public void initializeParse()
	{
		Parse.initialize(LibUtils.getActivity(),LibUtils.getParseAppID(), LibUtils.getParseClientID());
		ParseInstallation.getCurrentInstallation().saveInBackground();
		ParsePush.subscribeInBackground(LibStrings.ParseChannelName);

		logParseData=new ParseLogger();
		
	}
	public void storeScreenTransitionData() {
		logParseData.LogScreenTransition();
	}
	public void storeGameWinLooseInformation(String status, int jumpCount,
			int saveRabbitCount, int totalCarrotCount, int highscore) {
		logParseData.LogGamePlayData(status,jumpCount,saveRabbitCount,totalCarrotCount,highscore);	
	}
	/**
	 * Subscribes to the same channel as initializeParse, but attaches a callback that logs whether
	 * the subscription succeeded.
	 */
	private void pushReceived()
	{
		
		ParsePush.subscribeInBackground(LibStrings.ParseChannelName, new SaveCallback() {
			  @Override
			  public void done(ParseException e) {
			    if (e == null) {
			      Log.d("com.parse.push", "successfully subscribed to the broadcast channel.");
			    } else {
			      Log.e("com.parse.push", "failed to subscribe for push", e);
			    }
			  }
			});
	}
	public void getUserLevelData() {
	
		logParseData.getLevelReachedData();
		
	}
	/**
	 * The level goes to local preferences first and is then pushed to Parse, where an existing
	 * user row is updated or a new one is created.
	 */
	public void setUserLevelData(int levelNumber) {
		logParseData.setPrefrencesLevelReached(levelNumber);
		logParseData.setParseLevelReached(levelNumber);
		
	}	
}
