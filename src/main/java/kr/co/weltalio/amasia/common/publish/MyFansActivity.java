/*
 * Shows the current user's fans in a paged list with pull-to-refresh. Pages come from the API,
 * with the number of fans already loaded as the offset. Each fan can be opened, followed,
 * unfollowed, chatted with, reported or blocked: a tap opens the profile, and a long press opens a
 * menu whose choice goes through onMenuAction. Blocking is a confirmed two-stage chain,
 * OpenChatRoomUseCase then BlockUseCase, with a progress dialog up for the whole chain. Follow
 * state is kept in FollowingManager, and loaded users are shared through GlobalUserPool.
 */
package kr.co.weltalio.amasia.common.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import butterknife.BindView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.weltalio.GlobalApplication;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;

import kotlin.Unit;

import app.lists.FollowingManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.main.memberlist.MemberLongClickMenuDialog;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.FollowingModel;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import retrofit2.Response;

import screen.ScreenName2;

import session.AppSession;

import usecase.BlockUseCase;
import usecase.OpenChatRoomUseCase;
import usecase.UseCaseResult;

public class MyFansActivity extends AMActivity {
  @BindView(R.id.recyclerview)
  RecyclerView recyclerView;
  @BindView(R.id.swipy)
  SwipyRefreshLayout refreshLayout;

  private MyFansAdapter adapter;
  /**
   * Mirrors the adapter's items, and its size is the offset for the next page, so it must grow and
   * clear together with the adapter.
   */
  private List<UserModel> users = new ArrayList<>();
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    GlobalApplication.getInstance().getAppComponent().inject(this);

    setContentView(R.layout.activity_myfans);

    setBackButtonActionBar(R.string.publish_myfans);

    adapter = new MyFansAdapter();
    adapter.setOnItemClickListener(itemClickListener);
    adapter.setOnItemLongClickListener(itemLongClickListener);

