/*
 * Binds a list of OnboardItem slides to RecyclerView rows inflated from slide_item, one row per
 * entry. Each holder caches its title, description and Lottie views, and binding fills them from
 * the item and starts the animation.
 */
package com.talsarex.recoverappdata;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

public class OnboardAdapter extends RecyclerView.Adapter<OnboardAdapter.SlideViewHolder> {

    /**
     * Kept by reference, so getItemCount follows later changes to this list.
     */
    private List<OnboardItem> items;

    public OnboardAdapter(List<OnboardItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public SlideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slide_item, parent, false);
        return new SlideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SlideViewHolder holder, int position) {
        OnboardItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.desc.setText(item.getDescription());
        // The item supplies only the text; the Lottie view plays whatever animation the layout
        // already gives it.
        holder.lottieView.playAnimation();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    static class SlideViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView desc;
        LottieAnimationView lottieView;

        SlideViewHolder(View itemView) {
            super(itemView);
            lottieView = itemView.findViewById(R.id.lottieView);
            title = itemView.findViewById(R.id.tvTitle);
            desc = itemView.findViewById(R.id.tvDesc);
        }
    }

}
