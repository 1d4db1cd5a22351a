/*
 * Dismisses the dialog in the shared reference when clicked; the reference is read at click time
 * and must be set by then.
 */
package com.dratara.speedometer.digital.speedbox.odometer.Activities

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class PlayStoreRateDialogDismissListener
    (private val mdialogFeed: Ref.ObjectRef<Dialog?>) : View.OnClickListener {
    override fun onClick(view: View) {
        mdialogFeed.element!!.dismiss()
    }
}
