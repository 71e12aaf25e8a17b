/*
 * Assigns GradeImageView's two image fields from views found by id under the given root, and nulls
 * them again on unbind. A second unbind throws IllegalStateException because target is cleared on
 * the first.
 */
package kr.co.weltalio.amasia.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class GradeImageView_ViewBinding implements Unbinder {
  private GradeImageView target;

  @UiThread
  public GradeImageView_ViewBinding(GradeImageView target, View source) {
    this.target = target;

    // Throws if either id is missing from the source layout.
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_imageview, "field 'backgroundImageView'", ImageView.class);
    target.mainImageView = Utils.findRequiredViewAsType(source, R.id.main_imageview, "field 'mainImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    GradeImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundImageView = null;
    target.mainImageView = null;
  }
}
