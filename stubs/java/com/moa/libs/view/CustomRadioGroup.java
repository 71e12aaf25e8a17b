// Stand-in for the com.moa.libs view library's CustomRadioGroup, which no registry here serves: only what the app calls, written from its callers.
package com.moa.libs.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RadioGroup;

public class CustomRadioGroup extends RadioGroup {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CustomRadioGroup group, int checkedId);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener == null ? null : (group, checkedId) -> listener.onCheckedChanged(this, checkedId));
    }
}
