/*
 * Hosts PublisherListFragment in a child container and lists below it the members the signed-in
 * member follows. Each resume reloads the publisher subscriptions and then, once that is done, the
 * followings through FollowingManager, which calls onSuccess or onFailure. On a tap or a long
 * press the member is looked up by the row's adapter position. The menu's unfollow, chat, report
 * and block actions act on that member, and a successful block reloads both lists.
 */
package kr.co.weltalio.amasia.main.followinglist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weltalio.GlobalApplication;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentFollowedListBinding;
import app.lists.FollowingManager;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.common.publish.PublishManager;
import kr.co.weltalio.amasia.main.memberlist.MemberLongClickMenuDialog;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.model.FollowingModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import okhttp3.ResponseBody;
import retrofit2.Response;
import usecase.BlockUseCase;

/**
 * The following tab: the publishers (PublisherListFragment) and the members the signed-in member
 * follows, loaded from the server each time the tab shows. A tap opens the member's profile; a long
 * press opens the member menu (unfollow, chat, report, block).
 */
public class FollowingListFragment extends Fragment implements FollowingManager.FollowingCallback {
    /**
     * Injected in onCreateView and used only by the Block menu action.
     */
    public BlockUseCase blockUseCase;

    private FragmentFollowedListBinding binding;
    /**
     * Created once per fragment and kept when the view is recreated. onSuccess and onFailure
     * refill its rows.
     */
    private final FollowingMemberListAdapter adapter = new FollowingMemberListAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection runs here, before any menu action can reach blockUseCase.
        GlobalApplication.getInstance().getAppComponent().inject(this);
        binding = FragmentFollowedListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.header.setTitle(getString(R.string.main_tab_following));
        binding.emptyTitle.setText(R.string.followed_list_empty);
        adapter.setTitle(getString(R.string.followed_list_title_following));
        adapter.setOnItemClickListener(this::onMemberClick);
        adapter.setOnItemLongClickListener(this::onMemberLongClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // The publisher list is added only on first creation. After a recreation the child
        // fragment manager restores it by itself.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.publisher_fragment_container, new PublisherListFragment())
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        // The followings load starts inside reload's done callback. That callback runs on failure
        // as well, so the followings load even when the subscriptions could not be reloaded.
        PublishManager.getInstance().reload(() -> FollowingManager.getInstance().loadFollowings(this));
    }

    @Override
    public void onSuccess() {
        // Callbacks can arrive after onDestroyView has cleared binding; they are dropped then.
        if (binding == null) return;
        List<UserModel> members = new ArrayList<>();
        // Each following's user becomes one row, in the order the manager holds them.
        for (FollowingModel following : FollowingManager.getInstance().getFollowings()) {
            members.add(following.getUser());
        }
        adapter.setMembers(members);
        binding.emptyView.setVisibility(members.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure() {
        if (binding == null) return;
        // A failed load shows an empty list and the empty view instead of the previous rows.
        adapter.setMembers(new ArrayList<>());
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    /** A tap opens the member's profile, as in the fans list. */
    private void onMemberClick(View row) {
        // Uses the adapter position. NO_POSITION comes back for a row that is being removed or
        // while an adapter update is pending, and the tap is then ignored.
        int position = binding.recyclerView.getChildAdapterPosition(row);
        if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return;
        Intent intent = new Intent(requireContext(), ProfileActivity.class);
        intent.putExtra("INTENT_PROFILE_ACTIVITY", adapter.getMember(position).getUserId());
        startActivity(intent);
    }

    private boolean onMemberLongClick(View row) {
        int position = binding.recyclerView.getChildAdapterPosition(row);
        // Returning false leaves the long press unconsumed when the row has no position.
        if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return false;
        new MemberLongClickMenuDialog(requireContext(), adapter.getMember(position), this::onMenuItemSelected).show();
        return true;
    }

    private void onMenuItemSelected(MemberLongClickMenuDialog.MenuAction action, UserModel member) {
        // A null action does nothing.
        if (action == null) return;
        switch (action) {
            case UnFollow:
                unfollow(member);
                break;
            case Chat:
                ChatActivity.Companion.start(requireActivity(), member.getUserId());
                break;
            case Report:
                ReportActivity.start(requireActivity(), member.getUserId(), member.getNickname(), "user");
                break;
            case Block:
                // On an error a toast reports the failure. On success a toast names the member and
                // load fetches both lists again. isAdded guards both branches because the result
                // can come back after the fragment has left its activity.
                blockUseCase.execute(new BlockUseCase.BlockRequest(member.getUserId(), BlockUseCase.BlockType.내_목록), result -> {
                    result.fold(error -> {
                        if (isAdded()) {
                            Toast.makeText(requireContext(), R.string.profile_block_failed, Toast.LENGTH_SHORT).show();
                        }
                        return null;
                    }, blocked -> {
                        if (isAdded()) {
                            Toast.makeText(requireContext(), getString(R.string.block_done, member.getNickname()), Toast.LENGTH_SHORT).show();
                            load();
                        }
                        return null;
                    });
                    return kotlin.Unit.INSTANCE;
                });
                break;
            default:
                break;
        }
    }

    private void unfollow(UserModel member) {
        // The server removes a following by its record id, which the manager looks up from the
        // member's user id.
        long followingId = FollowingManager.getInstance().getFollowingId(member.getUserId());
        ApiProvider.INSTANCE.getApi().removeFollowee(followingId).enqueue(new AmActivityCallback<AMResponse<ResponseBody>>() {
            @Override
            public void onResponse(Response<AMResponse<ResponseBody>> response) {
                // Drops the row from the manager and rebuilds the list with onSuccess, without
                // asking the server again.
                FollowingManager.getInstance().removeById(followingId);
                onSuccess();
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late callbacks find null and skip the view. The adapter stays in its
        // field.
        binding = null;
    }
}
