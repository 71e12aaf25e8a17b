/*
 * Builds the my-info rows outside the tab. The member profile view model loads them, a
 * MyInfoAdapter in a bare RecyclerView shows them, and a proxy in place of the adapter's actions
 * records each callback by name. Each test reads the laid-out views and then compares the recorded
 * callbacks with the order of its own clicks.
 */
package app.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltalio.GlobalApplication;
import com.weltalio.chuluvs.R;
import com.weltalio.model.myinfo.MyInfoMenu;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adapter.MyInfoAdapter;
import app.member.MemberProfileViewModel;
import menu.MyInfoMenus;
import testing.SignIn;
import testing.StandIn;

/** The my-info rows as the tab shows them (view model and adapter), and where each tap leads. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoDashboardTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * JUnit makes a fresh instance for each test, so the list holds only that test's taps.
     */
    private final List<String> taps = new ArrayList<>();

    private RecyclerView showRows(String id, String password) {
        MainActivity main = SignIn.as(id, password);
        MemberProfileViewModel viewModel = new ViewModelProvider(main,
                GlobalApplication.getInstance().getAppComponent().viewModelFactory()).get(MemberProfileViewModel.class);
        // onCreate starts the load. The name state holds the row list once it arrives, hence the
        // wait.
        viewModel.onCreate();
        StandIn.waitFor(() -> viewModel.getNameState().getValue() != null);
        MyInfoAdapter.MyInfoActions actions = (MyInfoAdapter.MyInfoActions) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MyInfoAdapter.MyInfoActions.class}, (proxy, method, args) -> {
                    // Records the method name, plus the first argument when it is a MenuType, so
                    // onMenuClick with PUSH is recorded as "onMenuClick PUSH".
                    taps.add(method.getName() + (args != null && args[0] instanceof MyInfoMenus.MenuType ? " " + args[0] : ""));
                    return null;
                });
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        MyInfoAdapter adapter = new MyInfoAdapter(actions);
        list.setAdapter(adapter);
        // The submitted list may reach the adapter later, so the item count is polled before
        // layout.
        adapter.submitList(viewModel.getNameState().getValue());
        StandIn.waitFor(() -> adapter.getItemCount() > 0);
        // A 20000-pixel height lays out every row at once, so findViewById reaches views in any
        // row.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 20000);
        return list;
    }

    private static List<MyInfoMenus.MenuType> menus(RecyclerView list) {
        List<MyInfoMenus.MenuType> menus = new ArrayList<>();
        MyInfoAdapter adapter = (MyInfoAdapter) list.getAdapter();
        // Keeps only MyInfoMenu rows, in list order; other row types are skipped.
        for (Object row : adapter.getCurrentList()) if (row instanceof MyInfoMenu) menus.add(((MyInfoMenu) row).getMenuType());
        return menus;
    }

    @Test
    public void maleDashboardShowsHisCardsAndLeadsToTheStoreAndLegalPages() {
        RecyclerView list = showRows("tom", "tom12345");
        assertEquals("Tom", ((TextView) list.findViewById(R.id.nicknameTextView)).getText().toString());
        assertEquals("120P", ((TextView) list.findViewById(R.id.pin_textview)).getText().toString());
        // A male member has no PIN management row; the female test checks the opposite.
        assertFalse(menus(list).contains(MyInfoMenus.MenuType.PIN_MANAGEMENT));

        // The clicks go in the same order as the expected callbacks below. findViewById returns
        // the first matching view, which the test expects to be the PUSH row for menuTextView.
        list.findViewById(R.id.purchase_pin).performClick();
        list.findViewById(R.id.purchase_star).performClick();
        list.findViewById(R.id.profileImageEditButton).performClick();
        list.findViewById(R.id.editIntroduceButton).performClick();
        list.findViewById(R.id.policyTextView).performClick();
        list.findViewById(R.id.companyInfoTextview).performClick();
        ((View) list.findViewById(R.id.menuTextView).getParent()).performClick();
        assertEquals(List.of("onItemStoreClick", "onPurchaseStarClick", "onGovNoticeClick", "onDescriptionClick",
                "onTermsClick", "onFairTradeClick", "onMenuClick PUSH"), taps);
    }

    @Test
    public void femaleCardLeadsToPinSettingsAndGreetingAndSheManagesPins() {
        RecyclerView list = showRows("mina", "mina1234");
        assertTrue(menus(list).contains(MyInfoMenus.MenuType.PIN_MANAGEMENT));
        assertEquals("10P", ((TextView) list.findViewById(R.id.chat_pin_textview)).getText().toString());
        // No greeting yet: the alert shows.
        assertEquals(View.VISIBLE, list.findViewById(R.id.first_msg_alret).getVisibility());

        list.findViewById(R.id.pin).performClick();
        list.findViewById(R.id.first_msg).performClick();
        list.findViewById(R.id.profile).performClick();
        assertEquals(List.of("onPinSettingClick", "onPushSettingClick", "onProfileClick"), taps);
    }
}
