/*
 * Shows one publisher's profile and lets the session user subscribe for 30 or 90 days or cancel a
 * subscription. onCreate reads the user id from the PUB_USER extra, looks the user up in
 * GlobalUserPool, fills the profile views and requests the PublishModel. Only when that reply
 * arrives are the prices shown, the message page loaded into the WebView and the duration buttons
 * wired. A duration button opens a confirm dialog and then calls subscribe, which checks the pin
 * balance before sending a request handled by SubscribeResponseCallback. The header button goes
 * through confirmUnsubscribe to unsubscribe, which updates PublishManager, the following list and
 * the chat list when the reply comes back.
 */
package kr.co.weltalio.amasia.common.publish;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;


import butterknife.BindView;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import analytics.Analytics;

import app.lists.FollowingManager;

import app.dialog.PurchasePinSheet;

import kr.co.weltalio.amasia.main.chatlist.ChatListManager;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.PublishModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.JsonRequestBuilder;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.ui.GradeImageView;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;
import kr.co.weltalio.amasia.util.IgaworksUtil;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import source.PurchaseSource;

import screen.ScreenName;

import okhttp3.ResponseBody;

import retrofit2.Response;

import session.AppSession;

public class PublishActivity extends AMActivity {

    @BindView(R.id.header)
    LovetingWhiteHeader header;

    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.nickname_textview)
    TextView nicknameTextview;

    @BindView(R.id.grade_imageview)
    GradeImageView gradeImageView;

    @BindView(R.id.age_textview)
    TextView ageTextView;

    @BindView(R.id.location_textview)
    TextView locationTextView;

    @BindView(R.id.days30textview)
    TextView days30TextView;

    @BindView(R.id.days90textview)
    TextView days90TextView;

    @BindView(R.id.fancount_textview)
    TextView fancountTextView;

    public FollowingManager friendManager;

    private UserModel user;
    /**
     * Null until loadPublisherInfo's reply arrives. calculatePrice and setupDurationButtons both
     * read it, which is why the buttons are wired only after that reply.
     */
    private PublishModel publishModel;

    /**
     * A 30-day subscription costs the base pin price. Any other day count is charged three times
     * the base minus 15%, truncated to int. Example: a base of 100 gives 300 - 45 = 255, and a
     * base of 7 gives 21 - 3.15 = 17.85, which becomes 17.
     */
    private int calculatePrice(int days) {
        if (days == 30) {
            return publishModel.getPin();
        } else {
            return (int) (publishModel.getPin() * 3 - (publishModel.getPin() * 3 * 0.15));
        }
    }

    private void loadPublisherInfo() {
        ApiProvider.INSTANCE.getApiForActivity(this)
                .getPublisherInfo(user.getUserId())
                .enqueue(new AmActivityCallback<AMResponse<PublishModel>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<PublishModel>> response) {
                        // The reply can arrive after the activity has closed. Returning here keeps
                        // it from touching the views of a destroyed activity.
                        if (isDestroyed()) {
                            return;
                        }
                        
                        publishModel = response.body().data;

                        // Prices, fan count, the message page and the button listeners all depend
                        // on publishModel, so they are set up only at this point.
                        setupDurationButtons();
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    private void onUnsubscribeClicked(View view) {
        confirmUnsubscribe();
    }

    private void setupDurationButtons() {
        findViewById(R.id.days30).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSubscribe(30);
            }
        });

        findViewById(R.id.days90).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSubscribe(90);
            }
        });

        // Each format string is filled with the price from calculatePrice, the same value
        // confirmSubscribe later charges.
        days30TextView.setText(String.format(getString(R.string.publish_30days), calculatePrice(30)));
        days90TextView.setText(String.format(getString(R.string.publish_90days), calculatePrice(90)));
        fancountTextView.setText(String.format(getString(R.string.publish_fancount), publishModel.getFanCount()));

        // The WebView shows the publisher's message URL taken from the reply.
        this.webView.loadUrl(publishModel.getMessageURL());
    }

    private void bindUserInfo() {
        nicknameTextview.setText(user.getNickname());
        // The profile is always drawn with the publisher grade and female gender, whatever the
        // user model holds.
        gradeImageView.bindProfile(user.getImageUrl(), Grade.GRADE_PUBLISHER, Gender.FEMALE);
        ageTextView.setText(String.format(getString(R.string.publish_age), user.getAge()));
        locationTextView.setText(String.format(getString(R.string.publish_location), user.getLocation()));
    }

    private void confirmUnsubscribe() {
        // Only a subscription that PublishManager already knows about can be cancelled; otherwise
        // a short toast reports the error. The nickname fills two placeholders in the confirmation
        // message.
        if (PublishManager.getInstance().isSubscribed(user.getUserId())) {
            BasicDialogBuilder.createTwoBtn(this,
                    String.format(getString(R.string.publish_unsubscribe_message),
                            user.getNickname(), user.getNickname()))
                    .setOKBtnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            unsubscribe();
                        }
                    }).show();
        } else {
            Toast.makeText(this, getString(R.string.publish_unsubscribe_err), Toast.LENGTH_SHORT).show();
        }
    }

    private void confirmSubscribe(final int days) {
        // The price is computed once and passed on to subscribe, so the amount shown in the dialog
        // is the amount sent and deducted.
        final int price = calculatePrice(days);
        final String nickname = user.getNickname();

        debugLog("" + days);
        debugLog("" + price);

        BasicDialogBuilder.createTwoBtn(this,
                String.format(getString(R.string.publish_subscribe_confirm), nickname, days, price))
                .setRightBtnText(getString(R.string.publish))
                .setOKBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        subscribe(days, price);
                    }
                }).show();
    }

    private void subscribe(final int days, final int price) {
        // If the balance is below the price, a dialog offers free pins (left button) or the pin
        // purchase sheet (right button), and the method returns without sending anything. A
        // balance exactly equal to the price goes ahead.
        if (AppSession.getInstance().currentUser.getPin() < price) {
            BasicDialogBuilder
                    .createTwoBtn(PublishActivity.this,
                            getString(R.string.chat_room_not_enough_pin))
                    .setLeftBtnText(getString(R.string.purchase_pin_for_free))
                    .setCancelBtnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // show free pin activity
                            IgaworksUtil.showIgworksAdpopcornActivity(PublishActivity.this);
                        }
                    })
                    .setRightBtnText(getString(R.string.purchase_pin_title))
                    .setOKBtnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new PurchasePinSheet(PurchaseSource.SUBSCRIBE)
                                    .show(getSupportFragmentManager(), null);
                        }
                    })
                    .show();
            return;
        }

        // The request names the session user, the publisher, the pin amount and the day count.
        JsonRequestBuilder builder = new JsonRequestBuilder();
        builder.put("userId", AppSession.getInstance().currentUser.getUserId());
        builder.put("publisherId", user.getUserId());
        builder.put("pin", price);
        builder.put("days", days);

        ApiProvider.INSTANCE.getApiForActivity(this)
                .subscribe(builder.toRequestBody())
                .enqueue(new SubscribeResponseCallback(this, price, days));
    }

    private void unsubscribe() {
        debugLog("unsubscribe");


        JsonRequestBuilder builder = new JsonRequestBuilder();
        builder.put("userId", AppSession.getInstance().currentUser.getUserId());
        builder.put("publisherId", user.getUserId());

        ApiProvider.INSTANCE.getApiForActivity(this)
                .unsubscribe(builder.toRequestBody())
                .enqueue(new AmActivityCallback<AMResponse<ResponseBody>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<ResponseBody>> response) {
                        Toast.makeText(PublishActivity.this, getString(R.string.publish_unsubscribe_ok),
                                Toast.LENGTH_SHORT).show();

                        // Local state follows the reply: the subscription is dropped from
                        // PublishManager, the user from the following list, and this user's chats
                        // from the chat list.
                        PublishManager.getInstance().removeSubscription(user.getUserId());

                        friendManager.removeUser(user);
                        ChatListManager.getInstance().removeByFemaleId(user.getUserId());
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.getAppComponent().inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_publish);

        header.setTitle(getString(R.string.publish_title));

        // The method reference ignores the clicked view and goes straight to the confirm step.
        header.setRightButton(getString(R.string.publish_unsubscribe), this::onUnsubscribeClicked);

        this.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });

        WebSettings webSettings = this.webView.getSettings();
        // JavaScript and DOM storage are enabled for the message page loaded later. Compatibility
        // mode lets the page load some non-HTTPS content on an HTTPS page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDomStorageEnabled(true);


        Intent intent = getIntent();
        // SubscribeResponseCallback reads the same PUB_USER extra again. bindUserInfo and
        // loadPublisherInfo both dereference user, so the pool must hold this id.
        String userId = intent.getStringExtra("PUB_USER");
        user = GlobalUserPool.getInstance().get(userId);

        bindUserInfo();
        loadPublisherInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The screen is logged on every resume, not only on first creation.
        Analytics.INSTANCE.logScreen(ScreenName.PUBLISH_GUIDE);
    }

}
