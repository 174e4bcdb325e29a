/*
 * Holds the custom C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.QuabeNia.CrossTheRoad;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.QuabeNia.CrossTheRoad.permission.C2D_MESSAGE";
    }
}
