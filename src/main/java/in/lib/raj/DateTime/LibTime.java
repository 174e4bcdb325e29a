/*
 * Declares an empty public class in the DateTime package with no members.
 */
package in.lib.raj.DateTime;

public class LibTime {
}
