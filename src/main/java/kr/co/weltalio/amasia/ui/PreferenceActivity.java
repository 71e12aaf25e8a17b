/*
 * Edits the signed-in member's preference tags. The editor is filled from the current user's
 * preference text. The header's OK button splits the edited text into tags and sends them as a
 * JSON array under "preferences" to updateUserInfo. On success it posts a MY_INFO NetworkEvent so
 * the screens showing my info reload, then closes. On refusal it shows the server's error in a
 * one-button dialog and stays open.
 */
package kr.co.weltalio.amasia.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import constants.RefreshTarget;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonRequestBuilder;
import kr.co.weltalio.amasia.network.NetworkEvent;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import prefs.UserPreference;
import retrofit2.Response;
import session.AppSession;

/**
 * The member's preferences (what they like), written as tags: "#travel #music". OK saves them.
 */
public class PreferenceActivity extends AMActivity {
    UserPreference userPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than injected; it supplies the user id the update is sent for.
        userPreference = new UserPreference(this);
        setContentView(R.layout.activity_edit_my_info);
        LovetingWhiteHeader header = findViewById(R.id.header);
        EditText editText = findViewById(R.id.edit_text);
        editText.setText(AppSession.getInstance().currentUser.getPreferenceInfo(this));
        header.setTitle(getString(R.string.myinfo_preference_title));
        header.setBackButton(v -> finish());
        header.setRightButton(getString(R.string.ok), v -> save(editText.getText().toString()));
    }

    private void save(String text) {
        JSONArray preferences = new JSONArray();
        // Splits on runs of whitespace and '#', so "#travel  #music" gives "", "travel" and
        // "music". The leading empty piece is dropped by the check below, and text with no tags
        // sends an empty array.
        for (String tag : text.split("[\\s#]+")) {
            if (!TextUtils.isEmpty(tag)) preferences.put(tag);
        }
        JsonRequestBuilder body = new JsonRequestBuilder();
        body.put("preferences", preferences);
        // Shown before the request; AMActivity.onDestroy hides it if the screen closes while it is
        // up.
        showProgressDialog();
        ApiProvider.INSTANCE.getApiForActivity(this).updateUserInfo(userPreference.userId(), body.toRequestBody())
                .enqueue(new AmActivityCallback(this) {
                    @Override
                    public void onResponse(Response response) {
                        AMResponse body = (AMResponse) response.body();
                        if (body == null || !body.success) {
                            // A null body, as on a failed HTTP status, shows an empty message.
                            // Otherwise the dialog shows the server's error, which AMResponse
                            // reads either from plain text or from an object's message.
                            BasicDialogBuilder.createOneBtn(PreferenceActivity.this, body == null ? "" : body.error).show();
                            return;
                        }
                        // Posted before finish so the screens showing my info reload with the
                        // saved tags.
                        EventBus.getDefault().post(new NetworkEvent(RefreshTarget.MY_INFO));
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }
}
