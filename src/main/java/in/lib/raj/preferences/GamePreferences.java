/*
 * Wraps one libGDX Preferences store behind a lazily created singleton so callers read and write
 * strings and integers by key. getInstance must run first, because it is where the shared static
 * store is opened; each setter flushes straight away, so every write is persisted on its own.
 */
package in.lib.raj.preferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class GamePreferences {
	 static GamePreferences instance;
	 static Preferences preferences;
	 
	 public static GamePreferences getInstance() {

	        if (instance == null) {
	            instance = new GamePreferences();
	            preferences = Gdx.app.getPreferences("candy2048");
	        }
	        return instance;
	    }
	 
	 public void setString(String key, String value) {
	        preferences.putString(key, value);
	        preferences.flush();
	    }
	 
	 public String getString(String key) {
		 return preferences.getString(key);
	 }
	 
	 /**
	  * libGDX returns 0 here when the key is absent.
	  */
	 public int getInteger(String key) {
		 return preferences.getInteger(key);
	 }
	 
	 public void setInteger(String key, int value) {
		 preferences.putInteger(key, value);
		 preferences.flush();
	 }
	 
	 /**
	  * Checks the key for any stored type, not only strings.
	  */
	 public boolean containsString(String key){
		 return preferences.contains(key);
	 }
}
