/*
 * Opens the shared one-field editor on the member's current status message, which is saved under
 * the server field "statusMessage".
 */
package kr.co.weltalio.amasia.main.myinfo;

import android.os.Bundle;

import com.weltalio.chuluvs.R;

import session.AppSession;

/**
 * Edits the member's introduction (status message).
 */
public class DescriptionActivity extends MyInfoFieldEditor {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.string.myinfo_description_title, "statusMessage", AppSession.getInstance().currentUser.getStatusMessage());
    }
}
