package kr.co.weltalio.amasia.ui;

import com.weltalio.ui.activity.BaseActivity;

/**
 * The member's own preferences (the settings area's screen); the email check opens it when the
 * address is verified.
 */
public class PreferenceActivity extends BaseActivity {
}
