/*
 * Renders a wallet report in which each entry is either a section header or a title and value
 * line. Value buttons with a positive frid open a linked report through ReportClickListener. Each
 * row's layout is chosen from the section, type and frid values on its model.
 */
package com.dradedex.pro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradedex.pro.R;
import com.dradedex.pro.databinding.WalletReportBinding;
import com.dradedex.pro.helper.ReportClickListener;
import com.dradedex.pro.modal.IncomeWalletListModel;

import java.util.List;

public class IncomeWalletAdapter extends RecyclerView.Adapter<IncomeWalletAdapter.myViewHolder> {

    List<IncomeWalletListModel> listModel ;
    ReportClickListener clickListener;

    public IncomeWalletAdapter(List<IncomeWalletListModel> listModel, ReportClickListener clickListener) {
        this.listModel = listModel;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        IncomeWalletListModel model = listModel.get(position);

        // Section 1 marks a header row: listHeader shows the title and the value area is hidden.
        // Any other section value shows the value area instead.
        if(model.getSection() == 1){
            holder.binding.titleHeader.setVisibility(View.VISIBLE);
            holder.binding.valueHeader.setVisibility(View.GONE);
            holder.binding.listHeader.setText(model.getTitle());
        }else {
            holder.binding.titleHeader.setVisibility(View.GONE);
            holder.binding.valueHeader.setVisibility(View.VISIBLE);
        }


        // Type 1 aligns the title to the text end; other types align it to the start. Both
        // branches set alignment, so a recycled row never keeps its previous alignment.
        if(model.getType() == 1) {
            holder.binding.title.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        } else {
            holder.binding.title.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        }

        holder.binding.title.setText(model.getTitle());
        holder.binding.valueBtn.setText(model.getValue());

        // A frid above zero links to a report. For example, frid 12 makes a tap call
        // onReportClick(12), while 0 or a negative value gives the button no listener.
        if(model.getFrid() > 0){
            holder.binding.valueBtn.setOnClickListener(view -> {
                clickListener.onReportClick(model.getFrid());
            });
        } else {
            // Clear a listener left over from a recycled row
            holder.binding.valueBtn.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return listModel.size();
    }

    public static class myViewHolder extends RecyclerView.ViewHolder {
        WalletReportBinding binding;
        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = WalletReportBinding.bind(itemView);
        }
    }
}
