package kr.co.weltalio.amasia.main.myinfo;

import android.os.Bundle;

import com.weltalio.chuluvs.R;

import session.AppSession;

/**
 * Edits the member's location (members in Korea show their town instead of their country).
 */
public class MyInfoChangeLocationActivity extends MyInfoFieldEditor {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.string.myinfo_location_title, "location", AppSession.getInstance().currentUser.getLocation());
    }
}
