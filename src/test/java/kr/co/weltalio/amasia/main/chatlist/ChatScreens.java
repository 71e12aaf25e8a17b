package kr.co.weltalio.amasia.main.chatlist;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weltalio.chuluvs.R;

import java.lang.reflect.Field;

import kr.co.weltalio.amasia.main.MainActivity;

import testing.StandIn;

/** The chat screens as the program opens them: the launcher, the log-in screen, then the chats tab. */
public final class ChatScreens {
    private ChatScreens() {
    }

    /** The chat list is kept for the process; each test's app gets a new one, as a new process would. */
    public static void newProcess() throws Exception {
        Field instance = ChatListManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }


    /** Runs frames until a screen laid out at Controls.SCREEN has settled (the list's animations end). */
    static void settle() {
        for (int i = 0; i < 30; i++) StandIn.nextFrame();
    }

    /** The chats tab of the main screen, once its list has loaded. */
    static ChatListFragment chatTab(MainActivity main) {
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.ib_viewpager_activity_viewpager)).setCurrentItem(1);
        ChatListFragment[] found = new ChatListFragment[1];
        StandIn.waitFor(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ChatListFragment && fragment.isResumed()) found[0] = (ChatListFragment) fragment;
            }
            return found[0] != null && found[0].recyclerView.getAdapter().getItemCount() > 0;
        });
        return found[0];
    }

    /** The first room with a member: a man's list also holds his subscribed publishers' rooms (Jisoo's). */
    static ChatListAdapter.ViewHolder memberRoom(RecyclerView list) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ChatListAdapter.ViewHolder row = row(list, i);
            if (row != null && !"Jisoo".contentEquals(row.nameTextView.getText())) return row;
        }
        return null;
    }

    static ChatListAdapter.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        ChatListAdapter.ViewHolder row = (ChatListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
        if (row == null && position < list.getAdapter().getItemCount()) {
            // A row the list has not laid out yet: the adapter binds one as it would on screen.
            ChatListAdapter adapter = (ChatListAdapter) list.getAdapter();
            row = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(row, position);
        }
        return row;
    }
}
