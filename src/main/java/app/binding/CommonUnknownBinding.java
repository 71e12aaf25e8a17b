/*
 * Wraps a layout whose root is a ConstraintLayout and exposes only that root; no child views are
 * looked up. inflate builds the tree and hands it to bind, which rejects null and casts the view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weltalio.chuluvs.R;

public final class CommonUnknownBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private CommonUnknownBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonUnknownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching is false lets the inflater give the root layout params
        // from the parent; the addView below requires parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_common_unknown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonUnknownBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here.
        return new CommonUnknownBinding((ConstraintLayout) rootView);
    }
}
