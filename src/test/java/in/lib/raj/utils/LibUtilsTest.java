/*
 * Checks LibUtils' device facts against the launched activity. The Android id and IMEI must match
 * GameHost's constants, the device name must be the manufacturer and model joined by a space, and
 * the version must be name 1.0 with code 1.
 */
package in.lib.raj.utils;

import static org.junit.Assert.assertEquals;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class LibUtilsTest {

    @Test
    public void deviceAndVersionFactsOfTheRunningActivity() throws Exception {
        GameHost.launch();
        assertEquals(GameHost.ANDROID_ID, LibUtils.getCurrentAndroidID());
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, LibUtils.getCurrentDeviceName());
        assertEquals(GameHost.IMEI, LibUtils.getCurrentDeviceIMEInumber());
        assertEquals("1.0", LibUtils.getCurrentVersionNumber());
        assertEquals(1, LibUtils.getCurrentVersionCode());

    }
}
