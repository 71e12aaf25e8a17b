/*
 * Binds the PIN setting screen, a LinearLayout root, to fourteen typed children. These are two
 * RelativeLayout buttons, six text views, three dot images, a header, a square text view and a
 * seek bar. inflate produces the tree, and bind looks up each id in field order, so the
 * constructor runs only when every child exists. A failed lookup leaves id at the failing id,
 * which becomes a resource name in the NullPointerException message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import kr.co.weltalio.amasia.util.AMSquareTextView;

public final class PinSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout allBtn;

    @NonNull
    public final TextView defaultPinTextview;

    /**
     * The dot fields are bound to the ids dot1, dot2 and dot4 exactly as declared, and bind
     * requires each of the three to exist in the tree.
     */
    @NonNull
    public final ImageView dot1;

    @NonNull
    public final ImageView dot2;

    @NonNull
    public final ImageView dot4;

    @NonNull
    public final LovetingWhiteHeader header;

    @NonNull
    public final TextView hint1Textview;

    @NonNull
    public final TextView hint2Textview;

    @NonNull
    public final TextView maxTextView;

    @NonNull
    public final TextView minTextView;

    @NonNull
    public final RelativeLayout okBtn;

    /**
     * The view at pin_textview must be an AMSquareTextView, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AMSquareTextView pinTextview;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final TextView subTitleTextview;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private PinSettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout allBtn,
            @NonNull TextView defaultPinTextview, @NonNull ImageView dot1, @NonNull ImageView dot2,
            @NonNull ImageView dot4, @NonNull LovetingWhiteHeader header,
            @NonNull TextView hint1Textview, @NonNull TextView hint2Textview,
            @NonNull TextView maxTextView, @NonNull TextView minTextView,
            @NonNull RelativeLayout okBtn, @NonNull AMSquareTextView pinTextview,
            @NonNull AppCompatSeekBar seekBar, @NonNull TextView subTitleTextview) {
        this.rootView = rootView;
        this.allBtn = allBtn;
        this.defaultPinTextview = defaultPinTextview;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot4 = dot4;
        this.header = header;
        this.hint1Textview = hint1Textview;
        this.hint2Textview = hint2Textview;
        this.maxTextView = maxTextView;
        this.minTextView = minTextView;
        this.okBtn = okBtn;
        this.pinTextview = pinTextview;
        this.seekBar = seekBar;
        this.subTitleTextview = subTitleTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller must add the returned root to a window or
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PinSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params for the root; the addView below does the
        // attaching and requires a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pin_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PinSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Ids mix snake_case, such as all_btn, and camelCase, such as maxTextView; each lookup
            // must use the exact id declared in the layout.
            id = R.id.all_btn;
            RelativeLayout allBtn = ViewBindings.findChildViewById(rootView, id);
            if (allBtn == null) {
                break missingId;
            }

            id = R.id.default_pin_textview;
            TextView defaultPinTextview = ViewBindings.findChildViewById(rootView, id);
            if (defaultPinTextview == null) {
                break missingId;
            }

            // Example: with dot1 present and dot2 absent, the break leaves id equal to R.id.dot2,
            // and dot4 and every later id are never looked up.
            id = R.id.dot1;
            ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
            if (dot1 == null) {
                break missingId;
            }

            id = R.id.dot2;
            ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
            if (dot2 == null) {
                break missingId;
            }

            id = R.id.dot4;
            ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
            if (dot4 == null) {
                break missingId;
            }

            id = R.id.header;
            LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.hint1_textview;
            TextView hint1Textview = ViewBindings.findChildViewById(rootView, id);
            if (hint1Textview == null) {
                break missingId;
            }

            id = R.id.hint2_textview;
            TextView hint2Textview = ViewBindings.findChildViewById(rootView, id);
            if (hint2Textview == null) {
                break missingId;
            }

            id = R.id.maxTextView;
            TextView maxTextView = ViewBindings.findChildViewById(rootView, id);
            if (maxTextView == null) {
                break missingId;
            }

            id = R.id.minTextView;
            TextView minTextView = ViewBindings.findChildViewById(rootView, id);
            if (minTextView == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            RelativeLayout okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.pin_textview;
            // A view at pin_textview of any class other than AMSquareTextView fails at this
            // assignment, before the null check.
            AMSquareTextView pinTextview = ViewBindings.findChildViewById(rootView, id);
            if (pinTextview == null) {
                break missingId;
            }

            id = R.id.seekBar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.sub_title_textview;
            TextView subTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (subTitleTextview == null) {
                break missingId;
            }

            // All fourteen lookups succeeded; rootView must be a LinearLayout for this cast to
            // pass.
            return new PinSettingBinding((LinearLayout) rootView, allBtn, defaultPinTextview, dot1,
                    dot2, dot4, header, hint1Textview, hint2Textview, maxTextView, minTextView,
                    okBtn, pinTextview, seekBar, subTitleTextview);
        }
        // getResourceName maps the failing numeric id to its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
