/*
 * Validates the typed address against Android's email pattern before any request is made. An
 * invalid address gets a one-button error dialog and no request. A valid one is sent to the
 * server, and only a successful response shows the completion toast and closes the screen.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonRequestBuilder;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

/**
 * Step 2 of changing the email, after EmailActivity checked the password: the new address.
 */
public class EmailChangeActivity extends AMActivity {

	@BindView(R.id.email_change_edit_text)
	EditText emailEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_email_change);
		setBackButtonActionBar(R.string.etc_email_title1);
	}

	@OnClick(R.id.email_change_next_btn)
	void clickedOkBtn() {
		// Trimmed, so surrounding spaces neither fail the pattern nor reach the server.
		String email = emailEditText.getText().toString().trim();
		if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
			BasicDialogBuilder.createOneBtn(this, getString(R.string.emailverify_error_message01)).show();
			return;
		}
		JsonRequestBuilder request = new JsonRequestBuilder();
		request.put("email", email);
		ApiProvider.INSTANCE.getApiForActivity(this)
				.updateUserEmail(request.toRequestBody())
				.enqueue(new AmActivityCallback<AMResponse<String>>(this) {
					// On failure the screen stays open with the address still typed.
					@Override
					public void onFailure(Throwable t) {
					}

					@Override
					public void onResponse(Response<AMResponse<String>> response) {
						// An empty or unsuccessful body leaves the screen open and shows no
						// message of its own.
						if (response.body() != null && response.body().success) {
							Toast.makeText(EmailChangeActivity.this, R.string.emailverify_content_changeemailcomplete, Toast.LENGTH_SHORT).show();
							finish();
						}
					}
				});
	}
}
