/*
 * Feeds a RecyclerView from a list of ProfileDataListModel entries, showing each entry's title and
 * value in one item_profile row. onCreateViewHolder inflates a row and binds its views once inside
 * myViewHolder. onBindViewHolder fills those views for a position, and getItemCount reports the
 * list size.
 */
package com.dradedex.pro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradedex.pro.R;
import com.dradedex.pro.databinding.ItemProfileBinding;
import com.dradedex.pro.modal.ProfileDataListModel;

import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.myViewHolder> {

    /**
     * This is the caller's list itself, not a copy. Later changes to it are seen on the next count
     * or bind, but the adapter never notifies the RecyclerView of them.
     */
    List<ProfileDataListModel> listModels;

    public ProfileAdapter(List<ProfileDataListModel> listModels) {
        this.listModels = listModels;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        return new myViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1.
        ProfileDataListModel model = listModels.get(position);
        holder.binding.title.setText(model.getTitle());
        holder.binding.info.setText(model.getValue());
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public static class myViewHolder extends RecyclerView.ViewHolder {
        ItemProfileBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding once here means a recycled row only needs its text set again, with no fresh
            // view lookups.
            binding = ItemProfileBinding.bind(itemView);
        }
    }
}
