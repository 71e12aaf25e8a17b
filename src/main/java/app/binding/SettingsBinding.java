/*
 * Binds the activity_settings screen, a ConstraintLayout with a header, two plain views line01 and
 * line02, and nine menu rows. Each menu row is an included layout: bind finds the row's root by id
 * and wraps it at once with UpdateMenuItemBinding.bind. The public fields therefore expose nested
 * bindings rather than raw views. inflate builds and optionally attaches the tree, then bind
 * checks all twelve ids in field order and throws at the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every UpdateMenuItemBinding field here, built from the view found under the matching id,
   * in this case R.id.block.
   */
  @NonNull
  public final UpdateMenuItemBinding block;

  @NonNull
  public final UpdateMenuItemBinding dropout;

  @NonNull
  public final UpdateMenuItemBinding email;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final UpdateMenuItemBinding inactive;

  /**
   * line01 and line02 are kept as plain View, so any widget under those ids satisfies bind.
   */
  @NonNull
  public final View line01;

  @NonNull
  public final View line02;

  @NonNull
  public final UpdateMenuItemBinding logout;

  @NonNull
  public final UpdateMenuItemBinding password;

  @NonNull
  public final UpdateMenuItemBinding phone;

  @NonNull
  public final UpdateMenuItemBinding profileOpen;

  @NonNull
  public final UpdateMenuItemBinding push;

  private SettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UpdateMenuItemBinding block, @NonNull UpdateMenuItemBinding dropout,
      @NonNull UpdateMenuItemBinding email, @NonNull LovetingWhiteHeader header,
      @NonNull UpdateMenuItemBinding inactive, @NonNull View line01, @NonNull View line02,
      @NonNull UpdateMenuItemBinding logout, @NonNull UpdateMenuItemBinding password,
      @NonNull UpdateMenuItemBinding phone, @NonNull UpdateMenuItemBinding profileOpen,
      @NonNull UpdateMenuItemBinding push) {
    this.rootView = rootView;
    this.block = block;
    this.dropout = dropout;
    this.email = email;
    this.header = header;
    this.inactive = inactive;
    this.line01 = line01;
    this.line02 = line02;
    this.logout = logout;
    this.password = password;
    this.phone = phone;
    this.profileOpen = profileOpen;
    this.push = push;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the root's layout_ attributes are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView branch does so on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and a break leaves id at the first absent view. For example, id
    // is R.id.email when block and dropout exist but email does not.
    missingId: {
      id = R.id.block;
      View block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }
      // The nested bind runs right after its row is found and before the next lookup, so any
      // exception from it ends this method before later ids are checked.
      UpdateMenuItemBinding binding_block = UpdateMenuItemBinding.bind(block);

      id = R.id.dropout;
      View dropout = ViewBindings.findChildViewById(rootView, id);
      if (dropout == null) {
        break missingId;
      }
      UpdateMenuItemBinding binding_dropout = UpdateMenuItemBinding.bind(dropout);

      id = R.id.email;
      View email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      UpdateMenuItemBinding binding_email = UpdateMenuItemBinding.bind(email);

      id = R.id.header;
      // The header is found directly rather than as an included row, so no nested binding is made
      // for it.
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inactive;
      View inactive = ViewBindings.findChildViewById(rootView, id);
      if (inactive == null) {
        break missingId;
      }
      UpdateMenuItemBinding binding_inactive = UpdateMenuItemBinding.bind(inactive);

      id = R.id.line01;
      // The line views get no nested bind; they are stored as found.
      View line01 = ViewBindings.findChildViewById(rootView, id);
      if (line01 == null) {
        break missingId;
      }

      id = R.id.line02;
      View line02 = ViewBindings.findChildViewById(rootView, id);
      if (line02 == null) {
        break missingId;
      }

      id = R.id.logout;
      View logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }
      UpdateMenuItemBinding binding_logout = UpdateMenuItemBinding.bind(logout);

      id = R.id.password;
      View password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }
      UpdateMenuItemBinding binding_password = UpdateMenuItemBinding.bind(password);

      id = R.id.phone;
      View phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      UpdateMenuItemBinding binding_phone = UpdateMenuItemBinding.bind(phone);

      id = R.id.profileOpen;
      View profileOpen = ViewBindings.findChildViewById(rootView, id);
      if (profileOpen == null) {
        break missingId;
      }
      UpdateMenuItemBinding binding_profileOpen = UpdateMenuItemBinding.bind(profileOpen);

      id = R.id.push;
      View push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }
      UpdateMenuItemBinding binding_push = UpdateMenuItemBinding.bind(push);

      // The nested bindings, not the raw row views, go to the constructor; the root cast requires
      // a ConstraintLayout.
      return new SettingsBinding((ConstraintLayout) rootView, binding_block, binding_dropout,
          binding_email, header, binding_inactive, line01, line02, binding_logout, binding_password,
          binding_phone, binding_profileOpen, binding_push);
    }
    // Reached only by a break; it names the failed id, for example package:id/push when only the
    // last row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
