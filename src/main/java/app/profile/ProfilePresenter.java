/*
 * Drives the screen for another user's profile and reads that user from the hosting
 * ProfileActivity on each access instead of caching it. bindView() must run first: it injects
 * dependencies, builds profileView and routes the activity's buttons to handleClick(), which
 * handles follow toggling, image viewing, voice playback and the publish screens. Server calls go
 * through ApiProvider and act only when the response body reports success, then update
 * FollowingManager or open screens. Paid preference access and star sending are chains of
 * asynchronous calls, and each step starts from the previous step's callback. A null voicePlayer
 * means no greeting is loaded, and a null profileView means the view is not yet bound.
 */
package app.profile;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weltalio.GlobalApplication;
import com.weltalio.StarManager;
import com.weltalio.chuluvs.R;
import com.weltalio.model.ImageDetail;
import com.weltalio.ui.activity.ChatActivity;
import com.weltalio.ui.activity.FragmentContextActivity;

import prefs.UserPreference;

import app.lists.FollowingManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.common.profile.sub.view.ProfileMaleToFemale;
import kr.co.weltalio.amasia.common.publish.PublishActivity;
import kr.co.weltalio.amasia.common.publish.PublishManager;
import kr.co.weltalio.amasia.model.FollowingModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonRequestBuilder;
import kr.co.weltalio.amasia.payment.PurchaseStarDialog;
import kr.co.weltalio.amasia.ui.OtherPreferenceActivity;
import kr.co.weltalio.amasia.ui.SendStarDialog;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.IgaworksUtil;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import app.dialog.PurchasePinSheet;

import block.BlockManager;

import o8.AnalyticsEvent;
import model.ImageOwner;
import source.PurchaseSource;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

import okhttp3.ResponseBody;

import retrofit2.Response;

import session.AppSession;

import usecase.GetStarItemsUseCase;
import usecase.FreePassTracker;
import usecase.GetMyProfileUseCase;
import usecase.SendMessageUseCase;
import usecase.OpenChatRoomUseCase;
import usecase.UseCaseResult;

/**
 * Presenter for a profile viewed by another user. It handles follow and unfollow, voice greeting
 * playback, the profile image, publish controls, paid preference access and sending stars. Its use
 * case and session fields stay null until bindView() injects them.
 */
public class ProfilePresenter extends ProfilePresenterBase {
    /**
     * Filled through ProfileMembersInjector's setters. In the send-star flow, followUseCase loads
     * the candidates, starUseCase opens the chat room, giftUseCase sends the stars, and session
     * supplies the viewer's id and gender.
     */
    OpenChatRoomUseCase starUseCase;
    SendMessageUseCase giftUseCase;
    UserPreference session;
    /**
     * preferenceUseCase reloads the viewer's profile after a preference purchase, and
     * freePassUseCase is given the profile-detail event name and user id when a free pass opens
     * preferences without payment.
     */
    GetMyProfileUseCase preferenceUseCase;
    FreePassTracker freePassUseCase;
    GetStarItemsUseCase followUseCase;

    private ProfileActivity profileActivity;
    /**
     * Created in bindView(). While it is null, refresh() falls back to a full bind.
     * updateHeartButton() and updatePublisherViews() read its drawables and views.
     */
    ProfileMaleToFemale profileView = null;

    /**
     * Listener for the star purchase dialog in the send-star flow. Only confirmation does
     * anything: it opens the pin purchase sheet with the profile source, the same sheet the
     * not-enough-pin dialog offers.
     */
    private PurchaseStarDialog.StarPurchaseListener purchaseListener = new PurchaseStarDialog.StarPurchaseListener() {

        @Override
        public void onPurchased(int starCount) {
        }

        @Override
        public void onConfirmed() {
            PurchasePinSheet purchasePinSheet = new PurchasePinSheet(PurchaseSource.PROFILE);
            purchasePinSheet.show(profileActivity.getSupportFragmentManager(), null);
        }
    };

