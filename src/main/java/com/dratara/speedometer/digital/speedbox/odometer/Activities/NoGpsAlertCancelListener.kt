/*
 * Shared singleton alert-button listener that cancels the dialog, which also fires any cancel
 * listener; a null dialog is ignored.
 */
package com.dratara.speedometer.digital.speedbox.odometer.Activities

import android.content.DialogInterface

 object NoGpsAlertCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.cancel()
    }
}
