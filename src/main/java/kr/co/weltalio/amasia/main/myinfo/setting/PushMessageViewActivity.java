/*
 * Fetches the member's admin notifications once, when the screen is created. Each notification is
 * turned into a three-line text row and added to the list behind a plain ArrayAdapter. Nothing is
 * fetched again while the screen stays open.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.model.PushModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.util.AMActivity;
import retrofit2.Response;
import session.AppSession;

/**
 * The notifications the service has sent the member, newest first as the server lists them.
 */
public class PushMessageViewActivity extends AMActivity {
    /**
     * The adapter holds this very list, so adding to it and then calling notifyDataSetChanged is
     * what updates the screen.
     */
    private final List<String> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_message_view);
        LovetingWhiteHeader header = findViewById(R.id.header);
        header.setTitle(getString(R.string.myinfo_menu_push));
        header.setBackButton(v -> finish());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);

        showProgressDialog();
        ApiProvider.INSTANCE.getApiForActivity(this).getAdminPushes(AppSession.getInstance().currentUser.getUserId())
                .enqueue(new AmActivityCallback<AMResponse<List<PushModel>>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<List<PushModel>>> response) {
                        AMResponse<List<PushModel>> body = response.body();
                        // A missing body or data leaves the list empty.
                        if (body == null || body.data == null) return;
                        for (PushModel push : body.data) {
                            // Each row reads title, message and creation time, one per line, in
                            // the order the server returns them.
                            rows.add(push.getTitle() + "\n" + push.getMessage() + "\n" + push.getCreatedAt());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }
}
