/*
 * Callback interface that hands back one string value when a call completes.
 */
package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1

interface ConfigUpdaterListner {
    fun onCompleteCallListner(value: String)
}