    public ProfilePresenter(ProfileActivity activity) {
        super(activity);
        this.profileActivity = activity;
    }

    /**
     * Compares the clicked view by reference with the activity's buttons and runs the first branch
     * that matches.
     */
    private void handleClick(View v) {
        if (v == profileActivity.heartBtn) {
            // The heart toggles. Membership in FollowingManager decides whether this click
            // unfollows or follows, and both paths change the manager only after the server
            // reports success.
            if (FollowingManager.getInstance().containsUser(profileActivity.getProfileUser().getUserId())) {
                unfollow(profileActivity.getProfileUser());
            } else {
                follow(profileActivity.getProfileUser());
            }
        } else if (v == profileActivity.profileImageView) {
            UserModel user = profileActivity.getProfileUser();

            // Nothing opens when the user has no image or still uses the default female image URL,
            // so the default image is never opened full screen.
            if (user.getImageUrl() == null || user.getImageUrl().equals(image.DefaultImages.Companion.getFemaleImageUrl())) {
                return;
            }

            StarManager.INSTANCE.onProfileImageClick();

            // The detail screen gets a one-image list tagged as the main profile image, passed in
            // the Bundle under the imageDetail key.
            ImageDetail imageDetail = new ImageDetail(user.getUserId(), user.getNickname(), user.getChatPin(), Arrays.asList(user.getImageUrl()), ImageOwner.PROFILE_MAIN);

            Bundle args = new Bundle();
            args.putParcelable("imageDetail", imageDetail);
            FragmentContextActivity.Companion.start(profileActivity, FragmentContextActivity.Screen.ImageDetail, args);
        } else if (v == profileActivity.voicePlayBtn) {
            log("play voice");
            // A non-null player means a greeting is playing or preparing, so the same button stops
            // it.
            if (voicePlayer == null) {
                startVoicePlayback(profileActivity.getProfileUser().getVoiceGreetingMessage());
            } else {
                stopVoicePlayback();
            }
        } else if (v == profileActivity.publishImageBtn) {
            // Both publish buttons open PublishActivity with the profile user's id under PUB_USER.
            // The extend button below does exactly the same.
            Intent intent = new Intent(profileActivity, PublishActivity.class);
            intent.putExtra("PUB_USER", profileActivity.getProfileUser().getUserId());
            profileActivity.startActivity(intent);
        } else if (v == profileActivity.extendView) {
            // 게시 기간 연장
            Intent intent = new Intent(profileActivity, PublishActivity.class);
            intent.putExtra("PUB_USER", profileActivity.getProfileUser().getUserId());
            profileActivity.startActivity(intent);
        }
    }