    recyclerView.setAdapter(adapter);
    refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull from the top empties both lists, so loadFans restarts at offset 0. A pull from
        // the bottom keeps them and fetches the next page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
          users.clear();
          adapter.clear();
        }

        loadFans();
      }
    });
    // Initial load: users is empty here, so the first request asks from offset 0.
    loadFans();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // This runs on every resume, not only on creation, so each return to this screen is logged
    // again.
    Analytics.INSTANCE.logScreen(ScreenName2.MY_FAN);
  }

  private void loadFans() {
    String currentUserId = AppSession.getInstance().currentUser.getUserId();
    // The offset is users.size(): with 20 fans loaded, a bottom pull requests from 20 and the
    // reply is appended.
    ApiProvider.INSTANCE.getApiForActivity(this).getMyFans(currentUserId, users.size()).enqueue(new AmActivityCallback(this) {
      @Override
      public void onFailure(Throwable t) {
        // A failed request only stops the spinner, and the list keeps what it had.
        refreshLayout.setRefreshing(false);
      }

      @Override
      public void onResponse(Response response) {
        // The same reply data goes to the global pool, the users list and the adapter, which keeps
        // users.size() equal to the adapter's item count.
        GlobalUserPool.getInstance().putAll((Collection) ((AMResponse) response.body()).data);
        users.addAll((Collection) ((AMResponse) response.body()).data);
        adapter.addItems((List) ((AMResponse) response.body()).data);
        refreshLayout.setRefreshing(false);
      }
    });
  }

  private View.OnClickListener itemClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      final int position = recyclerView.getChildLayoutPosition(view);
      // getChildLayoutPosition gives NO_POSITION for a view not laid out in the list, so the tap
      // is dropped instead of indexing the adapter with -1.
      if (position == RecyclerView.NO_POSITION) return;
      final UserModel user = adapter.getItem(position).getUser();

      Intent intent = new Intent(MyFansActivity.this, ProfileActivity.class);
      intent.putExtra("INTENT_PROFILE_ACTIVITY", user.getUserId());
      MyFansActivity.this.startActivity(intent);
    }
  };

  // 아이템 롱클릭 리스너
  private View.OnLongClickListener itemLongClickListener = new View.OnLongClickListener() {
    @Override
    public boolean onLongClick(View view) {
      int position = recyclerView.getChildLayoutPosition(view);
      // Even with no position the press is consumed, so it never falls through to the click
      // listener.
      if (position == RecyclerView.NO_POSITION) return true;
      final UserModel user = adapter.getItem(position).getUser();

      MemberLongClickMenuDialog dialog = new MemberLongClickMenuDialog(MyFansActivity.this,
              user, menuListener);
      dialog.show();

      // Returning true consumes the long press, so the release does not also count as a click.
      return true;
    }
  };

  /**
   * The dialog hands back the chosen action together with the user it was opened for.
   */
  private MemberLongClickMenuDialog.OnMenuItemClickListener menuListener = (menuAction, user) -> onMenuAction(menuAction, user);

  private void onMenuAction(MemberLongClickMenuDialog.MenuAction menuAction, UserModel user) {
    switch (menuAction) {
      case Follow:
        follow(user);
        break;
      case UnFollow:
        unfollow(user);
        break;
      case Chat:
        ChatActivity.Companion.start(MyFansActivity.this, user.getUserId());
        break;
      case Report:
        ReportActivity.start(MyFansActivity.this, user.getUserId(), user.getNickname(), "myFan");
        break;
      case Block:
        confirmBlock(user);
        break;
    }
  }

  private void confirmBlock(UserModel user) {
    // Users whose id is in the session's masterIds can't be blocked: a toast is shown and no
    // confirmation dialog opens.
    if (AppSession.getInstance().masterIds.contains(user.getUserId())) {
      Toast.makeText(this, getString(R.string.masterid_block), Toast.LENGTH_SHORT).show();
      return;
    }

    // Only the OK button of the two-button dialog starts the block request.
    BasicDialogBuilder.createTwoBtn(
            this,
            String.format(getString(R.string.block_check), user.getNickname())
    ).setOKBtnClickListener(v -> requestBlock(user, v)).show();
  }

  private void requestBlock(UserModel user, View view) {
    // The progress dialog stays up across both use cases. Each ending hides it, whether a failure
    // in either stage or final success.
    showProgressDialog();

    blockUseCase.execute(
            new OpenChatRoomUseCase.Params("", user.getUserId(), user.getChatPin()),
            result -> handleCheckResult(user, result)
    );
  }

  public OpenChatRoomUseCase blockUseCase;
  /**
   * fold sends an error to handleLoadError and a success value on to requestMyList, so the second
   * stage runs only after the first succeeds.
   */
  private Unit handleCheckResult(UserModel user, UseCaseResult result) {
    result.fold(
            error -> handleLoadError((Exception) error),
            myListEnabled -> requestMyList(user, (Boolean) myListEnabled));
    // The callback is a Kotlin function type, so the Java code returns null where Unit is
    // expected.
    return null;
  }

  private Object handleLoadError(Exception error) {
    hideProgressDialog();
    Toast.makeText(this, R.string.profile_block_failed, Toast.LENGTH_SHORT).show();
    return null;
  }

  public BlockUseCase myListUseCase;
  private Object requestMyList(UserModel user, Boolean myListEnabled) {
    // This is the second stage: a BlockUseCase request for the user's id with the BlockType
    // constant shown. Its result goes to handleBlockResult.
    BlockUseCase.BlockRequest request = new BlockUseCase.BlockRequest(user.getUserId(),
            BlockUseCase.BlockType.내_목록);
    myListUseCase.execute(request, blockResult -> handleBlockResult(user, blockResult));
    return null;
  }

  /**
   * Like handleCheckResult, this sends an error to handleBlockError and a BlockModel success to
   * onBlockSuccess.
   */
  private Unit handleBlockResult(UserModel user, UseCaseResult blockResult) {
    blockResult.fold(
            error -> handleBlockError((Exception) error),
            success -> onBlockSuccess(user, (BlockModel) success)
    );
    return null;
  }

  private Object handleBlockError(Exception error) {
    hideProgressDialog();
    Toast.makeText(this, R.string.profile_block_failed, Toast.LENGTH_SHORT).show();
    return null;
  }

  private Object onBlockSuccess(UserModel user, BlockModel blockModel) {
    Toast.makeText(this, String.format(getString(R.string.block_blocked), user.getNickname()), Toast.LENGTH_SHORT).show();
    hideProgressDialog();
    return null;
  }

  private void follow(final UserModel user) {
    ApiProvider.INSTANCE.getApiForActivity(this).addFollowee(
            AppSession.getInstance().currentUser.getUserId(),
            user.getUserId()
    ).enqueue(new AmActivityCallback(this) {
      @Override
      public void onResponse(Response response) {
        // Only a reply flagged success records the new FollowingModel and shows the toast;
        // otherwise nothing visible happens.
        if (((AMResponse) response.body()).success) {
          FollowingManager.getInstance().add((FollowingModel) ((AMResponse) response.body()).data);
          Toast.makeText(MyFansActivity.this, String.format(MyFansActivity.this.getString(R.string.following_start), user.getNickname()), Toast.LENGTH_SHORT).show();
        }
      }

      // A network failure is dropped without feedback, and FollowingManager is left unchanged.
      @Override
      public void onFailure(Throwable t) {
        // Ignored
      }
    });
  }

  private void unfollow(final UserModel user) {
    // Unfollowing needs the id of the existing following record, looked up by the user's id.
    final long followingId = FollowingManager.getInstance().getFollowingId(user.getUserId());

    // A followingId of -1 ends here, with no request sent and no message shown.
    if (followingId == -1) return;

    ApiProvider.INSTANCE.getApiForActivity(this).removeFollowee(followingId).enqueue(new AmActivityCallback(this) {
      @Override
      public void onResponse(Response response) {
        // FollowingManager drops the user only after the server confirms success.
        if (((AMResponse) response.body()).success) {
          FollowingManager.getInstance().removeUser(user);
          Toast.makeText(MyFansActivity.this, String.format(MyFansActivity.this.getString(R.string.following_end), user.getNickname()), Toast.LENGTH_SHORT).show();
        }
      }

      @Override
      public void onFailure(Throwable t) {
        // Ignored
      }
    });
  }
}
