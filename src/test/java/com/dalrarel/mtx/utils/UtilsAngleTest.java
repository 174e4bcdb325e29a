/*
 * Pins UtilsAngle's geometry with hand-checked points: angles around a centre, a distance, and a
 * triangle side from a length and an angle.
 */
package com.dalrarel.mtx.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilsAngleTest {

    private final UtilsAngle utilsAngle = new UtilsAngle();

    @Test
    public void anglesGrowClockwiseFromZeroToThreeSixty() {
        // The centre is (10, 10), given last; y 11 gives 270 and y 9 gives 90, and due right gives
        // 360, not 0.
        assertEquals(270, utilsAngle.getAngle(10, 11, 10, 10), 1e-9);
        assertEquals(90, utilsAngle.getAngle(10, 9, 10, 10), 1e-9);
        assertEquals(360, utilsAngle.getAngle(11, 10, 10, 10), 1e-9);
        assertEquals(180, utilsAngle.getAngle(9, 10, 10, 10), 1e-9);
    }

    @Test
    public void distanceAndTriangleSide() {
        // From (1, 1) to (4, 5) is a 3-4-5 triangle.
        assertEquals(5, utilsAngle.getDistance(1, 1, 4, 5), 1e-9);
        assertEquals(2, utilsAngle.getCrossSizeOfAnTriangle(2, 45), 1e-9);
        assertEquals(utilsAngle.getCrossSizeOfAnTriangle(3, 30), utilsAngle.calculate(3, 30), 1e-9);
        // At 90 degrees the side has no finite length.
        assertTrue(Double.isInfinite(utilsAngle.getCrossSizeOfAnTriangle(2, 90)));
    }
}
