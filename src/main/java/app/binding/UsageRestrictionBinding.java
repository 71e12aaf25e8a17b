/*
 * Inflates activity_usage_restriction and binds nine children of its RelativeLayout root: a plain
 * View, six TextViews, a Button and an IconButton. The two inflate overloads end in bind, which
 * can also take an already inflated view. bind looks each id up in field order and throws with the
 * first missing id's name. Otherwise it hands all nine to the private constructor, so every field
 * is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.util.IconButton;

public final class UsageRestrictionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under R.id.line.
   */
  @NonNull
  public final View line;

  /**
   * The six info fields map one to one, in order, onto usage_restriction_info1 through
   * usage_restriction_info6.
   */
  @NonNull
  public final TextView usageRestrictionInfo1;

  @NonNull
  public final TextView usageRestrictionInfo2;

  @NonNull
  public final TextView usageRestrictionInfo3;

  @NonNull
  public final TextView usageRestrictionInfo4;

  @NonNull
  public final TextView usageRestrictionInfo5;

  @NonNull
  public final TextView usageRestrictionInfo6;

  @NonNull
  public final Button usageRestrictionQButton;

  /**
   * The view must be an IconButton instance, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final IconButton usageRestrictionShutDownButton;

  /**
   * Argument order must match the field order; six TextView parameters sit side by side, so a swap
   * in bind would still compile.
   */
  private UsageRestrictionBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView usageRestrictionInfo1, @NonNull TextView usageRestrictionInfo2,
      @NonNull TextView usageRestrictionInfo3, @NonNull TextView usageRestrictionInfo4,
      @NonNull TextView usageRestrictionInfo5, @NonNull TextView usageRestrictionInfo6,
      @NonNull Button usageRestrictionQButton,
      @NonNull IconButton usageRestrictionShutDownButton) {
    this.rootView = rootView;
    this.line = line;
    this.usageRestrictionInfo1 = usageRestrictionInfo1;
    this.usageRestrictionInfo2 = usageRestrictionInfo2;
    this.usageRestrictionInfo3 = usageRestrictionInfo3;
    this.usageRestrictionInfo4 = usageRestrictionInfo4;
    this.usageRestrictionInfo5 = usageRestrictionInfo5;
    this.usageRestrictionInfo6 = usageRestrictionInfo6;
    this.usageRestrictionQButton = usageRestrictionQButton;
    this.usageRestrictionShutDownButton = usageRestrictionShutDownButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static UsageRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent. The view given to bind is the
   * inflated root either way, because inflation itself never attaches.
   */
  @NonNull
  public static UsageRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_usage_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in field order. If usage_restriction_info3 and usage_restriction_q_btn were
   * both absent, the search would stop at the fourth lookup and only usage_restriction_info3 would
   * be named.
   */
  @NonNull
  public static UsageRestrictionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.usage_restriction_info1;
      TextView usageRestrictionInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (usageRestrictionInfo1 == null) {
        break missingId;
      }

      id = R.id.usage_restriction_info2;
      TextView usageRestrictionInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (usageRestrictionInfo2 == null) {
        break missingId;
      }

      id = R.id.usage_restriction_info3;
      TextView usageRestrictionInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (usageRestrictionInfo3 == null) {
        break missingId;
      }

      id = R.id.usage_restriction_info4;
      TextView usageRestrictionInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (usageRestrictionInfo4 == null) {
        break missingId;
      }

      id = R.id.usage_restriction_info5;
      TextView usageRestrictionInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (usageRestrictionInfo5 == null) {
        break missingId;
      }

      id = R.id.usage_restriction_info6;
      TextView usageRestrictionInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (usageRestrictionInfo6 == null) {
        break missingId;
      }

      id = R.id.usage_restriction_q_btn;
      Button usageRestrictionQButton = ViewBindings.findChildViewById(rootView, id);
      if (usageRestrictionQButton == null) {
        break missingId;
      }

      id = R.id.usage_restriction_shut_down_btn;
      IconButton usageRestrictionShutDownButton = ViewBindings.findChildViewById(rootView, id);
      if (usageRestrictionShutDownButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all nine children are found.
      return new UsageRestrictionBinding((RelativeLayout) rootView, line, usageRestrictionInfo1,
          usageRestrictionInfo2, usageRestrictionInfo3, usageRestrictionInfo4,
          usageRestrictionInfo5, usageRestrictionInfo6, usageRestrictionQButton,
          usageRestrictionShutDownButton);
    }
    // Reached only by a break; an id the resources don't know makes getResourceName throw
    // Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
