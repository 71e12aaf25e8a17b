/*
 * Shows the posts of one subscribed publisher as a chat-style message list and lets the member
 * send stars or open a chat with that publisher. onCreate reads the publisher id from the intent
 * and resolves the model from GlobalUserPool. It then sets up the header and the list and loads
 * the first page; pulling at the top loads more, with the current item count as the offset.
 * Sending stars fetches the star items, opens SendStarDialog, and hands the rest to
 * SendStarCallback, which reaches the use cases, the preference and the publisher through this
 * class. onResume closes the screen once the subscription is gone.
 */
package kr.co.weltalio.amasia.common.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;
import com.weltalio.ui.common.LovetingWhiteHeader;

import prefs.UserPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.dialog.PurchasePinSheet;
import kr.co.weltalio.amasia.main.chatlist.chatroom.ChatPhotoImageActivity;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.PublishPostModel;
import kr.co.weltalio.amasia.model.SubscribeModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.payment.PurchaseStarDialog;
import kr.co.weltalio.amasia.ui.SendStarDialog;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import block.BlockManager;

import source.PurchaseSource;
import screen.ScreenName;

import kotlin.Unit;

import messagelist.MessageAdapter;

import retrofit2.Response;

import session.AppSession;


import usecase.SendMessageUseCase;
import usecase.OpenChatRoomUseCase;
import usecase.UseCaseResult;
import usecase.GetStarItemsUseCase;

import analytics.Analytics;

import voice.VoiceMessageHandler;

public class PublishPostActivity extends AMActivity {
  /**
   * These four public fields are never assigned here; they are expected to be set by the inject
   * call in onCreate, and SendStarCallback reads them.
   */
  public GetStarItemsUseCase starSender;
  public OpenChatRoomUseCase chatSender;
  public SendMessageUseCase giftSender;
  public UserPreference chatInfo;

  @BindView(R.id.header)
  LovetingWhiteHeader header;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerView;
  @BindView(R.id.swipy)
  SwipyRefreshLayout refreshLayout;

