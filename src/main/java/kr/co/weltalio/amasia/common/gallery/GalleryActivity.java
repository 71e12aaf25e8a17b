/*
 * Shows the device's images grouped into albums and hands the user's pick back to the caller.
 * onCreate first asks for image access: READ_MEDIA_IMAGES on API 33 and up, WRITE_EXTERNAL_STORAGE
 * below that. Once access is held, setupList queries MediaStore, fills albumMap with image paths
 * keyed by bucket plus one catch-all label, turns it into the albums list, and attaches the
 * adapter. Tapping an album opens a single-choice or multi-choice detail screen. When that screen
 * returns OK, its path list is relayed unchanged as this activity's result.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltalio.chuluvs.R;

import java.util.ArrayList;

import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMSortedMap;

import model.ScreenName;

import analytics.Analytics;

public class GalleryActivity extends AMActivity {
	@BindView(R.id.recyclerview) RecyclerView recyclerView;
	
	/**
	 * Built from albumMap in key order, so list position i and map key i name the same album. The
	 * click listener relies on that.
	 */
	private ArrayList albums;
	private AMSortedMap albumMap;
	/**
	 * Default limit, replaced by the caller's extra in setupList. A value of 1 picks the
	 * single-choice detail screen.
	 */
	private int maxCount = 10;
	
	/**
	 * Data for one list row: the key, how many paths it holds, and the path shown as its cover.
	 */
	public class Album {
		String title;
		int count;
		String coverPath;
	}
	
	public class Adapter extends RecyclerView.Adapter {
		class ViewHolder extends RecyclerView.ViewHolder {
			@BindView(R.id.thumb_imageview) ImageView thumbImageView;
			@BindView(R.id.album_textview) TextView albumNameTextView;
			@BindView(R.id.count_textview) TextView countTextView;

			public ViewHolder (View itemView) {
				super(itemView);
				ButterKnife.bind(this, itemView);
			}
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_album, parent, false);
			view.setOnClickListener(this.clickListener);

			return new GalleryActivity.Adapter.ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			bindAlbum((GalleryActivity.Adapter.ViewHolder)holder, position);
		}

		@Override
		public int getItemCount() {
			return albums.size();
		}
		
		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This row position is used directly as a key index into albumMap, which only
				// works while albums and albumMap share one order.
				int position = recyclerView.getChildLayoutPosition(v);
				
				Intent intent;
				if (maxCount == 1) intent = new Intent(GalleryActivity.this, GalleryDetailSingleChoiceActivity.class);
				else intent = new Intent(GalleryActivity.this, GalleryDetailActivity.class);
				
				intent.putExtra("INTENT_DETAIL_GALLERY_ACTIVITY_TITLE", (String)albumMap.getKey(position));
				intent.putExtra("INTENT_GALLERY_ACTIVITY_MAX_NUM", maxCount);
				// Code 1002 is the only request code that onActivityResult acts on.
				startActivityForResult(intent, 1002);
			}
		};
		
		/**
		 * Fills a recycled holder entirely from albums, so no earlier row's text or image is left
		 * behind.
		 */
		public void bindAlbum(GalleryActivity.Adapter.ViewHolder holder, int position) {
			Album entry = (Album)albums.get(position);
			
			Glide.with(GalleryActivity.this).load(entry.coverPath).centerCrop().into(holder.thumbImageView);
			holder.albumNameTextView.setText(entry.title);
			holder.countTextView.setText(String.valueOf(entry.count));
		}
	}
	
	private void buildAlbums() {
		// albumMap -> albums
		albums = new ArrayList();
		
		for (int i = 0; i < albumMap.keySize(); i++) {
			Album album = new Album();
			// Title, count and cover all come from key i. The cover is the first path stored under
			// it after reversValues has run.
			album.title = (String)albumMap.getKey(i);
			album.count = albumMap.getValuesByIndex(i).size();
			album.coverPath = (String)albumMap.getValuesByIndex(i).get(0);
			
			albums.add(album);
		}
	}
	
	private void requestStoragePermission() {
		// Both branches answer with request code 0 when access is missing, and continue in
		// onRequestPermissionsResult. When access is already held, setupList runs at once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (ContextCompat.checkSelfPermission(GalleryActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 0);
			} else {
				setupList();
			}
		} else {
			if (ContextCompat.checkSelfPermission(GalleryActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
			} else {
				setupList();
			}
		}
	}
	
	private void loadAlbumMap() {
		albumMap = new AMSortedMap();

		Uri uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

		String[] projection = { MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
		// With no selection or sort arguments, every external image row is returned in the
		// provider's default order.
		Cursor mediaCursor = getContentResolver().query(uri, projection, null, null, null);
		int dataColumnIndex = mediaCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		int bucketNameColumnIndex = mediaCursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

		while (mediaCursor.moveToNext()) {
			// Each image is stored twice: under the string resource gallery_all and under its
			// bucket name. So the catch-all album's count is the total number of images.
			albumMap.put(getString(R.string.gallery_all), mediaCursor.getString(dataColumnIndex));
			
			albumMap.put(mediaCursor.getString(bucketNameColumnIndex), mediaCursor.getString(dataColumnIndex));
		}
		mediaCursor.close();
		
		// Runs only after every row has been put, so it sees the complete map.
		albumMap.reversValues();
	}
	
	private void setupList() {
		loadAlbumMap();
		
		// albums build
		buildAlbums();
		
		// Read before the adapter is created, so the first tap already uses the caller's limit.
		maxCount = getIntent().getIntExtra("INTENT_GALLERY_ACTIVITY_MAX_NUM", maxCount);
		
		recyclerView.setAdapter(new GalleryActivity.Adapter());
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// A cancelled or empty result leaves this screen open on the album list, so the user can
		// pick another album.
		if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
			ArrayList paths = (ArrayList)data.getSerializableExtra("INTENT_ALBUM_IMG_LIST");
			
			Intent intent = new Intent();
			intent.putExtra("INTENT_ALBUM_IMG_LIST", paths);
			
			setResult(RESULT_OK, intent);
			
			finish();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);
		
		setBackButtonActionBar(R.string.gallery_title);
		
		requestStoragePermission();
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,  int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		
		// An empty grant array does nothing, and the list stays without an adapter. A single
		// denial shows a toast and closes the screen.
		if (grantResults.length > 0) {
			for (int grantResult : grantResults) {
				if (grantResult != PackageManager.PERMISSION_GRANTED) {
					Toast.makeText(GalleryActivity.this, getString(R.string.permission_denied_external_storage), Toast.LENGTH_SHORT).show();
					
					finish();
					
					return;
				}
			}
			
			setupList();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Logged on every resume, including a return from the detail screen.
		Analytics.INSTANCE.logScreen(ScreenName.GALLERY);
	}
}
