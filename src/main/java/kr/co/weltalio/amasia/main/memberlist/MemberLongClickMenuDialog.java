/*
 * Shows a small title-less menu for one member, with follow or unfollow, chat, report and block
 * entries, and passes the chosen action plus that member to a listener. Whether the member is
 * already followed is read once from FollowingManager when the dialog is constructed. That one
 * flag sets both the follow row's look in onCreate and the Follow or UnFollow action sent on a
 * tap. The dialog dismisses itself before it notifies the listener.
 */
package kr.co.weltalio.amasia.main.memberlist;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltalio.chuluvs.R;

import app.lists.FollowingManager;

import kr.co.weltalio.amasia.model.UserModel;

public class MemberLongClickMenuDialog extends Dialog {

    public enum MenuAction {
        Follow, UnFollow, Chat, Report, Block
    }

    public interface OnMenuItemClickListener {
        void onMenuItemSelected(MenuAction menuAction, UserModel member);
    }

    /**
     * Called once per tap and must be non-null, because onClick invokes it without a check.
     */
    OnMenuItemClickListener listener;

    @BindView(R.id.name_textview)
    TextView nameTextView;
    @BindView(R.id.following_text_view)
    TextView followingTextView;
    @BindView(R.id.menu_block_text)
    TextView menuBlockTextView;
    @BindView(R.id.following_imageview)
    ImageView followingImageView;
    @BindString(R.string.member_list_popup_unfollowing)
    String unFollowTitle;
    @BindColor(R.color.text_favorite)
    int redColor;
    @BindDrawable(R.drawable.icon_popup_favorite_on)
    Drawable favoriteOn;
    @OnClick({R.id.menu_following, R.id.menu_chat, R.id.menu_report, R.id.menu_block})
    void onClick(View view) {
        MenuAction action = null;
        switch (view.getId()) {
            case R.id.menu_following:
                // If the member was followed when the dialog was built, this row means UnFollow;
                // otherwise it means Follow.
                action = followingBoolean ? MenuAction.UnFollow : MenuAction.Follow;
                break;
            case R.id.menu_chat:
                action = MenuAction.Chat;
                break;
            case R.id.menu_report:
                action = MenuAction.Report;
                break;
            case R.id.menu_block:
                action = MenuAction.Block;
                break;
        }
        // Dismissing first means the menu is already gone when the listener runs, even if the
        // listener opens another screen or dialog.
        dismiss();
        listener.onMenuItemSelected(action, member);
    }

    private UserModel member;
    private boolean followingBoolean;
    public MemberLongClickMenuDialog(final Context context, final UserModel member, OnMenuItemClickListener listener) {
        super(context);
        // The title feature has to be requested before content is set, and content is set later in
        // onCreate. The transparent window background leaves only the inflated layout visible.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.listener = listener;
        this.member = member;
        // This is a snapshot taken at construction, so a follow change made elsewhere does not
        // update a dialog that is already open.
        followingBoolean = FollowingManager.getInstance().containsUser(member.getUserId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_long_click_menu);
        // Binding has to come after setContentView so the ids can be found; it also fills the
        // string, color and drawable fields.
        ButterKnife.bind(this);
        nameTextView.setText(member.getNickname());
        // Only the followed case changes the row; otherwise the layout's default text, color and
        // icon stay in place.
        if(followingBoolean) {
            // 언팔로우 일경우
            followingTextView.setText(unFollowTitle);
            followingTextView.setTextColor(redColor);
            followingImageView.setImageDrawable(favoriteOn);
        }

        menuBlockTextView.setText(R.string.member_list_popup_block);
    }
}
