/*
 * Shows activity_congratulations and makes its back image call onBackPressed, so a tap leaves this
 * screen just as the system back action does.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Congratulations extends AppCompatActivity {

    private ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congratulations);

        iv_back=findViewById(R.id.imageView_congs_back);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
