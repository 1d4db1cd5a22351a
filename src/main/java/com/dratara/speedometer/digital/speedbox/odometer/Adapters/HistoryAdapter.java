package com.dratara.speedometer.digital.speedbox.odometer.Adapters;

import android.content.Context;

import com.dratara.speedometer.digital.speedbox.odometer.Models.DataBase_Table_Data;

import java.util.ArrayList;

/**
 * HistoryActivity's list of saved trips. A row's checkbox reports each change to the listener; a
 * long press on a row, while not selecting, asks the listener to show the checkboxes.
 */
public class HistoryAdapter extends TripsAdapter {

    public interface MyInterface {
        void itemChecked(int adapterPosition, DataBase_Table_Data obj, String checked);

        void showChecked(Boolean showCheckBox);
    }

    private final MyInterface listener;
    /**
     * Fixed for the adapter's life, so showing or hiding checkboxes takes a new adapter.
     */
    private final boolean selecting;

    public HistoryAdapter(Context context, ArrayList<DataBase_Table_Data> rows, MyInterface listener, Boolean showCheckBox, Boolean selecting) {
        super(context, rows, showCheckBox);
        this.listener = listener;
        this.selecting = selecting;
    }

    @Override
    void listen(TripViewHolder holder, DataBase_Table_Data row) {
        // The position is read when the box changes, not at bind time, so it follows the row if
        // the list has moved since.
        holder.binding.newCheckBox.setOnCheckedChangeListener((button, isChecked) ->
                listener.itemChecked(holder.getAdapterPosition(), row, String.valueOf(isChecked)));
        holder.itemView.setOnLongClickListener(view -> {
            if (!selecting) {
                listener.showChecked(true);
            }
            // Returning true consumes the long press even while selecting, so no click follows it.
            return true;
        });
    }
}
