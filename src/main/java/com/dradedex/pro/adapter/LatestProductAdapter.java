/*
 * Shows product cards with an image, regular and sale price, stock state and a favourite heart,
 * and routes taps to EcomHomeClickListener. The add-to-cart and favourite buttons send the product
 * id to their own callbacks, and a tap elsewhere on the card opens the product. Each bind sets
 * every visibility and background from the model, so a recycled card does not keep another
 * product's state.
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
import com.dradedex.pro.modal.EcomLatestProductListModel;

import java.util.List;

public class LatestProductAdapter extends RecyclerView.Adapter<LatestProductAdapter.myViewHolder> {
    List<EcomLatestProductListModel> listModels;
    Context context;
    EcomHomeClickListener ecomHomeClickListener;

    public LatestProductAdapter(List<EcomLatestProductListModel> listModels, Context context, EcomHomeClickListener ecomHomeClickListener) {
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
        EcomLatestProductListModel listModel = listModels.get(position);

        // The image path is joined to BaseUrl.URL, using the image slider library's loading and
        // error drawables.
        Glide.with(context).load(BaseUrl.URL + listModel.getImage())
                .placeholder(com.denzcoskun.imageslider.R.drawable.loading)
                .error(com.denzcoskun.imageslider.R.drawable.error)
                .into(holder.binding.image);

        holder.binding.title.setText(listModel.getTitle());

        // Both prices are set as the model's strings, with no currency formatting here.
        holder.binding.regularPrice.setText(listModel.getRprice());
        holder.binding.salsePrice.setText(listModel.getSprice());

        // A stock above zero hides the out-of-stock label and shows the cart button. At zero or
        // less the label shows and the cart button is removed, so the product cannot be added from
        // this card.
        if (listModel.getStock() > 0) {
            holder.binding.stock.setVisibility(View.GONE);
            holder.binding.ecoAddCart.setVisibility(View.VISIBLE);
        } else {
            holder.binding.stock.setVisibility(View.VISIBLE);
            holder.binding.ecoAddCart.setVisibility(View.GONE);
        }

        // A fav above zero draws the red heart; zero or less draws the gray one.
        if (listModel.getFav() > 0) {
            holder.binding.ecoFavourite.setBackgroundResource(R.drawable.ic_favorite_red);
        } else {
            holder.binding.ecoFavourite.setBackgroundResource(R.drawable.ic_favorite_gray);
        }

        //cart btn click
        holder.binding.ecoAddCart.setOnClickListener(v -> {
            ecomHomeClickListener.clickOnCart(listModel.getId());
        });
        //Fav btn click
        holder.binding.ecoFavourite.setOnClickListener(view -> {
            // The heart turns red at once, before the callback runs. getFav is not changed here,
            // so a later rebind draws the heart from the model again, and tapping a heart that is
            // already red still calls clickOnFav.
            holder.binding.ecoFavourite.setBackgroundResource(R.drawable.ic_favorite_red);
            ecomHomeClickListener.clickOnFav(listModel.getId());
        });
        //product details click
        holder.itemView.setOnClickListener(v -> {
            // The whole card opens the product, but taps on the cart and heart buttons go to their
            // own listeners instead of this one.
            ecomHomeClickListener.clickOnProduct(listModel.getId());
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
