/*
 * Runs the main speedometer screen. Each location fix becomes a speed in the chosen unit, shown as
 * digits, on a gauge or on a map. While a trip runs, the screen also keeps the max speed, the
 * distance from the trip origin and the average speed. The start, pause, stop and refresh buttons
 * set the inherited flags running, isPause, isStart and isStop, and onLocationChanged reads them
 * on every fix to decide whether to take a new origin, update the trip figures or only move the
 * map marker. Ending a trip writes one row to a local SQLite table before the figures are cleared.
 * Trip state goes to the Hud screen and back through intent extras, and survives recreation
 * through the saved-instance bundle, with matching keys on each side.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dratara.speedometer.digital.speedbox.odometer.Activities.Hud;
import com.dratara.speedometer.digital.speedbox.odometer.Activities.RemoveAds;
import com.dratara.speedometer.digital.speedbox.odometer.Activities.SettingsActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.navigation.NavigationView;

import io.sule.gaugelibrary.GaugeView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Gets navigation-drawer clicks and the asynchronous GoogleMap callback, and overrides the base
 * class's onLocationChanged to receive location fixes.
 */
public class MainActivity extends LocationBaseActivity implements NavigationView.OnNavigationItemSelectedListener,  OnMapReadyCallback {
    private TextView tv_altitude, tv_accuracy, tv_satelite, tv_speed, tv_speed2,tv_avg_speed, tv_max_speed;
    private TextView tv_distance_unit, tv_distance, tv_speed_unit, tv_avg_speed_unit,tv_speed_unit_analog;
    private TextView tv_max_speed_unit , tv_avg,tv_timer_main,tv_crnt;
    private RelativeLayout relativeLayout_guage;
    private GaugeView mGaugeView;
    private ConstraintLayout  con_layout_map;
    private ConstraintLayout cl_main;
    private ImageView settings, histroy, rotate, refresh;
    private Button  start, pause, stop, analog, digital, map ;
    /**
     * Each of the three mode-button handlers sets exactly one of isMap, isdigital and isAnalog to
     * true and the other two to false.
     */
    private boolean isMap;
    /**
     * isExit_PopUpshown is true when the exit popup may be shown; is_fn holds the stored "fn"
     * flag, which becomes true once a default unit has been saved from the unit popup.
     */
    private boolean isdigital, isAnalog, isExit_PopUpshown, is_fn;
    private String def_unit,limit ;
    private RadioGroup radioGroup;
    private RadioButton radioButton;
    /**
     * sdf gives the history row its date as dd/MM/yy; sdf2 gives its clock times as h:mm a, for
     * example 3:07 PM in an English locale.
     */
    private SimpleDateFormat sdf, sdf2;
    private String SQLiteDataBaseQueryHolder;
    private SQLiteDatabase sqLiteDatabaseObj;
    /**
     * locationA is the trip origin and locationB the latest fix; the distance is measured between
     * them in a straight line, not along the path travelled.
     */
    private Location locationA = null, locationB = null;
    private  int limit_int;
    /**
     * speedInKmph is the current speed in km/h; speed_Def_Unit is the same speed in the chosen
     * unit, and the display, the limit check and max_speed all use it.
     */
    private double speedInKmph;
    private double speed_in_knots;
    private double speed_In_MPh;
    private double speed_Def_Unit;
    /**
     * Metres from locationA to the latest fix, as Location.distanceTo returns them.
     */
    double distance = 1;
    private boolean landscape;
    private Toolbar toolbar;
    private View view3;
    /**
     * Fix time, in epoch milliseconds, of the fix that set the trip origin; the average speed
     * divides by the time elapsed since then.
     */
    private long start_time;
    private DrawerLayout drawer;
    /**
     * Holds "digital", "analog" or "map", or stays empty until a mode button runs; it is saved
     * across recreation, passed to Hud and fed back into set_Default_Display.
     */
    private String mode = "";

    private GoogleMap mMap;
    /**
     * Static, so a recreated screen, for example after rotation or a return from Hud, can draw the
     * last known position in onMapReady before a new fix arrives.
     */
    static LatLng latlng;

