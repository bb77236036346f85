// Stand-in for ImageSlider (com.denzcoskun.imageslider.ImageSlider), which the Maven registry does not serve:
// a view that pages through its slides, each showing its image (loaded with Glide) and its title, and tells the
// item click listener the index of the slide tapped.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {

    private final ViewPager2 viewPager;
    private final List<SlideModel> slides = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the platform's attributes reach super; the library's ImageSlider also reads its own
     * layout attributes, such as auto cycling and period, and shows page indicators, while this
     * stub neither cycles nor shows indicators.
     */
    public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        viewPager.setAdapter(new SlideAdapter());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageList(List<SlideModel> imageList) {
        slides.clear();
        slides.addAll(imageList);
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private class SlideAdapter extends RecyclerView.Adapter<SlideHolder> {

        @NonNull
        @Override
        public SlideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            FrameLayout page = new FrameLayout(context);
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView image = new ImageView(context);
            page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView title = new TextView(context);
            int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
            title.setPadding(padding, padding, padding, padding);
            title.setBackgroundColor(Color.parseColor("#99000000"));
            title.setTextColor(Color.WHITE);
            page.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM));
            return new SlideHolder(page, image, title);
        }

        @Override
        public void onBindViewHolder(@NonNull SlideHolder holder, int position) {
            SlideModel slide = slides.get(position);
            holder.image.setScaleType(slide.getScaleType() == ScaleTypes.FIT
                    ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
            Glide.with(holder.image.getContext())
                    .load(slide.getImageUrl())
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.error)
                    .into(holder.image);
            holder.title.setText(slide.getTitle());
            holder.title.setVisibility(slide.getTitle() == null ? View.GONE : View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected(holder.getBindingAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return slides.size();
        }
    }

    private static class SlideHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        SlideHolder(View itemView, ImageView image, TextView title) {
            super(itemView);
            this.image = image;
            this.title = title;
        }
    }
}
