/*
 * Lists the user's support feedback as one row per conversation thread and opens a thread in the
 * chat screen. On every resume, all feedback for the session user id is fetched.
 * groupAndSortFeedbacks then rebuilds sortedMap, grouping the messages by thread id and ordering
 * each group by its createdAt string, and the adapter is told to redraw. The adapter reads
 * sortedMap by position. Each row shows the first message's type, text (or a photo label) and day,
 * plus the last message's status. A tapped row passes its sorted thread to FeedbackChatActivity.
 * The new button opens that screen without a thread, and the header's search icon opens an FAQ web
 * page chosen by gender.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltalio.GlobalApplication;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.WebViewActivity;
import com.weltalio.ui.common.LovetingWhiteHeader;

import prefs.UserPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kr.co.weltalio.amasia.model.FeedbackModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMSortedMap;

import screen.ScreenName2;

import retrofit2.Response;

import session.AppSession;

import analytics.Analytics;

import web.UrlEncoder;

public class FeedbackActivity extends AMActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.listview)
    ListView listView;

    @BindView(R.id.header)
    LovetingWhiteHeader header;

    /**
     * Read in openFaq but never assigned in this class; it relies on the inject call at the start
     * of onCreate.
     */
    UserPreference userPrefs;

    private Context context;

    private FeedbackAdapter adapter;
    /**
     * Shared between the loader, which rebuilds it, and the adapter and item click, which read it
     * by position. Positions therefore stay valid only until the next reload.
     */
    private AMSortedMap sortedMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before any later step
        // of creation.
        GlobalApplication.getInstance().getAppComponent().inject( this );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        header.setTitle(getString(R.string.feedback_title));
        header.setBackButton(view -> finish());
        header.setButton(LovetingWhiteHeader.Position.RIGHT, LovetingWhiteHeader.Icon.SEARCH, view -> {
            openFaq(view);
        });
        this.context = this;
        // The map must exist before the adapter is attached, because the ListView may call
        // getCount, which reads sortedMap, as soon as setAdapter runs.
        sortedMap = new AMSortedMap<>();
        adapter = new FeedbackAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    private void openFaq(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("HEADER_TITLE_INTENT_KEY", getString(R.string.setting_faq));
        // The gender flag comes from userPrefs ("F" when female, otherwise "M"), not from
        // AppSession, which the list request uses.
        intent.putExtra("Go_TO_URL_INTENT_KEY", UrlEncoder.instance.getUrlForGender(userPrefs.isFemale() ? "F" : "M"));
        startActivity(intent);
    }

    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        // Row position i is the i-th key of sortedMap. The whole thread, sorted by createdAt, is
        // passed under the key the chat screen reads.
        ArrayList<FeedbackModel> models = sortedMap.getValuesByIndex(i);
        Intent intent = new Intent(this, FeedbackChatActivity.class);
        intent.putExtra( FeedbackChatActivity.INTENT_FEEDBACK_THREAD, models);
        startActivity(intent);
    }

    @OnClick(R.id.new_btn)
    void onClickNewBtn() {
        // No thread extra is added, unlike onItemClick, so the chat screen receives no existing
        // messages.
        startActivity( new Intent( this, FeedbackChatActivity.class ) );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means a thread changed in the chat screen shows its new state
        // on return.
        loadFeedbacks();
        Analytics.INSTANCE.logScreen(ScreenName2.CS_LIST);
    }

    /**
     * ListView Adapter
     */
    class FeedbackAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public FeedbackAdapter() {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * After groupAndSortFeedbacks, index 0 holds the message with the smallest createdAt
         * string. That message supplies the row's type, text and day.
         */
        public FeedbackModel getFirstFeedback(int position) {
            return ((ArrayList<FeedbackModel>) getItem(position)).get(0);
        }

        /**
         * The last element has the largest createdAt string; getView takes its status so the row
         * shows the thread's latest state.
         */
        public FeedbackModel getLastFeedback(int position) {
            ArrayList<FeedbackModel> models = (ArrayList<FeedbackModel>) getItem(position);
            return models.get(models.size() - 1);
        }

        @Override
        public int getCount() {
            // One row per thread id, not per message.
            return sortedMap.keySize();
        }

        @Override
        public Object getItem(int position) {
            return sortedMap.getValuesByIndex(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row already carries its ViewHolder in its tag, so the findViewById
            // lookups happen only when a row is first inflated.
            if (convertView == null) {

                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_feedback_title, parent, false);
                holder.bindViews(convertView);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            FeedbackModel firstModel = getFirstFeedback(position);
            FeedbackModel lastModel = getLastFeedback(position);

            holder.typeView.setText(firstModel.getType(context));
            // A first message that is not text shows the fixed photo label instead of its message.
            holder.messageView.setText(firstModel.isText() ? firstModel.getMessage() : getString(R.string.feedback_photo));
            holder.dateView.setText(firstModel.getCreatedDay());

            // Status comes from the last message while the other fields come from the first, so a
            // reply changes only the status badge.
            FeedbackModel.Status status = lastModel.getStatus();
            holder.statusView.setText(status.getText(context));
            holder.statusView.setTextColor(status.getTextColor());
            holder.statusView.setBackgroundResource(status.getBackgroundDrawableId());

            return convertView;
        }

        class ViewHolder {

            private TextView typeView;
            private TextView statusView;
            private TextView messageView;
            private TextView dateView;

            public void bindViews(View root) {
                typeView = root.findViewById(R.id.type_textview);
                statusView = root.findViewById(R.id.status_textview);
                messageView = root.findViewById(R.id.message_textview);
                dateView = root.findViewById(R.id.date_textview);
            }
        }

    }

    /**
     * Feedback 서버연결 부분
     */
    private void loadFeedbacks() {
        // The request is keyed by the session user's id. The callback is tied to this activity.
        ApiProvider
                .INSTANCE
                .getApiForActivity(this)
                .feedbackList(AppSession.getInstance().currentUser.getUserId())
                .enqueue(new AmActivityCallback(this) {
                    @Override
                    public void onResponse(Response response) {
                        AMResponse<List<FeedbackModel>> body = (AMResponse<List<FeedbackModel>>) response.body();
                        // The map is rebuilt before notifyDataSetChanged so that the redraw reads
                        // the new groups; reversing the order would draw the old data.
                        groupAndSortFeedbacks(body.data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    private void groupAndSortFeedbacks(List<FeedbackModel> feedbackModels) {
        // Clearing first keeps repeated loads on each resume from appending the same messages
        // again.
        sortedMap.clear();
        for(FeedbackModel feedbackModel : feedbackModels) {
            // Messages sharing a thread id land under one key in arrival order; the loop below
            // reorders them.
            sortedMap.put(feedbackModel.getThreadId(), feedbackModel);
        }

        // Each group is sorted on its own. The keys are never reordered here, so row order follows
        // sortedMap's own key order.
        for(int i = 0; i < sortedMap.keySize(); i++) {
            Collections.sort(sortedMap.getValuesByIndex(i), new FeedbackDateComparator());
        }
    }

    class FeedbackDateComparator implements Comparator<FeedbackModel> {

        public int compare(FeedbackModel o1, FeedbackModel o2) {
            return compareByCreatedAt(o1, o2);
        }

        public int compareByCreatedAt(FeedbackModel o1, FeedbackModel o2) {
            String createdAt1 = o1.getCreatedAt();
            String createdAt2 = o2.getCreatedAt();
            // The case-insensitive comparison decides first, and a plain compareTo breaks ties, so
            // strings differing only in case still get a fixed order. For example, "a" vs "A"
            // gives 0 case-insensitively, then 'a' (97) minus 'A' (65) = 32, so "A" sorts first.
            int res = String.CASE_INSENSITIVE_ORDER.compare(createdAt1, createdAt2);
            if (res == 0) {
                res = createdAt1.compareTo(createdAt2);
            }
            return res;
        }
    }


}
