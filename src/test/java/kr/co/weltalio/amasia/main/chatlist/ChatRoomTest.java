package kr.co.weltalio.amasia.main.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.MyMessageViewHolder;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.YourMessageViewHolder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.StandIn;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void newProcess() throws Exception {
        ChatScreens.newProcess();
    }

    static ChatActivity openRoom(ChatListFragment tab) {
        ChatScreens.memberRoom(tab.recyclerView).parentLayout.performClick();
        Intent intent = StandIn.nextScreen();
        ChatActivity room = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        StandIn.waitFor(() -> room.getAdapter().getItemCount() > 0);
        return room;
    }

    static RecyclerView.ViewHolder message(ChatActivity room, int position) {
        RecyclerView list = room.binding.mainLayout.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aSentTextShowsInTheRoomAndInThePartnersList() {
        ChatActivity room = openRoom(ChatScreens.chatTab(SignIn.as("tom", "tom12345")));
        assertEquals(2, room.getAdapter().getItemCount());
        MyMessageViewHolder mine = (MyMessageViewHolder) message(room, 0);
        YourMessageViewHolder minas = (YourMessageViewHolder) message(room, 1);
        assertEquals("Hi Mina!", ((TextView) mine.getItemView().findViewById(R.id.message_textview)).getText().toString());
        assertEquals("Hi Tom, how are you?", ((TextView) minas.getItemView().findViewById(R.id.message_textview)).getText().toString());
        assertEquals("Mina", ((TextView) minas.getNameView()).getText().toString());

        room.binding.mainLayout.messageEdit.setText("Dinner tonight?");
        room.binding.mainLayout.sendButton.performClick();
        StandIn.waitFor(() -> room.getAdapter().getItemCount() == 3);
        assertEquals("Dinner tonight?", ((TextView) message(room, 2).itemView.findViewById(R.id.message_textview)).getText().toString());

        MainActivity minasMain = SignIn.as("mina", "mina1234");
        ChatListFragment minasTab = ChatScreens.chatTab(minasMain);
        StandIn.waitFor(() -> "Dinner tonight?".contentEquals(ChatScreens.row(minasTab.recyclerView, 0).lastMessageTextView.getText()));
        assertEquals("1", ChatScreens.row(minasTab.recyclerView, 0).unreadTextView.getText().toString());
    }
}
