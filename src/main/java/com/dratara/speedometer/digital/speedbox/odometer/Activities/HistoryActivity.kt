/*
 * Shows the history records from myDatabase in a RecyclerView and lets the user tick rows and
 * delete them after a confirmation dialog. All methods share the list histroy. loadHistroy refills
 * it from db.all, updateChecked and the itemChecked callback write each record's checkBox_state
 * string, and del_histroy reads those strings to choose what to delete. Each change of selection
 * mode builds a new HistoryAdapter instead of updating the old one. After each load, an empty list
 * hides the delete button and the select-all checkbox.
 */
package com.dratara.speedometer.digital.speedbox.odometer.Activities

import android.app.Dialog
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratara.speedometer.digital.speedbox.odometer.Adapters.HistoryAdapter
import com.dratara.speedometer.digital.speedbox.odometer.Models.DataBase_Table_Data
import com.dratara.speedometer.digital.speedbox.odometer.R
import com.dratara.speedometer.digital.speedbox.odometer.database.myDatabase
import com.dratara.speedometer.digital.speedbox.odometer.databinding.ActivityHistoryBinding

class HistoryActivity : AppCompatActivity(), HistoryAdapter.MyInterface {

    lateinit var binding: ActivityHistoryBinding
    lateinit var db: myDatabase
    private var sqLiteDatabaseObj: SQLiteDatabase? = null
    private var histroy:ArrayList<DataBase_Table_Data>? = null
    lateinit var mAdapter: HistoryAdapter
    var isCheckedAll:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        histroy = ArrayList()

        db = myDatabase(this)
        var linearLayoutManager = LinearLayoutManager(this)

        binding.rvHistory.layoutManager = linearLayoutManager

        // This separate handle to a database named "Histroy" is only closed in onDestroy; the
        // records themselves are read and deleted through db.
        sqLiteDatabaseObj = openOrCreateDatabase("Histroy", MODE_PRIVATE, null)


        loadHistroy()
        if(histroy!!.size == 0){
            binding.btnDelte.visibility = View.GONE
            binding.deleteCheckBox.visibility = View.GONE
        }

        binding.btnDelte.setOnClickListener{
                showPopUp_DeleteWarn()
        }

        // Checking the box marks every record and shows the delete button; unchecking clears every
        // mark and hides it.
        binding.deleteCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                binding.btnDelte.visibility = View.VISIBLE
                updateChecked(true)
            } else  {
                binding.btnDelte.visibility = View.GONE
                updateChecked(false)
            }
        }

    }

    /**
     * Every record gets the string "true" or "false", then a new adapter is installed so all rows
     * redraw with those states. The last two adapter arguments are both true when checking and
     * both false when clearing.
     */
    private fun updateChecked(checkedAll: Boolean) {
        if(checkedAll){
        for(i in histroy!!){
            i.checkBox_state = "true"

        }


            mAdapter = HistoryAdapter(this, histroy, this, true, true)
            binding.rvHistory.adapter = mAdapter
            mAdapter.notifyDataSetChanged()
        }
        else{
        for(i in histroy!!){
            i.checkBox_state = "false"

        }


        mAdapter = HistoryAdapter(this, histroy, this, false, false)
        binding.rvHistory.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
    }
    }


    private fun loadHistroy() {

        // The list reference is replaced by what db.all returns, so objects from an earlier load
        // are no longer shown.
        histroy = db.all
        mAdapter = HistoryAdapter(this, histroy, this, isCheckedAll, false)
        binding.rvHistory.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
        if(histroy!!.size == 0){
            binding.btnDelte.visibility = View.GONE
            binding.deleteCheckBox.visibility = View.GONE
        }

    }

    private fun showPopUp_DeleteWarn() {
        val mdialogdel = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val popUp_view_delete = layoutInflater.inflate(R.layout.popup_delete_warning, null)
        mdialogdel.setContentView(popUp_view_delete)

        mdialogdel.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        mdialogdel.window!!.setFormat(PixelFormat.TRANSLUCENT)
        mdialogdel.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        var btnYes = mdialogdel.findViewById<Button>(R.id.button_PopUp_del)
        var btnNo = mdialogdel.findViewById<Button>(R.id.button_PopoUp_Delete_Cancel)

        // Both controls are hidden after deleting even if unchecked rows remain; the reload only
        // restores the list.
        btnYes.setOnClickListener {
            del_histroy()
            binding.btnDelte.visibility = View.GONE
            binding.deleteCheckBox.visibility = View.GONE
            mdialogdel.dismiss()
        }
        btnNo.setOnClickListener {

            mdialogdel.dismiss()
        }
        mdialogdel.show()

    }

    /**
     * Unless isCheckedAll is true, only records whose checkBox_state is exactly "true" are
     * deleted. For example, states true, false, true delete the first and third records. The list
     * is then reloaded from the database, so the screen shows what is actually left.
     */
    private fun del_histroy() {
        if(!isCheckedAll){
            for(i in 0 until histroy!!.size){
                if(histroy!!.get(i).checkBox_state == "true"){
                    db.delete_item(histroy!!.get(i))
                }
            }

        }else{
            for(i in 0 until histroy!!.size){
                db.delete_item(histroy!!.get(i))
            }
        }

        histroy!!.clear()

        loadHistroy()
    }

    fun backClick(view: View) {
        finish()
    }

    /**
     * adapterPosition indexes histroy directly, so the adapter must show this same list in the
     * same order. Unticking a row leaves the delete button visible.
     */
    override fun itemChecked(adapterPosition: Int, obj: DataBase_Table_Data, checked: String) {
        histroy!!.get(adapterPosition).checkBox_state = checked
        if(checked == "true"){
            binding.btnDelte.visibility = View.VISIBLE
        }
    }

    /**
     * The adapter calls this to switch rows into checkbox mode; the select-all box then appears
     * even if it was hidden.
     */
    override fun showChecked(showCheckBox: Boolean) {
        mAdapter = HistoryAdapter(this, histroy, this, showCheckBox, true)
        binding.rvHistory.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
        binding.deleteCheckBox.visibility = View.VISIBLE
    }


    override fun onDestroy() {
        super.onDestroy()
        sqLiteDatabaseObj?.close()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
