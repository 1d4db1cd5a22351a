/*
 * Callback interface that declares one method, locationRecieved, which takes no arguments and
 * returns nothing.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

public interface MyLocationListener {

    public void locationRecieved();
}
