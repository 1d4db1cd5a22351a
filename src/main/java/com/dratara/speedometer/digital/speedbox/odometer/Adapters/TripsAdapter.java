/*
 * Binds saved trips into item_histroy rows for a RecyclerView and leaves what a checkbox change or
 * a long press does to each subclass's listen. onBindViewHolder fills the five text views from the
 * trip at that position, sets the checkbox from the trip's checked state and its visibility from
 * showCheckBoxes, and only then calls listen. The rows list is held by reference, so changes its
 * owner makes to it show once the adapter is notified.
 */
package com.dratara.speedometer.digital.speedbox.odometer.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratara.speedometer.digital.speedbox.odometer.Models.DataBase_Table_Data;
import com.dratara.speedometer.digital.speedbox.odometer.databinding.ItemHistroyBinding;

import java.util.ArrayList;

/**
 * Saved trips shown through item_histroy, each with its checkbox shown or hidden and checked as
 * the trip's checkBox_state; the two history screens' adapters say what a checkbox change does.
 */
public abstract class TripsAdapter extends RecyclerView.Adapter<TripsAdapter.TripViewHolder> {

    /**
     * Context whose LayoutInflater builds each row.
     */
    private final Context context;
    /**
     * The caller's list itself; getItemCount and onBindViewHolder read it on every call.
     */
    private final ArrayList<DataBase_Table_Data> rows;
    /**
     * One setting for the whole list: every checkbox is visible, or every one is gone.
     */
    private final boolean showCheckBoxes;

    TripsAdapter(Context context, ArrayList<DataBase_Table_Data> rows, boolean showCheckBoxes) {
        this.context = context;
        this.rows = rows;
        this.showCheckBoxes = showCheckBoxes;
    }

    /**
     * Sets what a change of the row's checkbox, or a long press on the row, does.
     */
    abstract void listen(TripViewHolder holder, DataBase_Table_Data row);

    @NonNull
    @Override
    public TripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TripViewHolder(ItemHistroyBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TripViewHolder holder, int position) {
        DataBase_Table_Data row = rows.get(position);
        ItemHistroyBinding binding = holder.binding;
        binding.tvMaxSped.setText(row.getMaxSpeed());
        binding.tvDuration.setText(row.getDuaration());
        binding.tvDate.setText(row.getDate());
        binding.tvStartTime.setText(row.getStartTime());
        binding.tvEndTime.setText(row.getEndTime());
        // A recycled view still carries the listener of the row it showed before; clearing it
        // first keeps setChecked below from reporting this row's state through that old row's
        // callback.
        binding.newCheckBox.setOnCheckedChangeListener(null);
        binding.newCheckBox.setChecked(row.isCheckBox_state());
        binding.newCheckBox.setVisibility(showCheckBoxes ? View.VISIBLE : View.GONE);
        // Runs after setChecked, so the new listener hears only the user's later changes and not
        // the bind itself.
        listen(holder, row);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Keeps the binding so each bind reaches the row's views without searching for them.
     */
    public static class TripViewHolder extends RecyclerView.ViewHolder {
        final ItemHistroyBinding binding;

        TripViewHolder(ItemHistroyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
