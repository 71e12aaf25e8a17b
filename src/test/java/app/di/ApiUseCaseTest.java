/*
 * Checks how MainBannerUseCaseImpl turns the server's JSON envelope into a UseCaseResult. Each
 * reply comes from a local MockWebServer through a real Retrofit client with a Gson converter.
 * Each test queues a response and then calls getMainBanners, so replies are used in the order they
 * were queued. The cases cover success with data, the old-style error fields, error objects with
 * and without a circuit break, a failing HTTP status and a body that is not JSON.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weltalio.model.response.MainBannerListResponse;
import com.weltalio.network.service.IlrangService;

import failure.FailureType;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import usecase.UseCaseResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How ApiUseCase maps the server's envelope to a result, over real HTTP on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class ApiUseCaseTest {
    private final MockWebServer server = new MockWebServer();
    private MainBannerUseCase useCase;

    @Before
    public void setUp() throws Exception {
        // The server is started before each test and shut down after it, so every test begins with
        // an empty reply queue.
        server.start();
        IlrangService service = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(IlrangService.class);
        useCase = new MainBannerUseCase.MainBannerUseCaseImpl(service);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Queues exactly one reply and then calls the use case, pairing each result with the response
     * that produced it.
     */
    private UseCaseResult<FailureType, MainBannerListResponse> answer(MockResponse response) {
        server.enqueue(response);
        return useCase.getMainBanners();
    }

    private UseCaseResult<FailureType, MainBannerListResponse> answer(String body) {
        return answer(new MockResponse().setBody(body));
    }

    @Test
    public void successCarriesTheData() {
        UseCaseResult<FailureType, MainBannerListResponse> result = answer("{\"success\":true,\"data\":{}}");
        assertTrue(((UseCaseResult.Success<?>) result).getValue() instanceof MainBannerListResponse);
    }

    @Test
    public void oldErrorsFailEvenWithTheSuccessFlag() {
        // An oldError field wins over success true and gives OldError with its text and a null
        // second value.
        assertEquals(new UseCaseResult.Failure<>(new FailureType.OldError("expired", null)),
                answer("{\"success\":true,\"oldError\":\"expired\"}"));
        // With success false, the same oldError gives OldErrorMessage instead.
        assertEquals(new UseCaseResult.Failure<>(new FailureType.OldErrorMessage("expired")),
                answer("{\"success\":false,\"oldError\":\"expired\"}"));
        // An oldErrorMessage gives OldErrorMessage even when success is true.
        assertEquals(new UseCaseResult.Failure<>(new FailureType.OldErrorMessage("retry")),
                answer("{\"success\":true,\"oldErrorMessage\":\"retry\"}"));
    }

    @Test
    public void serverErrorsAndCircuitBreaks() {
        // An error object with circuitBreak true gives CircuitBreak, carrying its alert text and
        // the flag.
        assertEquals(new UseCaseResult.Failure<>(new FailureType.CircuitBreak("closed today", true)),
                answer("{\"success\":false,\"error\":{\"alert\":\"closed today\",\"circuitBreak\":true}}"));
        // An error object with a code and no circuit break gives ServerError, which keeps the
        // server's code, here 7.
        UseCaseResult<FailureType, MainBannerListResponse> error =
                answer("{\"success\":false,\"error\":{\"code\":7,\"message\":\"no\"}}");
        assertEquals(7, ((FailureType.ServerError) ((UseCaseResult.Failure<?>) error).getError()).getError().getCode());
        // success false with no error object at all gives Unknown.
        assertEquals(new UseCaseResult.Failure<>(FailureType.Unknown.INSTANCE), answer("{\"success\":false}"));
    }

    @Test
    public void errorStatusAndBadBodies() {
        // An HTTP 500 with an empty body gives Unknown, just like a refusal that has no details.
        assertEquals(new UseCaseResult.Failure<>(FailureType.Unknown.INSTANCE), answer(new MockResponse().setResponseCode(500)));
        // A 200 body that is not JSON gives Unexpected, so parse failures can be told apart from
        // server refusals.
        assertEquals(new UseCaseResult.Failure<>(FailureType.Unexpected.INSTANCE), answer("not json"));
    }
}
