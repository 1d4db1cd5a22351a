/*
 * Base activity that checks and requests location permission, prompts the user to turn on GPS or
 * network location, and subscribes to fused location updates through a GoogleApiClient. The order
 * is init_GoogleApiClient, then connecting googleApiClient, so that onConnected can start updates
 * with startlocationUpdates. The location callbacks here are empty, so fixes reach only a subclass
 * that overrides them. This class never assigns mySharedPrefrences, myEditor or layoutInflater, so
 * a subclass must set them before the permission methods or the permission popup run. It also
 * offers runTimer, a once-a-second counter that advances while running is true and is stopped in
 * onDestroy.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;

public class LocationBaseActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    public GoogleApiClient googleApiClient;
    public LocationManager locationManager;
    public Location location;





    public LocationRequest locationRequest;   //models a quality of service for location updates
    public long Update_Interval = 1000; //Interval for location updates (in ms)
    /**
     * Fastest rate, in ms, at which this listener accepts updates, even when other requests make
     * fixes arrive sooner than Update_Interval.
     */
    public long Fastest_Interval = 500;
    public Context context;
    public DecimalFormat decimalFormat; // To Limit the Digits after point
    public DecimalFormat decimalFormat2; // Limit Digits after point

    /**
     * Request code 1 is the one first_time_permission uses. On a grant, the int preference "it" is
     * set to 0 and the activity restarts itself from its own intent with no animation, so onCreate
     * runs again with the permission held. A denial or an empty result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    myEditor.putInt("it",0);
                    myEditor.commit();
                    Intent intent = getIntent();
                    startActivity(intent);
                    finish();
                    overridePendingTransition(0, 0);

                }
                return;
        }
    }

    public boolean ispermission; // is permission granted

    public static final int GRANTED = 0;
    public static final int DENIED = 1;
    public static final int BLOCKED_OR_NEVER_ASKED = 2;

    /**
     * Rounds through BigDecimal using an int rounding mode such as BigDecimal.ROUND_HALF_UP; for
     * example, round(1.2567, 2, BigDecimal.ROUND_HALF_UP) gives 1.26. A NaN or infinite value
     * makes the BigDecimal constructor throw NumberFormatException.
     */
    public static double round(double value, int places, int ROUND_MODE) {

        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places,ROUND_MODE);
        return bd.doubleValue();
    }
    /*Checking permission*/
    protected int checkPermissions() {
        // Both fine and coarse location must be held for GRANTED; holding only coarse falls
        // through to the other two cases.
        int permissionState1 = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionState2 = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if(permissionState1 == PackageManager.PERMISSION_GRANTED
                                && permissionState2 == PackageManager.PERMISSION_GRANTED ){
            return GRANTED;
        }else if(ActivityCompat.shouldShowRequestPermissionRationale(
                this,Manifest.permission.ACCESS_FINE_LOCATION)
                || !mySharedPrefrences.getBoolean("location_asked", false)){
            // Denied once, or never asked yet: the request can still be shown.
            return DENIED;
        }else {
            // Asked before and no rationale: the user blocked it, so only the settings can grant it.
            return BLOCKED_OR_NEVER_ASKED;
        }
    }


    protected void first_time_permission(Context context){

        // Request code 1 sends the result to onRequestPermissionsResult. context must be an
        // Activity or the cast throws, and only fine location is requested.
        int req = 1;
        // Remembered, so that checkPermissions can tell a blocked permission from one never asked.
        myEditor.putBoolean("location_asked", true);
        myEditor.commit();
        ActivityCompat.requestPermissions(
                (Activity) context,
                new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
                req );
    }

    protected boolean requestSinglePermission() {
        // Dexter reports through the listener, which may run after check() returns, so the
        // returned value can be left over from an earlier call; it is false until a grant callback
        // has run. A denial that is not permanent leaves ispermission unchanged.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        ispermission = true;
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            ispermission=false;
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Goes straight on to the system request without showing any explanation
                        // first.
                        token.continuePermissionRequest();
                    }
                }).check();

        return  ispermission;
    }

    /**
     * Builds the client without connecting it, so onConnected runs only after
     * googleApiClient.connect() succeeds. It also stores context and prompts for location settings
     * if both providers are off.
     */
    protected void init_GoogleApiClient(Context context) {

        this.context = context;

        googleApiClient = new GoogleApiClient.Builder(context).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        checkLocation();
    }

    protected boolean checkLocation() {

        if(!isLocationEnabled())
            showAlert();

        // Checks again instead of reusing the first result; the dialog does not block, so this
        // still returns false right after showAlert.
        return isLocationEnabled();
    }

    private boolean isLocationEnabled() {

        // Fetches the manager again from this activity, replacing the one init_GoogleApiClient
        // stored. Either the GPS or the network provider being on counts as enabled.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The dialog cannot be closed by back or by taps outside it, so one of its two buttons must
     * close it. Yes opens the system location settings with request code 123, and deny only closes
     * the dialog.
     */
    protected void showAlert() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view =  getLayoutInflater().inflate(R.layout.popup_location_turnon,null);
        builder.setView(view);
        builder.setCancelable(false);
        final Button btn_yes = view.findViewById(R.id.button_popUp_location_turn_yes);
        Button btn_deny = view.findViewById(R.id.button_popUp_location_turn_deny);
        final AlertDialog alertDialog = builder.create();


        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent,123);
            }
        });

        btn_deny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();

    }

    protected void startlocationUpdates() {

        // High accuracy, one update per Update_Interval (1000 ms), accepting them as often as
        // every Fastest_Interval (500 ms).
        locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(Update_Interval).setFastestInterval(Fastest_Interval);

        // Without either location permission nothing is requested and no error is shown.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Needs googleApiClient connected, which holds when called from onConnected; fixes are
        // delivered to this object's onLocationChanged.
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        startlocationUpdates();

        // Last fix cached by the fused provider; it is null when there is none yet, and then
        // updates are requested once more.
        location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

        if (location == null) {

            startlocationUpdates();

        }

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Empty here, so fixes requested by startlocationUpdates have no effect unless a subclass
     * overrides this; the location field is not updated by it.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }




    public boolean isStart;
    public Handler handler;
    public int seconds = 0;
    public boolean running;
    public boolean wasRunning;
    public SharedPreferences mySharedPrefrences;
    public SharedPreferences.Editor myEditor;
    public boolean isPause = false;

    /**
     * Refreshes the HH:MM:SS view once a second and counts up only while running; for example,
     * 3725 seconds shows as 01:02:05. Calling it again starts another loop on a new handler. The
     * loop ends with the screen, in onDestroy.
     */
    protected void runTimer(final int resId) {

        final TextView timeView = findViewById(resId);

        // The handler is bound to the calling thread's looper, so runTimer must run on the UI
        // thread for setText to be allowed; the handler field is replaced on each call.
        handler = new Handler();

        handler.post(new Runnable() {
            @Override
            public void run() {

                int hours = seconds / 3600;
                int minutes = (seconds % 3600) / 60;
                int secs = seconds % 60;

                String time = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                        hours, minutes, secs);

                timeView.setText(time);

                if (running) {

                    seconds++;
                }

                // The Runnable reposts itself every time, so the loop never stops on its own; each
                // tick is scheduled 1000 ms after the previous one ran.
                handler.postDelayed(this, 1000);

            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // handler is null when runTimer was never called, and only the handler stored last is
        // cleared.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public boolean isStop;

    protected String dstart_time,dend_time;






    //======popup Permission========

    public LayoutInflater layoutInflater;
    /**
     * layoutInflater must be set before this is called. Cancel closes the popup and shows a
     * snackbar. Yes opens this app's own details page in system settings, addressed by a package
     * URI built from getPackageName, with request code 123, where location can be granted even
     * after it was blocked.
     */
    public void show_PopUp_location_Permission(){


        View view = layoutInflater.inflate(R.layout.popup_location_permission,null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final Button btn_cancel = view.findViewById(R.id.btn_PopUP_permission_cancel);
        final Button btn_yes = view.findViewById(R.id.btn_PopUP_permission_yes);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Snackbar.make(getWindow().getDecorView().getRootView(), "You have to give location permission in order to get Speed", Snackbar.LENGTH_LONG).show();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();


                Intent i = new Intent();
                i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                i.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(i, 123);


                popupWindow.dismiss();
            }
        });

        // Shown over this activity's window: the popup's own view is in no window yet.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    protected double start_longitude =0 ;
    protected double start_latitude =0 ;
    public double max_speed;

}
