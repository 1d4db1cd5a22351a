package com.dratara.speedometer.digital.speedbox.odometer.AdvertisementV1;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value store over the app's "MySharedPref" preferences, the file the screens share.
 * Each put is committed at once, so a screen started next reads the new value.
 */
public class TinyDB {

    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        // Every instance opens the same private file, so all screens read each other's values.
        preferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        // commit writes before returning on the calling thread, unlike apply.
        preferences.edit().putBoolean(key, value).commit();
    }

    /**
     * False when the key was never stored.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * True when the key was never stored.
     */
    public boolean getBooleandefaultTrue(String key) {
        return preferences.getBoolean(key, true);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    /**
     * An empty string when the key was never stored.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    /**
     * 0 when the key was never stored.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }
}
