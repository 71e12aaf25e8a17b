package kr.co.weltalio.amasia.common.publish;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.memberlist.MemberLongClickMenuDialog;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.model.intent.ReportActivityIntent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class MyFansActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aPublisherSeesHerFansAndReportsOne() {
        MainActivity main = SignIn.as("jisoo", "jisoo1234");
        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class, new Intent(main, MyFansActivity.class)).setup().get();
        RecyclerView list = fans.findViewById(R.id.recyclerview);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals("Tom", ((TextView) row.findViewById(R.id.name_textview)).getText().toString());

        row.performLongClick();
        MemberLongClickMenuDialog menu = (MemberLongClickMenuDialog) ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.menu_report).performClick();
        Intent report = StandIn.nextScreen();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        ReportActivityIntent about = (ReportActivityIntent) report.getSerializableExtra("KEY_INTENT_VO");
        assertEquals("tom", about.getTargetId());
        assertEquals("Tom", about.getTargetNickname());
        assertEquals("myFan", about.getReportTo());
    }
}
