package com.dratara.speedometer.digital.speedbox.odometer.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratara.speedometer.digital.speedbox.odometer.Models.DataBase_Table_Data;
import com.dratara.speedometer.digital.speedbox.odometer.databinding.ItemHistroyBinding;

import java.util.ArrayList;

/**
 * HistoryActivity's list of saved trips. A row's checkbox shows its checkBox_state and reports
 * each change to the listener; a long press on a row, while not selecting, asks the listener to
 * show the checkboxes.
 */
public class HistoryAdapter extends RecyclerView.Adapter<TripViewHolder> {

    public interface MyInterface {
        void itemChecked(int adapterPosition, DataBase_Table_Data obj, String checked);

        void showChecked(Boolean showCheckBox);
    }

    private final Context context;
    private final ArrayList<DataBase_Table_Data> rows;
    private final MyInterface listener;
    private final boolean showCheckBox;
    private final boolean selecting;

    public HistoryAdapter(Context context, ArrayList<DataBase_Table_Data> rows, MyInterface listener, Boolean showCheckBox, Boolean selecting) {
        this.context = context;
        this.rows = rows;
        this.listener = listener;
        this.showCheckBox = showCheckBox;
        this.selecting = selecting;
    }

    @NonNull
    @Override
    public TripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TripViewHolder(ItemHistroyBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TripViewHolder holder, int position) {
        DataBase_Table_Data row = rows.get(position);
        holder.bind(row, showCheckBox);
        holder.binding.newCheckBox.setOnCheckedChangeListener((button, isChecked) ->
                listener.itemChecked(holder.getAdapterPosition(), row, String.valueOf(isChecked)));
        holder.binding.getRoot().setOnLongClickListener(view -> {
            if (!selecting) {
                listener.showChecked(true);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
