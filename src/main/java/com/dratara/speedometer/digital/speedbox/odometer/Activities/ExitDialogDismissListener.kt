/*
 * Dismisses the dialog held in a shared reference, which is read only at click time; a null
 * reference throws.
 */
package com.dratara.speedometer.digital.speedbox.odometer.Activities

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class ExitDialogDismissListener(private val mdialog: Ref.ObjectRef<Dialog?>) : View.OnClickListener {
    override fun onClick(view: View) {
        mdialog.element!!.dismiss()
    }
}
