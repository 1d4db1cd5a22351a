/*
 * Opens the "Histroy" SQLite database at version 1, and reads or deletes its trips. getAll loads
 * every row into trip objects, newest first; delete_item removes one row by its id.
 */
package com.dratara.speedometer.digital.speedbox.odometer.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dratara.speedometer.digital.speedbox.odometer.Models.DataBase_Table_Data;

import java.util.ArrayList;

/**
 * The trip history that MainActivity writes: the "data" table of the "Histroy" database.
 */
public class myDatabase extends SQLiteOpenHelper {

    public myDatabase(Context context) {
        // Version 1; onUpgrade does nothing, so raising this number leaves the existing table as
        // it is.
        super(context, "Histroy", null, 1);
    }

    /**
     * The same schema as MainActivity's; the table may already exist, created by MainActivity.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps this from failing when the table is already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS data(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, maxSpeed VARCHAR,duaration VARCHAR,date VARCHAR,startTime VARCHAR,endTime VARCHAR);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every trip, newest first, each unchecked.
     */
    public ArrayList<DataBase_Table_Data> getAll() {
        ArrayList<DataBase_Table_Data> trips = new ArrayList<>();
        // The column order here fixes the indices 0 to 5 read below; ids autoincrement, so ORDER
        // BY id DESC puts the last inserted trip first.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, maxSpeed, duaration, date, startTime, endTime FROM data ORDER BY id DESC", null);
        while (cursor.moveToNext()) {
            trips.add(new DataBase_Table_Data(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5), false));
        }
        // Closed once every row is read; the list holds only copied values, not the cursor.
        cursor.close();
        return trips;
    }

    public void delete_item(DataBase_Table_Data trip) {
        // Matches on the id alone; the trip's other fields are not compared, and an id no longer
        // in the table deletes nothing.
        getWritableDatabase().delete("data", "id = ?", new String[]{String.valueOf(trip.getId())});
    }
}