    /**
     * For request code 123 the activity restarts itself with the same intent, so onCreate and
     * onStart run again from the start; any exception raised here is swallowed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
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
        setContentView(R.layout.activity_main);

        // Keeps the display on while this screen is in front, so the speed stays visible without
        // touching the phone.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Has to come before the listeners below, because they use the views, preferences and
        // formats that main_init sets up.
        main_init();

        sdf = new SimpleDateFormat("dd/MM/yy");
        sdf2 = new SimpleDateFormat("h:mm a");
        
        // On recreation the timer count and the two running flags come back here already;
        // onRestoreInstanceState later reads these again together with the rest of the trip state.
        if (savedInstanceState != null){
             seconds = savedInstanceState.getInt("seconds");
             running = savedInstanceState.getBoolean("running");
             wasRunning = savedInstanceState.getBoolean("wasRunning");
        }

        // The toolbar and drawer are set up only in portrait; in landscape this block is skipped.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);

            drawer = findViewById(R.id.drawer_layout);

            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            // With the default drawer icon turned off, the custom icon only works through the
            // toolbar click listener set below, which opens or closes the drawer by hand.
            toggle.setDrawerIndicatorEnabled(false);
            toggle.setHomeAsUpIndicator(R.drawable.ic_group_32);

            drawer.addDrawerListener(toggle);
            toggle.syncState();

            NavigationView navigationView = findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);

            toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START);
                    } else {
                        drawer.openDrawer(GravityCompat.START);
                    }
                }
            });
        }

        // A one-element array lets the anonymous start and pause listeners share and change one
        // counter; its parity decides whether pause pauses or resumes.
        final int[] click = {1};
        // With isStart true, the first running fix becomes the origin of the next trip.
        isStart = true;

        histroy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), Histroy.class));
            }
        });

        //------------------------------------------ start click------------------------------
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DENIED asks for the permission; BLOCKED_OR_NEVER_ASKED shows the permission popup.
                int check = checkPermissions();
                // The trip starts only when permission is granted and checkLocation returns true;
                // otherwise the buttons and flags stay as they were.
                if (check == GRANTED) {
                    if (checkLocation()) {
                        start.setVisibility(View.INVISIBLE);
                        pause.setVisibility(View.VISIBLE);
                        stop.setVisibility(View.VISIBLE);
                        runTimer(R.id.textView_timer);

                        // running lets onLocationChanged update the trip figures; isPause is true
                        // whenever the trip is not paused.
                        running = true;
                        isPause = true;
                        // A new trip runs, so the pause button is that of a running trip.
                        click[0] = 1;
                        pause.setText("Pause");
                        pause.setBackgroundResource(R.drawable.pausebtn);
                    }
                } else if (check == DENIED) {
                    first_time_permission(MainActivity.this);
                } else {
                    show_PopUp_location_Permission();
                }
            }
        });
        //------------------------------------------ stop click------------------------------
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stop never ends the trip directly; the trip ends only through the leave button
                // of the confirmation popup.
                show_PopUp_EndTrip();
            }
        });
        //------------------------------------------ pause /resume click------------------------------
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // The visibility is set again because onRestoreInstanceState can reach this
                    // handler through performClick on a fresh screen, where start is still
                    // showing.
                    pause.setVisibility(View.VISIBLE);
                    stop.setVisibility(View.VISIBLE);
                    start.setVisibility(View.INVISIBLE);

                    // Even counter: resume the timer and location tracking. Odd counter: pause
                    // both. Start sets the counter back to 1.
                    if ((click[0] % 2) == 0) {
                    isPause=true;
                        running = true;
                        pause.setText("Pause");
                        pause.setBackgroundResource(R.drawable.pausebtn);
                        click[0] = click[0] + 1;
                    } else {
                    // From the count of 1 set by start, the first click takes this branch, pauses
                    // and leaves 2; the next click then takes the resume branch and leaves 3.
                    isPause=false;
                        running = false;
                        pause.setText("Resume");
                        pause.setBackgroundResource(R.drawable.resume_btn);
                        click[0] = click[0] + 1;
                    }

            }
        });
//-------------------------------------------digital btn click-----------------------------------
        digital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the selected mode's button gets the left icon and the selected background;
                // the icons and backgrounds of the other two are cleared.
                Drawable right = getResources().getDrawable(R.drawable.ic_group_new_digital_drawable);
                digital.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null);
                analog.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                map.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                analog.setBackgroundResource(R.drawable.fr_btn);
                digital.setBackgroundResource(R.drawable.fr_selected_btn);
                map.setBackgroundResource(R.drawable.fr_btn);
                view3.setBackgroundResource(R.color.timer_back);
                // Digital mode shows the number views; onLocationChanged later checks whether
                // tv_speed is visible to choose between the number and the gauge.
                tv_speed.setVisibility(View.VISIBLE);
                tv_speed2.setVisibility(View.VISIBLE);
                tv_speed_unit.setVisibility(View.VISIBLE);
                tv_crnt.setVisibility(View.VISIBLE);
                tv_speed_unit_analog.setVisibility(View.INVISIBLE);
                con_layout_map.setVisibility(View.INVISIBLE);
                relativeLayout_guage.setVisibility(View.INVISIBLE);
                isMap = false;
                isAnalog = false;
                isdigital = true;
                mode = "digital";
                tv_avg.setText("AVG SPEED");

            }
        });

//-------------------------------------------map btn click-----------------------------------
        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other two modes, map mode needs permission and location enabled;
                // without them the display stays as it was and the permission flow starts.
                int check = checkPermissions();
                if (check == GRANTED) {
                    if (checkLocation()) {
                        Drawable right = getResources().getDrawable(R.drawable.ic_drawable_map_btn);
                        digital.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        analog.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        map.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null);
                        analog.setBackgroundResource(R.drawable.fr_btn);
                        digital.setBackgroundResource(R.drawable.fr_btn);
                        map.setBackgroundResource(R.drawable.fr_selected_btn);
                        view3.setBackgroundResource(R.color.white);

                        tv_speed.setVisibility(View.INVISIBLE);
                        tv_speed2.setVisibility(View.INVISIBLE);
                        tv_crnt.setVisibility(View.INVISIBLE);
                        relativeLayout_guage.setVisibility(View.INVISIBLE);
                        tv_speed_unit.setVisibility(View.INVISIBLE);
                        tv_speed_unit_analog.setVisibility(View.INVISIBLE);

                        con_layout_map.setVisibility(View.VISIBLE);
                        isAnalog = false;
                        isdigital = false;
                        isMap = true;
                        mode = "map";
                        tv_avg.setText("SPEED");
                    }
                } else if (check == DENIED) {
                    first_time_permission(MainActivity.this);
                } else {
                    show_PopUp_location_Permission();
                }
            }
        });

//-------------------------------------------analog btn click-----------------------------------
        analog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Drawable right = getResources().getDrawable(R.drawable.ic_group_drawable_analog_btn);
                digital.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                analog.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null);
                map.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // The gauge starts from 0 when analog mode is entered and holds it until the next
                // running fix sets a new target.
                mGaugeView.setTargetValue(0);
                analog.setBackgroundResource(R.drawable.fr_selected_btn);
                digital.setBackgroundResource(R.drawable.fr_btn);
                map.setBackgroundResource(R.drawable.fr_btn);
                view3.setBackgroundResource(R.color.timer_back);
                tv_speed.setVisibility(View.INVISIBLE);
                tv_speed2.setVisibility(View.INVISIBLE);
                tv_crnt.setVisibility(View.INVISIBLE);
                con_layout_map.setVisibility(View.INVISIBLE);
                relativeLayout_guage.setVisibility(View.VISIBLE);

                tv_speed_unit.setVisibility(View.INVISIBLE);
                tv_speed_unit_analog.setVisibility(View.VISIBLE);
                isAnalog = true;
                isMap = false;
                isdigital = false;
                mode = "analog";
                tv_avg.setText("AVG SPEED");

            }
        });

//------------------------------------------Settings click-----------------------------------

        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), SettingsActivity.class));

            }
        });

        //------------------------------------------rotate click ------------------------------
        rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rotate button shows its pressed icon here; onStart sets the normal icon
                // again.
                rotate.setImageResource(R.drawable.ic_group_roate_toch);
                // The orientation is read at click time, and 1 ms later the post locks the screen
                // to the other fixed orientation; any value other than portrait, landscape
                // included, leads to portrait.
                final int orientation = getResources().getConfiguration().orientation;

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                                MainActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            } else {
                                MainActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }
                        }
                    }, 1);
            }
        });
        //------------------------------------------refresh click ------------------------------
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pressed icon shows for 50 ms before the normal icon comes back.
                refresh.setImageResource(R.drawable.ic_group_refresh_toch);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh.setImageResource(R.drawable.ic_refresh);
                        // A reset is offered only while the trip is running, so a refresh on a
                        // paused or stopped trip does nothing more.
                        if (running) {
                         show_PopUp_resetTrip();
                        }
                    }
                }, 50);

            }
        });

        // The map fragment and the Google API client are set up only if permission is already
        // granted when the screen is created; otherwise this instance does not set them up.
        int permissionCheck = checkPermissions();

        if(permissionCheck == GRANTED){
            SupportMapFragment mapFragment =
                    (SupportMapFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.mapFragment);
            // onMapReady runs once the map is ready and draws the last known latlng, if there is
            // one.
            mapFragment.getMapAsync(this::onMapReady);
            init_GoogleApiClient(this);
        }

        // fn stays false until the Set button of the unit popup stores a unit, so the popup comes
        // back on every launch until then.
        is_fn = mySharedPrefrences.getBoolean("fn", false);

        if (!is_fn) {
            // The popup waits one second, so the activity's window is attached before
            // showAtLocation uses its decor view.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    show_PopUp_Unit();
                }
            }, 1000);
        }

    }


    /**
     * storehsitroy has to run first: it reads max_speed and seconds for the history row, and both
     * are cleared afterwards, here or inside it.
     */
    private void endtrip() {
        storehsitroy();

        pause.setVisibility(View.INVISIBLE);
        stop.setVisibility(View.INVISIBLE);
        start.setVisibility(View.VISIBLE);

        // isStop lets the next non-running fix take end-point readings. isStart=true and a max of
        // 0 let the next trip take its own origin from its first fix and its own max. isPause=true
        // marks the screen idle again, so an ended trip is not restored as a paused one.
        isStop = true;
        isStart = true;
        max_speed = 0;
        isPause = true;

        running = false;

        // Removes every callback and message still pending on the inherited handler.
        handler.removeCallbacksAndMessages(null);

        // The timer text is set to 00:00:00; seconds was already set to 0 by storehsitroy.
        String time = String.format(Locale.getDefault(),
                "%02d:%02d:%02d", 0, 0, 0);
        tv_timer_main.setText(time);

        tv_avg_speed.setText("0");
        tv_max_speed.setText("0");
        tv_distance.setText("0");
    }

