package com.dratara.speedometer.digital.speedbox.odometer.Adapters;

import android.content.Context;
import android.widget.CheckBox;

import com.dratara.speedometer.digital.speedbox.odometer.Models.DataBase_Table_Data;

import java.util.ArrayList;

/**
 * Histroy's list of saved trips. The rows shown and their checked state stay in the static list,
 * which Histroy reads when it deletes.
 */
public class DataBaseTable_Adapter extends TripsAdapter {

    public static ArrayList<DataBase_Table_Data> list = new ArrayList<>();
    /**
     * The checkboxes of the rows bound so far.
     */
    public static ArrayList<CheckBox> checkBoxes = new ArrayList<>();
    public static ArrayList<Integer> selected_checkboxes = new ArrayList<>();

    /**
     * Every row starts checked when allChecked is true, else unchecked.
     */
    public DataBaseTable_Adapter(Context context, ArrayList<DataBase_Table_Data> rows, boolean showCheckBoxes, boolean allChecked) {
        super(context, rows, showCheckBoxes);
        // The static list is the same list the adapter shows, so a checkbox change made through a
        // row is seen by Histroy without any copying.
        list = rows;
        for (DataBase_Table_Data row : rows) {
            row.setCheckBox_state(String.valueOf(allChecked));
        }
    }

    @Override
    void listen(TripViewHolder holder, DataBase_Table_Data row) {
        holder.binding.newCheckBox.setOnCheckedChangeListener((button, isChecked) -> row.setCheckBox_state(String.valueOf(isChecked)));
        // Added on every bind, including a rebind of a recycled holder, so the list may hold the
        // same box more than once.
        checkBoxes.add(holder.binding.newCheckBox);
    }
}
