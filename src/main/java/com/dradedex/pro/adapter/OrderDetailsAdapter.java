/*
 * Shows the items of one purchase as RecyclerView rows, each with an image, title, price and point
 * value taken from an OrderDetailsListModel. Each holder binds its row layout once when it is
 * created, and each bind fills that row from the list entry at its position.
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
import com.dradedex.pro.databinding.ItemPurchaseDetailsBinding;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.modal.OrderDetailsListModel;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference and not copied, so the row count always follows the list's current size.
     */
    private List<OrderDetailsListModel> listModels;

    public OrderDetailsAdapter(Context context, List<OrderDetailsListModel> listModels) {
        this.context = context;
        this.listModels = listModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_purchase_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDetailsListModel model = listModels.get(position);

        // The image URL is BaseUrl.URL with the model's image path appended. The placeholder shows
        // while loading and the error drawable shows if the load fails, both from the image slider
        // library's resources.
        Glide.with(context).load(BaseUrl.URL + model.getImage()).placeholder(com.denzcoskun.imageslider.R.drawable.placeholder).error(com.denzcoskun.imageslider.R.drawable.error).into(holder.binding.image);

        holder.binding.title.setText(model.getTitle());
        holder.binding.price.setText(model.getPrice());
        holder.binding.point.setText(model.getPoint());
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemPurchaseDetailsBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is resolved once per holder, so later binds reuse it and do no view
            // lookups.
            binding = ItemPurchaseDetailsBinding.bind(itemView);
        }
    }
}
