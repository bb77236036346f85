/*
 * Lists purchase reports, showing the invoice, point and price along with a status badge. The
 * numeric status picks the badge text and background, and the view button passes the report's
 * voucher to ReportClickListener. Rows are inflated from the parent's context, so the adapter
 * keeps no Context of its own.
 */
package com.dradedex.pro.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradedex.pro.R;
import com.dradedex.pro.databinding.ItemPurchaseReportBinding;
import com.dradedex.pro.helper.ReportClickListener;
import com.dradedex.pro.modal.PurchaseReportListModel;

import java.util.List;

public class PurchaseReportAdapter extends RecyclerView.Adapter<PurchaseReportAdapter.ViewHolder> {

    private List<PurchaseReportListModel> listModels;
    /**
     * Receives the voucher of whichever row's view button is tapped.
     */
    private ReportClickListener listener;

    public PurchaseReportAdapter(List<PurchaseReportListModel> listModels, ReportClickListener listener) {
        this.listModels = listModels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PurchaseReportListModel model = listModels.get(position);
        holder.binding.invoice.setText(model.getInvoice());
        holder.binding.point.setText(model.getPoint());
        holder.binding.price.setText(model.getPrice());

        // The status codes map as follows: 0 gives Pending on a warning badge, 1 gives Shipped on
        // a success badge, 2 gives Delivered on a success badge, 3 gives Cancelled on a danger
        // badge, and 4 gives Returned on a danger badge. Codes 2 to 4 also set the text to white.
        if (model.getStatus() == 0) {
            holder.binding.status.setText("Pending");
            holder.binding.status.setBackgroundResource(R.drawable.bg_warning_badge);
        } else if (model.getStatus() == 1) {
            holder.binding.status.setText("Shipped");
            holder.binding.status.setBackgroundResource(R.drawable.bg_success_badge);
        } else if (model.getStatus() == 2) {
            holder.binding.status.setText("Delivered");
            holder.binding.status.setTextColor(Color.WHITE);
            holder.binding.status.setBackgroundResource(R.drawable.bg_success_badge);
        } else if (model.getStatus() == 3) {
            holder.binding.status.setText("Cancelled");
            holder.binding.status.setTextColor(Color.WHITE);
            holder.binding.status.setBackgroundResource(R.drawable.bg_danger_badge);
        } else if (model.getStatus() == 4) {
            holder.binding.status.setText("Returned");
            holder.binding.status.setTextColor(Color.WHITE);
            holder.binding.status.setBackgroundResource(R.drawable.bg_danger_badge);
        }

        // The model is captured when the row is bound, so the click reports the voucher of the
        // item that row was showing at that bind.
        holder.binding.viewBtn.setOnClickListener(view -> listener.onReportClick(model.getVou()));
    }

    @Override
    public int getItemCount() {
        // Read straight from the list held by reference, so changes to the list show only after a
        // notify call.
        return listModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemPurchaseReportBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPurchaseReportBinding.bind(itemView);
        }
    }
}
