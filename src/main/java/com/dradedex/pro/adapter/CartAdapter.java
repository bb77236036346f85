/*
 * Shows cart items with image, title, price, point and quantity, and turns delete, minus and plus
 * taps into calls on the delete and update listeners, keyed by each item's getStart value. A
 * quantity change is written to the row's text first and then reported. The adapter does not
 * remove rows or rebind itself; the code handling the callbacks is left to do that.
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
import com.dradedex.pro.databinding.ItemCartProductBinding;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.CartProductDeleteListener;
import com.dradedex.pro.helper.CartUpdateListener;
import com.dradedex.pro.modal.EcomCartProductListModel;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.myViewHolder> {
    private Context context;
    private List<EcomCartProductListModel> listModels;
    private CartProductDeleteListener deleteListener;
    private CartUpdateListener updateListener;

    public CartAdapter(Context context, List<EcomCartProductListModel> listModels, CartProductDeleteListener deleteListener, CartUpdateListener updateListener) {
        this.context = context;
        this.listModels = listModels;
        this.deleteListener = deleteListener;
        this.updateListener = updateListener;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cart_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        EcomCartProductListModel model = listModels.get(position);

        // The model's image path is appended to BaseUrl.URL, so getImage is expected to be
        // relative to that base.
        Glide.with(context)
                .load(BaseUrl.URL + model.getImage())
                .into(holder.binding.image);
        holder.binding.title.setText(model.getTitle());
        holder.binding.price.setText(model.getPrice());
        holder.binding.point.setText(model.getPoint());
        holder.binding.qnt.setText(String.valueOf(model.getQnt()));

        holder.binding.deleteBtn.setOnClickListener(view -> {
            // Both listeners identify the item by getStart, not by an id field.
            deleteListener.deleteCartProduct(model.getStart());
        });

        holder.binding.minusBtn.setOnClickListener(view -> {
            // Reads the current count back from the quantity text rather than the model, so
            // repeated taps build on the last value shown; the text must hold a plain integer or
            // parseInt throws NumberFormatException.
            int qnt = Integer.parseInt(holder.binding.qnt.getText().toString());
            // Keeps the quantity at 1 or more: at 1 a tap does nothing and sends no update, while
            // 3 becomes 2 and updateCartProduct receives 2.
            if (qnt > 1) {
                qnt = qnt - 1;
                holder.binding.qnt.setText(String.valueOf(qnt));
                updateListener.updateCartProduct(model.getStart(), qnt);
            }
        });
        holder.binding.plusBtn.setOnClickListener(view -> {
            int qnt = Integer.parseInt(holder.binding.qnt.getText().toString());
            // No upper limit is applied here; 5 becomes 6 and is reported at once.
            qnt = qnt + 1;
            holder.binding.qnt.setText(String.valueOf(qnt));
            updateListener.updateCartProduct(model.getStart(), qnt);
        });

    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public static class myViewHolder extends RecyclerView.ViewHolder {
        ItemCartProductBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemCartProductBinding.bind(itemView);
        }
    }
}
