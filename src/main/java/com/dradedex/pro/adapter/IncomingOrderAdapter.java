/*
 * Lists incoming orders by invoice, point and price, and passes the order's vou value to
 * ReportClickListener when its view button is tapped. The caller's list and listener are held in
 * final fields, with no filtering or sorting.
 */
package com.dradedex.pro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradedex.pro.R;
import com.dradedex.pro.databinding.ItemOrderrReportBinding;
import com.dradedex.pro.helper.ReportClickListener;
import com.dradedex.pro.modal.IncomingOrderListModel;

import java.util.List;

public class IncomingOrderAdapter extends RecyclerView.Adapter<IncomingOrderAdapter.ViewHolder>{

    private final List<IncomingOrderListModel> listModels;
    private final ReportClickListener listener;


    public IncomingOrderAdapter(List<IncomingOrderListModel> listModels, ReportClickListener listener) {
        this.listModels = listModels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderr_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IncomingOrderListModel model = listModels.get(position);
        // Invoice, point and price are shown exactly as the model returns them, with no formatting
        // here.
        holder.binding.invoice.setText(model.getInvoice());
        holder.binding.point.setText(model.getPoint());
        holder.binding.price.setText(model.getPrice());

        // The listener identifies the order by getVou, not by invoice. It is reattached on every
        // bind so a recycled row reports its current order.
        holder.binding.viewBtn.setOnClickListener(view -> listener.onReportClick(model.getVou()));

    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemOrderrReportBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = ItemOrderrReportBinding.bind(itemView);
        }
    }
}
