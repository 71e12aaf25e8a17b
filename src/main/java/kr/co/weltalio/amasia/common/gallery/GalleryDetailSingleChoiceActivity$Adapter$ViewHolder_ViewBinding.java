/*
 * Looks up the four views of one grid cell by id in the inflated item view and stores them in the
 * view holder's fields, so the adapter can update the image and the selection overlay. unbind
 * clears those fields again.
 */
package kr.co.weltalio.amasia.common.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class GalleryDetailSingleChoiceActivity$Adapter$ViewHolder_ViewBinding implements Unbinder {
    private GalleryDetailSingleChoiceActivity.Adapter.ViewHolder target;

    @UiThread
    public GalleryDetailSingleChoiceActivity$Adapter$ViewHolder_ViewBinding(GalleryDetailSingleChoiceActivity.Adapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view has a different type, and the message
        // names the field being filled, such as 'imageView'.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
        target.selectedView = Utils.findRequiredViewAsType(source, R.id.selected_view, "field 'selectedView'", RelativeLayout.class);
        target.orderTextView = Utils.findRequiredViewAsType(source, R.id.order_textview, "field 'orderTextView'", TextView.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        GalleryDetailSingleChoiceActivity.Adapter.ViewHolder target = this.target;
        // The target is nulled on the first call, so a second unbind throws instead of silently
        // clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.selectedView = null;
        target.orderTextView = null;
        target.timeTextView = null;
    }

}
