// Stand-in for the com.moa.libs view library's CustomRadioGroup, which no registry here serves: only what the app calls, written from its callers.
package com.moa.libs.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RadioGroup;

public class CustomRadioGroup extends RadioGroup {

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
