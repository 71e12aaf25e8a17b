package testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * What a member meets on a laid-out screen: each shown control that the code sets a click, long-press or
 * touch on has a size, lies inside the window (or in a scrolling parent), shows a word or a picture and
 * takes a tap at its centre (no other view over it takes it). Lay the screen out at 1080x1920 with
 * {@code @Config(qualifiers = SCREEN)}.
 */
public final class Controls {
    /** 1080x1920 pixels. */
    public static final String SCREEN = "w360dp-h640dp-xxhdpi";

    private Controls() {
    }

    /** Fails with the list of the controls under {@code root} that a member can't see or tap. */
    public static void assertUsable(View root) {
        List<String> faults = new ArrayList<>();
        collect(root.getRootView(), root, false, faults);
        if (!faults.isEmpty()) throw new AssertionError(String.join("\n", faults));
    }

    private static void collect(View window, View view, boolean scrolled, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.hasOnClickListeners() || view.isLongClickable() && view.isEnabled() || hasTouchListener(view)) {
            String fault = fault(window, view, scrolled);
            if (fault != null) faults.add(name(view) + ": " + fault);
        }
        if (view instanceof ViewGroup group) {
            // A list scrolls its rows into view only if the list itself starts inside the screen.
            boolean scrolls = scrolled || (view instanceof RecyclerView || view instanceof ScrollView
                    || view instanceof NestedScrollView || view instanceof AbsListView
                    || view instanceof android.widget.HorizontalScrollView || view instanceof androidx.viewpager.widget.ViewPager)
                    && startsInside(window, view);
            for (int i = 0; i < group.getChildCount(); i++) collect(window, group.getChildAt(i), scrolls, faults);
        }
    }

    private static boolean startsInside(View window, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] < window.getWidth() && at[1] < window.getHeight();
    }

    private static String fault(View window, View view, boolean scrolled) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return "no size (" + view.getWidth() + "x" + view.getHeight() + ")";
        int[] at = new int[2];
        view.getLocationInWindow(at);
        boolean inside = at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= window.getWidth()
                && at[1] + view.getHeight() <= window.getHeight();
        if (!inside) return scrolled ? null : "outside the screen at " + at[0] + "," + at[1];
        // Partly scrolled out of its list: a member scrolls it into view.
        android.graphics.Rect shown = new android.graphics.Rect();
        if (scrolled && (!view.getGlobalVisibleRect(shown) || shown.width() < view.getWidth() || shown.height() < view.getHeight())) return null;
        if (!shows(view)) return "shows no word or picture";
        View taker = taker(window, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        if (taker != null && taker != view && !within(taker, view) && !within(view, taker)) {
            return "covered by " + name(taker);
        }
        return null;
    }

    /** A word, a picture, or a view that draws itself (a switch, a custom control). */
    private static boolean shows(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() <= 0 || view.getHeight() <= 0) return false;
        if (view instanceof TextView text) {
            return text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0
                    || text.getCompoundDrawables()[0] != null || text.getCompoundDrawables()[1] != null
                    || text.getCompoundDrawables()[2] != null || text.getCompoundDrawables()[3] != null;
        }
        if (view instanceof ImageView image) return image.getDrawable() != null || image.getBackground() != null && !blankButton(image);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i))) return true;
            return false;
        }
        return true;
    }

    /** An image button whose only look is its theme's blank button box. */
    private static boolean blankButton(ImageView image) {
        if (!(image instanceof android.widget.ImageButton)) return false;
        android.graphics.drawable.Drawable blank = new android.widget.ImageButton(image.getContext()).getBackground();
        return blank != null && blank.getClass() == image.getBackground().getClass();
    }

    /** The view that takes a tap at x,y of the window: the topmost clickable one under it. */
    private static View taker(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup group) {
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View taker = taker(group.getChildAt(i), x, y);
                if (taker != null) return taker;
            }
        }
        return view.isClickable() || view.isLongClickable() || hasTouchListener(view) ? view : null;
    }

    private static boolean within(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View parent ? parent : null) {
            if (v == ancestor) return true;
        }
        return false;
    }

    private static boolean hasTouchListener(View view) {
        try {
            java.lang.reflect.Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners == null) return false;
            java.lang.reflect.Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return touch.get(listeners) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String name(View view) {
        // Ids below 0x01000000 are View.generateViewId's, which name no resource.
        String id = view.getId() == View.NO_ID ? "(no id)" : view.getId() < 0x01000000 ? "(generated id)"
                : view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + " " + id;
    }
}
