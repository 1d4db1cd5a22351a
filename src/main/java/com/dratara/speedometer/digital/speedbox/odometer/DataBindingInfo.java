/*
 * Declares an empty public class with no fields or methods.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

public class DataBindingInfo {
}
