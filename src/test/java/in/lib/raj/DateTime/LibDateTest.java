/*
 * Checks each of three DateFormats against the SimpleDateFormat pattern that orders today's year,
 * month and day the same way, with colons between the fields.
 */
package in.lib.raj.DateTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LibDateTest {

    @Test
    public void eachFormatOrdersTodaysFieldsWithColons() {
        String[][] expected = {
                {"YYYY_MM_DD", "yyyy:MM:dd"}, {"YYYY_DD_MM", "yyyy:dd:MM"}, {"DD_MM_YYYY", "dd:MM:yyyy"}};
        for (String[] format : expected) {
            // Today's date is formatted before and after the call, so a run that crosses midnight
            // still matches one of them.
            String before = new SimpleDateFormat(format[1]).format(new Date());
            String formatted = LibDate.getCurrentDateWithFormat(DateFormats.valueOf(format[0]));
            String after = new SimpleDateFormat(format[1]).format(new Date());
            assertTrue(formatted, formatted.equals(before) || formatted.equals(after));
            // Ten characters: four year digits, two digits each for month and day, and two colons.
            assertEquals(10, formatted.length());
        }
    }
}
