/*
 * Shows a welcome layout and, on creation, stores onboarding and default display settings in
 * private preferences; tapping the image opens MainActivity.
 */
package com.dratara.speedometer.digital.speedbox.odometer

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

class WelcomeScreen : AppCompatActivity() {
    var imageView: ImageView? = null
    var sharedPreferences: SharedPreferences? = null
    var myEdit: SharedPreferences.Editor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_screen)

        sharedPreferences=getSharedPreferences("MySharedPref", MODE_PRIVATE)
        myEdit=sharedPreferences!!.edit()

        // These keys are rewritten on every creation, so a saved display mode or speed limit goes
        // back to Analog and 100.
        myEdit!!.putBoolean("OnBoarding",true)
        myEdit!!.putString(Constants.DEFAULT_DISPLAY_MODE,"Analog")
        myEdit!!.putInt(Constants.MAX_SPEED_LIMIT,100)
        myEdit!!.commit()

        imageView=findViewById(R.id.imageView)

        imageView!!.setOnClickListener {
            val intent = Intent(applicationContext, MainActivity::class.java)
            startActivity(intent)
            // Finishing removes this screen from the back stack, so Back from MainActivity does
            // not return here.
            finish()
        }
    }
}
