/*
 * Loads another member's profile by the id in the INTENT_USER_ID extra and fills a single text
 * view with that member's preference text. The header only offers going back. The text stays empty
 * until the userInfo call answers, and it stays empty if the call fails.
 */
package kr.co.weltalio.amasia.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.util.AMActivity;

import prefs.ChatPreference;
import prefs.UserPreference;

import retrofit2.Response;

/**
 * Another member's preferences (what they like), all of them, opened with the member's id under
 * INTENT_USER_ID once the viewer may see them.
 */
public class OtherPreferenceActivity extends AMActivity {
    UserPreference primaryPreference;
    ChatPreference secondaryPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set and before the request, so anything the component provides
        // is in place first.
        getAppComponent().inject(this);
        setContentView(R.layout.activity_other_preference);
        LovetingWhiteHeader header = findViewById(R.id.header);
        TextView preferences = findViewById(R.id.preference_textview);
        header.setTitle(getString(R.string.preference_other_title));
        header.setBackButton(v -> finish());
        // The id is read straight from the launching intent, and the API is asked for on behalf of
        // this screen.
        ApiProvider.INSTANCE.getApiForActivity(this).userInfo(getIntent().getStringExtra("INTENT_USER_ID"))
                .enqueue(new AmActivityCallback<AMResponse<UserModel>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<UserModel>> response) {
                        // All three checks are needed: a failed HTTP status leaves the body null,
                        // and a refused request has success false or no data. In any of these
                        // cases the text is left as it was.
                        if (response.body() != null && response.body().success && response.body().data != null) {
                            preferences.setText(response.body().data.getPreferenceInfo(OtherPreferenceActivity.this));
                        }
                    }

                    // A network failure is not reported; the screen keeps its empty text.
                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }
}
