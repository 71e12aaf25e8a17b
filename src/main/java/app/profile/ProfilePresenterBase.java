package app.profile;

import android.view.View;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;

import logging.Logger;

/**
 * What the profile screen's presenters share: the screen they fill, its bottom panel and click
 * wiring. bindView() builds the panel once, refresh() updates it (or builds it if not built yet).
 */
public abstract class ProfilePresenterBase {
    private final ProfileActivity activity;

    public ProfilePresenterBase(ProfileActivity activity) {
        this.activity = activity;
    }

    public abstract void bindView();

    public abstract void refresh();

    protected void log(String message) {
        Logger.log(getClass().getSimpleName(), "presenter", message);
    }

    protected void setOnClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    /** The panel goes into the screen's bottom container, below the photo. */
    protected void addProfileView(View view) {
        activity.containerView.addView(view);
    }
}
