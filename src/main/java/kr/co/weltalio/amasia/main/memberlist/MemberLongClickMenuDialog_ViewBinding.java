/*
 * Connects MemberLongClickMenuDialog's annotated fields and click handler to a source view. It
 * looks up the name, following label, following icon and block label, and wires the four menu rows
 * to the dialog's onClick. It also loads the unfollow title, favorite color and favorite-on icon
 * from resources. unbind reverses this by clearing the view fields and removing the row listeners.
 */
package kr.co.weltalio.amasia.main.memberlist;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class MemberLongClickMenuDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a cleared binding is recognized.
   */
  private MemberLongClickMenuDialog target;

  /**
   * The row views are kept so that unbind can detach their listeners.
   */
  private View viewMenuFollowing;

  private View viewMenuChat;

  private View viewMenuReport;

  private View viewMenuBlock;

  @UiThread
  public MemberLongClickMenuDialog_ViewBinding(final MemberLongClickMenuDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the id is absent or the view is of
    // another type.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextView'", TextView.class);
    target.followingTextView = Utils.findRequiredViewAsType(source, R.id.following_text_view, "field 'followingTextView'", TextView.class);
    target.followingImageView = Utils.findRequiredViewAsType(source, R.id.following_imageview, "field 'followingImageView'", ImageView.class);
    target.menuBlockTextView = Utils.findRequiredViewAsType(source, R.id.menu_block_text, "field 'menuBlockTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_following, "method 'onClick'");
    viewMenuFollowing = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runnable runs on
    // the main thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_chat, "method 'onClick'");
    viewMenuChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_report, "method 'onClick'");
    viewMenuReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_block, "method 'onClick'");
    viewMenuBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Resources are read through the source view's context, and ContextCompat handles the color
    // and drawable lookups across API levels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.redColor = ContextCompat.getColor(context, R.color.text_favorite);
    target.favoriteOn = ContextCompat.getDrawable(context, R.drawable.icon_popup_favorite_on);
    target.unFollowTitle = res.getString(R.string.member_list_popup_unfollowing);
  }

  @Override
  public void unbind() {
    MemberLongClickMenuDialog target = this.target;
    // Calling unbind twice throws here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.followingTextView = null;
    target.followingImageView = null;
    target.menuBlockTextView = null;

    viewMenuFollowing.setOnClickListener(null);
    viewMenuFollowing = null;
    viewMenuChat.setOnClickListener(null);
    viewMenuChat = null;
    viewMenuReport.setOnClickListener(null);
    viewMenuReport = null;
    viewMenuBlock.setOnClickListener(null);
    viewMenuBlock = null;
  }
}
