/*
 * Lists payment gateways with name, icon, account details and an on/off switch, and sends switch
 * changes to GatewayClickListener as a status update for the gateway id. Which detail lines appear
 * depends on the gateway type and on which strings are empty. Type 1 adds bank fields, and type 4
 * hides the account line.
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
import com.dradedex.pro.databinding.RowPaymentListBinding;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.GatewayClickListener;
import com.dradedex.pro.modal.GatewayListModel;

import java.util.List;

public class GatewayAdapter extends RecyclerView.Adapter<GatewayAdapter.MyViewHolder> {
    private final Context context;
    private final List<GatewayListModel> listModels;
    private GatewayClickListener listener;

    public GatewayAdapter(Context context, List<GatewayListModel> listModels, GatewayClickListener listener) {
        this.context = context;
        this.listModels = listModels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row_payment_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GatewayListModel model = listModels.get(position);
        holder.binding.name.setText(model.getName());
        // The image path is appended to BaseUrl.URL; the placeholder and error drawables come from
        // the image slider library's resources.
        Glide.with(context)
                .load(BaseUrl.URL + model.getImage())
                .placeholder(com.denzcoskun.imageslider.R.drawable.placeholder)
                .error(com.denzcoskun.imageslider.R.drawable.error)
                .into(holder.binding.paymentIcon);

        // Type 1 rows show the bank header plus up to three lines. Holder, branch and swift each
        // appear only when their string is non-empty, so these getters must return non-null values
        // because isEmpty is called on them directly.
        if (model.getType() == 1) {
            holder.binding.bankHeader.setVisibility(View.VISIBLE);
            if (!model.getHolder().isEmpty()) {
                holder.binding.holder.setVisibility(View.VISIBLE);
                holder.binding.holder.setText("Holder: " + model.getHolder());
            } else {
                holder.binding.holder.setVisibility(View.GONE);
            }

            if (!model.getBranch().isEmpty()) {
                holder.binding.branch.setVisibility(View.VISIBLE);
                holder.binding.branch.setText("Branch: " + model.getBranch());
            } else {
                holder.binding.branch.setVisibility(View.GONE);
            }

            if (!model.getSwift().isEmpty()) {
                holder.binding.swiftCode.setVisibility(View.VISIBLE);
                holder.binding.swiftCode.setText("Swift: " + model.getSwift());
            } else {
                holder.binding.swiftCode.setVisibility(View.GONE);
            }
        } else {
            holder.binding.bankHeader.setVisibility(View.GONE);

        }

        // Type 4 never shows an account line, even when getAccount holds text. Other types show it
        // with an "Account: " prefix only when it is non-empty.
        if (model.getType() == 4) {
            holder.binding.account.setVisibility(View.GONE);
        } else if (!model.getAccount().isEmpty()) {
            holder.binding.account.setVisibility(View.VISIBLE);
            holder.binding.account.setText("Account: " + model.getAccount());
        } else {
            holder.binding.account.setVisibility(View.GONE);
        }

        holder.binding.details.setText(model.getDetails());

        // Detach the recycled listener so restoring the state does not report a change
        holder.binding.statusSwitch.setOnCheckedChangeListener(null);
        // Status 1 means checked; any other value, such as 0, leaves the switch off.
        holder.binding.statusSwitch.setChecked(model.getStatus() == 1);

        // The callback sends only the gateway id; the new isChecked value is not passed on.
        holder.binding.statusSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            listener.updateStatus(model.getId());
        });
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        RowPaymentListBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = RowPaymentListBinding.bind(itemView);
        }
    }
}
