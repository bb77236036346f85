/*
 * Lists withdrawal requests, showing the invoice, date, requested amount and a status badge. A tap
 * on the invoice passes the row's full record, including voucher, merchant details, gateway,
 * payment info, wallet, charge, net balance and status image, to
 * WithdrawReportClickListener.withdrawData. Because all of this goes out in one call, the listener
 * needs no access to the list.
 */
package com.dradedex.pro.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradedex.pro.R;
import com.dradedex.pro.databinding.ItemWithdrawReportBinding;
import com.dradedex.pro.helper.WithdrawReportClickListener;
import com.dradedex.pro.modal.WithdrawReportListModel;

import java.util.List;

public class WithdrawReportAdapter extends RecyclerView.Adapter<WithdrawReportAdapter.ViewHolder> {

    /**
     * Final only fixes the reference. Entries can still be added or removed by whoever owns the
     * list.
     */
    private final List<WithdrawReportListModel> listModels;
    private WithdrawReportClickListener clickListener;

    public WithdrawReportAdapter(List<WithdrawReportListModel> listModels, WithdrawReportClickListener clickListener) {
        this.listModels = listModels;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithdrawReportListModel model = listModels.get(position);
        holder.binding.invoice.setText(model.getInvoice());
        holder.binding.date.setText(model.getDate());
        // The amount cell shows the requested amount, not the net balance after charges.
        holder.binding.amount.setText(model.getRequest());

        // Set status
        if (model.getStatus() == 0) {
            // The status codes map as follows: 0 gives Pending on a warning badge, 1 gives Paid
            // with white text on a success badge, and 2 gives Cancel with white text on a danger
            // badge.
            holder.binding.status.setText("Pending");
            holder.binding.status.setBackgroundResource(R.drawable.bg_warning_badge);
        } else if (model.getStatus() == 1) {
            holder.binding.status.setText("Paid");
            holder.binding.status.setTextColor(Color.WHITE);
            holder.binding.status.setBackgroundResource(R.drawable.bg_success_badge);
        } else if (model.getStatus() == 2) {
            holder.binding.status.setText("Cancel");
            holder.binding.status.setTextColor(Color.WHITE);
            holder.binding.status.setBackgroundResource(R.drawable.bg_danger_badge);
        }
        // Click listener for the invoice
        holder.binding.invoice.setOnClickListener(v -> clickListener.withdrawData
                (model.getVou(), model.getStatus(), model.getMerchantName(),
                        model.getMerchantUser(), model.getMerchantEmail(), model.getInvoice(),
                        model.getGateway(), model.getPaymentInfo(), model.getAccount(),
                        model.getDateTime(), model.getWallet(), model.getRequest(), model.getChargeTitle(),
                        model.getChargeAmount(), model.getNetBalance(), model.getStatusImage()));
    }

    @Override
    public int getItemCount() {
        // The item count always equals the current size of the shared list.
        return listModels.size();
    }

    /**
     * This holder is an inner class, not a static one, so each instance keeps a reference to the
     * adapter that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemWithdrawReportBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is resolved once here and reused on every bind of this holder.
            binding = ItemWithdrawReportBinding.bind(itemView);
        }
    }
}
