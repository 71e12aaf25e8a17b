/*
 * Shows a transparent-background dialog about a publisher subscription event, with the message
 * picked by an int type. onCreate binds the views and then fills them. Types 0, 1 and 3 build
 * their text from nicknames already cached in GlobalUserPool. Type 2 fetches the first user from
 * the server, stores the result back in the pool, and fills the views only when the response
 * arrives. The OK button only dismisses the dialog.
 */
package kr.co.weltalio.amasia.common.publish;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.ui.GradeImageView;
import kr.co.weltalio.amasia.util.Grade;

import retrofit2.Response;

public class PublishInfoDialog extends Dialog {
  @BindView(R.id.info_textview)
  TextView infoTextView;
  @BindView(R.id.title_textview)
  TextView titleTextView;
  @BindView(R.id.grade_imageview)
  GradeImageView gradeImageView;

  /**
   * Values 0, 1, 2 and 3 match the start, start_free, expired and extended string resources; any
   * other value leaves the title and text empty.
   */
  private int type;
  /**
   * At least one id is needed: the image lookup and the expired request read the first entry, and
   * with zero ids the substring below gets an end of -1 and throws.
   */
  private String[] userIds;

  public PublishInfoDialog(Context context, int type, String... userIds) {
    super(context);
    this.type = type;
    this.userIds = userIds;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The window feature has to be requested before setContentView, or Android throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    setContentView(R.layout.dialog_publish_info);
    // Binding must come before updateContent, which writes into the bound views.
    ButterKnife.bind(this);
    updateContent();
  }

  private void updateContent() {
    if (type == 2) {
      showExpiredInfo();
      return;
    }
    String title = "";
    String info = "";
    String nicknames = "";
    // Each nickname gets a trailing comma, so ids with nicknames Ann and Bo give "Ann,Bo," and the
    // substring below trims it to "Ann,Bo".
    for (String userId : userIds) {
      nicknames += GlobalUserPool.getInstance().get(userId).getNickname();
      nicknames += ",";
    }
    nicknames = nicknames.substring(0, nicknames.length() - 1);
    switch (type) {
      case 0:
        title = getContext().getString(R.string.publish_dialog_title_start);
        // The joined nicknames are passed twice, so the start text can use them in two places.
        info = String.format(getContext().getString(R.string.publish_dialog_start), nicknames,
          nicknames);
        break;
      case 1:
        title = getContext().getString(R.string.publish_dialog_title_start_free);
        info = String.format(getContext().getString(R.string.publish_dialog_start_free), nicknames);
        break;
      case 3:
        title = getContext().getString(R.string.publish_dialog_title_extended);
        info = String.format(getContext().getString(R.string.publish_dialog_extended), nicknames);
        break;
    }
    titleTextView.setText(title);
    infoTextView.setText(info);
    // The image always comes from the first id, however many ids were given.
    gradeImageView.setGradeImage(GlobalUserPool.getInstance().get(userIds[0]).getImageUrl(),
      Grade.GRADE_PUBLISHER);
  }

  private void showExpiredInfo() {
    // The expired case skips the pool and asks the server for the first user; it shows that user's
    // nickname and image and passes userIds.length as the count.
    ApiProvider.INSTANCE.getApi()
      .userInfo(userIds[0])
      .enqueue(new AmActivityCallback() {
        @Override
        public void onResponse(Response response) {
          // The fresh model replaces the cached one before the views are filled from it.
          GlobalUserPool.getInstance().put(userIds[0],
            (UserModel) ((AMResponse) response.body()).data);
          titleTextView.setText(
            getContext().getString(R.string.publish_dialog_title_expired));
          infoTextView.setText(
            String.format(getContext().getString(R.string.publish_dialog_expired),
              ((UserModel) ((AMResponse) response.body()).data).getNickname(), userIds.length));
          gradeImageView.setGradeImage(((UserModel) ((AMResponse) response.body()).data).getImageUrl(),
            Grade.GRADE_PUBLISHER);
        }

        // On failure no view is set, so the dialog keeps its layout's default text.
        @Override
        public void onFailure(Throwable t) {
        }
      });
  }

  @OnClick(R.id.ok_btn)
  void onClickOk() {
    dismiss();
  }
}