  /**
   * Set once in onCreate from GlobalUserPool; almost every handler reads its user id, so the pool
   * must hold this publisher before the screen starts.
   */
  private UserModel publisher;
  protected MessageAdapter adapter;
  private View.OnClickListener messageClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      // Maps the clicked row back to its adapter position: photos open the full-image screen,
      // voice messages start playback and redraw the row, and other types do nothing.
      int pos = recyclerView.getChildLayoutPosition(view);
      MessageModel messageModel = adapter.getMessage(pos);
      MessageModel.MessageType type = messageModel.getType();
      if (type == MessageModel.MessageType.YOUR_PHOTO) {
        Intent intent = new Intent(PublishPostActivity.this, ChatPhotoImageActivity.class);
        intent.putExtra("INTENT_CHAT_IMAGE_MESSAGE_DATA", messageModel);
        intent.putExtra("INTENT_CHAT_IMAGE_RECEIVER_DATA",
          AppSession.getInstance().chatReceiver);
        startActivity(intent);
      } else if (type == MessageModel.MessageType.YOUR_VOICE) {
        messageListener.playVoice(messageModel, pos);
        adapter.notifyItemChanged(pos);
      }
    }
  };
  private PurchaseStarDialog.StarPurchaseListener purchaseListener = new PurchaseStarDialog.StarPurchaseListener() {
    @Override
    public void onPurchased(int numStars) {
    }

    @Override
    public void onConfirmed() {
      // Confirming opens the pin sheet tagged with the subscribe source; onPurchased does nothing
      // here.
      new PurchasePinSheet(PurchaseSource.SUBSCRIBE).show(getSupportFragmentManager(), null);
    }
  };
  private VoiceMessageHandler messageListener = new VoiceMessageHandler() {
    @Override
    public void onItemChanged(final int pos) {
      // The row refresh goes through runOnUiThread, so the adapter is touched only on the UI
      // thread whichever thread reports the change.
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          adapter.notifyItemChanged(pos);
        }
      });
    }

    @Override
    public void onMessageChanged(MessageModel messageModel) {
    }
    ;
  };

  // Accessors used by SendStarCallback.
  static UserModel getPublisher(PublishPostActivity activity) {
    return activity.publisher;
  }

  static PurchaseStarDialog.StarPurchaseListener getPurchaseListener(PublishPostActivity activity) {
    return activity.purchaseListener;
  }

  @OnClick
  void sendStarBtnCB() {
    debugLog("send star");
    // A blocked publisher gets only an info dialog; otherwise the star items are fetched, and the
    // send dialog opens on success.
    if (BlockManager.getInstance().isBlocked(publisher.getUserId())) {
      BasicDialogBuilder.createOneBtn(this, getString(R.string.block_info)).show();
    } else {
      starSender.execute(new GetStarItemsUseCase.Params(publisher.getUserId()),
        result -> handleStarResult((UseCaseResult) result));
    }
  }

  private Unit handleStarResult(UseCaseResult result) {
    // Errors are dropped without any message; only a successful item list opens the dialog, and
    // the lambdas' return values are discarded.
    result.fold(
      error -> ignoreError((Exception) error),
      data -> showSendStarDialog((List) data)
    );
    return null;
  }

  private Object showSendStarDialog(List data) {
    new SendStarDialog(PublishPostActivity.this, data,
      new SendStarCallback(this)).show();
    return null;
  }

  private static Object ignoreError(Exception error) {
    return null;
  }

  @OnClick
  void chatBtnCB() {
    debugLog("chat");
    ChatActivity.Companion.start(PublishPostActivity.this, publisher.getUserId());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate and before any click handler can use the injected
    // fields.
    getAppComponent().inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_publish_post);

    String userId = getIntent().getStringExtra("publisherId");
    publisher = GlobalUserPool.getInstance().get(userId);
    // initHeader needs the publisher and its subscription, and loadPosts needs the adapter that
    // initList creates, so this order has to hold.
    initHeader();

    initList();

    loadPosts();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Leaves the screen once the member is no longer subscribed, for example after returning from
    // the publisher page; the screen view is still logged in that pass.
    if (!PublishManager.getInstance().isSubscribed(publisher.getUserId())) {
      finish();
    }
    Analytics.INSTANCE.logScreen(ScreenName.PUBLISH_POST);
  }

  private void initHeader() {
    SubscribeModel subscribe = PublishManager.getInstance().getSubscribe(publisher.getUserId());

    // The title is the nickname followed by the formatted remaining days from the subscription,
    // which must exist for this publisher.
    String str = String.format(getString(R.string.publish_chatlist_days), subscribe.getRemainDaysInt());
    header.setTitle(publisher.getNickname() + " " + str);
    header.setRightButton(getString(R.string.publish_post_setting),
      view -> openPublisherPage(view));
  }

  private void openPublisherPage(View view) {
    Intent intent = new Intent(this, PublishActivity.class);
    intent.putExtra("PUB_USER", publisher.getUserId());
    startActivity(intent);
  }

  private void initList() {
    adapter = new MessageAdapter();
    adapter.setPartner(publisher);
    adapter.setOnItemClickListener(messageClickListener);
    recyclerView.setAdapter(adapter);
    ((LinearLayoutManager) recyclerView.getLayoutManager()).setStackFromEnd(true);
    refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull at the top loads more; a pull from the bottom only shows the spinner until
        // it is reset elsewhere.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
          loadPosts();
        }
      }
    });
  }

  private void loadPosts() {
    String userId = publisher.getUserId();
    // The current item count is the offset sent to the server: the first call sends 0, and a pull
    // with 20 items shown asks from offset 20.
    final int pos = adapter.getItemCount();
    ApiProvider.INSTANCE.getApiForActivity(this)
      .publishPostList(userId, pos)
      .enqueue(new AmActivityCallback(this) {
        @Override
        public void onFailure(Throwable t) {
          refreshLayout.setRefreshing(false);
        }

        @Override
        public void onResponse(Response response) {
          refreshLayout.setRefreshing(false);
          // Each post carries its message; the list shows the messages.
          List<MessageModel> list = new ArrayList<>();
          for (Object post : (List) ((AMResponse) response.body()).data) {
            list.add(((PublishPostModel) post).getMessageModel());
          }
          // Reverses the page before adding it, so the first message of the server's page ends up
          // last.
          Collections.reverse(list);
          adapter.addMessages(list);
          // Only the first load scrolls to the last item; later pages leave the scroll position
          // alone.
          if (pos == 0 && adapter.getItemCount() > 0) {
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
          }
          // After each successful load, the last post of this publisher's subscription is marked
          // read.
          PublishManager.getInstance().getSubscribe(userId).getPublisher().getLastPost().setIsRead(true);
        }
      });
  }

}
