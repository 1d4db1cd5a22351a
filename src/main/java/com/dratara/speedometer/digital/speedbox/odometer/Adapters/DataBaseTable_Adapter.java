package com.dratara.speedometer.digital.speedbox.odometer.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratara.speedometer.digital.speedbox.odometer.Models.DataBase_Table_Data;
import com.dratara.speedometer.digital.speedbox.odometer.databinding.ItemHistroyBinding;

import java.util.ArrayList;

/**
 * Histroy's list of saved trips. The rows shown and their checked state stay in the static list,
 * which Histroy reads when it deletes.
 */
public class DataBaseTable_Adapter extends RecyclerView.Adapter<TripViewHolder> {

    public static ArrayList<DataBase_Table_Data> list = new ArrayList<>();
    /**
     * The checkboxes of the rows bound so far.
     */
    public static ArrayList<CheckBox> checkBoxes = new ArrayList<>();
    public static ArrayList<Integer> selected_checkboxes = new ArrayList<>();

    private final Context context;
    private final boolean showCheckBoxes;

    /**
     * Every row starts checked when allChecked is true, else unchecked.
     */
    public DataBaseTable_Adapter(Context context, ArrayList<DataBase_Table_Data> rows, boolean showCheckBoxes, boolean allChecked) {
        this.context = context;
        this.showCheckBoxes = showCheckBoxes;
        list = rows;
        for (DataBase_Table_Data row : rows) {
            row.setCheckBox_state(String.valueOf(allChecked));
        }
    }

    @NonNull
    @Override
    public TripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TripViewHolder(ItemHistroyBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TripViewHolder holder, int position) {
        DataBase_Table_Data row = list.get(position);
        holder.bind(row, showCheckBoxes);
        holder.binding.newCheckBox.setOnCheckedChangeListener((button, isChecked) -> row.setCheckBox_state(String.valueOf(isChecked)));
        checkBoxes.add(holder.binding.newCheckBox);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
