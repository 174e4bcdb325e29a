/*
 * Declares an empty public class in the Ads package with no members.
 */
package in.lib.raj.Ads;

public class FlurryAds {
}
