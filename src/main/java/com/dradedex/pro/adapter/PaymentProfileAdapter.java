/*
 * Lists payment profiles with a switch on each row and lets at most one switch be on at a time.
 * checkedPosition is shared by every row: each bind sets its switch from it, and the switch
 * callback updates it, redraws the row that was checked before, and reports the choice through
 * GatewayClickListener.updateStatus. It passes the profile id when a row is checked, or 0 when the
 * checked row is turned off.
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
import com.dradedex.pro.databinding.RowPaymentProfileBinding;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.GatewayClickListener;
import com.dradedex.pro.modal.PaymentProfileListModel;

import java.util.List;

public class PaymentProfileAdapter extends RecyclerView.Adapter<PaymentProfileAdapter.ViewHolder> {

    private Context context;
    private List<PaymentProfileListModel> listModelList;
    private GatewayClickListener listener;
    /**
     * -1 means no row is checked, which is the state before any switch is touched.
     */
    private int checkedPosition = -1;

    public PaymentProfileAdapter(Context context, List<PaymentProfileListModel> listModelList, GatewayClickListener listener) {
        this.context = context;
        this.listModelList = listModelList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_payment_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentProfileListModel model = listModelList.get(position);
        holder.binding.name.setText(model.getName());
        holder.binding.account.setText(model.getAccount());

        Glide.with(context).load(BaseUrl.URL + model.getImage()).placeholder(com.denzcoskun.imageslider.R.drawable.placeholder).error(com.denzcoskun.imageslider.R.drawable.error).into(holder.binding.paymentIcon);

        // The old listener is removed before setChecked. Otherwise, restoring the state of a
        // recycled holder would fire the callback of the row it last showed and report a change
        // the user never made.
        holder.binding.statusSwitch.setOnCheckedChangeListener(null);
        holder.binding.statusSwitch.setChecked(position == checkedPosition);
        holder.binding.statusSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                int previousCheckedPosition = checkedPosition;
                // Uses the holder's current adapter position instead of the captured position,
                // which goes stale if items move after binding.
                checkedPosition = holder.getBindingAdapterPosition();
                // Example: row 2 is checked and the user turns on row 5. The previous value is 2
                // and checkedPosition becomes 5. Row 2 rebinds with its switch off, and because
                // its listener is detached first, no event fires. Then updateStatus gets row 5's
                // id.
                if (previousCheckedPosition != -1 && previousCheckedPosition != checkedPosition) {
                    notifyItemChanged(previousCheckedPosition);
                }
                listener.updateStatus(model.getId());
            } else if (checkedPosition == holder.getBindingAdapterPosition()) {
                checkedPosition = -1;
                listener.updateStatus(0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowPaymentProfileBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RowPaymentProfileBinding.bind(itemView);
        }
    }

}
