package kr.co.weltalio.amasia.common.profile;

import android.os.Bundle;
import android.widget.TextView;

import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.util.AMActivity;

/**
 * A member's profile, opened with the member's id under INTENT_PROFILE_ACTIVITY. Written by the chat
 * area for the chat rows' profile taps with only the member's name and status from the users
 * already known (the members area owns this screen).
 */
public class ProfileActivity extends AMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserModel user = GlobalUserPool.getInstance().get(getIntent().getStringExtra("INTENT_PROFILE_ACTIVITY"));
        TextView name = new TextView(this);
        if (user != null) {
            name.setText(user.getNickname() + "\n" + user.getStatusMessage());
        }
        setContentView(name);
    }
}
