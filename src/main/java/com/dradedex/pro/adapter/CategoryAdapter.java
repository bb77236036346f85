/*
 * Fills category items with each category's title, remote icon and background color, and reports a
 * tap on the whole item to EcomHomeClickListener with the category id and title.
 */
package com.dradedex.pro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dradedex.pro.R;
import com.dradedex.pro.databinding.ItemCategoriesBinding;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.EcomHomeClickListener;
import com.dradedex.pro.modal.EcomCategoryListModel;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.myViewHolder> {
    List<EcomCategoryListModel> listModels;
    Context context;
    EcomHomeClickListener ecomHomeClickListener;

    public CategoryAdapter(List<EcomCategoryListModel> listModels, Context context, EcomHomeClickListener ecomHomeClickListener) {
        this.listModels = listModels;
        this.context = context;
        this.ecomHomeClickListener = ecomHomeClickListener;
    }

    @NonNull
    @Override

    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(context).inflate(R.layout.item_categories, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        EcomCategoryListModel listModel = listModels.get(position);

        holder.binding.label.setText(listModel.getTitle());

        // The icon URL is BaseUrl.URL followed by the model's icon path; unlike the other image
        // loads, no placeholder or error drawable is set here.
        Glide.with(context).load(BaseUrl.URL + listModel.getIcon()).into(holder.binding.image);
        // getBg must be a string that Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB",
        // or binding throws IllegalArgumentException.
        holder.binding.image.setBackgroundColor(Color.parseColor(listModel.getBg()));

        // The whole item view is the tap target, and the listener gets both the id and the title
        // in one call.
        holder.itemView.setOnClickListener(view -> {
            ecomHomeClickListener.clickOnCategory(listModel.getId(), listModel.getTitle());
        });
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public static class myViewHolder extends RecyclerView.ViewHolder {
        ItemCategoriesBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemCategoriesBinding.bind(itemView);
        }
    }
}
