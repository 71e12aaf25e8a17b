/*
 * Lets the user pick one of nine background colours and returns it as a hex string to the calling
 * activity. onCreate() binds nine selectable views, whose index order matches colorValues, and
 * preselects the colour passed in the intent, or the first one if none is passed. Taps on a colour
 * view go through onClick(), which keeps selectedIndex and the views' visibility in step. The
 * header's OK button calls finishWithColor(), which puts the chosen value under a result key that
 * depends on the chat type from the intent.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.side;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import kr.co.weltalio.amasia.ui.SelectedView;
import kr.co.weltalio.amasia.util.AMActivity;

import types.ChatType;
import screen.ScreenName2;

import analytics.Analytics;

public class ColorChoiceActivity extends AMActivity implements View.OnClickListener {
  private SelectedView[] colorViews;
  /**
   * -1 means no colour is selected yet; while it stays -1 the OK actions do not finish the
   * activity.
   */
  private int selectedIndex = -1;
  /**
   * Index i is the colour for the view at viewIds[i], so the two arrays must keep the same order
   * and length.
   */
  private final String[] colorValues = {"#e9ebee","#f0f6dc","#f0f8e2","#e4f8eb","#daeff7","#d7e6f7","#dfe4f8","#f8e2eb","#f9e7f7"};

  private ChatType chatType = ChatType.ROOM;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_color_choice);

    LovetingWhiteHeader header = findViewById(R.id.header);
    header.setRightButton(getString(R.string.ok), this::finishWithColor);
    header.setTitle(getIntent().getStringExtra("INTENT_COLOR_CHOICE_TITLE"));

    // Overwrites the ROOM default; without a "type" extra this gives null, and the result goes
    // under the list-colour key.
    chatType = (ChatType) getIntent().getSerializableExtra("type");

    int[] viewIds = {R.id.color1, R.id.color2, R.id.color3, R.id.color4, R.id.color5, R.id.color6, R.id.color7, R.id.color8, R.id.color9};
    colorViews = new SelectedView[9];

    for (int i = 0; i < 9; i++) {
      colorViews[i] = findViewById(viewIds[i]);
      colorViews[i].setOnClickListener(this);
    }

    // The match is an exact string comparison, so a value with different case or format preselects
    // nothing.
    String selectedColor = getIntent().getStringExtra("INTENT_COLOR_CHOICE_SELECTED");
    if (selectedColor != null) {
      for (int i = 0; i < colorValues.length; i++) {
        if (colorValues[i].equals(selectedColor)) {
          // Reuses the tap path so the preselection updates visibility and selectedIndex the same
          // way a user tap does.
          onClick(colorViews[i]);
        }
      }
    } else {
      onClick(colorViews[0]);
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.back_button) {
      finish();
    } else if (v.getId() == R.id.ok) {
      if (selectedIndex != -1) {
        Intent intent = new Intent();
        if (chatType == ChatType.ROOM) {
          intent.putExtra("INTENT_CHAT_ROOM_COLOR", colorValues[selectedIndex]);
        } else {
          intent.putExtra("INTENT_CHAT_ROOM_LIST_COLOR", colorValues[selectedIndex]);
        }
        setResult(RESULT_OK, intent);
        finish();
      }
    } else {
      for (int i = 0; i < colorViews.length; i++) {
        if (v == colorViews[i]) {
          // Hides the old selection before showing the new one, so only one view is visible; on
          // the first selection there is nothing to hide.
          if (selectedIndex != -1) { colorViews[selectedIndex].setVisibility(View.INVISIBLE); }
          colorViews[i].setVisibility(View.VISIBLE);
          selectedIndex = i;
          break;
        }
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    Analytics.INSTANCE.logScreen(ScreenName2.CHAT_CHANGE_ROOM_COLOR);
  }

  /**
   * Does the same as onClick()'s OK branch: with no selection the tap is ignored.
   */
  private void finishWithColor(View v) {
    if (selectedIndex != -1) {
      Intent intent = new Intent();
      if (chatType == ChatType.ROOM) {
        intent.putExtra("INTENT_CHAT_ROOM_COLOR", colorValues[selectedIndex]);
      } else {
        intent.putExtra("INTENT_CHAT_ROOM_LIST_COLOR", colorValues[selectedIndex]);
      }
      setResult(RESULT_OK, intent);
      finish();
    }
  }

}
