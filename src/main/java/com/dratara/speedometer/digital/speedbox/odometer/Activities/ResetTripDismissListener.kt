/*
 * Dismisses the dialog passed in at construction on any click of the view it is set on.
 */
package com.dratara.speedometer.digital.speedbox.odometer.Activities

import android.app.Dialog
import android.view.View

class ResetTripDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) = dialog.dismiss()
}
