/*
 * Builds its layout in code: a horizontal RecyclerView that takes the remaining height, with a
 * Send button below it. The constructor queries MediaStore once for image file paths, newest added
 * first. The adapter shows them as 96dp thumbnails and dims the selected ones. selected keeps the
 * tap order so that toggle can drop the oldest choice when the maximum is reached, and Send passes
 * a copy of it to the listener.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.bottom;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltalio.chuluvs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The gallery picker laid over the chat room's bottom bar: the device's photos, newest first, in a
 * row. Tapping a photo selects it (up to the maximum count); Send hands the selected paths on.
 */
public class ChatRoomBottomGalleryView extends LinearLayout {

    public interface GalleryViewListener {
        /**
         * Receives file path strings in the order they were selected.
         */
        void onGalleryImagesSelected(ArrayList list);
    }

    private final List<String> images = new ArrayList<>();
    /**
     * Kept in selection order: index 0 is the oldest choice and is the first to be dropped.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private final RecyclerView recyclerView;
    private GalleryViewListener listener;
    /**
     * With the default of 1, each new tap replaces the previous choice.
     */
    private int maxCount = 1;

    public ChatRoomBottomGalleryView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new ImageAdapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        Button send = new Button(context);
        send.setText(R.string.chat_gallery_send);
        send.setOnClickListener(v -> {
            // Nothing is sent when nothing is selected or no listener is set. The listener gets a
            // copy, so later taps do not change the list it holds, and the selection itself stays
            // as it is after sending.
            if (listener != null && !selected.isEmpty()) {
                listener.onGalleryImagesSelected(new ArrayList<>(selected));
            }
        });
        addView(send, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loadImages();
    }

    public void setBottomGalleryListener(GalleryViewListener listener) {
        this.listener = listener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void loadImages() {
        // Only the DATA column, the file path, is requested, so column 0 below is that path.
        String[] columns = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor. query may return null, which the loop condition
        // checks.
        try (Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
        }
    }

    /** A tap selects a photo, or unselects it; past the maximum the oldest selection gives way. */
    private void toggle(String path) {
        // remove returns true when the path was already selected, which is the unselect case.
        if (!selected.remove(path)) {
            // For example, with maxCount 2 and A then B selected, tapping C leaves B and C, and
            // tapping B again leaves only C.
            if (selected.size() >= maxCount) {
                selected.remove(0);
            }
            selected.add(path);
        }
        // Redraws every thumbnail so the dimming matches the new selection.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // Converts 96dp to pixels; at a density of 2.0 this gives a 192px square.
            int size = (int) (96 * parent.getResources().getDisplayMetrics().density);
            image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String path = images.get(position);
            ImageView image = (ImageView) holder.itemView;
            Glide.with(image.getContext()).load(path).centerCrop().into(image);
            // Alpha is set on every bind because views are reused. Without it a recycled view
            // could stay dimmed.
            image.setAlpha(selected.contains(path) ? 0.5f : 1f);
            image.setOnClickListener(v -> toggle(path));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
