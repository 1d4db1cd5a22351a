/*
 * Lists six ad-removal products, fills each one's price into its text view and starts a purchase
 * through MApplication.billingHelper when an option is tapped. onCreate shows a loading dialog,
 * subscribes to the price query, binds the views and listeners, and then schedules a second price
 * fill. updateui reads skList, which the subscription replaces, and then cancels the dialog.
 * onResume opens Congratulations once billingHelper reports that ads should no longer show, and
 * onDestroy stops the pending fill, the query and the dialog.
 */
package com.dratara.speedometer.digital.speedbox.odometer.Activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.android.billingclient.api.SkuDetails
import com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1.MApplication
import com.dratara.speedometer.digital.speedbox.odometer.Congratulations
import com.dratara.speedometer.digital.speedbox.odometer.InAppDetails.RxBilling
import com.dratara.speedometer.digital.speedbox.odometer.R
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The activity itself is the click listener for the six option panels and for the cancel and back
 * controls, and onClick tells them apart by view id.
 */
class RemoveAds : AppCompatActivity(), View.OnClickListener {

    /**
     * Each panel id is mapped to one product constant in onClick.
     */
    lateinit var constDay1: ConstraintLayout
    lateinit var constDay3: ConstraintLayout
    lateinit var constDays10: ConstraintLayout
    lateinit var constDays30: ConstraintLayout
    lateinit var cons6Months: ConstraintLayout
    lateinit var constYear: ConstraintLayout
    private var cancel: Button? = null
    private var back: ImageView? = null
    /**
     * These text views hold only price strings, which updateui writes.
     */
    lateinit var tv_day1: TextView
    lateinit var tv_day3: TextView
    lateinit var tv_days10: TextView
    lateinit var tv_days30: TextView
    lateinit var tv_6_months: TextView
    lateinit var tv_year: TextView

    var current = ""
    private var buy = false

