/*
 * Collects public static string names for settings such as tracking, permission, display mode,
 * speed unit, speed limit and alarm. It also holds the isTripStart flag, which starts false; none
 * of these fields is final, so any code may reassign them.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

public class Constants {
    public static String ENABLE_TRACKING = "enable_tracking";
    public static String First_IN = "firs_in";
    public static String IsPermissionGranted = "permission_granted";
    public static Boolean isTripStart = false;


    public static String DEFAULT_DISPLAY_MODE = "Def_display";
    public static String SPEED_NOTIFICATION = "speed_notification";
    public static String SPEED_UNIT_SLECTED = "Def_unit";
    public static String MODE_SELECTED = "mode_selected";
    public static String MAX_SPEED_LIMIT = "limit";
    public static String MAX_SPEED_LIMIT_UNIT = "max_speed_limit_unit";
    public static String SPEDD_ALARM = "speed_alarm";


}
