package com.talsarex.recoverappdata.Adapter;

import android.app.Activity;
import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talsarex.recoverappdata.Model.Deletedrecovery_AudioModel;
import com.talsarex.recoverappdata.R;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Shows the audio files of one album as rows: icon, name, size, date and a check box. A tap on
 * the row or the box flips the file's check flag. The Activity argument is not used.
 */
public class Deletedrecovery_Audio_Adapter extends RecyclerView.Adapter<Deletedrecovery_Audio_Adapter.ViewHolder> {

    private Context context;
    private ArrayList<Deletedrecovery_AudioModel> listAudio;

    public Deletedrecovery_Audio_Adapter(Context context, ArrayList<Deletedrecovery_AudioModel> listAudio, Activity activity) {
        this.context = context;
        this.listAudio = listAudio;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recovery_card_audio_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Deletedrecovery_AudioModel audio = listAudio.get(position);
        holder.ivImage.setImageResource(R.drawable.logo);
        holder.tvTitle.setText(new File(audio.getPathAudio()).getName());
        holder.tvSize.setText(Formatter.formatFileSize(context, audio.getSizeAudio()));
        holder.tvDate.setText(DateFormat.getDateInstance().format(new Date(audio.getLastModifiedAudio())));
        holder.isChecked.setChecked(audio.getIsCheck());
        holder.itemView.setOnClickListener(v -> {
            audio.setIsCheck(!audio.getIsCheck());
            holder.isChecked.setChecked(audio.getIsCheck());
        });
        // The box has already toggled itself when this runs.
        holder.isChecked.setOnClickListener(v -> audio.setIsCheck(holder.isChecked.isChecked()));
    }

    @Override
    public int getItemCount() {
        return listAudio.size();
    }

    /**
     * Returns a new list holding the checked files, in list order.
     */
    public ArrayList<Deletedrecovery_AudioModel> getSelectedItem() {
        ArrayList<Deletedrecovery_AudioModel> selected = new ArrayList<>();
        for (Deletedrecovery_AudioModel audio : listAudio) {
            if (audio.getIsCheck()) {
                selected.add(audio);
            }
        }
        return selected;
    }

    /**
     * Clears every check flag; the caller calls notifyDataSetChanged to redraw the boxes.
     */
    public void setAllImagesUnseleted() {
        for (Deletedrecovery_AudioModel audio : listAudio) {
            audio.setIsCheck(false);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvTitle;
        TextView tvSize;
        TextView tvDate;
        CheckBox isChecked;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSize = itemView.findViewById(R.id.tvSize);
            tvDate = itemView.findViewById(R.id.tvDate);
            isChecked = itemView.findViewById(R.id.isChecked);
        }
    }
}
