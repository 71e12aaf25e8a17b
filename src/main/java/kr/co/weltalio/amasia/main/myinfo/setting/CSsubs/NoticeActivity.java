/*
 * Shows the support notices for the signed-in user in an expandable list. On creation the layout
 * is inflated, a back-button action bar is titled, a checked-change listener is attached to the
 * topic radio group, and the notices are requested once. The request carries the current user's
 * gender as a string and the country code of the user's locale. When the response arrives, its
 * data list is wrapped in a NoticeAdapter and set on the list. Each time the screen resumes, a
 * screen view is logged to analytics.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.weltalio.chuluvs.R;

import java.util.List;

import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.util.AMActivity;

import notice.NoticeAdapter;

import screen.ScreenName2;

import retrofit2.Response;

import session.AppSession;

import analytics.Analytics;

public class NoticeActivity extends AMActivity {

    /**
     * Assigned by NoticeActivity_ViewBinding from the inflated layout and set back to null by its
     * unbind.
     */
    @BindView(R.id.notice_topic_radio_group)
    RadioGroup topicBtnGroup;

    @BindView(R.id.notice_expandable_ListView)
    ExpandableListView expandableListView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before setUpLovetingTopic runs, because that method
        // dereferences topicBtnGroup.
        setContentView(R.layout.activity_notice);
        setBackButtonActionBar(R.string.cs_notice);

        setUpLovetingTopic();
        // Notices are fetched only here, so they load once per activity instance and are not
        // refreshed on resume.
        loadNotices();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreen(ScreenName2.CS_NOTICE);
    }

    /**
     * loveting topic functions.
     */

    private void setUpLovetingTopic() {
        topicBtnGroup.setOnCheckedChangeListener(checkedListener);
    }

    private void loadNotices() {
        // The callback is built with this activity. The filter values come from the session user:
        // the gender enum's toString and the locale's country code, not the device language.
        ApiProvider
                .INSTANCE
                .getApiForActivity(this)
                .getNotices(
                        AppSession.getInstance().currentUser.getGender().toString(),
                        AppSession.getInstance().currentUser.getLocale().getCountryCode()
                )
                .enqueue(new AmActivityCallback(this) {
                    @Override
                    public void onResponse(Response response) {
                        // The body is cast without a type check. Its data list goes straight to
                        // the adapter, so the row contents are whatever the server sent.
                        AMResponse<List> body = (AMResponse<List>) response.body();

                        expandableListView.setAdapter(
                                new NoticeAdapter(
                                        NoticeActivity.this,
                                        body.data
                                )
                        );
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }


    /**
     * A field initializer runs while the activity is constructed, so this listener already exists
     * when onCreate registers it.
     */
    RadioGroup.OnCheckedChangeListener checkedListener =
            new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

        }
    };

}
