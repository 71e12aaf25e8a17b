/*
 * Tests the chat group editor reached from the chats tab, and the group picker inside a room. The
 * test makes two groups through the editor's trailing row and reorders them with a touch drag on a
 * row's handle. After saving, it reads the order back from ChatPreference and from the picker in a
 * room opened by ChatRoomTest.openRoom. Controls.assertUsable is applied to each screen on the
 * way, under the screen qualifiers from Controls.SCREEN.
 */
package kr.co.weltalio.amasia.main.chatlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weltalio.chuluvs.R;
import com.weltalio.model.ChatGroup;
import com.weltalio.ui.activity.ChatActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.ChatGroupEditItemBinding;
import app.binding.ChatGroupItemBinding;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import prefs.ChatPreference;
import testing.Controls;
import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ChatGroupsTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void newProcess() throws Exception {
        ChatScreens.newProcess();
    }

    private static ChatGroupEditItemBinding row(RecyclerView rows, int position) {
        // Binds the edit-row views of the holder at a position; the holder is null, and this
        // throws, when that position has not been laid out.
        return ChatGroupEditItemBinding.bind(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A finger put on the view, moved down by the given distance a step a frame, and lifted. */
    private static void dragDown(View view, int distance) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The touch point is the view's centre in window coordinates.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        View window = view.getRootView();
        // Events go to the root view so they pass through normal touch dispatch, and every event
        // of the gesture carries the same down time.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of a tenth each, one frame apart: for a distance of 150 the finger sits 15,
        // 30, up to 150 below its start, and it lifts at the full distance.
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + distance * step / 10f, 0));
            StandIn.nextFrame();
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + distance, 0));
        StandIn.nextFrame();
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void groupsMadeAndDraggedByTheirHandlesInTheListArePickedForARoom() {
        ChatListFragment tab = ChatScreens.chatTab(SignIn.as("tom", "tom12345"));
        ChatScreens.settle();
        Controls.assertUsable(tab.getView());
        tab.getView().findViewById(R.id.groupLayout).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        RecyclerView rows = editor.findViewById(R.id.recyclerView);
        for (String name : new String[]{"Friends", "Work"}) {
            ChatScreens.settle();
            // The last row's newLayout adds a group, and the new group lands just before that row,
            // at count - 2. On the first pass the count goes from 1 to 2 and Friends is named at
            // 0; on the second it goes from 2 to 3 and Work is named at 1.
            row(rows, rows.getAdapter().getItemCount() - 1).newLayout.performClick();
            ChatScreens.settle();
            row(rows, rows.getAdapter().getItemCount() - 2).inputEditText.setText(name);
        }
        Controls.assertUsable(editor.getWindow().getDecorView());
        // A touch drag on the handle of "Friends" takes it below "Work".
        View friends = row(rows, 0).getRoot();
        // A drag of one and a half row heights on the handle of Friends is expected to leave the
        // saved order as Work, then Friends.
        dragDown(row(rows, 0).dragImageView, friends.getHeight() * 3 / 2);
        editor.findViewById(R.id.saveTextView).performClick();

        List<String> saved = new ArrayList<>();
        for (ChatGroup group : new ChatPreference(tab.requireContext()).getGroups()) saved.add(group.getName());
        assertEquals(List.of("Work", "Friends"), saved);

        ChatActivity room = ChatRoomTest.openRoom(tab);
        // A frame passes after the room opens before its drawer's group view is tapped.
        StandIn.nextFrame();
        room.binding.naviView.groupView.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ChatScreens.settle();
        Controls.assertUsable(picker.getWindow().getDecorView());
        RecyclerView groups = picker.findViewById(R.id.recyclerView);
        // The picker lists groups in their saved order, so tapping position 1 picks Friends, and
        // the room's drawer then names it.
        assertEquals("Work", ChatGroupItemBinding.bind(groups.findViewHolderForAdapterPosition(0).itemView).itemTextView.getText().toString());
        groups.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Friends", room.binding.naviView.groupTextView.getText().toString());
    }
}
