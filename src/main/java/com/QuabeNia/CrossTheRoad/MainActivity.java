/*
 * Starts the Android app by running the base activity setup, registering this activity with
 * LibUtils, and initialising the AdsManager, VideoAdsManager and ParseHandler singletons in that
 * order. It then hands a StartScreen to libGDX with useGLSurfaceView20API18 turned off, and
 * finally bumps a stored session counter.
 */
package com.QuabeNia.CrossTheRoad;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.telbeRo.Game.StartScreen;
import com.telbeRo.Game.StringUtils;

import in.lib.raj.Ads.AdsManager;
import in.lib.raj.Parse.ParseHandler;
import in.lib.raj.VideoAds.VideoAdsManager;
import in.lib.raj.preferences.GamePreferences;
import in.lib.raj.utils.LibUtils;

public class MainActivity extends AndroidApplication {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useGLSurfaceView20API18 = false;
        LibUtils.setActivity(this);
        AdsManager.getInstance().initAds();
        VideoAdsManager.getInstance().initVideoAds();
        ParseHandler.getInstance().initializeParse();
        initialize(new StartScreen(), config);
        updateSessions();
    }

    private void updateSessions(){
        // When the key is already stored, the count is read and raised by one (4 becomes 5).
        // Otherwise the counter starts at 1, so the first launch counts as session one.
        if(GamePreferences.getInstance().containsString(StringUtils.sessionCountPrefrences)){//not the first time user
            int sessionsCount = GamePreferences.getInstance().getInteger(StringUtils.sessionCountPrefrences);
            sessionsCount += 1;
            GamePreferences.getInstance().setInteger(StringUtils.sessionCountPrefrences,sessionsCount);
        }else{//first time user
            GamePreferences.getInstance().setInteger(StringUtils.sessionCountPrefrences,1);
        }
    }
}
