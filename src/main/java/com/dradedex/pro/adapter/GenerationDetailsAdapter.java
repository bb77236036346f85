/*
 * Displays the members of a generation as rows with a serial number, name, username and profile
 * photo, with no tap handling. Photos load from BaseUrl.URL plus the model's image path.
 */
package com.dradedex.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dradedex.pro.R;
import com.dradedex.pro.databinding.ItemGenerationDetailsBinding;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.modal.GenerationDetailsListModel;

import java.util.List;

public class GenerationDetailsAdapter extends RecyclerView.Adapter<GenerationDetailsAdapter.myViewHolder> {
    List<GenerationDetailsListModel> listModels;
    Context context;

    public GenerationDetailsAdapter(List<GenerationDetailsListModel> listModels, Context context) {
        this.listModels = listModels;
        this.context = context;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(context).inflate(R.layout.item_generation_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        GenerationDetailsListModel model = listModels.get(position);
        holder.binding.serialNo.setText(model.getSn());
        holder.binding.name.setText(model.getName());
        holder.binding.userName.setText(model.getUser());

        // The model's image path is relative and is joined to the base URL.
        String imgUrl = BaseUrl.URL + model.getImage();

        // The loading drawable shows while the photo is fetched, and profile_new replaces it when
        // the load fails.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(com.denzcoskun.imageslider.R.drawable.loading)
                .error(R.drawable.profile_new)
                .into(holder.binding.userImage);
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public static class myViewHolder extends RecyclerView.ViewHolder {
        ItemGenerationDetailsBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemGenerationDetailsBinding.bind(itemView);
        }
    }

}
