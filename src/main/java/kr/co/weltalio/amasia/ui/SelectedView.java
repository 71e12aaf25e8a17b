package kr.co.weltalio.amasia.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A colour swatch that stays on screen; its visibility marks whether it is the chosen one (a ring
 * around the swatch when VISIBLE, none when INVISIBLE or GONE).
 */
public class SelectedView extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean marked;

    public SelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
        ring.setColor(Color.DKGRAY);
    }

    @Override
    public void setVisibility(int visibility) {
        marked = visibility == VISIBLE;
        invalidate();
    }

    public boolean isMarked() {
        return marked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (marked) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), ring);
        }
    }
}
