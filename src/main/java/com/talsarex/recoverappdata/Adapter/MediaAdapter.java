package com.talsarex.recoverappdata.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talsarex.recoverappdata.Activity.OnItemClickListener;
import com.talsarex.recoverappdata.R;

import java.io.File;
import java.util.List;

/**
 * Shows a list of file paths as image or video rows. It is also a click handler that previews the
 * chosen item in the host activity.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> implements OnItemClickListener {

    private Context context;
    private List<String> mediaPaths;
    private OnItemClickListener clickListener;

    public MediaAdapter(Context context, List<String> mediaPaths, OnItemClickListener clickListener) {
        this.context = context;
        this.mediaPaths = mediaPaths;
        this.clickListener = clickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.media_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return mediaPaths.size();
    }
    /**
     * Returns the lowercased text after the last dot. For example "clip.MP4" gives "mp4", while
     * "name." and "name" have no extension.
     */
    private String getFileExtension(String filePath) {
        int lastDotIndex = filePath.lastIndexOf(".");
        if (lastDotIndex != -1 && lastDotIndex < filePath.length() - 1) {
            return filePath.substring(lastDotIndex + 1).toLowerCase();
        }
        return ""; // Trả về chuỗi rỗng nếu không có phần mở rộng
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String mediaPath = mediaPaths.get(position);

        // Kiểm tra phần mở rộng của tệp để xác định là ảnh hay video
        String extension = getFileExtension(mediaPath);
        // Other extensions get the default image and no type label, so a recycled row does not
        // keep what it last showed.
        if (isImageFile(extension)) {
            // Nếu là ảnh, hiển thị ảnh
            Glide.with(context)
                    .load(new File(mediaPath))
                    .placeholder(R.drawable.logo)
                    .into(holder.mediaImageView);
            holder.mediaTypeTextView.setText("Image");
        } else if (isVideoFile(extension)) {
            // Nếu là video, hiển thị hình ảnh mặc định
            Glide.with(context)
                    .load(R.drawable.logo)
                    .placeholder(R.drawable.logo)
                    .into(holder.mediaImageView);
            holder.mediaTypeTextView.setText("Video");
        } else {
            Glide.with(context).load(R.drawable.logo).into(holder.mediaImageView);
            holder.mediaTypeTextView.setText("");
        }

        // Thiết lập tên của tệp
        File file = new File(mediaPath);
        holder.mediaNameTextView.setText(file.getName());
        // This replaces the listener set in ViewHolder. Clicks therefore report the position
        // captured at bind time, not getAdapterPosition().
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(v, position);
                }
            }
        });
    }
    /**
     * The comparison is case-sensitive, so pass the lowercased result of getFileExtension.
     */
    private boolean isImageFile(String extension) {
        // Kiểm tra phần mở rộng của tệp để xác định nếu là ảnh
        return extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png");
    }

    private boolean isVideoFile(String extension) {
        // Kiểm tra phần mở rộng của tệp để xác định nếu là video
        return extension.equals("mp4") || extension.equals("avi");
    }

    /**
     * It is an inner class so its listener can reach the adapter's clickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mediaImageView;
        TextView mediaNameTextView;
        TextView mediaTypeTextView; // Hiển thị loại của tệp

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mediaImageView = itemView.findViewById(R.id.mediaImageView);
            mediaNameTextView = itemView.findViewById(R.id.mediaNameTextView);
            mediaTypeTextView = itemView.findViewById(R.id.mediaTypeTextView);

            // onBindViewHolder overwrites this listener on every bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
    /**
     * Positions outside the list are ignored, such as -1 for a row that has left the adapter. The
     * context must be an Activity whose layout holds imageView and videoView.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position >= 0 && position < mediaPaths.size()) {
            String mediaPath = mediaPaths.get(position);
            String extension = getFileExtension(mediaPath);
            if (isImageFile(extension)) {
                // Nếu là ảnh, hiển thị ảnh trên ImageView
                ImageView imageView = ((Activity) context).findViewById(R.id.imageView);
                VideoView videoView = ((Activity) context).findViewById(R.id.videoView);
                imageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);

                // Dùng Glide để tải và hiển thị ảnh từ đường dẫn
                Glide.with(context)
                        .load(new File(mediaPath))
                        .into(imageView);
            } else if (isVideoFile(extension)) {
                // Nếu là video, hiển thị video trên VideoView
                ImageView imageView = ((Activity) context).findViewById(R.id.imageView);
                VideoView videoView = ((Activity) context).findViewById(R.id.videoView);
                imageView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);

                // Thiết lập đường dẫn cho video và bắt đầu phát
                videoView.setVideoPath(mediaPath);
                videoView.start();
            }
        }
    }

}
