package kr.co.weltalio.amasia.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.weltalio.chuluvs.R;

/**
 * A member's grade and the frame that GradeImageView draws around the member's photo.
 */
public enum Grade {
    GRADE_FEMALE(R.drawable.bg_grade_female),
    GRADE_PUBLISHER(R.drawable.bg_grade_publisher);

    private final int backgroundRes;

    Grade(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public Drawable getBackgroundDrawable(Context context) {
        return ContextCompat.getDrawable(context, backgroundRes);
    }

    /** The share of an exchange the grade pays as commission. */
    public double getCommission() {
        return this == GRADE_PUBLISHER ? 0.2 : 0.3;
    }

    public String getGradeName(Context context) {
        return context.getString(this == GRADE_PUBLISHER ? R.string.grade_publisher : R.string.grade_female);
    }
}
