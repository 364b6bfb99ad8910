/*
 * Holds one permission name string as a constant inside a nested permission class.
 */
package com.belvevio.flirtkorean;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.samplecorp.flirtkorean.permission.C2D_MESSAGE";
    }
}
