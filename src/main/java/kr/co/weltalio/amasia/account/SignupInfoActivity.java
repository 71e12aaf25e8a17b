/*
 * Collects gender, age and residence for the signup member held in AppSession, then opens
 * SignupSmsActivity. Age is kept as two digits, tens and units, that only the two digit buttons
 * and showAge change. Gender starts unset, so the next button stays off until a gender button is
 * tapped. The abroad box decides both what the spinner lists and how next() reads its selected
 * position, so the country list and the spinner must stay in the same order.
 */
package kr.co.weltalio.amasia.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import app.binding.SignupInfoBinding;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.BaseActivity;

import java.util.Arrays;
import java.util.Locale;

import country.CountryMatcher;
import kr.co.weltalio.amasia.model.SignupUserModel;
import kr.co.weltalio.amasia.util.Gender;
import session.AppSession;

/**
 * The member's gender, age (its tens and its units, a tap each moves the digit on) and where she
 * lives: a province of Korea, or, for a member abroad (access_oversee), her country.
 */
public class SignupInfoActivity extends BaseActivity {
    private SignupInfoBinding binding;
    private Gender gender;
    /**
     * Tens starts at 2 and units at 0, so the age first shown is 20.
     */
    private int tens = 2;
    private int units;
    /** The countries a member abroad picks from, by their ISO codes. */
    private final String[] countries = Arrays.stream(Locale.getISOCountries()).filter(code -> !code.equals("KR")).toArray(String[]::new);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SignupInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.header.setTitle(getString(R.string.signup_title));
        binding.header.setBackButton(v -> finish());
        binding.genderTitle.setText(R.string.signup_info_gender);
        binding.ageTitle.setText(R.string.signup_info_age);
        binding.locationTitle.setText(R.string.signup_info_location);
        binding.accessOversee.setText(R.string.signup_info_abroad);
        binding.infoNextButton.setText(R.string.next);
        binding.femaleButton.setImageResource(R.drawable.icon_main_female);
        binding.maleButton.setImageResource(R.drawable.icon_main_male);
        binding.femaleButton.setOnClickListener(v -> choose(Gender.FEMALE));
        binding.maleButton.setOnClickListener(v -> choose(Gender.MALE));
        // Cycles the tens digit through 1 to 9: 2 % 9 + 1 = 3, and 9 % 9 + 1 = 1, so the age never
        // starts with 0.
        binding.tenthDigitButton.setOnClickListener(v -> showAge(tens % 9 + 1, units));
        // Cycles the units digit from 0 to 9 and wraps, since (9 + 1) % 10 = 0; with tens at 9,
        // the age goes from 99 to 90.
        binding.singleDigitButton.setOnClickListener(v -> showAge(tens, (units + 1) % 10));
        binding.citySpinner.setVisibility(View.GONE);
        binding.accessOversee.setOnCheckedChangeListener((box, abroad) -> showPlaces(abroad));
        // The box starts ticked when the country set at the start of signup does not pass
        // CountryMatcher; ticking it here fires the listener only if the state actually changes.
        binding.accessOversee.setChecked(!CountryMatcher.INSTANCE.matches(AppSession.getInstance().signupUser.getCountry()));
        // Called directly because a box that stays unticked fires no listener, so the spinner gets
        // its list either way.
        showPlaces(binding.accessOversee.isChecked());
        showAge(tens, units);
        // Starts with no gender chosen: both buttons are dimmed and next is disabled.
        choose(null);
        binding.infoNextButton.setOnClickListener(v -> next());
    }

    private void choose(Gender chosen) {
        gender = chosen;
        binding.femaleButton.setAlpha(chosen == Gender.FEMALE ? 1f : 0.4f);
        binding.maleButton.setAlpha(chosen == Gender.MALE ? 1f : 0.4f);
        binding.infoNextButton.setEnabled(chosen != null);
    }

    private void showAge(int tens, int units) {
        this.tens = tens;
        this.units = units;
        binding.tenthDigitButton.setText(String.valueOf(tens));
        binding.singleDigitButton.setText(String.valueOf(units));
        binding.ageText.setText(String.valueOf(tens * 10 + units));
    }

    /** Korea's provinces, or the countries abroad with the device's own country first chosen. */
    private void showPlaces(boolean abroad) {
        // Abroad, each ISO code becomes its name in the device's language, for example JP shows as
        // Japan on an English device; at home the provinces come from signup_info_provinces.
        String[] places = abroad ? Arrays.stream(countries).map(code -> new Locale("", code).getDisplayCountry()).toArray(String[]::new)
                : getResources().getStringArray(R.array.signup_info_provinces);
        binding.provinceSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, places));
        // Finds the member's current country in the abroad list; KR or a code not in the list
        // gives -1, and then no selection is made.
        int own = Arrays.asList(countries).indexOf(AppSession.getInstance().signupUser.getCountry());
        if (abroad && own >= 0) binding.provinceSpinner.setSelection(own);
    }

    private void next() {
        SignupUserModel signupUser = AppSession.getInstance().signupUser;
        int place = binding.provinceSpinner.getSelectedItemPosition();
        signupUser.setGender(gender);
        signupUser.setAge(tens * 10 + units);
        // Abroad, the spinner position indexes countries directly, so position 0 gives the first
        // ISO code once Korea is removed; otherwise the country is always KR.
        signupUser.setCountry(binding.accessOversee.isChecked() ? countries[place] : "KR");
        // Only a member living in Korea keeps a province, which is the spinner's display text; a
        // member abroad gets none.
        signupUser.setProvince(binding.accessOversee.isChecked() ? null : (String) binding.provinceSpinner.getSelectedItem());
        startActivity(new Intent(this, SignupSmsActivity.class));
    }
}
