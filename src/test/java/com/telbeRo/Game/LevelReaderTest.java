/*
 * Checks LevelReader on level strings without launching the game. Rows split at "||", cells split
 * at commas with surrounding spaces allowed, and the target follows "---".
 */
package com.telbeRo.Game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LevelReaderTest {

    @Test
    public void levelStringIsReadByRowAndColumn() {
        LevelReader reader = new LevelReader(" 1,2,3 || 4, 5 ,6 ---target");
        assertEquals(2, reader.getRowCount());
        assertEquals(3, reader.getColumnCount());
        assertEquals(1, reader.getNumber(0, 0));
        assertEquals(5, reader.getNumber(1, 1));
        assertEquals(6, reader.getNumber(1, 2));
        assertEquals("target", reader.getTarget());
    }

    @Test
    public void blockTypeFollowsTheCommaOfEachColonCell() {
        // Here cells split at colons, giving "0,1", "4,2" and "7,3", and the block type is the
        // number after each comma: 1, 2 and 3.
        LevelReader reader = new LevelReader("0,1:4,2:7,3---target");
        assertEquals(1, reader.getBlockType(0, 0));
        assertEquals(2, reader.getBlockType(0, 1));
        assertEquals(3, reader.getBlockType(0, 2));
    }

    /**
     * Without "---" the constructor indexes past the end of its split result and throws.
     */
    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void aLevelStringWithoutSeparatorIsRefused() {
        new LevelReader("1,2,3||4,5,6");
    }
}
