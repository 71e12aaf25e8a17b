/*
 * Shows FAQ entries in an expandable list. onCreate inflates the layout, titles the back-button
 * action bar and requests the FAQs once. The request is filtered by the session user's gender
 * string and the device's default language, which differs from the notice screen's use of the
 * user's country code. The response data is wrapped in a FaqAdapter and set on the list, and each
 * resume logs the screen to analytics.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.faq;

import android.os.Bundle;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.weltalio.chuluvs.R;

import java.util.List;
import java.util.Locale;

import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.util.AMActivity;

import faq.FaqAdapter;

import screen.ScreenName2;

import retrofit2.Response;

import session.AppSession;

import analytics.Analytics;

public class FaqActivity extends AMActivity {

    @BindView(R.id.faq_expandable_ListView)
    ExpandableListView expandableListView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        setBackButtonActionBar(R.string.cs_faq);
        // Called only from onCreate, so the list is not reloaded when the activity resumes.
        loadFaqs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreen(ScreenName2.FAQ);
    }

    private void loadFaqs() {
        // Locale.getDefault() reflects the device or app locale at call time, not a setting stored
        // on the user.
        ApiProvider
                .INSTANCE
                .getApiForActivity(FaqActivity.this)
                .getFaqs(
                        AppSession.getInstance().currentUser.getGender().toString(),
                        Locale.getDefault().getLanguage()
                )
                .enqueue(new AmActivityCallback(this) {
                    @Override
                    public void onResponse(Response response) {
                        // An unchecked cast. body.data is passed unchanged to FaqAdapter, which
                        // builds the groups and children from it.
                        AMResponse<List> body = (AMResponse<List>) response.body();
                        expandableListView.setAdapter(
                                new FaqAdapter(
                                        FaqActivity.this,
                                        body.data
                                )
                        );

                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }
}
