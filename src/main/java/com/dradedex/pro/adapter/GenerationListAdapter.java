/*
 * Lists generation levels with their number, title and member count, and opens a generation's
 * report when its member count is tapped. The tap passes the generation number and title to
 * GenerationListClickListener.
 */
package com.dradedex.pro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradedex.pro.R;
import com.dradedex.pro.databinding.ItemGenerationListBinding;
import com.dradedex.pro.helper.GenerationListClickListener;
import com.dradedex.pro.modal.GenerationDataListModel;

import java.util.List;

public class GenerationListAdapter extends RecyclerView.Adapter<GenerationListAdapter.MyViewHolder>{
    List<GenerationDataListModel> listModels ;
    GenerationListClickListener listener;

    public GenerationListAdapter(List<GenerationDataListModel> listModels, GenerationListClickListener listener) {
        this.listModels = listModels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_generation_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GenerationDataListModel model = listModels.get(position);
        // The generation number and member count are turned into strings because TextView.setText
        // with an int looks up a string resource id.
        holder.binding.sn.setText(String.valueOf(model.getGen()));
        holder.binding.title.setText(model.getTitle());
        holder.binding.member.setText(String.valueOf(model.getMember()));
        // Only the member count is tappable, not the whole row. The listener is replaced on each
        // bind so a recycled row reports its current generation.
        holder.binding.member.setOnClickListener(view -> {
            listener.onReportClick(model.getGen(), model.getTitle());
        });

    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        ItemGenerationListBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemGenerationListBinding.bind(itemView);
        }
    }
}
