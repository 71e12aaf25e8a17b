/*
 * Custom on/off toggle that inflates its own layout as a child and binds the on indicator and the
 * tap area with ButterKnife. The indicator's visibility is its only on/off state. A tap flips that
 * visibility and reports the new state to an optional listener. setToggle changes the state
 * without notifying anyone.
 */
package kr.co.weltalio.amasia.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltalio.chuluvs.R;

public class SwitchButton extends RelativeLayout {

    public interface SwitchToggleListener{
        void onToggle(SwitchButton view, boolean isOn);
    }

    @BindView(R.id.on)
    RelativeLayout on;

    private SwitchToggleListener listener;

    /**
     * Only the attribute-set constructor exists, so instances come from XML layouts; inflation
     * runs at once, so the bound views exist before any setter is called.
     */
    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflateView();

    }

    private void inflateView(){

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching, so the child can be added explicitly and then used as the
        // root for binding.
        View child = inflater.inflate(R.layout.view_switch_button,this,false);

        this.addView(child);

        ButterKnife.bind(this,child);

    }

    /**
     * VISIBLE means on: a tap while visible turns it off and reports false, otherwise it turns it
     * on and reports true; with no listener set, only the indicator changes.
     */
    @OnClick(R.id.layout) void onClick(){
        if(on.getVisibility() == View.VISIBLE) {
            on.setVisibility(INVISIBLE);
            if(listener != null) listener.onToggle(this,false);
        } else {
            on.setVisibility(VISIBLE);
            if(listener != null) listener.onToggle(this,true);
        }
    }

    public void setSwitchToggleListener(SwitchToggleListener listener){
        this.listener = listener;
    }

    /**
     * Changes the indicator directly and does not call the listener.
     */
    public void setToggle(boolean isOn){
        if(isOn) {
            on.setVisibility(VISIBLE);
        } else {
            on.setVisibility(INVISIBLE);
        }
    }

}
