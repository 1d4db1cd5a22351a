/*
 * Holds one constant, _all, set to zero, and nothing else.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

public class BR {
    public static final int _all = 0;
}
