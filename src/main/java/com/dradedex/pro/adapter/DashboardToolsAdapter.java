/*
 * Draws dashboard tool tiles from local icon resources and titles, with an optional count badge,
 * and reports tile taps to DashboardItemClickListener using the tile's sku and title. Context,
 * list and listener are final and set once in the constructor.
 */
package com.dradedex.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradedex.pro.R;
import com.dradedex.pro.databinding.LayoutToolsBinding;
import com.dradedex.pro.helper.DashboardItemClickListener;
import com.dradedex.pro.modal.DashboardToolsListModal;

import java.util.List;

public class DashboardToolsAdapter extends RecyclerView.Adapter<DashboardToolsAdapter.myViewHolder> {
    private final Context context;

    private final List<DashboardToolsListModal> listModels;
    private final DashboardItemClickListener itemClickListener;

    public DashboardToolsAdapter(final Context context, final List<DashboardToolsListModal> listModels, final DashboardItemClickListener clickListener) {
        this.context = context;
        this.listModels = listModels;
        this.itemClickListener = clickListener;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_tools, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        final DashboardToolsListModal model = listModels.get(position);

        // getIcon is a drawable resource id, not a URL, so tile icons come from bundled resources.
        holder.binding.icon.setImageResource(model.getIcon());
        holder.binding.title.setText(model.getTitle());

        // Tiles are told apart by sku; the title is passed along with it.
        holder.itemView.setOnClickListener(view -> itemClickListener.clickedDashboardItem(model.getSku(), model.getTitle()));

        // A count of zero or less hides the badge. Counts of 100 or more are capped in the text: 7
        // shows "7", 99 shows "99", 150 shows "99+".
        if (model.getBadge() > 0) {
            String badge = String.valueOf(model.getBadge());
            if (model.getBadge() >= 100) {
                badge = "99+";
            }
            holder.binding.badge.setVisibility(View.VISIBLE);
            holder.binding.badge.setText(badge);
        } else {
            // Hidden explicitly so a recycled tile that showed a badge does not keep it.
            holder.binding.badge.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public static class myViewHolder extends RecyclerView.ViewHolder {
        LayoutToolsBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = LayoutToolsBinding.bind(itemView);
        }
    }
}