    var setupDone = false
    /**
     * This is empty until the first emission and then holds exactly one batch, so calling updateui
     * earlier changes no text but still cancels the dialog.
     */
    var skList: List<List<SkuDetails>> = emptyList()
    var progressDialog: ProgressDialog? = null
    /**
     * The subscription is kept so that onDestroy can dispose it.
     */
    private var skuDetailsQuery: Disposable? = null
    /**
     * The handler is bound to the main looper, so the delayed updateui runs on the UI thread,
     * where views may be changed.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // Below API 30 the fullscreen window flag is used; from API 30 the status bar is hidden
        // through the insets controller.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            window.decorView.windowInsetsController!!.hide(WindowInsets.Type.statusBars())
        }
        setContentView(R.layout.activity_remove_ads)

        // The query asks for all six product ids, which are the same constants that updateui and
        // onClick match against.
        val skuList: MutableList<String> = ArrayList()
        skuList.add(day)
        skuList.add(day_3)
        skuList.add(day_10)
        skuList.add(day_30)
        skuList.add(months)
        skuList.add(forever)
        // The instance returned by set(this) supplies getSkuDetails, whose emissions drive the
        // price fill.
        val database = RxBilling.getInstance().set(this)

        // The dialog is shown before the query starts, so it covers the wait, and updateui cancels
        // it.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Loading...")
        progressDialog!!.show()
        try {
            // Each emission replaces skList with a one-element list wrapping that batch, so only
            // the latest batch is kept, and fills the prices. A failure inside the subscription is
            // not caught by this try, which only covers building the call.
            skuDetailsQuery = database.getSkuDetails(skuList).subscribe { skuDetails ->
                skList = listOf(skuDetails)
                updateui()
                // This logs the size of skList once per item in the batch, and that size is 1
                // after the assignment above.
                for (sku_list in skuDetails) {
                    Log.d("InAppTest", skList.size.toString())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        cancel = findViewById(R.id.button_RemoveAds_Cancel)
        back = findViewById(R.id.imageView_RemoveAds_back)
        constDay1 = findViewById(R.id.constDay1)
        constDay3 = findViewById(R.id.constDay3)
        constDays10 = findViewById(R.id.constDay10)
        constDays30 = findViewById(R.id.constDay30)
        cons6Months = findViewById(R.id.const6month)
        constYear = findViewById(R.id.const1year)
        tv_day1 = findViewById(R.id.tv_day1)
        tv_day3 = findViewById(R.id.tv_day3)
        tv_days10 = findViewById(R.id.tv_day10)
        tv_days30 = findViewById(R.id.tv_day30)
        tv_6_months = findViewById(R.id.tv_6month)
        tv_year = findViewById(R.id.tv_1year)


        constDay1.setOnClickListener(this)
        constDay3.setOnClickListener(this)
        constDays10.setOnClickListener(this)
        constDays30.setOnClickListener(this)
        cons6Months.setOnClickListener(this)
        constYear.setOnClickListener(this)
        cancel!!.setOnClickListener(this)
        back!!.setOnClickListener(this)
        // The prices are filled in when getSkuDetails emits, and again after a fixed 5000 ms
        // delay, which also cancels the dialog when no details come.
        // Give the billing query time to deliver prices before filling the UI.
        handler.postDelayed(
                {

                    updateui()
                    Log.d("contentProvider", skList.size.toString())
                },
                5000
        )
    }


    override fun onDestroy() {
        // The dialog, the delayed fill and the price query end with the screen.
        handler.removeCallbacksAndMessages(null)
        skuDetailsQuery?.dispose()
        progressDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * The back key closes the screen the same way as the cancel and back controls.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Each item's sku is matched against the six constants and its price is written to the
     * matching view. For example, an item with sku "three_days" sets tv_day3, and an unknown sku
     * changes nothing. This runs on each emission and again after the delay, and the second pass
     * rewrites the same prices.
     */
    private fun updateui() {

        try {
            for (sku_list in skList) {
                for (sku_details in sku_list) {
                    Log.d("InAppTest", sku_details.sku)
                    when {
                        sku_details.sku == day -> tv_day1.text = sku_details.price.toString()
                        sku_details.sku == day_3 -> tv_day3.text = sku_details.price.toString()
                        sku_details.sku == day_10 -> tv_days10.text = sku_details.price.toString()
                        sku_details.sku == day_30 -> tv_days30.text = sku_details.price.toString()
                        sku_details.sku == months -> tv_6_months.text = sku_details.price.toString()
                        sku_details.sku == forever -> tv_year.text = sku_details.price.toString()
                    }
                }
            }
        } catch (e: Exception) {

        }
        // This runs even when nothing matched or the loop threw, because any exception while
        // filling prices is swallowed, so either call closes the loading dialog.
        progressDialog!!.cancel()
    }

    override fun onResume() {
        super.onResume()
        // if subscription purchased already then close this activity.
        if (MApplication.billingHelper!!.shouldShowAds().not()) {
            // Calling finish after startActivity removes this screen, so leaving Congratulations
            // does not return here.
            startActivity(Intent(this, Congratulations::class.java))
            finish()
        }
    }

    /**
     * A tap on a panel passes its product id to purchase, and cancel and back both finish. Any
     * other id does nothing, and a null view throws because of the !! operator.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.constDay1 -> MApplication.billingHelper!!.purchase(this, day)
            R.id.constDay3 -> MApplication.billingHelper!!.purchase(this, day_3)
            R.id.constDay10 -> MApplication.billingHelper!!.purchase(this, day_10)
            R.id.constDay30 -> MApplication.billingHelper!!.purchase(this, day_30)
            R.id.const6month -> MApplication.billingHelper!!.purchase(this, months)
            R.id.const1year -> MApplication.billingHelper!!.purchase(this, forever)
            R.id.button_RemoveAds_Cancel -> finish()
            R.id.imageView_RemoveAds_back -> finish()
        }
    }


    companion object {
        private const val TAG = "com.example.inappbilling"

        /**
         * updateui and onClick compare against these exact strings, so changing one without
         * changing the product id it is matched to leaves that price unfilled.
         */
        const val day = "one_day"
        const val months = "six_months"
        const val day_3 = "three_days"
        const val day_10 = "ten_days"
        const val day_30 = "thirty_days"
        const val forever = "life_time"
    }
}
