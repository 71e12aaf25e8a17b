/*
 * Lets the user arrange the current user's background images in a nine-slot grid and saves the
 * result. selectedImages is the working list the adapter draws. It is filled from the session at
 * start, extended by the gallery result, and reordered or shrunk by the details screen and the
 * delete button. Pressing OK copies it into backupImages, then uploadNextImage consumes it from
 * the front and pushes each final URL into uploadedImages, which saveBackgroundImages sends. The
 * three lists are shared state, so any failure restores selectedImages from the copy before the
 * next attempt.
 */
package kr.co.weltalio.amasia.common.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltalio.GlobalApplication;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import java.util.ArrayList;

import analytics.Analytics;
import constants.RefreshTarget;
import kr.co.weltalio.amasia.common.gallery.GalleryActivity;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.JsonRequestBuilder;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.NetworkEvent;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMFileUploader;
import kr.co.weltalio.amasia.util.AMSquareRelativeLayout;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import session.AppSession;
import model.ScreenName;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import retrofit2.Response;

/**
 * Edits the user's background images in a 3-column grid of up to 9 slots. On OK, local paths are
 * uploaded one at a time, existing http URLs are kept as they are, and the resulting list is
 * saved.
 * The my-info tab is then told to reload.
 */
public class ProfileBackgroundImageChangeActivity extends kr.co.weltalio.amasia.util.AMActivity implements View.OnClickListener {
	/**
	 * Always draws nine cells; cell i shows selectedImages[i] when it exists, otherwise an empty
	 * slot.
	 */
	public class Adapter extends RecyclerView.Adapter{
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Every cell root gets itemClickListener, which only rebinds that one cell.
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_bg,parent,false);
			v.setOnClickListener(itemClickListener);
			return new ViewHolder(v);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			ViewHolder h = (ViewHolder) holder;
			bindItem(h,position);
		}

		public void bindItem(ViewHolder h, int position) {
			// The flag marks the first image, and only when at least one image exists.
			if(position == 0 && selectedImages.size() > 0){
				h.flagBtn.setVisibility(View.VISIBLE);
			} else {
				h.flagBtn.setVisibility(View.INVISIBLE);
			}

			if(position < selectedImages.size()){
				h.addedLayout.setVisibility(View.VISIBLE);
				h.emptyLayout.setVisibility(View.GONE);

				h.imageView.setOnClickListener(imageClickListener);
				// The position is stored as a tag so imageClickListener can tell the details
				// screen which image was tapped; it is set on every bind because holders are
				// reused for other positions.
				h.imageView.setTag(R.id.imageview, position);

				// Entries are plain strings, either http URLs or local paths, and Glide loads both
				// kinds.
				Glide.with(context)
						.load((String)selectedImages.get(position))
						.into(h.imageView);
			} else {
				//첫 번째 빈 칸에만 +버튼을 활성화
				h.setPlusButtonEnabled(position == selectedImages.size());

				h.addedLayout.setVisibility(View.GONE);
				h.emptyLayout.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public int getItemCount() {
			// Fixed at nine, the same as maxImageCount, so empty cells are drawn even when there
			// are no images.
			return 9;
		}

		class ViewHolder extends RecyclerView.ViewHolder{
			@BindView(R.id.empty_layout) AMSquareRelativeLayout emptyLayout;

			@BindView(R.id.added_layout) AMSquareRelativeLayout addedLayout;

			@BindView(R.id.plus_btn) ImageButton plusBtn;
			@BindDrawable(R.drawable.selector_bgalbum_plus_b) Drawable plusB;
			@BindDrawable(R.drawable.selector_bgalbum_plus_g) Drawable plusG;

			@BindView(R.id.flag_btn) ImageButton flagBtn;
			@BindView(R.id.delete_btn) ImageButton deleteBtn;

			@BindView(R.id.imageview) ImageView imageView;

			public ViewHolder(View itemView) {
				super(itemView);
				// Binding has to come first, because it is what fills flagBtn and deleteBtn before
				// the listeners are set on them.
				ButterKnife.bind(this, itemView);
				flagBtn.setOnClickListener(ProfileBackgroundImageChangeActivity.this);
				deleteBtn.setOnClickListener(ProfileBackgroundImageChangeActivity.this);
			}

			/**
			 * Example: with 2 images, cell 2 gets plusB and a listener, while cells 3 to 8 get
			 * plusG and no listener, so a tap on them does nothing.
			 */
			public void setPlusButtonEnabled(boolean enabled) {
				if(enabled) {
					plusBtn.setImageDrawable(plusB);
					plusBtn.setOnClickListener(ProfileBackgroundImageChangeActivity.this);
				} else {
					plusBtn.setImageDrawable(plusG);
					plusBtn.setOnClickListener(null);
				}
			}
		}

		View.OnClickListener itemClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The clicked view is a cell root, so its layout position identifies the cell to
				// rebind.
				int position = recyclerView.getChildLayoutPosition(v);
				notifyItemChanged(position);
			}
		};
	}

	/**
	 * Upper limit on images, and the end of the loop that refreshes cells after a delete.
	 */
	private final int maxImageCount = 9;

	/**
	 * Raw list of strings: http URLs already on the server or local paths not yet uploaded.
	 */
	private ArrayList selectedImages;
	/**
	 * Final URLs in grid order; this is the list saveBackgroundImages sends.
	 */
	private ArrayList uploadedImages;
	/**
	 * Copy of selectedImages taken when OK is pressed; restoreSelection puts it back after a
	 * failure.
	 */
	private ArrayList backupImages;

	@BindView(R.id.recyclerview) RecyclerView recyclerView;
	@BindView(R.id.header) LovetingWhiteHeader header;

	private Adapter adapter;

	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GlobalApplication.getInstance().getAppComponent()
				.inject(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile_background_image_change);

	header.setTitle(getString(R.string.profile_change_bg_title));
	header.setRightButton(getString(R.string.ok), v -> onOkClicked(v));

		uploadedImages = new ArrayList();
		selectedImages = new ArrayList();
		backupImages = new ArrayList();

		String[] backgroundImages = AppSession.getInstance().currentUser.getBgImages();
		// A null array from the session leaves the grid empty.
		if(backgroundImages != null) for(String i : backgroundImages) selectedImages.add(i);

		// The adapter uses this context for Glide.
		context = this;
		adapter = new Adapter();
		recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
		// The item count never changes from nine, so content changes do not resize the grid.
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);
	}

	/**
	 * With no images, the empty uploadedImages is saved directly, which clears the backgrounds.
	 * Otherwise the selection is copied first so that a failed upload can put it back.
	 */
	private void onOkClicked(View v) {
		if (selectedImages.size() == 0) saveBackgroundImages();
		else {
			backupImages.addAll(selectedImages);
			uploadNextImage();
		}
	}

	private void saveBackgroundImages() {
		// Example: uploadedImages [u1, u2] becomes the JSON array string ["u1","u2"]. That string
		// is sent as bgImages, and after success the same string is stored in the session.
		JSONArray array = new JSONArray();
		for(String image : (ArrayList<String>)uploadedImages) {
			array.put(image);
		}

		JsonRequestBuilder jsonRequestBuilder = new JsonRequestBuilder();
		jsonRequestBuilder.put("bgImages", array.toString());
		// Each save also sends bgVideo as an empty string.
		jsonRequestBuilder.put("bgVideo", "");

		ApiProvider.INSTANCE.getApiForActivity(this).updateUserInfo(AppSession.getInstance().currentUser.getUserId(), jsonRequestBuilder.toRequestBody()).enqueue(new AmActivityCallback(this) {
			@Override
			public void onResponse(Response r) {
				// The session copy is updated only once the request has succeeded.
				AppSession.getInstance().currentUser.setBgImages(array.toString());
				// The MY_INFO refresh is posted before finish so the profile tab reloads with the
				// new list.
				EventBus.getDefault().post(new NetworkEvent(RefreshTarget.MY_INFO));
				finish();
			}

			// On failure the activity stays open with the selection restored, so OK can be pressed again.
			@Override public void onFailure(Throwable t) {
				restoreSelection();
				// The uploads had emptied selectedImages, so the grid must be redrawn after the
				// restore.
				adapter.notifyDataSetChanged();
			}
		});
	}

	/** Drops the partial uploads and puts the selection back from its snapshot. */
	private void restoreSelection() {
		// Clearing uploadedImages keeps a retry from sending the earlier URLs twice.
		uploadedImages.clear();
		selectedImages.clear();

		selectedImages.addAll(backupImages);
		// The copy is cleared because OK adds to it with addAll; a leftover copy would double
		// every entry on the next press.
		backupImages.clear();
	}

	private void uploadNextImage() {
		if(((String)selectedImages.get(0)).startsWith("http")) { //이미 저장된 이미지 일 경우 그 url만 recv에 저장
			uploadedImages.add(selectedImages.get(0));

			selectedImages.remove(0);
			if (selectedImages.size() > 0) uploadNextImage();
			else saveBackgroundImages();
		} else {
			AMFileUploader AMFileUploader = new AMFileUploader(this);
			// The upload is asynchronous, and the list only advances in onResponse, so an entry is
			// removed only once the server has returned its URL.
			AMFileUploader.uploadBitmap((String) selectedImages.get(0), "background", new AmActivityCallback() {
				@Override
				public void onFailure(Throwable t) {
					hideProgressDialog();

					// Puts the full selection back so OK can start over from the first image.
					restoreSelection();

					BasicDialogBuilder.createOneBtn(ProfileBackgroundImageChangeActivity.this, ProfileBackgroundImageChangeActivity.this.getString(R.string.upload_image_fail)).show();
				}

				@Override
				public void onResponse(Response r) {
					// A response with success false goes through the same failure path as a
					// network error.
					if (((AMResponse)r.body()).success) {
						// data holds the server URL of the uploaded image.
						uploadedImages.add((String)((AMResponse)r.body()).data);
						selectedImages.remove(0);
						if (selectedImages.size() > 0) uploadNextImage();
						else saveBackgroundImages();
					} else onFailure(new Throwable("upload image failed"));
				}
			});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled result or missing data leaves the selection unchanged.
		if(resultCode != RESULT_OK) return;

		if(data == null) return;

		// Result of the gallery opened by the plus button; the chosen paths are added after the
		// existing images.
		if(requestCode == 1003) {
			ArrayList<String> arrayList = (ArrayList<String>)data.getSerializableExtra("INTENT_ALBUM_IMG_LIST");
			selectedImages.addAll(arrayList);
			adapter.notifyDataSetChanged();
		}

		else if(requestCode == 1012) {
			// 100 is only the fallback getIntExtra returns when the extra is absent. A delete
			// position in the result means delete; otherwise the flag position is read.
			if(data.getIntExtra("INTENT_IMAGE_ITEM_POSITION", 100) != 100) { //돌아온 위치의 이미지 삭제
				selectedImages.remove(data.getIntExtra("INTENT_IMAGE_ITEM_POSITION", 100));
				adapter.notifyDataSetChanged();
			} else { //지정된 이미지를 맨 앞으로 이동
				// Example: with [a, b, c] and flag position 2, c is taken out and put first,
				// giving [c, a, b], so the flagged first cell shows it.
				String url = (String)selectedImages.get(data.getIntExtra("INTENT_IMAGE_FLAG_POSITION", 100));
				selectedImages.remove(data.getIntExtra("INTENT_IMAGE_FLAG_POSITION", 100));
				selectedImages.add(0, url);
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onClick(View view) {
		// Every cell's flag and delete buttons, and each enabled plus button, report here with
		// this activity as their listener.
		if(view.getId() == R.id.back_button) {
			finish();
		} else if(view.getId() == R.id.ok) {
			debugLog("ok");

			if (selectedImages.size() == 0) saveBackgroundImages();
			else {
				backupImages.addAll(selectedImages);
				uploadNextImage();
			}
		} else if(view.getId() == R.id.flag_btn) {
			// The button sits two levels below the cell root, and the grandparent is the view that
			// RecyclerView can place.
			View cell = (View)view.getParent().getParent();

			int position = recyclerView.getChildLayoutPosition(cell);

			debugLog("flag " + position);
		} else if(view.getId() == R.id.delete_btn) {
			View cell = (View)view.getParent().getParent();

			int position = recyclerView.getChildLayoutPosition(cell);

			debugLog("delete " + position);

			// After the removal every later image shifts left by one, so all cells from position
			// to the end are rebound. Example: deleting position 1 of [a, b, c] gives [a, c];
			// cells 1 to 8 are refreshed, cell 1 now shows c and cell 2 becomes the enabled plus
			// slot.
			if(selectedImages.size() > 0) {
				selectedImages.remove(position);

				for(int i = position; i < maxImageCount; i++) {
					adapter.notifyItemChanged(i);
				}
			}
		} else if(view.getId() == R.id.plus_btn) {
			if(selectedImages.size() < maxImageCount) {
				Intent intent = new Intent(this, GalleryActivity.class);
				// The gallery is told how many more images fit, e.g. 9 - 4 = 5 when four are
				// already chosen.
				intent.putExtra("INTENT_GALLERY_ACTIVITY_MAX_NUM", 9 - selectedImages.size());
				startActivityForResult(intent, 1003);
			} else Toast.makeText(this, getString(R.string.photo_maximum), Toast.LENGTH_SHORT).show();
		}
	}

	View.OnClickListener imageClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(getBaseContext(), ProfileBackgroundImageDetailsActivity.class);
			// The whole list goes out with the tapped index. The details screen answers with a
			// position to delete or to move first, and that answer is handled under 1012.
			intent.putStringArrayListExtra("INTENT_IMAGE_ACTIVITY_URLS", selectedImages);
			intent.putExtra("INTENT_IMAGE_ITEM_POSITION", (int)v.getTag(R.id.imageview));
			startActivityForResult(intent, 1012);
		}
	};

    @Override
    protected void onResume() {
        super.onResume();

        // Logged on every resume, including returns from the gallery and the details screen.
        Analytics.INSTANCE.logScreen(ScreenName.PROFILE_REGISTER_BACKGROUND);
    }
}
