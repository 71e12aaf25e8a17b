/*
 * Base bottom panel for a profile screen. It inflates the layout its subclass names, binds the
 * shared name, age, location and flag views, and fills them through bindProfile. The location line
 * depends on two countries, each checked against CountryMatcher: the signed-in user's country from
 * AppSession and the shown profile's country from the locale argument. Subclasses add their own
 * bound views and abstract click handlers on the same inflated root.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.util.AMLocale;

import session.AppSession;

import country.CountryMatcher;

public abstract class ProfileBaseView extends LinearLayout {

    @BindView(R.id.location_textview) TextView locationTextView;
    @BindView(R.id.name_textview) TextView nameTextView;
    @BindView(R.id.age_textview) TextView ageTextView;
    @BindView(R.id.country_imageview) ImageView countryImageView;

    /**
     * Both like icons are loaded at bind time and exposed publicly; this class does not read them
     * itself.
     */
    @BindDrawable(R.drawable.icon_common_profile_like_off) public Drawable heartOff;
    @BindDrawable(R.drawable.icon_common_profile_like_on) public Drawable heartOn;


    public ProfileBaseView(Context context, int layout) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing this as the parent with attachToRoot false lets the layout's root attributes
        // resolve against a LinearLayout. addView then attaches the root.
        View root = inflater.inflate(layout, this, false);
        addView(root);
        // Binding happens inside the super constructor against the runtime subclass, so a
        // subclass's bound views are ready once its own constructor body runs.
        ButterKnife.bind(this, root);
    }

    /**
     * birthday is shown unchanged in the age view, so callers pass text that is already formatted.
     */
    public void bindProfile(Context context, String cityIdentifier, String name, String birthday, AMLocale locale) {

        nameTextView.setText(name);
        ageTextView.setText(birthday);

        // Reads the signed-in user's country on each call, so the session must hold a current user
        // before binding.
        AMLocale currentLocale = AMLocale.localeByCode(AppSession.getInstance().currentUser.getCountry());
        boolean isMyKorea = CountryMatcher.INSTANCE.matches(currentLocale.getCountryCode());
        boolean isUserKorea = CountryMatcher.INSTANCE.matches(locale.getCountryCode());

        // The city and the local location icon appear only when both countries match. In the other
        // two cases the panel shows the profile's country name and its flag, cropped to a circle.
        // Example: if the viewer matches and the profile does not, the panel shows the country
        // name and the flag.
        if (isMyKorea) {
            if (isUserKorea) {
                locationTextView.setText(cityIdentifier);
                countryImageView.setImageDrawable(
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_main_location)
                );
            } else {
                locationTextView.setText(locale.getCountryName());
                Glide.with(context)
                        .asDrawable()
                        .load(locale.getFlagURL())
                        .circleCrop()
                        .into(countryImageView);
            }
        } else {
            locationTextView.setText(locale.getCountryName());
            Glide.with(context)
                    .asDrawable()
                    .load(locale.getFlagURL())
                    .circleCrop()
                    .into(countryImageView);
        }
    }
}
