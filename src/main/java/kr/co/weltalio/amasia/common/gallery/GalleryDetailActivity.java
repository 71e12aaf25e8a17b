/*
 * Shows a three-column grid of the images in one album, lets the user select up to maxCount of
 * them, and returns the chosen paths in the order they were picked. onCreate checks image access
 * the same way as the album list. setupGrid then reads the album title and limit from the intent,
 * loads the matching paths, and sizes selectionOrder to match them. Taps update selectionOrder,
 * redraw the affected cells and refresh the "(n/max)" counter in the custom action bar. The send
 * button returns getSelectedPaths as an OK result.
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

import kr.co.weltalio.amasia.util.AMActivity;

import model.ScreenName;

import analytics.Analytics;

public class GalleryDetailActivity extends AMActivity {
	@BindView(R.id.recyclerview) RecyclerView recyclerView;
	
	private ArrayList imagePaths;
	/**
	 * Parallel to imagePaths. 0 means not selected. Otherwise the value is the 1-based pick rank,
	 * and the click listener keeps the ranks gap-free as 1..k.
	 */
	private int[] selectionOrder;
	private int maxCount;

	public class Adapter extends RecyclerView.Adapter {
		class ViewHolder extends RecyclerView.ViewHolder {
			@BindView(R.id.imageview) ImageView imageView;
			@BindView(R.id.selected_view) RelativeLayout selectedView;
			@BindView(R.id.order_textview) TextView orderTextView;

			public ViewHolder (View itemView) {
				super(itemView);
				ButterKnife.bind(this, itemView);
			}
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_detail, parent, false);
			view.setOnClickListener(this.clickListener);

			return new GalleryDetailActivity.Adapter.ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			bindImage((GalleryDetailActivity.Adapter.ViewHolder)holder, position);
		}

		@Override
		public int getItemCount() {
			return imagePaths.size();
		}
		
		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int position = recyclerView.getChildLayoutPosition(v);
				
				// A new pick gets the next rank. With 2 already selected it becomes 3. Once the
				// count reaches maxCount, taps on unselected cells are ignored.
				if (selectionOrder[position] == 0) {
					if (countSelected() >= maxCount) return;
					
					selectionOrder[position] = countSelected() + 1;
				} else {
					// Deselecting shifts every higher rank down by one. With A=1, B=2 and C=3,
					// removing B makes C rank 2. Each shifted cell is redrawn so its number
					// updates.
					for (int i = 0; i < selectionOrder.length; i++) {
						if (selectionOrder[i] > selectionOrder[position]) {
							selectionOrder[i]--;
							
							notifyItemChanged(i);
						}
					}
					
					selectionOrder[position] = 0;
				}
				
				notifyItemChanged(position);
				
				updateCountTitle();
			}
		};
		
		public void bindImage(GalleryDetailActivity.Adapter.ViewHolder holder, int position) {
			String path = (String)imagePaths.get(position);

			Glide.with(GalleryDetailActivity.this).load(path).centerCrop().into(holder.imageView);
			
			if (selectionOrder[position] > 0) {
				holder.orderTextView.setText(String.valueOf(selectionOrder[position]));
				holder.selectedView.setVisibility(View.VISIBLE);
			} else {
				holder.selectedView.setVisibility(View.INVISIBLE); // invisible but take up space.
				// Clearing the text keeps a recycled holder from showing an earlier cell's number.
				holder.orderTextView.setText(null);
			}
		}
	}
	
	private void requestStoragePermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (ContextCompat.checkSelfPermission(GalleryDetailActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 0);
			} else {
				setupGrid();
			}
		} else {
			if (ContextCompat.checkSelfPermission(GalleryDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
			} else {
				setupGrid();
			}
		}
	}
	
	private void loadImagePaths() {
		String title = getIntent().getStringExtra("INTENT_DETAIL_GALLERY_ACTIVITY_TITLE");
		
		imagePaths = new ArrayList();
		
		Uri uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		
		String[] projection = { MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
		Cursor mediaCursor = getContentResolver().query(uri, projection, null, null, null);
		int dataColumnIndex = mediaCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		int bucketNameColumnIndex = mediaCursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
		
		while (mediaCursor.moveToNext()) {
			// The catch-all label matches every image, whatever its bucket.
			if (getString(R.string.gallery_all).equals(title)) {
				imagePaths.add(mediaCursor.getString(dataColumnIndex));
				
				continue;
			}
			
			String bucketName = "";
			// A null bucket name becomes an empty string, so the equals call below never receives
			// null.
			if (mediaCursor.getString(bucketNameColumnIndex) != null) bucketName = mediaCursor.getString(bucketNameColumnIndex);
			
			if (bucketName.equals(title)) imagePaths.add(mediaCursor.getString(dataColumnIndex));
		}
		mediaCursor.close();
		
		// The grid shows images in the reverse of the query's row order.
		Collections.reverse(imagePaths);
	}
	
	private void setBackButtonText(String title) {
		// Depends on the custom action bar set in onCreate containing back_button. Calling this
		// before that point would fail.
		Button backButton = getSupportActionBar().getCustomView().findViewById(R.id.back_button);
		backButton.setText(title);
	}
	
	private void updateCountTitle() {
		// Five picks with a limit of 10 give "(5/10)".
		String title = "(" + countSelected() + "/" + maxCount + ")";
		TextView countTextView = (TextView)getSupportActionBar().getCustomView().findViewById(R.id.actionbar_count);
		countTextView.setText(title);
	}
	
	private void setupGrid() {
		loadImagePaths();
		
		setBackButtonText(getIntent().getStringExtra("INTENT_DETAIL_GALLERY_ACTIVITY_TITLE"));
		
		maxCount = getIntent().getIntExtra("INTENT_GALLERY_ACTIVITY_MAX_NUM", 10);
		
		// Runs before selectionOrder is created, and countSelected returns 0 for null, so the
		// first title shows "(0/max)".
		updateCountTitle();
		
		selectionOrder = new int[imagePaths.size()];
		for (int i = 0; i < selectionOrder.length; i++) selectionOrder[i] = 0;
		
		recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(new GalleryDetailActivity.Adapter());
	}
	
	public int countSelected() {
		// selectionOrder is null until setupGrid runs, for example while permission is still
		// pending.
		if (selectionOrder == null) return 0;
		
		int count = 0;
		for(int item : selectionOrder) if (item > 0) count++;
		
		return count;
	}
	
	public ArrayList getSelectedPaths() {
		ArrayList selectionNumbers = new ArrayList();
		ArrayList paths = new ArrayList();
		
		// Before setupGrid has run, an empty list is returned.
		if (selectionOrder == null) return paths;
		
		for (int i = 0; i < selectionOrder.length; i++) {
			if (selectionOrder[i] <= 0) continue;
			
			paths.add(imagePaths.get(i));
			selectionNumbers.add(selectionOrder[i]);
		}
		
		// sort paths by their selection order
		for (int i = 0; i < selectionNumbers.size() - 1; i++) {
			for (int j = i + 1; j < selectionNumbers.size(); j++) {
				// Swaps ranks and paths together, so each path keeps its rank. Ranks [3,1,2] end
				// as [1,2,3], with the paths moved the same way.
				if ((int)selectionNumbers.get(i) > (int)selectionNumbers.get(j)) {
					int temp = (int)selectionNumbers.get(i);
					selectionNumbers.set(i, selectionNumbers.get(j));
					selectionNumbers.set(j, temp);
					
					String path = (String)paths.get(i);
					paths.set(i, paths.get(j));
					paths.set(j, path);
				}
			}
		}
		
		return paths;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery_detail);
		
		// The back button finishes without calling setResult, so the caller receives a cancel
		// result and ignores it.
		setCustomActionBar(R.layout.actionbar_gallery_detail, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		requestStoragePermission();
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,  int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		
		// An empty grant array does nothing. Any denial shows a toast and finishes.
		if (grantResults.length > 0) {
			for (int grantResult : grantResults) {
				if (grantResult != PackageManager.PERMISSION_GRANTED) {
					Toast.makeText(GalleryDetailActivity.this, getString(R.string.permission_denied_external_storage), Toast.LENGTH_SHORT).show();
					
					finish();
					
					return;
				}
			}
			
			setupGrid();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Analytics.INSTANCE.logScreen(ScreenName.GALLERY_DETAIL);
	}
	
	/**
	 * Always returns OK, even with an empty list when nothing is selected.
	 */
	@OnClick(R.id.send)
	void sendResult() {
		ArrayList paths = getSelectedPaths();
		
		Intent intent = new Intent();
		intent.putExtra("INTENT_ALBUM_IMG_LIST", paths);

		setResult(RESULT_OK, intent);
		
		finish();
	}
}
