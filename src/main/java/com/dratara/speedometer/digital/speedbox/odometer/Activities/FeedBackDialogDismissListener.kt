/*
 * Click listener that dismisses whatever dialog the shared reference holds when clicked, so the
 * dialog may be assigned after construction; a null reference throws.
 */
package com.dratara.speedometer.digital.speedbox.odometer.Activities

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class FeedBackDialogDismissListener
    (private val mdialogFeed: Ref.ObjectRef<Dialog?>) : View.OnClickListener {
    override fun onClick(view: View) {
        mdialogFeed.element!!.dismiss()
    }
}
