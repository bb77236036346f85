/*
 * Binds each ad or task entry to a work-list row with a title, a description and a status badge,
 * and passes taps on the row's view button to AdsClickListener. RecyclerView calls
 * onCreateViewHolder to inflate item_work_list and bind its views once, then calls
 * onBindViewHolder to fill that holder for a position from the list.
 */
package com.dradedex.pro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradedex.pro.R;
import com.dradedex.pro.databinding.ItemWorkListBinding;
import com.dradedex.pro.helper.AdsClickListener;
import com.dradedex.pro.modal.AdsListModel;

import java.util.List;

public class AdsListAdapter extends RecyclerView.Adapter<AdsListAdapter.ViewHolder> {
    /**
     * Kept by reference from the caller, so getItemCount and onBindViewHolder read the live list
     * and the caller must notify the adapter after changing it.
     */
    List<AdsListModel> adsList;
    AdsClickListener adsClickListener;

    public AdsListAdapter(List<AdsListModel> adsList, AdsClickListener adsClickListener) {
        this.adsList = adsList;
        this.adsClickListener = adsClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdsListModel model = adsList.get(position);
        holder.binding.adTitle.setText(model.getTitle());
        holder.binding.adDescription.setText(model.getDescription());

        // Status 0 means pending: the view button is shown and the badge gets the warning
        // background. Any other value, such as 1 or 2, is drawn as completed and hides the button.
        if (model.getStatus() == 0) {
            holder.binding.adViewButton.setVisibility(View.VISIBLE);
            holder.binding.status.setText("Pending");
            holder.binding.status.setBackgroundResource(R.drawable.bg_warning_badge);
        }
        else {
            holder.binding.adViewButton.setVisibility(View.GONE);
            holder.binding.status.setText("Completed");
            holder.binding.status.setBackgroundResource(R.drawable.bg_success_badge);
        }

        // Enabled only when action is 1, so a pending row with action 0 shows the button but does
        // not react to taps.
        holder.binding.adViewButton.setEnabled(model.getAction() == 1);

        // Reattached on every bind so a recycled holder reports the ad now at this position; the
        // listener receives the model's fields one by one rather than the model.
        holder.binding.adViewButton.setOnClickListener(v -> {
            adsClickListener.onAdsClick(model.getId(),
                    model.getType(),
                    model.getAction(),
                    model.getTitle(),
                    model.getDescription(),
                    model.getUrl(),
                    model.getVid(),
                    model.getDuration());
        });

    }

    @Override
    public int getItemCount() {
        return adsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemWorkListBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemWorkListBinding.bind(itemView);
        }
    }
}
