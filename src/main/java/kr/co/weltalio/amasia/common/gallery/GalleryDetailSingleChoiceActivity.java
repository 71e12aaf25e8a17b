/*
 * Shows image paths in a three-column grid and lets the user pick one. The chosen path goes back
 * to the caller as a one-element list in the result Intent. onCreate asks for storage permission
 * first, and the grid is built only once it is granted, either straight away or in
 * onRequestPermissionsResult. The paths come from an intent extra if one is given, and otherwise
 * from a MediaStore query filtered by album title. The adapter's click listener and the send
 * button share selectedPosition.
 */
package kr.co.weltalio.amasia.common.gallery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weltalio.chuluvs.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kr.co.weltalio.amasia.util.AMActivity;

import model.ScreenName;

import analytics.Analytics;

public class GalleryDetailSingleChoiceActivity extends AMActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Holds String paths. loadImages fills it before the adapter is attached, and the adapter
     * reads it for the item count and for binding.
     */
    private ArrayList imagePaths;
    /**
     * -1 means nothing is chosen. Only one index is kept, so picking another cell replaces the
     * previous choice.
     */
    private int selectedPosition = -1;

    private void requestStoragePermission() {
        // On API 33 and above the image permission is READ_MEDIA_IMAGES, and below that it is
        // WRITE_EXTERNAL_STORAGE. If it is already granted, the grid is built at once. Otherwise
        // setup waits for onRequestPermissionsResult, which does not check the request code 0.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                            this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[] {Manifest.permission.READ_MEDIA_IMAGES},
                        0);
            } else {
                setupRecyclerView();
            }
        }
        else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            } else {
                setupRecyclerView();
            }
        }
    }

    private void loadImages() {
        Intent intent = getIntent();
        // A supplied list is used as is. Only when the extra is absent does the gallery get
        // queried.
        ArrayList<String> imageList = (ArrayList<String>) intent.getSerializableExtra("INTENT_DETAIL_GALLERY_ACTIVITY_VIDEOS");
        if (imageList == null) {
            queryGalleryImages();
        }
        else {
            setImagePathList(imageList);
        }
    }

    private void queryGalleryImages() {
        String title = getIntent().getStringExtra("INTENT_DETAIL_GALLERY_ACTIVITY_TITLE");

        imagePaths = new ArrayList();

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        int column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        // The "all" album takes every image; any other album only the images of its bucket
        while (cursor.moveToNext()) {
            if (getString(R.string.gallery_all).equals(title)) {
                imagePaths.add(cursor.getString(column_index_data));
            }
            else {
                // A null bucket name becomes an empty string, so the equals call below cannot
                // throw.
                String album_name = "";
                if (cursor.getString(column_index_folder_name) != null) {
                    album_name = cursor.getString(column_index_folder_name);
                }
                if (album_name.equals(title)) {
                    imagePaths.add(cursor.getString(column_index_data));
                }
            }
        }
        cursor.close();
        // Reverses the query order. For example, rows A, B, C are shown as C, B, A.
        Collections.reverse(imagePaths);
    }

    private void setImagePathList(List imagePathList) {
        // Copies into a fresh list, casting each element to String. A non-String element throws
        // ClassCastException.
        imagePaths = new ArrayList();
        for (Object object : imagePathList) {
            String path = (String) object;
            imagePaths.add(path);
        }
    }

    private void setBackButtonText(String title) {
        // Relies on the custom action bar installed by setCustomActionBar in onCreate, which runs
        // before any path that reaches here.
        View actionbar = getSupportActionBar().getCustomView();
        Button backButton = actionbar.findViewById(R.id.back_button);
        backButton.setText(title);
    }

    private void hideCountView() {
        View actionbar = getSupportActionBar().getCustomView();
        View countView = actionbar.findViewById(R.id.actionbar_count);
        countView.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        // Must run before setAdapter, because getItemCount reads imagePaths.
        loadImages();
        setBackButtonText(getIntent().getStringExtra("INTENT_DETAIL_GALLERY_ACTIVITY_TITLE"));
        hideCountView();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new Adapter());
    }

    public ArrayList getSelectedImages() {
        ArrayList images = new ArrayList();
        // Assumes selectedPosition is a valid index. sendResult checks for -1 before calling this.
        images.add(imagePaths.get(selectedPosition));
        return images;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_detail);
        // The back button finishes without setting a result.
        setCustomActionBar(R.layout.actionbar_gallery_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        requestStoragePermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array, such as from an interrupted request, does nothing and leaves the
        // grid unbuilt. Any single denial shows a toast and closes the activity. Setup runs only
        // if every grant succeeded.
        if (grantResults.length > 0) {
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.permission_denied_external_storage), Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
            }
            setupRecyclerView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreen(ScreenName.GALLERY_SINGLE_CHOICE);
    }

    @OnClick(R.id.send)
    void sendResult() {
        // Send is ignored until a cell has been chosen.
        if (selectedPosition == -1) {
            return;
        }

        ArrayList selectedImages = getSelectedImages();
        Intent intent = new Intent();
        // The result holds exactly one path under this key, returned with RESULT_OK.
        intent.putExtra("INTENT_ALBUM_IMG_LIST", selectedImages);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * An inner class, so it reads the activity's imagePaths, selectedPosition and recyclerView
     * directly.
     */
    public class Adapter extends RecyclerView.Adapter {

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.imageview)
            ImageView imageView;
            @BindView(R.id.selected_view)
            RelativeLayout selectedView;
            @BindView(R.id.order_textview)
            TextView orderTextView;
            @BindView(R.id.time_textview)
            TextView timeTextView;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_detail, parent, false);
            // One listener serves every cell. The position is looked up when a click happens, so a
            // recycled view reports the position it currently shows.
            itemView.setOnClickListener(itemClickListener);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindImage((ViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return imagePaths.size();
        }

        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clickedPosition = recyclerView.getChildLayoutPosition(v);
                // For example, with cell 2 selected, tapping cell 5 sets selectedPosition to 5 and
                // rebinds 5 and 2, so the overlay moves.
                int prevPosition = selectedPosition;
                selectedPosition = clickedPosition;
                // Redraw both the new and the previous selection
                notifyItemChanged(clickedPosition);
                notifyItemChanged(prevPosition);
            }
        };

        public void bindImage(ViewHolder viewHolder, int position) {
            Glide.with(GalleryDetailSingleChoiceActivity.this)
                    .load((String) imagePaths.get(position))
                    .centerCrop()
                    .into(viewHolder.imageView);
            // The order badge is always hidden in single-choice mode, and timeTextView is not
            // touched here.
            viewHolder.orderTextView.setVisibility(View.GONE);
            if (position == selectedPosition) {
                viewHolder.selectedView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the overlay's layout space, so the cell does
                // not resize when toggled.
                viewHolder.selectedView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
