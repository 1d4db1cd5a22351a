/*
 * Click listener that dismisses the dialog stored in the reference, which must be non-null when
 * the click happens.
 */
package com.dratara.speedometer.digital.speedbox.odometer.Activities

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class RatingDialogDismissListener
    (private val mdialogRating: Ref.ObjectRef<Dialog?>) : View.OnClickListener {
    override fun onClick(view: View) {
        mdialogRating.element!!.dismiss()
    }
}
