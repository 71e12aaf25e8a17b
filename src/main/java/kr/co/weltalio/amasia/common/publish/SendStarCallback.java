/*
 * Carries out a star gift chosen in SendStarDialog for the publisher shown in PublishPostActivity.
 * onSendStar shows a progress dialog, builds the chat room id and runs the open-room use case. On
 * success it waits one second on the main thread and then sends a GIFT_STAR message; that result
 * either toasts a sent message or shows the error. The error paths hide the progress dialog and
 * toast the error text, falling back to a generic message. Buying stars opens PurchaseStarDialog
 * with the activity's purchase listener.
 */
package kr.co.weltalio.amasia.common.publish;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.payment.PurchaseStarDialog;
import kr.co.weltalio.amasia.ui.SendStarDialog;

import kotlin.Unit;

import usecase.SendMessageUseCase;
import usecase.OpenChatRoomUseCase;
import usecase.UseCaseResult;

class SendStarCallback implements SendStarDialog.SendStarDialogListener {
  final PublishPostActivity activity;

  SendStarCallback(PublishPostActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSendStar(int numStars) {
    activity.showProgressDialog();
    String chatRoomId;
    // The room id joins both user ids with "_", and the member's gender picks the order: "pub_me"
    // for a woman, "me_pub" for a man.
    if (activity.chatInfo.isFemale()) {
      chatRoomId = PublishPostActivity.getPublisher(activity).getUserId() + "_" + activity.chatInfo.userId();
    } else {
      chatRoomId = activity.chatInfo.userId() + "_" + PublishPostActivity.getPublisher(activity).getUserId();
    }
    // The room is opened with the publisher's id and chat pin, and the gift is only sent from this
    // use case's success path.
    activity.chatSender.execute(
      new OpenChatRoomUseCase.Params(chatRoomId,
        PublishPostActivity.getPublisher(activity).getUserId(), PublishPostActivity.getPublisher(activity).getChatPin()),
      result -> handleSendResult(chatRoomId, numStars, (UseCaseResult) result));
  }

  @Override
  public void onNotEnoughStars() {

  }

  @Override
  public void onPurchaseStar() {
    PurchaseStarDialog dialog = new PurchaseStarDialog(activity);
    dialog.setListener(PublishPostActivity.getPurchaseListener(activity));
    dialog.show();
  }

  private Unit handleSendResult(String chatRoomId, int numStars,
                                UseCaseResult result) {
    result.fold(
      error -> reportGiftError((Exception) error),
      success -> sendGiftDelayed(chatRoomId, numStars, (Boolean) success)
    );
    return null;
  }

  private Object sendGiftDelayed(String chatRoomId, int numStars, Boolean success) {
    // The gift goes out one second after the room result, on the main looper; the success value
    // itself is not read.
    new Handler(Looper.getMainLooper()).postDelayed(
      () -> sendGift(chatRoomId, numStars), 1000);
    return null;
  }

  private Object reportGiftError(Exception error) {
    showSendError(error);
    return null;
  }

  private void showSendError(Exception error) {
    // Hiding the dialog and showing the toast are posted to the UI thread, so this method can be
    // called from any thread.
    activity.runOnUiThread(() -> {
      activity.hideProgressDialog();
      String msg = error.getMessage();
      // A null exception message falls back to the generic error string.
      Toast.makeText(activity, msg != null ? msg : activity.getString(R.string.common_error_message01), Toast.LENGTH_SHORT).show();
    });
  }

  private void sendGift(String chatRoomId, int numStars) {
    // Sends a gift-star message with empty text and the chosen star count to the room id built in
    // onSendStar.
    activity.giftSender.sendStars(
      new SendMessageUseCase.Params(SendMessageUseCase.Type.GIFT_STAR, chatRoomId, "", numStars, false), activity.chatInfo,
      result -> handleGiftResult(numStars, (UseCaseResult) result));
  }

  private Unit handleGiftResult(int numStars, UseCaseResult result) {
    // Hides the progress dialog on both outcomes; the success path hides it again in
    // showSentToast, which does no harm.
    activity.hideProgressDialog();
    result.fold(
      error -> reportStarError((Exception) error),
      success -> notifySent(numStars, (Boolean) success)
    );
    return null;
  }

  private Object notifySent(int numStars, Boolean success) {
    activity.runOnUiThread(() -> showSentToast(numStars));
    return null;
  }

  private Object reportStarError(Exception error) {
    showSendError(error);
    return null;
  }

  private void showSentToast(int numStars) {
    // For 5 stars to a publisher named Ann, the resource is formatted with "Ann" and the string
    // "5".
    String msg = String.format(activity.getString(R.string.chat_room_sent_star),
      PublishPostActivity.getPublisher(activity).getNickname(), String.valueOf(numStars));
    activity.hideProgressDialog();
    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
  }
}
