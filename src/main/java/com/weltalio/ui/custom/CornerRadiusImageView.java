/*
 * Adds nothing to AppCompatImageView; its constructor only passes along the layout's attributes.
 */
package com.weltalio.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CornerRadiusImageView extends AppCompatImageView {

    public CornerRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
