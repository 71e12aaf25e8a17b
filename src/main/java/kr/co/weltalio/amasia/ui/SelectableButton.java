package kr.co.weltalio.amasia.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that stays selected once chosen; its selected state shows through the background's
 * state list.
 */
public class SelectableButton extends AppCompatButton {

    public SelectableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
