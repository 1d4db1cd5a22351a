/*
 * Runs a full-screen head-up display for a trip, showing current, maximum and average speed, an
 * elapsed timer and a wall clock. onCreate binds the views and starts the clock. Once location
 * permission is granted, it also reads the trip so far (seconds, start time, max speed, start
 * point) from the saved state or the launch extras. Each onLocationChanged fix converts speed to
 * the chosen unit, takes the first fix as the trip start if none was passed in, and updates the
 * maximum and average. The exit button and back key both hand the same trip values back to
 * MainActivity as extras. The fields seconds, running, wasRunning, start_latitude, start_longitude
 * and the two DecimalFormats are shared with the base class and are not declared here.
 */
package com.dratara.speedometer.digital.speedbox.odometer.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1.TinyDB;
import com.dratara.speedometer.digital.speedbox.odometer.LocationBaseActivity;
import com.dratara.speedometer.digital.speedbox.odometer.MainActivity;
import com.dratara.speedometer.digital.speedbox.odometer.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Hud extends LocationBaseActivity {

    //find Ids variables;
    private TextView tv_hud_avgSpeed, tv_hud_timer, tv_hud_MaxSpeed, tv_hud_time, tv_hud_Am_PM, tv_hud_Speed;
    private ImageView iv_exit;

    //newlocation
    private Location locationA, locationB;


    //timer variables;
    TextView textViewTimer;

    //simpleDateFormat;
    private SimpleDateFormat simpleDateFormat;
    private SimpleDateFormat simpleDateFormat2;

    //local variables;
    private double speed_Def_Unit, speed_In_MPh, speed_in_knots;
    /**
     * Compared against speed_Def_Unit in onLocationChanged, so it holds the display unit, as
     * MainActivity's max does.
     */
    private double hud_max_speed;
    /**
     * Unit name from the launch extras: "Kmph" or "mph", matched ignoring case; any other value is
     * treated as knots. onLocationChanged needs it set before the first fix.
     */
    private String def_unit;
    /**
     * The time of the trip's first fix, in ms, as MainActivity keeps it under "stTime".
     */
    private long start_time;

    /**
     * Not used for any calculation here, only carried from the launch extras back to MainActivity
     * on exit.
     */
    private String mode;

    //firs in check variable
    private boolean isFirst;

    //changing color
    private ConstraintLayout cl_hud;
    private TextView tv_color;
    private ImageView iv_clr_blu, iv_clr_red, iv_clr_dark_yellow, iv_clr_green, iv_clr_white, iv_clr_dark_blue, iv_clr_yellow, iv_clr_mid_blue, iv_clr_puple, iv_clr_maginta;
    private TextView tv_cancel_popUp_SelectColor, tv_okay_popUp_selectColor;


    //extras of the launching intent
    private Bundle bundle;
    TinyDB tinyDB;

    //updates the clock until the screen is destroyed
    private Handler clockHandler;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // finish() followed by startActivity(getIntent()) relaunches this screen with its
            // original launch extras, so onCreate reads the trip again from scratch.
            if (requestCode == 123) {
                finish();
                startActivity(getIntent());
            }

        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hud);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        tinyDB = new TinyDB(Hud.this);
        // The permission check, popup and result use these, as on the main screen.
        layoutInflater = getLayoutInflater();
        mySharedPrefrences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        myEditor = mySharedPrefrences.edit();

        //find ids;
        textViewTimer = findViewById(R.id.textView_hud_timer);
        init();

        //timer variables
        running = true;

        // bundle stays null when there are no extras; the later read at the permission step
        // repeats this check before using it.
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
        }

        //handler to update time after exact time
        runTime();


        //simple date formate for time
        simpleDateFormat = new SimpleDateFormat("h:mm");
        // "a" yields only the AM/PM marker, shown in its own label beside the 12-hour "h:mm" time,
        // e.g. "3:07" and "PM".
        simpleDateFormat2 = new SimpleDateFormat("a");
        tv_hud_time.setText(simpleDateFormat.format(new Date()));
        tv_hud_Am_PM.setText(simpleDateFormat2.format(new Date()));


        //gettingData fro bundle
        if (savedInstanceState != null) {

            //get timer
            seconds = savedInstanceState.getInt("seconds");
            // running and wasRunning are restored here, but seconds is read again below from the
            // same bundle once permission is granted.
            running = savedInstanceState.getBoolean("running");
            wasRunning = savedInstanceState.getBoolean("wasRunning");
        }


        tv_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_hud.setScaleY(1f);
                popUpSelectColor(cl_hud);
            }
        });

        //onlClick to exot from hud mode;
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These keys match those onCreate reads back, so a trip can go back and forth
                // between the two screens without losing its timer, start point or maximum;
                // def_unit is not sent.
                Intent intent = new Intent();
                intent.setClass(Hud.this, MainActivity.class);
                intent.putExtra("Uniqid", "From_Activity_Hud");
                intent.putExtra("seconds", seconds);
                intent.putExtra("strtlat", start_latitude);
                intent.putExtra("strtlng", start_longitude);
                intent.putExtra("stTime", start_time);
                intent.putExtra("MaxSpeed", hud_max_speed);
                intent.putExtra("mode", mode);
                startActivity(intent);
                finish();
            }
        });


        int state = checkPermissions();

        // DENIED means ask now; BLOCKED_OR_NEVER_ASKED means send the user to settings.
        if (state == GRANTED) {
            ///Yes Permissions are granted by user so start getting location update
            init_GoogleApiClient(this);
            if (getIntent().getExtras() != null) {
                // A re-created screen takes the trip from its saved state, not from the launch.
                Bundle trip = savedInstanceState != null ? savedInstanceState : bundle;
                seconds = trip.getInt("seconds");
                start_time = trip.getLong("stTime");
                hud_max_speed = trip.getDouble("MaxSpeed");
                // def_unit and mode always come from the launch extras, even on re-creation,
                // because onSaveInstanceState does not store them.
                def_unit = bundle.getString("def_unit");
                mode = bundle.getString("mode");
                // A start point is used only if both coordinates are non-zero; otherwise isFirst
                // stays true and the next fix becomes the start.
                if (trip.getDouble("strtlat") != 0.0 && trip.getDouble("strtlng") != 0.0) {
                    start_latitude = trip.getDouble("strtlat");
                    start_longitude = trip.getDouble("strtlng");
                    locationA = new Location("locationA");
                    locationA.setLatitude(start_latitude);
                    locationA.setLongitude(start_longitude);
                    isFirst = false;
                } else {
                    isFirst = true;
                }
            }
            // The timer is started only in the granted branch; the other branches only ask for
            // permission.
            runTimer(R.id.textView_hud_timer);
            tv_hud_MaxSpeed.setText("" + decimalFormat.format(hud_max_speed));

        } else if (state == DENIED) {
            //Ask the user for permission
            first_time_permission(Hud.this);
        } else {
            //Ask for permission but redirect user to appSettings
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    show_PopUp_location_Permission();
                }
            }, 2000);
        }

    }

    @Override
    public void onLocationChanged(Location location) {
        // Location speed is in m/s, and multiplying by 3.6 gives km/h. For example, 10 m/s gives
        // 36 km/h, which is 22.32 mph at 0.62 or 19.44 knots at 0.54.
        double speed_in_kmph = location.getSpeed() * 3.6;
        if (def_unit.equalsIgnoreCase("Kmph")) {
            speed_Def_Unit = speed_in_kmph;
        } else if (def_unit.equalsIgnoreCase("mph")) {
            speed_In_MPh = speed_in_kmph * 0.62;
            speed_Def_Unit = speed_In_MPh;
        } else {
            speed_in_knots = speed_in_kmph * 0.54;
            speed_Def_Unit = speed_in_knots;
        }


        tv_hud_Speed.setText("" + decimalFormat.format(speed_Def_Unit));

        // The first fix fixes the trip start. Its position becomes locationA, the base for every
        // later average, and start_time takes the fix's own timestamp rather than the device
        // clock.
        if (isFirst) {
            start_latitude = location.getLatitude();
            start_longitude = location.getLongitude();
            locationA = new Location("locationA");
            locationA.setLatitude(start_latitude);
            locationA.setLongitude(start_longitude);
            dstart_time = simpleDateFormat.format(new Date());
            start_time = location.getTime();
            isFirst = false;
        }


        // The maximum is compared and stored in the display unit, as the label shows it.
        if (speed_Def_Unit > hud_max_speed) {
            hud_max_speed = speed_Def_Unit;
            tv_hud_MaxSpeed.setText("" + decimalFormat.format(speed_Def_Unit));
        }


        // Only latitude and longitude are copied, so distanceTo measures the straight line from
        // the start point, not the path driven.
        locationB = new Location("locationB");
        locationB.setLatitude(location.getLatitude());
        locationB.setLongitude(location.getLongitude());
        if (locationA != null && seconds > 0) {
            float dist = (float) (locationA.distanceTo(locationB) / 1000.0);
            float timeSec = seconds;
            // Elapsed seconds to hours, e.g. 1800 s is 0.5 h; at 0 seconds no average is shown.
            float timeHour = timeSec / 60 / 60;
            // The average is first computed in km/h and then scaled for display. For example, 15
            // km in 1800 s gives 15 / 0.5 = 30 km/h, shown as "30.00", or 18.60 in mph.
            float finalAvg = dist / timeHour;

            if (def_unit.equalsIgnoreCase("kmph")) {
                tv_hud_avgSpeed.setText("" + decimalFormat2.format(finalAvg));
            } else if (def_unit.equalsIgnoreCase("mph")) {
                tv_hud_avgSpeed.setText("" + decimalFormat2.format((float) (finalAvg * 0.62)));
            } else {
                tv_hud_avgSpeed.setText("" + decimalFormat2.format((float) (finalAvg * 0.54)));
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        Log.d("TAG", "onStop: ");
        super.onStop();
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    @Override
    protected void onPause() {
        Log.d("TAG", "onPause: ");
        super.onPause();
        // Only the flag is remembered here; running itself is left as it is, and onResume sets it
        // back to true if it was true at pause.
        wasRunning = running;

    }

    @Override
    protected void onResume() {
        Log.d("tag", "onResume: ");
        super.onResume();
        if (wasRunning) {
            running = true;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this screen; the intent that follows reopens MainActivity
        // with the same trip extras as the exit button.
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setClass(Hud.this, MainActivity.class);
        intent.putExtra("Uniqid", "From_Activity_Hud");
        intent.putExtra("seconds", seconds);
        intent.putExtra("strtlat", start_latitude);
        intent.putExtra("strtlng", start_longitude);
        intent.putExtra("stTime", start_time);
        intent.putExtra("MaxSpeed", hud_max_speed);
        intent.putExtra("mode", mode);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("seconds", seconds);
        savedInstanceState.putBoolean("running", running);
        savedInstanceState.putBoolean("wasRunning", wasRunning);
        // The rest of the trip, read back in place of the launch extras.
        savedInstanceState.putLong("stTime", start_time);
        savedInstanceState.putDouble("MaxSpeed", hud_max_speed);
        savedInstanceState.putDouble("strtlat", start_latitude);
        savedInstanceState.putDouble("strtlng", start_longitude);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all callbacks stops the self-reposting clock task, which would otherwise keep
        // writing to the views of a destroyed screen.
        clockHandler.removeCallbacksAndMessages(null);
    }


    //method to deep change textView color
    private void deepChangeTextColor(ViewGroup vg, String clr) {
        // Walks the view tree depth-first: TextViews are recoloured and nested ViewGroups are
        // recursed into, while other views such as images are skipped. Color.parseColor needs a
        // "#RRGGBB" form, and every caller passes one.
        for (int i = 0; i < vg.getChildCount(); i++) {
            View tv = vg.getChildAt(i);
            if (tv instanceof TextView) {
                ((TextView) tv).setTextColor(Color.parseColor(clr));
            } else if (tv instanceof ViewGroup)
                deepChangeTextColor((ViewGroup) tv, clr);
        }

        // Runs at the end of every call, recursive ones included, so the exit icon is tinted once
        // per nested group; the result is the same colour.
        iv_exit.setColorFilter(Color.parseColor(clr));
    }

    /**
     * Updates the clock at once, then every 60000 ms; onDestroy removes the task.
     */
    protected void runTime() {
        // Created on the main thread in onCreate, so the runnable runs on the UI thread and may
        // touch the views directly.
        clockHandler = new Handler();
        clockHandler.post(new Runnable() {
            @Override
            public void run() {
                tv_hud_time.setText(simpleDateFormat.format(new Date()));
                tv_hud_Am_PM.setText(simpleDateFormat2.format(new Date()));
                // The task reposts itself, so one post keeps the clock going until onDestroy
                // clears the handler.
                clockHandler.postDelayed(this, 60000);
            }
        });
    }

    private void popUpSelectColor(ConstraintLayout cl_hud) {

        // A fullscreen theme plus the transparent window background below let the popup cover the
        // screen without hiding the display behind it.
        final Dialog mdialog = new Dialog(Hud.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        try {
            mdialog.setContentView(R.layout.popup_select_color);
            mdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mdialog.getWindow().setFormat(PixelFormat.TRANSLUCENT);
            mdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            //find Ids
            tv_cancel_popUp_SelectColor = mdialog.findViewById(R.id.textView_cancel_select_color_popup);
            tv_okay_popUp_selectColor = mdialog.findViewById(R.id.textView_okay_select_color_popup);
            iv_clr_blu = mdialog.findViewById(R.id.imageView_clr_blu);
            iv_clr_red = mdialog.findViewById(R.id.imageView_clr_red);
            iv_clr_dark_yellow = mdialog.findViewById(R.id.imageView_clr_dark_yellow);
            iv_clr_green = mdialog.findViewById(R.id.imageView_clr_green);
            iv_clr_white = mdialog.findViewById(R.id.imageView_clr_white);
            iv_clr_dark_blue = mdialog.findViewById(R.id.imageView_clr_dark_blu);
            iv_clr_yellow = mdialog.findViewById(R.id.imageView_clr_yellow);
            iv_clr_mid_blue = mdialog.findViewById(R.id.imageView_clr_mid_blue);
            iv_clr_puple = mdialog.findViewById(R.id.imageView_clr_purple);
            iv_clr_maginta = mdialog.findViewById(R.id.imageView_clr_maginta);


            //onClick
            iv_clr_blu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deepChangeTextColor(cl_hud,"#00FFFF");
                }
            });

            iv_clr_red.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deepChangeTextColor(cl_hud,"#FF0000");
                }
            });

            iv_clr_dark_yellow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deepChangeTextColor(cl_hud,"#FFB800");
                }
            });

            iv_clr_green.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deepChangeTextColor(cl_hud,"#33FF00");
                }
            });

            iv_clr_white.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deepChangeTextColor(cl_hud,"#FFFFFF");
                }
            });

            iv_clr_dark_blue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deepChangeTextColor(cl_hud,"#0500FF");
                }
            });

            iv_clr_yellow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deepChangeTextColor(cl_hud,"#FFFF00");
                }
            });

            iv_clr_mid_blue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deepChangeTextColor(cl_hud,"#00B2FF");
                }
            });

            iv_clr_puple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deepChangeTextColor(cl_hud,"#BD00FF");
                }
            });

            iv_clr_maginta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deepChangeTextColor(cl_hud,"#FF0099");
                }
            });


            tv_cancel_popUp_SelectColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mdialog.dismiss();

                }
            });

            tv_okay_popUp_selectColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mdialog.dismiss();

                }
            });
            mdialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void init() {
        cl_hud = findViewById(R.id.hud_constaranit_layout_id);
        tv_color = findViewById(R.id.hud_tv_color);
        tv_hud_avgSpeed = findViewById(R.id.textView_hud_avg_speed);
        tv_hud_timer = findViewById(R.id.textView_hud_timer);
        tv_hud_MaxSpeed = findViewById(R.id.textView_hud_MaxSpeed);
        tv_hud_time = findViewById(R.id.textView_hud_time);
        tv_hud_Speed = findViewById(R.id.textView_hud_Speed);
        tv_hud_Am_PM = findViewById(R.id.textView_Am_PM);
        iv_exit = findViewById(R.id.imageViewExit);

        // "0" rounds to a whole number and "0.00" keeps two decimals, e.g. 36.4 is shown as "36"
        // for speed and 30 as "30.00" for the average.
        decimalFormat = new DecimalFormat("0");
        decimalFormat2 = new DecimalFormat("0.00");

        // Starts true, so the first fix sets the trip start unless onCreate finds a start point in
        // the extras or saved state.
        isFirst = true;

    }


}
