package com.dratara.speedometer.digital.speedbox.odometer.Adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dratara.speedometer.digital.speedbox.odometer.Models.DataBase_Table_Data;
import com.dratara.speedometer.digital.speedbox.odometer.databinding.ItemHistroyBinding;

/**
 * One trip of both history lists, shown through item_histroy.
 */
class TripViewHolder extends RecyclerView.ViewHolder {

    final ItemHistroyBinding binding;

    TripViewHolder(ItemHistroyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Shows the trip and its checked state; the caller sets the checkbox's listener afterwards.
     */
    void bind(DataBase_Table_Data row, boolean showCheckBox) {
        binding.tvMaxSped.setText(row.getMaxSpeed());
        binding.tvDuration.setText(row.getDuaration());
        binding.tvDate.setText(row.getDate());
        binding.tvStartTime.setText(row.getStartTime());
        binding.tvEndTime.setText(row.getEndTime());
        binding.newCheckBox.setOnCheckedChangeListener(null);
        binding.newCheckBox.setChecked(row.isCheckBox_state());
        binding.newCheckBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
    }
}
