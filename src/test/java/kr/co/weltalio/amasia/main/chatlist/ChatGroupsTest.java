package kr.co.weltalio.amasia.main.chatlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weltalio.chuluvs.R;
import com.weltalio.model.ChatGroup;
import com.weltalio.ui.activity.ChatActivity;

import java.util.ArrayList;
import java.util.List;

import adapters.GroupEditAdapter;
import app.binding.ChatGroupEditItemBinding;
import app.binding.ChatGroupItemBinding;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import prefs.ChatPreference;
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

    private static RecyclerView laidOut(Dialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    @Test
    public void groupsMadeAndReorderedInTheListArePickedForARoom() {
        ChatListFragment tab = ChatScreens.chatTab(SignIn.as("tom", "tom12345"));
        tab.getView().findViewById(R.id.groupLayout).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        RecyclerView rows = laidOut(editor);
        for (String name : new String[]{"Friends", "Work"}) {
            ChatGroupEditItemBinding.bind(rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView).newLayout.performClick();
            rows = laidOut(editor);
            ChatGroupEditItemBinding.bind(rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 2).itemView).inputEditText.setText(name);
        }
        // A drag by the handle moves "Work" above "Friends".
        ((GroupEditAdapter) rows.getAdapter()).onRowMoved(1, 0);
        editor.findViewById(R.id.saveTextView).performClick();

        List<String> saved = new ArrayList<>();
        for (ChatGroup group : new ChatPreference(tab.requireContext()).getGroups()) saved.add(group.getName());
        assertEquals(List.of("Work", "Friends"), saved);

        ChatActivity room = ChatRoomTest.openRoom(tab);
        StandIn.nextFrame();
        room.binding.naviView.groupView.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView groups = laidOut(picker);
        assertEquals("Work", ChatGroupItemBinding.bind(groups.findViewHolderForAdapterPosition(0).itemView).itemTextView.getText().toString());
        groups.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Friends", room.binding.naviView.groupTextView.getText().toString());
    }
}
