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
}
