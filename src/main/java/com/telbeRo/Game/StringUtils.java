/*
 * Holds the preference store name and keys; changing a value leaves data saved under the old
 * string unread.
 */
package com.telbeRo.Game;

public class StringUtils {

    public static final String PrefrencesGameName= "CrossTheRoad";
    public static final String highScorePrefrences= "highScore";
    public static final String sessionCountPrefrences= "sessionCountPrefrences";
   public static final String winLooseCountPrefrences= "winLooseCountPrefrences";
    public static final String carrotCountPrefrences= "carrotCount";
}
