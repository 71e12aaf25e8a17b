/*
 * Runs the detailed search through FilteredUserSearchUseCase for the first page and through
 * FilteredUserSearch.Impl for each later page. Members are seeded straight into the StandIn rule's
 * server, and the member is signed in through HomeTesting first. The tests read both the returned
 * rows and the server-side pin balance, so each case checks what is shown and what is charged.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weltalio.model.search.SearchMore;
import com.weltalio.model.search.SearchUser;
import com.weltalio.model.search.UserSearch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.error.ApiException;
import app.usecase.FilteredUserSearch;
import app.usecase.FilteredUserSearchUseCase;
import testing.StandIn;
import usecase.UseCaseResult;

/** The detailed search's price and the paging of its results. */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Unwraps a successful result to its row list; any other result fails the test and carries the
     * result itself as the message.
     */
    private static List<UserSearch> items(UseCaseResult<?, ?> result) {
        if (!(result instanceof UseCaseResult.Success)) throw new AssertionError(result);
        return ((FilteredUserSearchUseCase.FilteredUserSearchResponse) ((UseCaseResult.Success<?>) result).getValue()).items();
    }

    /** The next page, as the results screen asks for it from the "more" row. */
    private static UseCaseResult<?, ?> next(FilteredUserSearch.Impl search, SearchMore more) {
        // Copies every field of the SearchMore row into the request, so a follow-up page repeats
        // the first query's country, age, styles, price, offset and search time.
        return search.run(new FilteredUserSearch.FilteredUserSearchRequest(more.getNationalCode(), more.getAge(),
                more.getStyle(), more.getPin(), more.getOffset(), more.getSearchTime()));
    }

    @Test
    public void resultsComePageByPageEachPageAtTheSearchPrice() {
        HomeTesting.addMembers(standIn.server, 8, "MALE", "KR");
        HomeTesting.signIn("mina", "mina1234");
        FilteredUserSearch.Impl search = HomeTesting.component().filteredUserSearch();

        // Two styles at 5 pins each; men from KR in their twenties: m01 to m08 (tom is 33).
        List<UserSearch> page = items(new FilteredUserSearchUseCase(search)
                .run(new FilteredUserSearchUseCase.Params("KR", 20, List.of("CALM", "FUNNY"), 10)));
        List<String> found = new ArrayList<>();
        while (true) {
            // Only SearchUser rows count as members; the SearchMore row that may close a page is
            // left out here and handled below.
            page.stream().filter(row -> row instanceof SearchUser).forEach(row -> found.add(row.getId()));
            UserSearch last = page.get(page.size() - 1);
            // A page that does not end in a SearchMore row is the last one.
            if (!(last instanceof SearchMore)) break;
            assertEquals(10, ((SearchMore) last).getPin());
            page = items(next(search, (SearchMore) last));
        }
        assertEquals(List.of("m01", "m02", "m03", "m04", "m05", "m06", "m07", "m08"), found);
        // Three charged requests in all, the first page and two follow-ups at 10 pins each, so 300
        // - 30 = 270.
        assertEquals(300 - 3 * 10, HomeTesting.pins(standIn.server, "mina"));
    }

    @Test
    public void theSearchingPassSearchesFreeAndShortPinsAreRefused() {
        HomeTesting.addMembers(standIn.server, 4, "MALE", "KR");
        // With the DetailSearch free pass the first page costs nothing, so the balance checked
        // below stays at 300.
        HomeTesting.giveFreePass(standIn.server, "mina", "DetailSearch");
        HomeTesting.signIn("mina", "mina1234");
        FilteredUserSearch.Impl search = HomeTesting.component().filteredUserSearch();
        FilteredUserSearchUseCase firstPage = new FilteredUserSearchUseCase(search);
        FilteredUserSearchUseCase.Params params = new FilteredUserSearchUseCase.Params("KR", 20, List.of("CALM"), 5);
        assertEquals(4, items(firstPage.run(params)).size());
        assertEquals(300, HomeTesting.pins(standIn.server, "mina"));

        HomeTesting.signIn("alex", "alex1234");
        // Alex's balance is set on the server after signing in, to 4, which is one pin short of
        // the price of 5.
        standIn.server.state.members.get("alex").addProperty("pin", 4);
        UseCaseResult<?, ?> refused = firstPage.run(new FilteredUserSearchUseCase.Params("KR", 20, List.of("CALM"), 5));
        // The use case built while mina was signed in is reused here. The test expects it to act
        // for alex now and to fail with NeedMoreStarException, leaving his 4 pins untouched.
        assertTrue(((UseCaseResult.Failure<?>) refused).getError() instanceof ApiException.NeedMoreStarException);
        assertEquals(4, HomeTesting.pins(standIn.server, "alex"));
    }
}
