package kr.co.weltalio.amasia.main.myinfo;

import android.widget.EditText;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import org.greenrobot.eventbus.EventBus;

import constants.RefreshTarget;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonRequestBuilder;
import kr.co.weltalio.amasia.network.NetworkEvent;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import retrofit2.Response;
import session.AppSession;

/**
 * A my-info screen that edits one text field of the member: OK saves it on the server, tells the
 * my-info tab to reload, and closes.
 */
public abstract class MyInfoFieldEditor extends AMActivity {

    /** Shows the field's title and current value, and saves the field under the given name. */
    void setUp(int titleRes, String field, String current) {
        setContentView(R.layout.activity_edit_my_info);
        LovetingWhiteHeader header = findViewById(R.id.header);
        EditText editText = findViewById(R.id.edit_text);
        editText.setText(current);
        header.setTitle(getString(titleRes));
        header.setBackButton(v -> finish());
        header.setRightButton(getString(R.string.ok), v -> saveField(this, field, editText.getText().toString().trim()));
    }

    /** Sends one field of the member's profile; my info reloads and the screen closes when it is kept. */
    public static void saveField(AMActivity activity, String field, Object value) {
        JsonRequestBuilder body = new JsonRequestBuilder();
        body.put(field, value);
        activity.showProgressDialog();
        ApiProvider.INSTANCE.getApiForActivity(activity)
                .updateUserInfo(AppSession.getInstance().currentUser.getUserId(), body.toRequestBody())
                .enqueue(new AmActivityCallback(activity) {
                    @Override
                    public void onResponse(Response response) {
                        AMResponse body = (AMResponse) response.body();
                        if (body == null || !body.success) {
                            BasicDialogBuilder.createOneBtn(activity, body == null ? "" : body.error).show();
                            return;
                        }
                        EventBus.getDefault().post(new NetworkEvent(RefreshTarget.MY_INFO));
                        activity.finish();
                    }

                    // The network dialog has been shown; the screen stays open to try again.
                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }
}
