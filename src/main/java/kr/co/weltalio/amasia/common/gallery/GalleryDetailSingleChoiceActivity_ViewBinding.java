/*
 * Binds the activity's views: it stores the grid by id in the recyclerView field and routes taps
 * on the send view to sendResult. The debouncing listener drops rapid repeat clicks. unbind clears
 * the field and detaches the listener, and a second unbind throws.
 */
package kr.co.weltalio.amasia.common.gallery;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class GalleryDetailSingleChoiceActivity_ViewBinding implements Unbinder {
    private GalleryDetailSingleChoiceActivity target;
    private View sendView;

    @UiThread
    public GalleryDetailSingleChoiceActivity_ViewBinding(GalleryDetailSingleChoiceActivity activity, View source) {
        target = activity;

        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        sendView = Utils.findRequiredView(source, R.id.send, "method 'sendResult'");
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.sendResult();
            }
        });
    }

    @Override
    public void unbind() {
        GalleryDetailSingleChoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        // The anonymous listener captures the activity, so removing it keeps the view from holding
        // the activity after unbind.
        sendView.setOnClickListener(null);
        sendView = null;
    }

}