    /**
     * Adds the profile user as a followee of the session user. On success the returned
     * FollowingModel goes into FollowingManager before updateHeartButton() reads it, so the heart
     * turns on and a toast names the user. A failure or an unsuccessful body changes nothing.
     */
    private void follow(final UserModel user) {
        ApiProvider.INSTANCE.getApiForActivity(profileActivity).addFollowee(AppSession.getInstance().currentUser.getUserId(), user.getUserId())
                .enqueue(new AmActivityCallback<AMResponse<FollowingModel>>(profileActivity) {
                    @Override
                    public void onResponse(Response<AMResponse<FollowingModel>> response) {
                        if (response.body().success) {
                            FollowingManager.getInstance().add(response.body().data);
                            updateHeartButton();
                            Toast.makeText(profileActivity, String.format(profileActivity.getString(R.string.following_start), profileActivity.getProfileUser().getNickname()), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    private void unfollow(final UserModel user) {
        // FollowingManager returns -1 when it holds no following record for this user. Without a
        // record id there is nothing to remove, so no request is sent.
        long followingId = FollowingManager.getInstance().getFollowingId(user.getUserId());

        if (followingId == -1) return;

        ApiProvider.INSTANCE.getApiForActivity(profileActivity).removeFollowee(followingId)
                .enqueue(new AmActivityCallback<AMResponse<ResponseBody>>(profileActivity) {
                    @Override
                    public void onResponse(Response<AMResponse<ResponseBody>> response) {
                        if (response.body().success) {
                            // The user is removed before updateHeartButton() runs, so the button
                            // reads the new state and shows heartOff.
                            FollowingManager.getInstance().removeUser(user);
                            updateHeartButton();
                            Toast.makeText(profileActivity, String.format(profileActivity.getString(R.string.following_end), profileActivity.getProfileUser().getNickname()), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * Null whenever no greeting is loaded. startVoicePlayback() creates it, and
     * stopVoicePlayback() releases it and sets it back to null.
     */
    private MediaPlayer voicePlayer;

    private void startVoicePlayback(String path) {
        StarManager.INSTANCE.onVoicePlay();
        // Releases any earlier player first, so a greeting that is still playing stops before the
        // new one loads.
        stopVoicePlayback();

        profileActivity.setVoicePlaying(true);
        voicePlayer = new MediaPlayer();
        voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            // The greeting is stored as JSON, and parseUrl() pulls out its url field.
            // prepareAsync() returns at once, and playback begins in the prepared listener.
            voicePlayer.setDataSource(parseUrl(path));
            voicePlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // On an I/O failure the half-built player is released and the playing flag is cleared
            // before returning.
            stopVoicePlayback();
            return;
        }

        voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                voicePlayer.start();
            }
        });

        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Completion releases the player, so the next press of the button starts playback
                // again instead of stopping it. The activity is then notified.
                stopVoicePlayback();
                profileActivity.onVoicePlaybackFinished();
            }
        });
    }

    /**
     * Clears the playing flag even when no player exists. In some MediaPlayer states isPlaying(),
     * stop() or release() throw IllegalStateException; that exception is swallowed so the field is
     * still set to null.
     */
    public void stopVoicePlayback() {
        profileActivity.setVoicePlaying(false);
        if (voicePlayer != null) {
            try {
                if (voicePlayer.isPlaying()) {
                    voicePlayer.stop();
                }
                voicePlayer.release();
            } catch (IllegalStateException e) {
            }
            voicePlayer = null;
        }
    }

    private void checkPreferenceAccess() {
        // The session user's list of event names allowed to use a free pass decides whether the
        // profile-detail preferences open without payment.
        List<String> allowedActivities = session.myData().getCanUseFreePassFeature();
        if (allowedActivities.contains(AnalyticsEvent.ProfileDetail.getEventName())) {
            // The free-pass tracking result is discarded, and preferences open at once without
            // waiting for it.
            freePassUseCase.execute(new FreePassTracker.FreePassTrackingParams(AnalyticsEvent.ProfileDetail.getEventName(),profileActivity.getProfileUser().getUserId(), "", ""), ProfilePresenter::ignoreResult);
            openPreferences();
        } else {
            // The paid-access key joins the viewer's id and the profile user's id with an
            // underscore, so viewer u1 looking at u2 gives u1_u2. purchasePreference() builds the
            // same key.
            String id = AppSession.getInstance().currentUser.getUserId() + "_" + profileActivity.getProfileUser().getUserId();
            ApiProvider.INSTANCE.getApiForActivity(profileActivity).checkPreferencePaid(id)
                    .enqueue(new AmActivityCallback<AMResponse<ResponseBody>>(profileActivity) {
                        @Override
                        public void onResponse(Response<AMResponse<ResponseBody>> response) {
                            // Success means the preferences have already been paid for.
                            if (response.body().success) {
                                openPreferences();
                            } else {
                                // Not paid yet, offer to buy.
                                String msg = String.format(profileActivity.getString(R.string.preference_other_buy), profileActivity.getProfileUser().getNickname());
                                BasicDialogBuilder.createTwoBtn(profileActivity, msg).setOKBtnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Buying needs at least 100 pins. With 99 the shortage
                                        // dialog appears; with 100 the purchase request is sent.
                                        // The balance is read from the local session, not from the
                                        // server.
                                        if (AppSession.getInstance().currentUser.getPin() < 100) {
                                            showNotEnoughPinDialog();
                                            return;
                                        }
                                        purchasePreference();
                                    }
                                }).show();
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                        }
                    });
        }
    }

    /**
     * Posts the viewer id and the paired key to record the payment. On success it reloads the
     * viewer's profile through preferenceUseCase with true; onPreferenceGranted then reports the
     * purchase to StarManager and opens the preferences whatever the reload result holds. A
     * failure does nothing.
     */
    private void purchasePreference() {
        String id = AppSession.getInstance().currentUser.getUserId() + "_" + profileActivity.getProfileUser().getUserId();
        JsonRequestBuilder requestBuilder = new JsonRequestBuilder();
        requestBuilder.put("userId", AppSession.getInstance().currentUser.getUserId());
        requestBuilder.put("id", id);
        ApiProvider.INSTANCE.getApiForActivity(profileActivity).addPreferencePaid(requestBuilder.toRequestBody())
                .enqueue(new AmActivityCallback<AMResponse<ResponseBody>>(profileActivity) {
                    @Override
                    public void onResponse(Response<AMResponse<ResponseBody>> response) {
                        if (response.body().success) {
                            preferenceUseCase.execute(new GetMyProfileUseCase.MyProfileParams(true), this::onPreferenceGranted);
                        }
                    }

                    // Returns Unit so it matches the use case callback type. The null return
                    // carries no data.
                    private Unit onPreferenceGranted(UseCaseResult useCaseResult) {
                        StarManager.INSTANCE.onPreferencePurchased();
                        openPreferences();
                        return null;
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * Opens the preference screen for the profile user, keyed by INTENT_USER_ID. The free-pass,
     * already-paid and just-purchased paths all end here.
     */
    private void openPreferences() {
        Intent preference = new Intent(profileActivity, OtherPreferenceActivity.class);
        preference.putExtra("INTENT_USER_ID", profileActivity.getProfileUser().getUserId());
        profileActivity.startActivity(preference);
    }

    /**
     * The left button runs IgaworksUtil.showIgworksAdpopcornActivity and carries the free-pins
     * label. The right button opens the pin purchase sheet with the profile source.
     */
    private void showNotEnoughPinDialog() {
        BasicDialogBuilder.createTwoBtn(profileActivity, profileActivity.getString(R.string.more_not_enough_pin))
                .setLeftBtnText(profileActivity.getString(R.string.purchase_pin_for_free))
                .setCancelBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IgaworksUtil.showIgworksAdpopcornActivity(profileActivity);
                    }
                }).setRightBtnText(profileActivity.getString(R.string.purchase_pin_title))
                .setOKBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PurchasePinSheet purchasePinSheet = new PurchasePinSheet(PurchaseSource.PROFILE);
                        purchasePinSheet.show(profileActivity.getSupportFragmentManager(), null);
                    }
                })
                .show();
    }

    private void requestSendStar() {
        // Blocked users cannot receive stars from here: a one-button notice appears, and no
        // candidate request is made.
        if (BlockManager.getInstance().isBlocked(profileActivity.getProfileUser().getUserId())) {
            BasicDialogBuilder.createOneBtn(profileActivity, profileActivity.getString(R.string.block_info)).show();
            return;
        }
        // followUseCase loads the options for the send-star dialog for this user, and the result
        // arrives in handleSendStarCandidates().
        followUseCase.execute(
                new GetStarItemsUseCase.Params(profileActivity.getProfileUser().getUserId()),
                this::handleSendStarCandidates);
    }

    private Unit handleSendStarCandidates(UseCaseResult candidates) {
        // Errors are dropped without any feedback. A success value is cast to a raw List and
        // passed to the dialog.
        candidates.fold(error -> ignoreError((Exception) error), list -> showSendStarDialog((List) list));
        return null;
    }

    private static Object ignoreError(Exception e) {
        return null;
    }

    /**
     * Sending stars runs each step from the previous step's callback: open the chat room, wait one
     * second, send the gift, then show a toast and refresh. The progress dialog shown at the start
     * is hidden on every path that reaches a result.
     */
    private Object showSendStarDialog(List candidates) {
        new SendStarDialog(profileActivity, candidates, new SendStarDialog.SendStarDialogListener() {
            @Override
            public void onSendStar(final int selectedStarCount) {
                profileActivity.showProgressDialog();
                // The pair id puts the female side's id first. A male viewer m1 on profile f2
                // gives m1_f2, and a female viewer f2 on profile m1 also gives m1_f2.
                String pairId = session.isFemale()
                        ? profileActivity.getProfileUser().getUserId() + "_" + session.userId()
                        : session.userId() + "_" + profileActivity.getProfileUser().getUserId();
                // Opens the chat room for the pair, passing the profile user's chat pin, before
                // any stars are sent into it.
                starUseCase.execute(new OpenChatRoomUseCase.Params(pairId, profileActivity.getProfileUser().getUserId(), profileActivity.getProfileUser().getChatPin()),
                        useCaseResult -> handleStarPurchaseResult(pairId, selectedStarCount, useCaseResult));
            }

            private Unit handleStarPurchaseResult(String pairId, int selectedStarCount, UseCaseResult useCaseResult) {
                // A failure only hides the progress dialog. A success schedules the gift whatever
                // Boolean the call returned.
                useCaseResult
                        .fold(error -> ignoreStarListError((Exception) error),
                                result -> sendGiftStarDelayed(pairId, selectedStarCount, (Boolean) result));
                return null;
            }

            private Object sendGiftStarDelayed(String pairId, int selectedStarCount, Boolean result) {
                // The gift is sent one second later on the main looper, after the chat room step
                // has reported success.
                new Handler(Looper.getMainLooper()).postDelayed(() -> sendGiftStar(pairId, selectedStarCount), 1000);
                return null;
            }

            private void sendGiftStar(String pairId, int selectedStarCount) {
                // Sends a GIFT_STAR message for the pair with the selected count and no text,
                // passing session along.
                giftUseCase.sendStars(new SendMessageUseCase.Params(SendMessageUseCase.Type.GIFT_STAR, pairId, "", selectedStarCount, false), session,
                        useCaseResult -> handleStarSendResult(selectedStarCount, useCaseResult));
            }

            private Unit handleStarSendResult(int selectedStarCount, UseCaseResult useCaseResult) {
                // The progress dialog is hidden before the outcome is checked, so a failed send
                // ends silently with the dialog already gone.
                profileActivity.hideProgressDialog();
                useCaseResult.fold(error -> ignoreStarSendError((Exception) error),
                        result -> notifyStarSent(selectedStarCount, (Boolean) result));
                return null;
            }

            private Object notifyStarSent(int selectedStarCount, Boolean result) {
                // runOnUiThread makes the toast and the refresh run on the UI thread, whatever
                // thread delivers the result.
                profileActivity.runOnUiThread(() -> showStarSentToast(selectedStarCount));
                return null;
            }

            private void showStarSentToast(int selectedStarCount) {
                // The message fills in the profile nickname and the count as text. refresh() then
                // rebinds the profile views from the activity's user.
                String msg = String.format(profileActivity.getString(R.string.chat_room_sent_star), profileActivity.getProfileUser().getNickname(), String.valueOf(selectedStarCount));
                Toast.makeText(profileActivity, msg, Toast.LENGTH_SHORT).show();
                profileActivity.hideProgressDialog();
                refresh();
            }

            private Object ignoreStarSendError(Exception e) {
                return null;
            }

            private Object ignoreStarListError(Exception e) {
                profileActivity.hideProgressDialog();
                return null;
            }

            @Override
            public void onNotEnoughStars() {
            }

            @Override
            public void onPurchaseStar() {
                // Star purchases go through PurchaseStarDialog with purchaseListener, whose
                // confirmation opens the pin sheet.
                PurchaseStarDialog purchaseStarDialog = new PurchaseStarDialog(profileActivity);

                purchaseStarDialog.setListener(purchaseListener);
                purchaseStarDialog.show();
            }
        }).show();
        return null;
    }

    /**
     * Discards the free-pass tracking result.
     */
    private static Unit ignoreResult(UseCaseResult useCaseResult) {
        return null;
    }

    /**
     * Reads profileView, so it must not run before bindView() creates it.
     */
    private void updateHeartButton() {
        // Follow state comes from FollowingManager, so it reflects follow() and unfollow() only
        // after their server calls succeed.
        if (FollowingManager.getInstance().containsUser(profileActivity.getProfileUser().getUserId())) {
            profileActivity.heartBtn.setImageDrawable(profileView.heartOn);
        } else {
            profileActivity.heartBtn.setImageDrawable(profileView.heartOff);
        }
    }

    /**
     * Publisher profiles hide the heart and show the introduction. The publish button and hint
     * show when PublishManager has no publish for the user; otherwise the extend button and the
     * remaining days show. Non-publisher profiles show the heart and hide every publish control.
     * Reads profileView, so it needs a bound view.
     */
    private void updatePublisherViews() {
        if (profileActivity.getProfileUser().isPublisher()) {
            profileActivity.heartBtn.setVisibility(View.GONE);
            profileView.publisherIntroduce.setVisibility(View.VISIBLE);
            if (PublishManager.getInstance().hasPublish(profileActivity.getProfileUser().getUserId())) {
                // 이미 등록된 상태
                profileActivity.publishImageBtn.setVisibility(View.GONE);
                profileActivity.publishHintTextview.setVisibility(View.GONE);
                profileActivity.extendView.setVisibility(View.VISIBLE);
                profileActivity.publishRemainTextView.setVisibility(View.VISIBLE);
                // String concatenation turns the remaining-days value into text before it reaches
                // setText.
                profileActivity.publishRemainTextView.setText("" + PublishManager.getInstance().getPublish(profileActivity.getProfileUser().getUserId()).getRemainDays(profileActivity));
            } else {
                // 등록이 안된 상태
                profileActivity.publishImageBtn.setVisibility(View.VISIBLE);
                profileActivity.publishHintTextview.setVisibility(View.VISIBLE);
                profileActivity.extendView.setVisibility(View.GONE);
                profileActivity.publishRemainTextView.setVisibility(View.GONE);
            }
        } else {
            profileActivity.heartBtn.setVisibility(View.VISIBLE);
            profileActivity.publishImageBtn.setVisibility(View.GONE);
            profileActivity.publishHintTextview.setVisibility(View.GONE);
            profileActivity.extendView.setVisibility(View.GONE);
            profileActivity.publishRemainTextView.setVisibility(View.GONE);
            profileView.publisherIntroduce.setVisibility(View.GONE);
        }
    }

    /**
     * The greeting field holds a JSON object, and only its url value is used. If parsing fails or
     * the key is missing, the JSONException is logged and the initial empty value is returned.
     */
    private String parseUrl(String path) {
        String url = "";
        try {
            JSONObject json = new JSONObject(path);
            url = json.getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return url;
    }

    @Override
    public void bindView() {
        // Injection must come first. Every use case and session field stays null until this call,
        // and later clicks depend on them.
        GlobalApplication.getInstance().getAppComponent().inject(this);

        // All listed views route to handleClick(), which compares the clicked view by reference.
        setOnClickListeners(view -> handleClick(view), profileActivity.heartBtn, profileActivity.pinInfoView, profileActivity.profileImageView, profileActivity.voicePlayBtn, profileActivity.publishImageBtn, profileActivity.extendView);
        // The profile view subclass sends its send-star button to requestSendStar(). Its chat
        // button notifies StarManager and then opens ChatActivity for the profile user.
        profileView = new ProfileMaleToFemale(profileActivity) {
            @Override
            public void onClickSendStar() {
                requestSendStar();
            }

            @Override
            public void onClickStartChat() {
                StarManager.INSTANCE.onStartChat();
                ChatActivity.Companion.start(profileActivity, profileActivity.getProfileUser().getUserId());
            }
        };

        // Runs only after profileView exists, because it toggles profileView.publisherIntroduce.
        updatePublisherViews();

        String location = profileActivity.getProfileUser().getLocation();
        String nickname = profileActivity.getProfileUser().getNickname();
        String ageString = profileActivity.getProfileUser().getAgeString(profileActivity);
        AMLocale locale = profileActivity.getProfileUser().getLocale();

        profileView.bindProfile(profileActivity, location, nickname, ageString, locale);
        profileView.setDistance(profileActivity.getProfileUser().getDistance(profileActivity));
        addProfileView(profileView);


        // Sets the heart now that profileView's drawables exist.
        updateHeartButton();

        // The voice button shows only when the user has a greeting message.
        if (profileActivity.getProfileUser().getVoiceGreetingMessage() == null) {
            profileActivity.voicePlayBtn.setVisibility(View.GONE);
        } else {
            profileActivity.voicePlayBtn.setVisibility(View.VISIBLE);
        }

        // With no preference info, the whole preference block is hidden and no listener is set on
        // the more button.
        if (profileActivity.getProfileUser().getPreferenceInfo(profileActivity) == null) {
            // Hide if not set.
            profileView.findViewById(R.id.profile_pref_view).setVisibility(View.GONE);
        } else {
            profileView.findViewById(R.id.profile_pref_view).setVisibility(View.VISIBLE);
            // The more button appears only past six preferences: 6 hides it and 7 shows it. Its
            // listener goes through checkPreferenceAccess(), so seeing the full list can need a
            // free pass or a payment.
            if (profileActivity.getProfileUser().getPreferences().size() <= 6)
                profileView.findViewById(R.id.profile_more).setVisibility(View.GONE);
            else
                profileView.findViewById(R.id.profile_more).setVisibility(View.VISIBLE);
            profileView.findViewById(R.id.profile_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkPreferenceAccess();
                }
            });
            ((TextView) profileView.findViewById(R.id.profile_pref_textview)).setText(profileActivity.getProfileUser().getPreferenceInfo(profileActivity));
        }
    }

    @Override
    public void refresh() {
        // profileView is null until bindView() has run. In that case refresh() performs the full bind,
        // then re-applies the voice and publisher state.
        if (profileView != null) {
            String location = profileActivity.getProfileUser().getLocation();
            String nickname = profileActivity.getProfileUser().getNickname();
            String ageString = profileActivity.getProfileUser().getAgeString(profileActivity);
            AMLocale locale = profileActivity.getProfileUser().getLocale();

            profileView.bindProfile(profileActivity, location, nickname, ageString, locale);
            profileView.setDistance(profileActivity.getProfileUser().getDistance(profileActivity));

            updateHeartButton();
        } else {
            bindView();
        }

        // Runs on both paths, so after a first-time bindView() the voice and publisher views are
        // set a second time with the same values.
        if (profileActivity.getProfileUser().getVoiceGreetingMessage() == null) {
            profileActivity.voicePlayBtn.setVisibility(View.GONE);
        } else {
            profileActivity.voicePlayBtn.setVisibility(View.VISIBLE);
        }

        updatePublisherViews();
    }
}
