/*
 * Click listener that dismisses the dialog it was built with, whatever view was clicked.
 */
package com.dratara.speedometer.digital.speedbox.odometer.Activities

import android.app.Dialog
import android.view.View

class EndTripDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) = dialog.dismiss()
}
