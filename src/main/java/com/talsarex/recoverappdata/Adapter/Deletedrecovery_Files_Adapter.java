package com.talsarex.recoverappdata.Adapter;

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

import com.bumptech.glide.Glide;
import com.talsarex.recoverappdata.R;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Shared body of the file adapters: one cell per file of an album with a check box. A tap on the
 * cell or the box flips the file's check flag. Each subclass says how its model is shown and
 * checked.
 */
abstract class Deletedrecovery_Files_Adapter<T> extends RecyclerView.Adapter<Deletedrecovery_Files_Adapter.ViewHolder> {

    private Context context;
    private ArrayList<T> listFile;
    private int layoutId;

    Deletedrecovery_Files_Adapter(Context context, ArrayList<T> listFile, int layoutId) {
        this.context = context;
        this.listFile = listFile;
        this.layoutId = layoutId;
    }

    abstract boolean isCheck(T file);

    abstract void setCheck(T file, boolean check);

    /** Fills the cell's views other than the check box. */
    abstract void show(T file, ViewHolder holder);

    /** A grid cell: the image itself, or a frame of the video. */
    void showThumbnail(ViewHolder holder, String path) {
        Glide.with(context)
                .load(new File(path))
                .placeholder(R.drawable.logo)
                .into(holder.ivImage);
    }

    /** A row: icon, file name, size and date. */
    void showRow(ViewHolder holder, String path, long size, long lastModified) {
        holder.ivImage.setImageResource(R.drawable.logo);
        holder.tvTitle.setText(new File(path).getName());
        holder.tvSize.setText(Formatter.formatFileSize(context, size));
        holder.tvDate.setText(DateFormat.getDateInstance().format(new Date(lastModified)));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T file = listFile.get(position);
        show(file, holder);
        holder.isChecked.setChecked(isCheck(file));
        holder.itemView.setOnClickListener(v -> {
            setCheck(file, !isCheck(file));
            holder.isChecked.setChecked(isCheck(file));
        });
        // The box has already toggled itself when this runs.
        holder.isChecked.setOnClickListener(v -> setCheck(file, holder.isChecked.isChecked()));
    }

    @Override
    public int getItemCount() {
        return listFile.size();
    }

    /**
     * Returns a new list holding the checked files, in list order.
     */
    public ArrayList<T> getSelectedItem() {
        ArrayList<T> selected = new ArrayList<>();
        for (T file : listFile) {
            if (isCheck(file)) {
                selected.add(file);
            }
        }
        return selected;
    }

    /**
     * Clears every check flag; the caller calls notifyDataSetChanged to redraw the boxes.
     */
    public void uncheckAll() {
        for (T file : listFile) {
            setCheck(file, false);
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
