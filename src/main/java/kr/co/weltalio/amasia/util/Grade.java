/*
 * Each grade holds four things: a background drawable, a name string, an ARGB text colour and an
 * icon drawable. The drawables and the name are looked up through the Context passed to each call.
 * The commission is worked out from the constant itself and is not stored.
 */
package kr.co.weltalio.amasia.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.weltalio.chuluvs.R;

/**
 * A member's grade and the frame that GradeImageView draws around the member's photo.
 */
public enum Grade {
    /**
     * The leading 0xFF in each colour is the alpha byte, so all three colours are fully opaque.
     */
    GRADE_MALE(R.drawable.bg_grade_male, R.string.grade_male, 0xFF1E88E5, R.drawable.icon_grade_male),
    GRADE_FEMALE(R.drawable.bg_grade_female, R.string.grade_female, 0xFFE91E63, R.drawable.icon_grade_female),
    GRADE_PUBLISHER(R.drawable.bg_grade_publisher, R.string.grade_publisher, 0xFFFF9800, R.drawable.icon_grade_publisher);

    private final int backgroundRes;
    private final int nameRes;
    private final int color;
    private final int iconRes;

    Grade(int backgroundRes, int nameRes, int color, int iconRes) {
        this.backgroundRes = backgroundRes;
        this.nameRes = nameRes;
        this.color = color;
        this.iconRes = iconRes;
    }

    public Drawable getBackgroundDrawable(Context context) {
        return ContextCompat.getDrawable(context, backgroundRes);
    }

    public String getGradeName(Context context) {
        return context.getString(nameRes);
    }

    /** The grade's text colour (ARGB). */
    public int getColor() {
        return color;
    }

    public Drawable getIconDrawable(Context context) {
        return ContextCompat.getDrawable(context, iconRes);
    }

    /** The share of an exchange the grade pays as commission. */
    public double getCommission() {
        // Only the publisher grade pays 0.2, and both the male and female grades pay 0.3. For
        // example, 0.3 of an exchange of 1000 is 300.
        return this == GRADE_PUBLISHER ? 0.2 : 0.3;
    }
}
