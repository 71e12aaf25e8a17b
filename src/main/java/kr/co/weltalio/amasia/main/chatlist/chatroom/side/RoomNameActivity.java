/*
 * Lets the user rename a chat room, shows a live character count, and sends the new name to the
 * server. onCreate() reads the channel id, the other party's name and the current room name from
 * the intent; the other party's name is the hint and the value used for a blank field. A save
 * sends the name with the current user's gender; on success it updates the cached chat list entry
 * and returns the name under "name" with RESULT_OK. On failure nothing happens and the screen
 * stays open.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.side;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import kr.co.weltalio.amasia.main.chatlist.ChatListManager;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.util.AMActivity;

import screen.ScreenName2;

import retrofit2.Response;

import session.AppSession;

import analytics.Analytics;

public class RoomNameActivity extends AMActivity implements View.OnClickListener, TextWatcher {

  @BindView(R.id.edit_text)
  EditText editText;
  @BindView(R.id.count_textview)
  TextView countTextView;
  @BindView(R.id.header)
  LovetingWhiteHeader header;

  private String channelId;
  private String receiverName;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_room_name);

    header.setTitle(getString(R.string.make_roomname_title));
    header.setRightButton(getString(R.string.ok), this::onSaveClicked);
    findViewById(R.id.cancel_btn).setOnClickListener(this);
    editText.addTextChangedListener(this);
    // Runs after the watcher is added, so onTextChanged() sets the counter to "0/20" even when no
    // current name is passed.
    editText.setText("");
    channelId = getIntent().getStringExtra("INTENT_CHANGE_ROOMNAME_CHANNEL_ID");
    receiverName = getIntent().getStringExtra("INTENT_CHANGE_ROOMNAME_RECEIVER_NAME");
    String currentRoomName = getIntent().getStringExtra("INTENT_CHANGE_ROOMNAME_CURRENT_ROOMNAME");
    // The hint and the blank-field fallback both use receiverName, so a blank save names the room
    // after the other party.
    editText.setHint(receiverName);
    if (currentRoomName != null) {
      editText.setText(currentRoomName);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    Analytics.INSTANCE.logScreen(ScreenName2.CHATROOM_CHANGE_ROOM_NAME);
  }

  private void onSaveClicked(View view) {
    String name = editText.getText().toString();
    // An empty field is replaced by receiverName; a field holding only spaces is sent as it is.
    if (name == null || name.length() <= 0) {
      updateRoomName(receiverName);
    } else {
      updateRoomName(name);
    }
  }

  private void updateRoomName(final String newRoomName) {
    // The request carries the current user's gender as a string next to the channel id and the new
    // name.
    ApiProvider.INSTANCE.getApiForActivity(this).updateRoomName(channelId, newRoomName, AppSession.getInstance().currentUser.getGender().toString())
        .enqueue(new AmActivityCallback(this) {
          @Override
          public void onResponse(Response response) {
            Toast.makeText(RoomNameActivity.this, RoomNameActivity.this.getString(R.string.change_ok), Toast.LENGTH_SHORT).show();
            // Updates the room in ChatListManager's cache so other screens see the new name
            // without reloading.
            ChatListManager.getInstance().findByChannelId(channelId).setRoomName(newRoomName);

            Intent intent = new Intent();
            // The caller reads the new name from the "name" extra.
            intent.putExtra("name", newRoomName);
            RoomNameActivity.this.setResult(RESULT_OK, intent);
            RoomNameActivity.this.finish();
          }

          @Override
          public void onFailure(Throwable t) {
          }
        });
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.back_button) {
      finish();
    } else if (view.getId() == R.id.ok) {
      String name = editText.getText().toString();
      if (name == null || name.length() <= 0) {
        updateRoomName(receiverName);
      } else {
        updateRoomName(name);
      }
    } else if (view.getId() == R.id.cancel_btn) {
      // Clearing the field also resets the counter to "0/20" through onTextChanged().
      editText.setText("");
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Counts UTF-16 chars of the whole text, so "hello" shows "5/20".
    String length = String.valueOf(s.toString().length());
    countTextView.setText(length + "/20");
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