    /**
     * The figures and max_speed are cleared and a new origin is requested. The timer keeps its
     * value.
     */
    private void resettrip() {
        max_speed = 0;
        tv_avg_speed.setText("0");
        tv_max_speed.setText("0");
        tv_distance.setText("0");
        // With isStart set, the next running fix replaces the origin and start_time, so distance
        // and average speed count again from that point while seconds keeps running.
        isStart = true;
    }

    /**
     * mMap is replaced on each callback, and onLocationChanged asks for the map again on every
     * fix, so this runs about once per fix.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if(latlng!=null){
            // clear removes the previous marker, so only the current position is marked, at a
            // fixed zoom of 18.
            mMap.clear();
            mMap.addMarker(new MarkerOptions().position(latlng).title(" My Location"));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng,18.0f));
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            // getSpeed gives metres per second, and multiplying by 3.6 gives km/h; for example, 10
            // m/s becomes 36 km/h.
            double m_sec = location.getSpeed();
            speedInKmph = ((m_sec * 3.6));

            // Depends on def_unit having been loaded by set_Default_Unit, which onStart and the
            // unit popup call. Any unit other than kmph or mph, an empty one included, is treated
            // as knots: 36 km/h becomes 22.32 mph or 19.44 knots.
            if(def_unit.equalsIgnoreCase("Kmph")){
                speed_Def_Unit = speedInKmph;
            }else if(def_unit.equalsIgnoreCase("mph")){
                speed_In_MPh =  speedInKmph  * (0.62);
                speed_Def_Unit = speed_In_MPh;
            }else{
                speed_in_knots = speedInKmph * (0.54) ;
                speed_Def_Unit = speed_in_knots;
            }

            // Accuracy and altitude are read for every fix, but they are shown only while the trip
            // is running.
            float accuracy = location.getAccuracy();
            double altitude = location.getAltitude();

            if (running) {

                // The first running fix after start, reset or end records the origin, the fix time
                // and the start clock text for the history row.
                if (isStart) {
                    start_longitude = location.getLongitude();
                    start_latitude = location.getLatitude();
                    start_time = location.getTime();

                    locationA = new Location("locationA");
                    locationA.setLatitude(start_latitude);
                    locationA.setLongitude(start_longitude);

                    // dstart_time comes from the device clock, while start_time comes from the fix
                    // time.
                    dstart_time = sdf2.format(new Date());

                    isStart = false;
                }
                // The check uses the chosen unit and is strict; the toast appears again on every
                // running fix while the speed stays above the limit, for example every fix above
                // 100 with the default limit.
                if( speed_Def_Unit > limit_int) {
                    Toast.makeText(MainActivity.this, "Max Speed Limit Reached", Toast.LENGTH_SHORT).show();
                }
                // max_speed only rises during a trip; endtrip and resettrip set it back to 0.
                if (speed_Def_Unit > max_speed) {
                    max_speed = speed_Def_Unit;
                    tv_max_speed.setText("" + decimalFormat.format(speed_Def_Unit));
                }

                // Digital mode is recognised by tv_speed being visible; in analog and map modes
                // the gauge target is updated instead, even when the gauge is hidden.
                if (tv_speed.getVisibility() == View.VISIBLE) {
                    tv_speed.setText("" + decimalFormat.format(speed_Def_Unit));
                    tv_speed.setTextColor(Color.parseColor("#DC493A"));
                } else {
                    mGaugeView.setTargetValue((float) speed_Def_Unit);
                }

                // Passes accuracy and altitude to the inherited round with one decimal place,
                // using ROUND_UP for accuracy and ROUND_HALF_UP for altitude.
                tv_accuracy.setText("" + round(accuracy, 1, BigDecimal.ROUND_UP));
                tv_altitude.setText("" + round(altitude, 1, BigDecimal.ROUND_HALF_UP));

                // Only latitude and longitude are copied, so distanceTo compares positions alone.
                locationB = new Location("locationB");
                locationB.setLatitude(location.getLatitude());
                locationB.setLongitude(location.getLongitude());

                if (locationA != null) {
                    distance = locationA.distanceTo(locationB);

                    float Kdistance = (float) distance / 1000;

                    // Under 1000 m the value is shown as whole metres. At 1000 m and above it is
                    // shown in km with one decimal, for example 2345 m becomes "2.3". The unit
                    // label follows: "m" or "km".
                    if (distance < 1000) {
                        tv_distance.setText("" + decimalFormat.format(distance));
                        tv_distance_unit.setText("m");
                    } else {
                        tv_distance.setText("" + decimalFormat2.format(Kdistance));
                        tv_distance_unit.setText("km");
                    }

                    // The milliseconds go through long division by 1000, so only whole seconds
                    // count: 1999 ms gives 1 s, and anything under 1000 ms gives 0, which skips
                    // the average below.
                    long time_difference = location.getTime() - start_time;
                    float time_seconds = time_difference / 1000;
                    float time_minutes = time_seconds / 60;
                    float time_hours = (time_minutes / 60);

                    // Average speed is shown only in the digital and analog views, and only once
                    // a whole second has passed. In map mode the same label reads "SPEED" and is
                    // not updated here.
                    if ((distance > 0) && (time_hours > 0) && ((tv_speed.getVisibility() == View.VISIBLE) || (relativeLayout_guage.getVisibility() == View.VISIBLE))) {
                        // Kdistance is in km and time_hours in hours, so the result is km/h. For
                        // example, 1.5 km over 0.25 h gives 6.0.
                        float avg_speed  = (Kdistance / time_hours);
                        if(def_unit.equalsIgnoreCase("kmph")){
                            tv_avg_speed.setText("" + decimalFormat2.format(avg_speed));
                        }else if(def_unit.equalsIgnoreCase("mph")){
                            avg_speed =(float) ((avg_speed * 0.62));
                            tv_avg_speed.setText("" + decimalFormat2.format(avg_speed));
                        }else{
                            avg_speed = (float) ((avg_speed * 0.54)) ;
                            tv_avg_speed.setText("" + decimalFormat2.format(avg_speed));
                        }
                    }
                } else {
                    // Without an origin, the next running fix becomes one.
                    isStart = true;
                }
                // Update latlng and the map for the new location
                try {
                    // latlng is updated and the map asked to redraw through onMapReady; if this
                    // throws, for example on a missing map fragment, the exception is swallowed
                    // and the trip figures set above stay in place.
                    latlng = new LatLng(location.getLatitude(), location.getLongitude());
                    SupportMapFragment mapFragment = (SupportMapFragment)
                            getSupportFragmentManager().findFragmentById(R.id.mapFragment);
                    mapFragment.getMapAsync(this);
                }catch (Exception e) {
                }

            } else {
                // When no trip is running, a fix only moves the map marker.
                try {
                    latlng = new LatLng(location.getLatitude(), location.getLongitude());
                    SupportMapFragment mapFragment = (SupportMapFragment)
                            getSupportFragmentManager().findFragmentById(R.id.mapFragment);
                    mapFragment.getMapAsync(this);
                }catch (Exception e) {
                }

                // The first idle fix after endtrip clears isStop.
                if (isStop) {
                    isStop = false;
                }
            }

        }
    }

    /**
     * The connect here pairs with the disconnect in onStop; the client exists only if onCreate
     * found permission granted.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (googleApiClient != null) {
            googleApiClient.connect();
        }

        // The stored display mode is applied first on every start. It is lowercased to match the
        // cases in set_Default_Display, and an empty value matches no case, so the display stays
        // as it is.
        final String default_disp = mySharedPrefrences.getString(Constants.DEFAULT_DISPLAY_MODE, "").toLowerCase();
        set_Default_Display(default_disp);

        Intent i = getIntent();
        // Coming back from Hud, the extras carry the trip that Hud was showing, under the same
        // keys that hudstart writes.
        if (i.getExtras() != null) {
            if (i != null) {
                if (i.getExtras().getString("Uniqid") != null) {
                    if (i.getExtras().getString("Uniqid").equals("From_Activity_Hud")) {

                        seconds = i.getExtras().getInt("seconds");

                        start_latitude = i.getExtras().getDouble("strtlat");
                        start_longitude = i.getExtras().getDouble("strtlng");
                        // A start point of 0.0 means the Hud had no origin, as Hud itself reads
                        // it, so the next fix takes one; otherwise the origin loaded stays.
                        isStart = start_latitude == 0.0 || start_longitude == 0.0;
                        initLocA();
                        start_time = i.getExtras().getLong("stTime");
                        dstart_time = sdf2.format(new Date(start_time));

                        max_speed = i.getExtras().getDouble("MaxSpeed");
                        tv_max_speed.setText("" + decimalFormat.format(max_speed));

                        // Goes through the normal start path, which resumes the trip only if the
                        // permission and location checks pass; that path leaves the origin and
                        // max_speed loaded above untouched.
                        start.performClick();

                        // The mode from Hud is applied after the stored default, so Hud's mode
                        // wins.
                        mode = i.getExtras().getString("mode");
                        set_Default_Display(mode);

                        // Removing these extras keeps a later onStart on the same intent, such as
                        // after a return from Settings, from restoring the Hud trip again.
                        i.removeExtra("Uniqid");
                        i.removeExtra("seconds");
                        i.removeExtra("strtlat");
                        i.removeExtra("strtlng");
                        i.removeExtra("MaxSpeed");
                        i.removeExtra("mode");
                    }
                } else if (i.getExtras().getString("from_activity_settings") != null) {
                    if (i.getExtras().getString("from_activity_settings").equals("from_activity_settings")) {
                        final String default_disp1 = mySharedPrefrences.getString(Constants.DEFAULT_DISPLAY_MODE, "").toLowerCase();
                        set_Default_Display(default_disp1);
                        i.removeExtra("from_activity_settings");
                    }
                }
            }
        }

        // Read on every start, so a unit changed elsewhere shows at once; onLocationChanged
        // converts with the def_unit set here.
        set_Default_Unit();

        // The default 100 is used only when the key is absent.
        limit_int = mySharedPrefrences.getInt(Constants.MAX_SPEED_LIMIT, 100);

        limit = String.valueOf(limit_int);

        rotate.setImageResource(R.drawable.ic_rotate);

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                googleApiClient.disconnect();

            }
        }

    }
    /**
     * wasRunning records running when the screen leaves the foreground; onResume sets running
     * again only if it was set at that moment.
     */
    @Override
    protected void onPause() {
        super.onPause();
        wasRunning = running;

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wasRunning) {
            running = true;
        }
    }

    /**
     * Each key written here is read back by onRestoreInstanceState; seconds, running and
     * wasRunning are also read in onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("seconds", seconds);
        savedInstanceState.putBoolean("running", running);
        savedInstanceState.putBoolean("wasRunning", wasRunning);
        savedInstanceState.putBoolean("isPause", isPause);
        savedInstanceState.putDouble("latA", start_latitude);
        savedInstanceState.putDouble("longA", start_longitude);
        savedInstanceState.putLong("start_time", start_time);
        savedInstanceState.putDouble("max_speed", max_speed);
        savedInstanceState.putString("mode", mode);

    }

    /**
     * mode is applied before the trip is restored, so the screen shows the mode that was saved.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        seconds = savedInstanceState.getInt("seconds");
        running = savedInstanceState.getBoolean("running");
        isPause = savedInstanceState.getBoolean("isPause");

        mode = savedInstanceState.getString("mode");
        set_Default_Display(mode);

        // For a running trip, isStart=false keeps the saved origin instead of taking the next fix
        // as a new one. start.performClick rebuilds the buttons and the timer, and initLocA turns
        // the restored coordinates into locationA.
        if (running) {
            isStart = false;
            start.performClick();
            start_latitude = savedInstanceState.getDouble("latA");
            start_longitude = savedInstanceState.getDouble("longA");
            start_time = savedInstanceState.getLong("start_time");
            max_speed = savedInstanceState.getDouble("max_speed");
            tv_max_speed.setText("" + decimalFormat.format(max_speed));
            initLocA();

        }
        // A paused trip is restored and then paused again. isPause is true when the trip is
        // running, ended or never started, so this branch covers only a paused trip.
        if (!isPause) {
            isStart = false;
            start_latitude = savedInstanceState.getDouble("latA");
            start_longitude = savedInstanceState.getDouble("longA");
            start_time = savedInstanceState.getLong("start_time");
            max_speed = savedInstanceState.getDouble("max_speed");
            tv_max_speed.setText("" + decimalFormat.format(max_speed));
            initLocA();
            // On the fresh screen the click counter is 1, so this click takes the pause branch: it
            // sets running to false and shows Resume. runTimer is called directly, because
            // start.performClick is not used on this path.
            pause.performClick();
            runTimer(R.id.textView_timer);

        }

    }

    /**
     * Rebuilds locationA from start_latitude and start_longitude, so callers must load those two
     * values first.
     */
    private void initLocA() {
        locationA = new Location("locationA");
        locationA.setLatitude(start_latitude);
        locationA.setLongitude(start_longitude);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        switch (id) {

            case R.id.settings:
                startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
                break;
            case R.id.hud:
                // Hud opens directly for a running or paused trip; when there is no trip, a popup
                // asks first.
                if(running) {
                    hudstart();
                }
                else if(!isPause){
                    hudstart();
                 }
                else{
                    show_PopUp_hud_start();
                }

                break;
            case R.id.moreapps:
                // If no app can open the store link, the click is ignored.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
                } catch (ActivityNotFoundException e) {
                }
                break;
            case R.id.rateus:
                    popup_rateus();
                break;
            case R.id.feedback:
                popup_feedback();
                break;
            case R.id.share:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "here is our new app GPS Speedometer");
                intent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(intent, null);
                try {
                    startActivity(shareIntent);
                } catch (Exception e) {
                }
                break;
            case R.id.privacypolicy:
                startActivity(new Intent(getApplicationContext(), PrivacyPolicy.class));
                break;
            case R.id.removeads:
                startActivity(new Intent(getApplicationContext(), RemoveAds.class));
                break;
        }
        // The drawer closes after every item, and returning true marks the item as handled.
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }


    /**
     * The bundle keys match what onStart reads back when Hud returns, and def_unit is sent as
     * well. finish() removes this screen, so the trip carries on only through the values passed
     * here.
     */
    private void hudstart() {

        Bundle bundle = new Bundle();
        bundle.putInt("seconds", seconds);
        bundle.putDouble("MaxSpeed", max_speed);
        bundle.putDouble("strtlat", start_latitude);
        bundle.putDouble("strtlng", start_longitude);
        bundle.putLong("stTime", start_time);
        bundle.putString("def_unit", def_unit);
        bundle.putString("mode", mode);
        Intent intent = new Intent(getApplicationContext(), Hud.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Builds and inserts one history row: max speed with the current unit label, for example "36
     * Km/h", duration, date, and the start and end clock times.
     */
    private void storehsitroy() {

        String maxspeedcurrency = "" + decimalFormat.format(max_speed) + " " + tv_speed_unit.getText();


        String date = sdf.format(new Date());

        dend_time = sdf2.format(new Date());
        // seconds is split into hours, minutes and seconds: 3725 becomes 1, 2 and 5, formatted as
        // 01:02:05.
        int hours   = (seconds / 3600);
        int minutes = (seconds % 3600) / 60;
        int second  = seconds % 60;

        String time = String.format(Locale.getDefault(),
                "%02d:%02d:%02d", hours, minutes, second);

        // seconds is set to 0 only after it has been read, so the next trip's timer starts from 0.
        seconds = 0;


        // Each call opens the database, creates the table if it is absent, inserts the row with
        // bound arguments and closes the database again. CREATE TABLE IF NOT EXISTS leaves an
        // existing table unchanged, so a change to these columns would not reach devices that
        // already have the table.
        sqLiteDatabaseObj = openOrCreateDatabase("Histroy", Context.MODE_PRIVATE, null);
        sqLiteDatabaseObj.execSQL("CREATE TABLE IF NOT EXISTS data(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, maxSpeed VARCHAR,duaration VARCHAR,date VARCHAR,startTime VARCHAR,endTime VARCHAR);");

        SQLiteDataBaseQueryHolder = "INSERT INTO data(maxSpeed, duaration, date, startTime, endTime) VALUES(? ,  ? , ? , ? , ?);";

        sqLiteDatabaseObj.execSQL(SQLiteDataBaseQueryHolder, new Object[]{maxspeedcurrency, time, date,
                String.valueOf(dstart_time), String.valueOf(dend_time)});
        sqLiteDatabaseObj.close();

    }

    /**
     * Cancel closes the popup only once a unit is ticked, and even then stores nothing, so fn
     * stays false and the popup comes back on the next launch.
     */
    private void show_PopUp_Unit() {
        View layout = layoutInflater.inflate(R.layout.popup_select_unit, null);
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button b_cancel = layout.findViewById(R.id.cancel_popup_unit);
        Button b_set = layout.findViewById(R.id.done_popup_unit);
        radioGroup = layout.findViewById(R.id.radioGroup_unit_mode);

        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (radioGroup.getCheckedRadioButtonId() != View.NO_ID) {
                    popupWindow.dismiss();
                }else{
                    Toast.makeText(MainActivity.this, "Please Select Default Unit", Toast.LENGTH_SHORT).show();
                }
            }
        });

        b_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id= radioGroup.getCheckedRadioButtonId();
                if (id != View.NO_ID) {
                    radioButton=layout.findViewById(id);
                    myEditor.putBoolean("fn", true);
                    // The button's visible text is what gets stored; set_Default_Unit lowercases
                    // it and recognises only mph and kmph, so any other text means knots.
                    myEditor.putString(Constants.SPEED_UNIT_SLECTED, radioButton.getText().toString());
                    // commit updates the preferences before set_Default_Unit reads them on the
                    // next line.
                    myEditor.commit();
                    set_Default_Unit();
                    popupWindow.dismiss();
                }else{
                    Toast.makeText(MainActivity.this, "Please Select Default Unit", Toast.LENGTH_SHORT).show();
                }
            }
        });


        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    /**
     * A rating of 0 keeps the popup open and shows a toast. Below 3, for example 2.5, the feedback
     * popup opens; at 3 or more the store prompt opens. In both of those cases this popup closes.
     */
    public void popup_rateus() {
        View layout = layoutInflater.inflate(R.layout.popup_rateus, null);
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button b_cancel = layout.findViewById(R.id.cancel_rateus_popup_btn);
        Button b_set = layout.findViewById(R.id.select_rateus_popup_btn);

        final RatingBar ratingBar =layout.findViewById(R.id.ratingBar);

        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        b_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float rating =ratingBar.getRating();

                if(rating==0){
                    Toast.makeText(MainActivity.this, "Please rate us", Toast.LENGTH_SHORT).show();
                    return;
                }else if(rating < 3){
                    popup_feedback();
                }else{
                    popupPlayStore();
                }
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    public void popup_feedback() {
        View layout = layoutInflater.inflate(R.layout.popup_feedback, null);
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button b_cancel = layout.findViewById(R.id.button_popUp_Feedback_cancel);
        Button b_send = layout.findViewById(R.id.button_PopUp_Feedback_send);

        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        b_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                // Hands a plain-text message with a fixed recipient and subject to any app that
                // can send it; if there is no such app, nothing happens.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("text/plain");
                email.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@speedometer.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "FeedBack for Gps Speedometer app");

                try {
                    startActivity(email);
                } catch (ActivityNotFoundException e) {

                }

            }
        });


        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    public void show_PopUp_hud_start() {
        View layout = layoutInflater.inflate(R.layout.popup_hud_start, null);
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button b_start = layout.findViewById(R.id.button_PopUp_hud_start);
        Button b_cancel =layout.findViewById(R.id.button_popUp_hud_cancel);
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Only the start button goes on to hudstart, which finishes this activity.
        b_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                hudstart();
            }
        });

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    public void show_PopUp_EndTrip() {
        View layout = layoutInflater.inflate(R.layout.popup_endtrip_warn, null);
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button b_leave = layout.findViewById(R.id.button_popUp_leaveTrip);
        Button b_stay =layout.findViewById(R.id.button_PopUp_stayTrip);
        b_stay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Leaving closes the popup and then ends the trip, which saves its history row.
        b_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                endtrip();
            }
        });

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    public void show_PopUp_resetTrip() {
        View layout = layoutInflater.inflate(R.layout.popup_refresh_warn, null);
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button b_reset = layout.findViewById(R.id.button_PopUp_srefresh_resume);
        Button b_cancel =layout.findViewById(R.id.button_popUp_resetTrip);
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Reached only from refresh while the trip is running; confirming calls resettrip.
        b_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                resettrip();
            }
        });

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    public void popupPlayStore() {
        View layout = layoutInflater.inflate(R.layout.popup_playstore_rating, null);
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button b_rate = layout.findViewById(R.id.btn_rate_on_playstore);
        Button b_no_thanks = layout.findViewById(R.id.btn_no_thanks);

        b_no_thanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        b_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {
                    // The market: link opens the store app; if no app handles it, the web page for
                    // the same package opens instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    public void popup_exit() {
        View layout = layoutInflater.inflate(R.layout.popup_exit_warning, null);
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button b_stay = layout.findViewById(R.id.button_PopoUp_Exit_Stay);
        Button b_exit = layout.findViewById(R.id.button_PopoUp_Exit_Cancel);
        b_stay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isExit_PopUpshown = true;
                popupWindow.dismiss();
            }
        });
        b_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Exiting ends a running or paused trip and saves its history row; with no trip
                // there is nothing to save.
                if (running || !isPause) {
                    endtrip();
                }
                finish();
            }
        });

        // The flag keeps a second exit popup from stacking on one that is already up: it is
        // cleared when the popup shows and set again only by Stay.
        if (isExit_PopUpshown) {
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            isExit_PopUpshown = false;
        }

    }

    @Override
    public void onBackPressed() {

        // Back never leaves the screen directly; it always goes through the exit popup.
        popup_exit();
    }


    /**
     * Reuses the mode buttons' click handlers through performClick, so map mode still passes its
     * permission check; any other string leaves the display unchanged.
     */
    public  void set_Default_Display(String s){
        switch(s){
            case "map" :
                map.performClick();
                break;
            case "analog" :
                analog.performClick();
                break;
            case "digital" :
                digital.performClick();
                break;
        }
    }

    public  void set_Default_Unit(){
        def_unit = mySharedPrefrences.getString(Constants.SPEED_UNIT_SLECTED, "").toLowerCase();
        // mph and kmph get their own labels; every other value, the empty one included, gets the
        // knots labels, matching the conversion in onLocationChanged.
        if(def_unit.equalsIgnoreCase("mph")){
            tv_speed_unit.setText("MPH");
            tv_speed_unit_analog.setText("MPH");
            tv_max_speed_unit.setText("Mph");
            tv_avg_speed_unit.setText("Mph");
        }else
        if(def_unit.equalsIgnoreCase("kmph")){
            tv_speed_unit.setText("Km/h");
            tv_speed_unit_analog.setText("Km/h");
            tv_max_speed_unit.setText("KM/h");
            tv_avg_speed_unit.setText("KM/h");
        }else{
            tv_speed_unit.setText("Knots");
            tv_speed_unit_analog.setText("KNOTS");
            tv_max_speed_unit.setText("Kn");
            tv_avg_speed_unit.setText("Kn");
        }
    }

    private  void main_init() {
        max_speed = 0;
        // decimalFormat shows whole numbers and decimalFormat2 one decimal place: 36.6 shows as
        // 37, and 36.64 as 36.6.
        decimalFormat = new DecimalFormat("0");
        decimalFormat2 = new DecimalFormat("0.0");

        settings = findViewById(R.id.settingsbtn);

        start = findViewById(R.id.startbtn);
        pause = findViewById(R.id.pausebtn);
        stop = findViewById(R.id.stopbtn);
        analog = findViewById(R.id.analogbtn);
        digital = findViewById(R.id.digitalbtn);
        tv_speed = findViewById(R.id.textView_speed);
        map = findViewById(R.id.mapbtn);
        con_layout_map = findViewById(R.id.con_layout_map);
        tv_altitude = findViewById(R.id.textView_altitude_value);
        tv_accuracy = findViewById(R.id.textView_accuracy_value);
        tv_satelite = findViewById(R.id.textView_satelites_value);
        tv_avg_speed = findViewById(R.id.textView_avgSpeed_value);
        tv_max_speed = findViewById(R.id.textView_maxSpeed_value);
        tv_distance = findViewById(R.id.textView_distance_value);
        tv_avg = findViewById(R.id.textView_avg);
        tv_distance_unit = findViewById(R.id.textView_distance_unit);
        tv_speed_unit = findViewById(R.id.textView_speed_unit);
        tv_max_speed_unit = findViewById(R.id.textView_maxSpeed_unit);
        tv_avg_speed_unit = findViewById(R.id.textView_avgSpeed_unit);
        tv_timer_main = findViewById(R.id.textView_timer);
        rotate = findViewById(R.id.imageView10);
        refresh = findViewById(R.id.imageView8);
        view3 = findViewById(R.id.view3);
        tv_speed2 = findViewById(R.id.textView_speed2);

        tv_crnt=findViewById(R.id.textView18);
        tv_speed_unit_analog=findViewById(R.id.textView20);


        // On a fresh screen only start can be used; pause and stop appear once a trip starts.
        pause.setVisibility(View.INVISIBLE);
        stop.setVisibility(View.INVISIBLE);
        con_layout_map.setVisibility(View.INVISIBLE);

        //shared pref objects
        mySharedPrefrences = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        myEditor = mySharedPrefrences.edit();

        // The popups inflate their layouts with this inflater, together with the preferences set
        // just above.
        layoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        cl_main = findViewById(R.id.cl_main);

        histroy = findViewById(R.id.imageView_histroy);

        mGaugeView = findViewById(R.id.gauge_view);

        relativeLayout_guage = findViewById(R.id.relative_layout_speedometer);

        // isExit_PopUpshown lets the first exit popup show, and isPause=true means no trip is
        // paused.
        isExit_PopUpshown =true;
        isPause =true;
    }
}
