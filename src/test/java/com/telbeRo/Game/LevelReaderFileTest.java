/*
 * Reads level 1 from the game's assets after launch and checks its number, its 10 rows, and three
 * entries read by a single index: 0 at index 0, 2 at index 2 and 1 at index 5.
 */
package com.telbeRo.Game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class LevelReaderFileTest {

    @Test
    public void levelFileFromTheAssetsIsReadEntryByEntry() throws Exception {
        GameHost.launch();
        LevelReader reader = new LevelReader(1);
        assertEquals(1, reader.getLevelNumber());
        assertEquals(10, reader.getRowCount());
        assertEquals(0, reader.getNumber(0));
        assertEquals(2, reader.getNumber(2));
        assertEquals(1, reader.getNumber(5));
    }
}
