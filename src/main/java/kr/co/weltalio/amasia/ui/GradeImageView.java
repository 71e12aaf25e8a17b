/*
 * Compound view that stacks a circle-cropped profile image, loaded with Glide, over a background
 * drawable chosen from a Grade. Callers use setGradeImage for a plain grade, or bindProfile, which
 * adds a gender placeholder and may replace the grade based on the viewer's gender from
 * AppSession. Each path writes the grade field before loading because the background is chosen
 * from that field.
 */
package kr.co.weltalio.amasia.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import session.AppSession;

import app.binding.ViewGradeImageviewBinding;

public class GradeImageView extends RelativeLayout {
    private ViewGradeImageviewBinding binding;

    @BindView(R.id.background_imageview)
    ImageView backgroundImageView;
    @BindView(R.id.main_imageview)
    ImageView mainImageView;

    private Grade grade;

    private CustomTarget<Bitmap> imageTarget = new CustomTarget<Bitmap>() {
        @Override
        public void onLoadCleared(Drawable drawable) {
            // Do nothing
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            mainImageView.setImageBitmap(resource);

            Drawable background = grade == null ? null : grade.getBackgroundDrawable(getContext());
            backgroundImageView.setImageDrawable(background);
        }
    };

    public GradeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Starts the asynchronous image load and sets the background right away from the grade field;
     * a null grade clears the background.
     */
    private void loadImage(String thumbnailUrl) {

        Glide.with(getContext())
                .load(thumbnailUrl)
                .circleCrop()
                .into(mainImageView);

        Drawable background = grade == null ? null : grade.getBackgroundDrawable(getContext());
        backgroundImageView.setImageDrawable(background);

    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_grade_imageview, this, false);
        // Adds the inflated layout as this view's child and keeps its binding for later access.
        this.addView((binding = ViewGradeImageviewBinding.inflate(inflater, this, false)).getRoot());

        // Copies the views into the fields that the getters and load methods use.
        backgroundImageView = binding.backgroundImageView;
        mainImageView = binding.mainImageView;
    }

    public void setGradeImage(String thumbnailUrl, Grade grade) {
        // Stored first because loadImage reads it.
        this.grade = grade;
        loadImage(thumbnailUrl);
    }

    public void bindProfile(String thumbnailUrl, Grade grade, Gender gender) {
        // Stays null when gender is null, so Glide gets no placeholder and the image is not
        // pre-set.
        Drawable placeholder = null;
        if (gender != null) {
            if (gender == Gender.FEMALE) {
                placeholder = ContextCompat.getDrawable(getContext(), R.drawable.thum_profile_female);
            } else {
                placeholder = ContextCompat.getDrawable(getContext(), R.drawable.thum_profile_male);
            }
            binding.mainImageView.setImageDrawable(placeholder);
        }

        this.grade = grade;  //get other users grade
        // a male viewer sees users of the other gender as GRADE_FEMALE unless they are publishers
        if(grade != null) {
            // The grade is replaced only when the genders differ and the viewer is not female;
            // then any grade other than GRADE_PUBLISHER becomes GRADE_FEMALE. For example, a male
            // viewer looking at a female profile sees GRADE_FEMALE, and every other case keeps the
            // given grade.
            if (AppSession.getInstance().currentUser.getGender() != gender){
                if(AppSession.getInstance().currentUser.getGender() == Gender.FEMALE)
                    this.grade = grade; //로그인된 사람이 여자
                else{                   //register female if receiver is not publisher
                    if(grade != Grade.GRADE_PUBLISHER)
                        this.grade = Grade.GRADE_FEMALE;
                    else
                        this.grade = grade;
                }
            }
            else
                this.grade = grade;
        }
        // The placeholder shows until the thumbnail arrives.
        Glide.with(getContext())
                .load(thumbnailUrl)
                .circleCrop()
                .placeholder(placeholder)
                .into(mainImageView);

        // Uses the possibly replaced grade field, not the argument.
        Drawable background = this.grade == null ? null : this.grade.getBackgroundDrawable(getContext());
        backgroundImageView.setImageDrawable(background);
    }

    public ImageView getBackgroundImageView() {
        return backgroundImageView;
    }

    public ImageView getMainImageView() {
        return mainImageView;
    }
}
