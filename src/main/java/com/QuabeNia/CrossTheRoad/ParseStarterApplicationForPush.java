/*
 * Application subclass that initialises the Parse SDK as the process starts, using the app and
 * client IDs that LibUtils supplies.
 */
package com.QuabeNia.CrossTheRoad;

import android.app.Application;

import com.parse.Parse;

import in.lib.raj.utils.LibUtils;

public class ParseStarterApplicationForPush extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize the Parse SDK
        Parse.initialize(this, LibUtils.getParseAppID(), LibUtils.getParseClientID());
    }
}
