/*
 * Shows e-commerce products as cards with an image, title, regular and sale price, a stock state
 * and a favourite marker. Every bind sets each view that changes with the product in both
 * directions, so a recycled holder never keeps another product's state. Taps on the cart button,
 * the favourite icon or the whole card pass the product id to EcomHomeClickListener, which handles
 * the action.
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
import com.dradedex.pro.databinding.ItemEcomProductBinding;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.EcomHomeClickListener;
import com.dradedex.pro.modal.EcomProductListModel;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.myViewHolder> {

    /**
     * The list is read by position on every bind and its size gives the item count.
     */
    List<EcomProductListModel> listModels;
    Context context;
    EcomHomeClickListener ecomHomeClickListener;


    public ProductAdapter(List<EcomProductListModel> listModels, Context context, EcomHomeClickListener ecomHomeClickListener) {
        this.listModels = listModels;
        this.context = context;
        this.ecomHomeClickListener = ecomHomeClickListener;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ecom_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {

        EcomProductListModel model = listModels.get(position);

        // The image URL is BaseUrl.URL followed by the product's image path. A loading drawable
        // shows while it loads and an error drawable shows if it fails.
        Glide.with(context).load(BaseUrl.URL+model.getImage()).placeholder(com.denzcoskun.imageslider.R.drawable.loading).error(com.denzcoskun.imageslider.R.drawable.error).into(holder.binding.image);

        holder.binding.title.setText(model.getTitle());
        holder.binding.regularPrice.setText(model.getRprice());
        holder.binding.salsePrice.setText(model.getSprice());


        // When stock is above 0, the out-of-stock label is hidden and add-to-cart is shown. At 0
        // or below it is the other way round, so a product with no stock offers no cart button to
        // tap.
        if (model.getStock()>0){
            holder.binding.stock.setVisibility(View.GONE);
            holder.binding.ecoAddCart.setVisibility(View.VISIBLE);
        }else {
            holder.binding.stock.setVisibility(View.VISIBLE);
            holder.binding.ecoAddCart.setVisibility(View.GONE);
        }

        // Any fav value above 0 shows the red heart, and 0 or below shows the gray one.
        if (model.getFav()>0){
            holder.binding.ecoFavourite.setBackgroundResource(R.drawable.ic_favorite_red);
        }else {
            holder.binding.ecoFavourite.setBackgroundResource(R.drawable.ic_favorite_gray);
        }
        holder.binding.ecoAddCart.setOnClickListener(v->{
            ecomHomeClickListener.clickOnCart(model.getId());
        });

        // Turns the icon red at once, before the listener runs. The next bind sets it again from
        // model.getFav().
        holder.binding.ecoFavourite.setOnClickListener(view -> {
            holder.binding.ecoFavourite.setBackgroundResource(R.drawable.ic_favorite_red);
            ecomHomeClickListener.clickOnFav(model.getId());
        });

        // A tap anywhere on the card that the buttons don't handle opens the product by its id.
        holder.itemView.setOnClickListener(v->{
            ecomHomeClickListener.clickOnProduct(model.getId());
        });


    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public static class myViewHolder extends RecyclerView.ViewHolder {

        ItemEcomProductBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemEcomProductBinding.bind(itemView);
        }
    }
}
