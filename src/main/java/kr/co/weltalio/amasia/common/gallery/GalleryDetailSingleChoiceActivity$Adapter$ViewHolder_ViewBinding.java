package kr.co.weltalio.amasia.common.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

/**
 * Binds the four ViewHolder fields to views in the item layout by id. Each lookup carries the
 * field name so that a missing or mistyped view is reported by name.
 */
public class GalleryDetailSingleChoiceActivity$Adapter$ViewHolder_ViewBinding implements Unbinder {
    private GalleryDetailSingleChoiceActivity.Adapter.ViewHolder target;

    @UiThread
    public GalleryDetailSingleChoiceActivity$Adapter$ViewHolder_ViewBinding(GalleryDetailSingleChoiceActivity.Adapter.ViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.d(source, R.id.imageview, "field 'imageView'", ImageView.class);
        target.selectedView = Utils.d(source, R.id.selected_view, "field 'selectedView'", RelativeLayout.class);
        target.orderTextView = Utils.d(source, R.id.order_textview, "field 'orderTextView'", TextView.class);
        target.timeTextView = Utils.d(source, R.id.time_textview, "field 'timeTextView'", TextView.class);
    }

}
