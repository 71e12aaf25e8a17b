/*
 * Wires the dialog's three buttons to its onClick. Each goes through a debouncing listener that
 * passes the pressed view along, so onClick can map its id to an image source. No fields of the
 * dialog are bound. Only the button views are kept, so unbind can remove their listeners, and a
 * second unbind throws.
 */
package kr.co.weltalio.amasia.common.profile.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class ProfileImageChangeDialog_ViewBinding implements Unbinder {
  private ProfileImageChangeDialog target;

  private View cameraView;

  private View galleryView;

  private View setDefaultView;

  @UiThread
  public ProfileImageChangeDialog_ViewBinding(final ProfileImageChangeDialog target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the layout lacks this id, naming
    // the method that needed it.
    view = Utils.findRequiredView(source, R.id.camera, "method 'onClick'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery, "method 'onClick'");
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_default, "method 'onClick'");
    setDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing in the dialog itself is cleared here; only the listeners and the held views are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cameraView.setOnClickListener(null);
    cameraView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    setDefaultView.setOnClickListener(null);
    setDefaultView = null;
  }
}
