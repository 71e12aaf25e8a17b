/*
 * Gives typed access to the chat-room screen, whose root is a drawer layout. bind finds a fragment
 * container, a navigation view and two included sub-layouts, wrapping each included root in its
 * own binding class, so callers reach nested views through mainLayout and naviView. The object is
 * built only after every lookup succeeds; the first missing id ends the search with an exception
 * naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.weltalio.chuluvs.R;

public final class ChatRoomBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as the root view; bind fills both from one cast.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ChatFragmentBinding mainLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ChatRoomOptionsBinding naviView;

  private ChatRoomBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull ChatFragmentBinding mainLayout,
      @NonNull NavigationView navView, @NonNull ChatRoomOptionsBinding naviView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.mainLayout = mainLayout;
    this.navView = navView;
    this.naviView = naviView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is the drawer layout, so it is taken by cast rather than by id lookup and
      // can never be reported missing; a root of another type throws ClassCastException here
      // before any lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main;
      View main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }
      // The nested binding is created right after its root is found and before nav_view is looked
      // up, so this nested bind runs even if a later view turns out to be missing.
      ChatFragmentBinding binding_main = ChatFragmentBinding.bind(main);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.naviView;
      View naviView = ViewBindings.findChildViewById(rootView, id);
      if (naviView == null) {
        break missingId;
      }
      ChatRoomOptionsBinding binding_naviView = ChatRoomOptionsBinding.bind(naviView);

      return new ChatRoomBinding((DrawerLayout) rootView, drawerLayout, fragmentContainer,
          binding_main, navView, binding_naviView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
