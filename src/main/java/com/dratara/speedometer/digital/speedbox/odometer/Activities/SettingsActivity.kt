/*
 * Shows a settings screen whose switches, radio groups, limit field and default-display dialog all
 * read and write preferences through TinyDB. onCreate attaches the change listeners first and only
 * then calls initViews. As a result, when initViews changes a control's checked state, that
 * listener runs and stores the value again; for the unit group it also rewrites the unit label.
 * Switch and radio changes are stored at once. The typed speed limit is stored only on the back
 * paths, and the default display mode is stored only through the dialog.
 */
package com.dratara.speedometer.digital.speedbox.odometer.Activities

import android.app.Dialog
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1.TinyDB
import com.dratara.speedometer.digital.speedbox.odometer.Constants
import com.dratara.speedometer.digital.speedbox.odometer.R
import com.dratara.speedometer.digital.speedbox.odometer.databinding.ActivitySettingsBinding

class SettingsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before anything reads it; every listener and initViews depend on it
     * being set.
     */
    lateinit var binding: ActivitySettingsBinding
    lateinit var tinyDB:TinyDB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tinyDB= TinyDB(this)
        // Each switch stores its new state under its own key on every toggle, with no confirmation
        // step.
        binding.switchSpeedAlarm.setOnCheckedChangeListener { compoundButton, isChecked->
            tinyDB.putBoolean(Constants.SPEDD_ALARM,isChecked)
        }
        binding.switchNotification.setOnCheckedChangeListener { compoundButton, isChecked->
            tinyDB.putBoolean(Constants.SPEED_NOTIFICATION,isChecked)
        }
        binding.switchTrackingMap.setOnCheckedChangeListener { compoundButton, isChecked->
            tinyDB.putBoolean(Constants.ENABLE_TRACKING,isChecked)
        }

        // Maps the checked id to the stored mode string. Any id other than the three buttons
        // stores "Car/Bike", which matches the fallback that initViews uses.
        binding.radioGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedid ->
                if (checkedid == R.id.radioCar) {
                    tinyDB.putString(Constants.MODE_SELECTED,"Car/Bike")
                } else if (checkedid == R.id.radioBicycle) {
                    tinyDB.putString(Constants.MODE_SELECTED,"Bicycle")
                } else if (checkedid == R.id.radioWalk) {
                    tinyDB.putString(Constants.MODE_SELECTED,"Walk")
                } else {
                    tinyDB.putString(Constants.MODE_SELECTED,"Car/Bike")
                }
            })
        // Writes the same unit to both SPEED_UNIT_SLECTED and MAX_SPEED_LIMIT_UNIT, so choosing a
        // display unit also changes the limit's unit and its label. For example, picking Knot
        // stores "Knot" twice and shows "Knot".
        binding.radioGroupUnit.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radioMph){
                tinyDB.putString(Constants.SPEED_UNIT_SLECTED,"Mph")
                tinyDB.putString(Constants.MAX_SPEED_LIMIT_UNIT,"Mph")
                binding.tvUnit.text="Mph"
            }else if (checkedId == R.id.radioKmph){
                tinyDB.putString(Constants.SPEED_UNIT_SLECTED,"Kmph")
                tinyDB.putString(Constants.MAX_SPEED_LIMIT_UNIT,"Kmph")
                binding.tvUnit.text="Kmph"
            }else if (checkedId == R.id.radioKnot){
                tinyDB.putString(Constants.SPEED_UNIT_SLECTED,"Knot")
                tinyDB.putString(Constants.MAX_SPEED_LIMIT_UNIT,"Knot")
                binding.tvUnit.text="Knot"
            }else{
                tinyDB.putString(Constants.SPEED_UNIT_SLECTED,"Mph")
                tinyDB.putString(Constants.MAX_SPEED_LIMIT_UNIT,"Mph")
                binding.tvUnit.text="Mph"
            }
        }

        // Runs after the listeners exist, so checks it sets that change a control's state also go
        // through them.
        initViews()

        binding.tvDefaultDisplay.setOnClickListener {
            dialog_defaultMode()
        }
        // Tapping the max speed limit row puts the cursor in its limit field.
        binding.llMaxSpeedLimit.setOnClickListener {
            binding.tvLimit.requestFocus()
        }

    }

    /**
     * Loads each stored preference into its control. Where a value is missing or unrecognised, it
     * shows a default and writes that default back, so later reads find a value.
     */
    fun initViews() {
        binding.switchSpeedAlarm.isChecked=tinyDB.getBoolean(Constants.SPEDD_ALARM)
        binding.switchNotification.isChecked=tinyDB.getBoolean(Constants.SPEED_NOTIFICATION)
        binding.switchTrackingMap.isChecked=tinyDB.getBoolean(Constants.ENABLE_TRACKING)
        // A stored limit of 0 is treated as unset. For example, reading 0 shows "100" and stores
        // 100, so a limit of exactly 0 cannot be kept.
        if (tinyDB.getInt(Constants.MAX_SPEED_LIMIT) != 0){
            binding.tvLimit.setText(tinyDB.getInt(Constants.MAX_SPEED_LIMIT).toString())
        }else{
            binding.tvLimit.setText("100")
            tinyDB.putInt(Constants.MAX_SPEED_LIMIT,100)
        }
        // A null or empty unit falls back to Mph. The unit radio check further down can replace
        // this label again through the unit listener.
        if (tinyDB.getString(Constants.MAX_SPEED_LIMIT_UNIT) !=null && tinyDB.getString(Constants.MAX_SPEED_LIMIT_UNIT) !=""){
            binding.tvUnit.text=tinyDB.getString(Constants.MAX_SPEED_LIMIT_UNIT)
        }else{
            binding.tvUnit.text="Mph"
            tinyDB.putString(Constants.MAX_SPEED_LIMIT_UNIT,"Mph")
        }

        var speedUnitSelected=tinyDB.getString(Constants.SPEED_UNIT_SLECTED)
        var defaultDisplay=tinyDB.getString(Constants.DEFAULT_DISPLAY_MODE)
        // Only an empty string counts as unset here, and it becomes "Analog". Any other value is
        // shown as stored.
        if(defaultDisplay=="") {
            binding.tvDefaultDisplay.text = "Analog"
            tinyDB.putString(Constants.DEFAULT_DISPLAY_MODE,"Analog")
        }else{
            binding.tvDefaultDisplay.text = defaultDisplay.toString()
        }

        var modeSelected=tinyDB.getString(Constants.MODE_SELECTED)
        // Empty and unrecognised unit strings both select Mph and store "Mph". The three known
        // units only set the checks.
        when(speedUnitSelected){
            ""->{
                binding.radioMph.isChecked=true
                binding.radioKmph.isChecked=false
                binding.radioKnot.isChecked=false
                tinyDB.putString(Constants.SPEED_UNIT_SLECTED,"Mph")
            }
            "Mph"->{
                binding.radioMph.isChecked=true
                binding.radioKmph.isChecked=false
                binding.radioKnot.isChecked=false
            }
            "Kmph"->{
                binding.radioMph.isChecked=false
                binding.radioKmph.isChecked=true
                binding.radioKnot.isChecked=false
            }
            "Knot"->{
                binding.radioMph.isChecked=false
                binding.radioKmph.isChecked=false
                binding.radioKnot.isChecked=true
            }else->{
                binding.radioMph.isChecked=true
                binding.radioKmph.isChecked=false
                binding.radioKnot.isChecked=false
                tinyDB.putString(Constants.SPEED_UNIT_SLECTED,"Mph")
        }

        }

        // Same pattern for the travel mode: empty or unknown selects Car/Bike and stores it.
        when(modeSelected){
            ""->{
                binding.radioCar.isChecked=true
                binding.radioBicycle.isChecked=false
                binding.radioWalk.isChecked=false
                tinyDB.putString(Constants.MODE_SELECTED,"Car/Bike")
          }
            "Car/Bike"->{
                binding.radioCar.isChecked=true
                binding.radioBicycle.isChecked=false
                binding.radioWalk.isChecked=false
            }
            "Bicycle"->{
                binding.radioCar.isChecked=false
                binding.radioBicycle.isChecked=true
                binding.radioWalk.isChecked=false
            }
            "Walk"->{
                binding.radioCar.isChecked=false
                binding.radioBicycle.isChecked=false
                binding.radioWalk.isChecked=true
            }else->{
                binding.radioCar.isChecked=true
                binding.radioBicycle.isChecked=false
                binding.radioWalk.isChecked=false
                tinyDB.putString(Constants.MODE_SELECTED,"Car/Bike")
            }

        }


    }

    /**
     * Takes a View so it can serve as a click handler. It clears the field's focus, then parses
     * the text as an Int and stores it. For example, "120" stores 120, while "" or "12a" throws,
     * the exception is swallowed and the previous limit stays. finish runs 100 ms later on the
     * main thread.
     */
    fun backClick(view: View) {
        try {
            binding.tvLimit.clearFocus()
            tinyDB.putInt(Constants.MAX_SPEED_LIMIT,binding.tvLimit.text.toString().toInt())
        }catch (ex:Exception){}
        Handler(Looper.getMainLooper()).postDelayed(object :Runnable{
            override fun run() {
                finish()
            }
        },100)

    }

    /**
     * super.onBackPressed runs first, and the limit is still parsed and saved afterwards, with the
     * same swallow-on-parse-failure rule and the same delayed finish as backClick.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        try {
            binding.tvLimit.clearFocus()
            tinyDB.putInt(Constants.MAX_SPEED_LIMIT,binding.tvLimit.text.toString().toInt())
        }catch (ex:Exception){}
        Handler(Looper.getMainLooper()).postDelayed(object :Runnable{
            override fun run() {
                finish()
            }
        },100)
    }
    /**
     * Opens a full-screen dialog for picking the default display mode, pre-checked from the stored
     * value. Done saves the choice, and Cancel closes the dialog without saving.
     */
    private fun dialog_defaultMode()
    {
        val mdialog = Dialog(this@SettingsActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val view: View =layoutInflater.inflate(R.layout.default_mode_popup, null)
        mdialog.setContentView(view)
        // The dialog window fills the screen; with the transparent background the popup layout
        // draws its own backdrop.
        mdialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        mdialog.window!!.setFormat(PixelFormat.TRANSLUCENT)
        mdialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val cancelbtn = mdialog.findViewById<Button>(R.id.cancel_default_popoup)
        val donebtn = mdialog.findViewById<Button>(R.id.done_default_btn)
        val radioGroup = mdialog.findViewById<RadioGroup>(R.id.radioGroup_display_mode)
        val rbtn_analog= mdialog.findViewById<RadioButton>(R.id.rbtn_analog)
        val rbtn_digital= mdialog.findViewById<RadioButton>(R.id.rbtan_digital)
        val rbtn_map= mdialog.findViewById<RadioButton>(R.id.rbtan_map)

        var defaultDisplay=tinyDB.getString(Constants.DEFAULT_DISPLAY_MODE)

        // Empty and unrecognised values pre-check Analog, mirroring the "Analog" default that
        // initViews writes.
        when(defaultDisplay){
            ""->{
                rbtn_analog.isChecked=true
            }
            "Analog"->{
                rbtn_analog.isChecked=true
            }
            "Digital"->{
                rbtn_digital.isChecked=true
            }
            "Map"->{
                rbtn_map.isChecked=true
            }else->{
                rbtn_analog.isChecked=true
            }
        }
        donebtn.setOnClickListener{
            // The selected id is read when Done is tapped, not tracked while the user changes
            // buttons.
            var selectedId=radioGroup.checkedRadioButtonId

            // checkedRadioButtonId is View.NO_ID when nothing in the group is checked; the dialog
            // stays open and a toast asks for a choice.
            if (selectedId!=View.NO_ID){
                var radioBtnSelected=mdialog.findViewById<RadioButton>(selectedId)

                // The button's visible text is what gets stored. It is re-selected on the next
                // open only if that text equals "Analog", "Digital" or "Map"; otherwise the when
                // above falls back to Analog.
                tinyDB.putString(Constants.DEFAULT_DISPLAY_MODE,radioBtnSelected.text.toString())
                binding.tvDefaultDisplay.text=radioBtnSelected.text.toString()
                mdialog.dismiss()
            }else{
                Toast.makeText(this,"Please Select Default Display",Toast.LENGTH_SHORT).show()
            }

        }
        // Dismisses without writing, so the stored mode and the screen label stay unchanged.
        cancelbtn.setOnClickListener { mdialog.dismiss() }
        mdialog.show()
    }
}
