/*
 * Binds the push setting layout, rooted in a RelativeLayout, to eleven typed children. These are a
 * bottom LinearLayout, a header, two SwitchButton toggles, three LinearLayout rows, three
 * RadioButtons and a CustomRadioGroup. Both inflate overloads end in bind, which looks up every id
 * in field order and throws a NullPointerException naming the first that is absent. Only a
 * complete set of views reaches the private constructor, so no field is null once a binding
 * exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.moa.libs.view.CustomRadioGroup;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import kr.co.weltalio.amasia.ui.SwitchButton;

public final class PushSettingFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final LovetingWhiteHeader header;

    @NonNull
    public final SwitchButton marketingSwitchBtn;

    /**
     * The three noti_setting LinearLayouts and the three RadioButtons with _img ids are six
     * separate fields, and bind requires all six ids to be present.
     */
    @NonNull
    public final LinearLayout notiSettingSound;

    @NonNull
    public final RadioButton notiSettingSoundImg;

    @NonNull
    public final LinearLayout notiSettingSoundVibe;

    @NonNull
    public final RadioButton notiSettingSoundVibeImg;

    @NonNull
    public final LinearLayout notiSettingVibe;

    @NonNull
    public final RadioButton notiSettingVibeImg;

    /**
     * The view at radioGroup must be a CustomRadioGroup, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final CustomRadioGroup radioGroup;

    @NonNull
    public final SwitchButton switchBtn;

    /**
     * Private, so the only caller is bind, after each of the eleven lookups has succeeded.
     */
    private PushSettingFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bottomView, @NonNull LovetingWhiteHeader header,
            @NonNull SwitchButton marketingSwitchBtn, @NonNull LinearLayout notiSettingSound,
            @NonNull RadioButton notiSettingSoundImg, @NonNull LinearLayout notiSettingSoundVibe,
            @NonNull RadioButton notiSettingSoundVibeImg, @NonNull LinearLayout notiSettingVibe,
            @NonNull RadioButton notiSettingVibeImg, @NonNull CustomRadioGroup radioGroup,
            @NonNull SwitchButton switchBtn) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.header = header;
        this.marketingSwitchBtn = marketingSwitchBtn;
        this.notiSettingSound = notiSettingSound;
        this.notiSettingSoundImg = notiSettingSoundImg;
        this.notiSettingSoundVibe = notiSettingSoundVibe;
        this.notiSettingSoundVibeImg = notiSettingSoundVibeImg;
        this.notiSettingVibe = notiSettingVibe;
        this.notiSettingVibeImg = notiSettingVibeImg;
        this.radioGroup = radioGroup;
        this.switchBtn = switchBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PushSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the root gets no parent layout params and must be added by
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params; attaching is done by addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_push_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PushSettingFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Example: with bottom_view and header present but marketing_switch_btn absent, id
            // holds R.id.marketing_switch_btn and the eight later lookups are skipped.
            id = R.id.bottom_view;
            LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.header;
            LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.marketing_switch_btn;
            SwitchButton marketingSwitchBtn = ViewBindings.findChildViewById(rootView, id);
            if (marketingSwitchBtn == null) {
                break missingId;
            }

            id = R.id.noti_setting_sound;
            LinearLayout notiSettingSound = ViewBindings.findChildViewById(rootView, id);
            if (notiSettingSound == null) {
                break missingId;
            }

            id = R.id.noti_setting_sound_img;
            RadioButton notiSettingSoundImg = ViewBindings.findChildViewById(rootView, id);
            if (notiSettingSoundImg == null) {
                break missingId;
            }

            id = R.id.noti_setting_sound_vibe;
            LinearLayout notiSettingSoundVibe = ViewBindings.findChildViewById(rootView, id);
            if (notiSettingSoundVibe == null) {
                break missingId;
            }

            id = R.id.noti_setting_sound_vibe_img;
            RadioButton notiSettingSoundVibeImg = ViewBindings.findChildViewById(rootView, id);
            if (notiSettingSoundVibeImg == null) {
                break missingId;
            }

            id = R.id.noti_setting_vibe;
            LinearLayout notiSettingVibe = ViewBindings.findChildViewById(rootView, id);
            if (notiSettingVibe == null) {
                break missingId;
            }

            id = R.id.noti_setting_vibe_img;
            RadioButton notiSettingVibeImg = ViewBindings.findChildViewById(rootView, id);
            if (notiSettingVibeImg == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            CustomRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // switch_btn is checked last, so a tree lacking only this id still fails, after ten
            // successful lookups.
            id = R.id.switch_btn;
            SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
            if (switchBtn == null) {
                break missingId;
            }

            // Reached only when all eleven views exist; rootView must be a RelativeLayout for this
            // cast.
            return new PushSettingFragmentBinding((RelativeLayout) rootView, bottomView, header,
                    marketingSwitchBtn, notiSettingSound, notiSettingSoundImg,
                    notiSettingSoundVibe, notiSettingSoundVibeImg, notiSettingVibe,
                    notiSettingVibeImg, radioGroup, switchBtn);
        }
        // The message is "Missing required view with ID: " followed by the package:type/entry name
        // of the first id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
