/*
 * Runs BaseDataSource.getResult on real Retrofit responses from a MockWebServer: each test queues
 * one canned answer, sendOtp calls the send-otp endpoint through ApiHelper and wraps the Response,
 * and the test checks the resulting ResourceState. One answer succeeds; the other fails with 422
 * and a JSON error body.
 */
package com.renrafen.travelpal.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renrafen.travelpal.data.model.response.sendotp.BaseSendOtp;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** BaseDataSource.getResult over the app's ApiHelper (Retrofit + Gson) against a local HTTP server. */
public class BaseDataSourceTest {
    private MockWebServer server;
    private ApiHelper api;
    /**
     * An empty anonymous subclass gives an instance whose inherited getResult is the code under
     * test.
     */
    private final BaseDataSource source = new BaseDataSource() { };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Retrofit resolves endpoint paths under the /api/ base, so the send-otp call arrives as
        // /api/send-otp.
        api = new Retrofit.Builder().baseUrl(server.url("/api/")).client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiHelper.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @SuppressWarnings("unchecked")
    private ResourceState<BaseSendOtp> sendOtp() throws InterruptedException {
        Map<String, Object> fields = new HashMap<>();
        fields.put("~x{{", "5550100");
        // runBlocking drives the suspend method from Java by handing it the coroutine's
        // continuation; the raw casts bridge generic types the lambda cannot name.
        Response<BaseSendOtp> response = (Response<BaseSendOtp>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.getSendOtp(fields, (kotlin.coroutines.Continuation) continuation));
        return source.getResult((Response) response);
    }

    @Test
    public void successfulAnswerGivesItsBody() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status_code\":200,\"message\":\"sent\",\"data\":{\"otp\":\"0042\"}}"));
        ResourceState<BaseSendOtp> state = sendOtp();
        assertEquals(ResourceState.Status.SUCCESS, state.getStatus());
        assertEquals("0042", state.getResponse().getData().getOtp());
        assertEquals("/api/send-otp", server.takeRequest().getPath());
    }

    @Test
    public void errorAnswerGivesServerMessageAndCode() throws Exception {
        // For a 422 with a JSON body, getResult leaves the response null and puts the status code
        // and the body's error text into its exception.
        server.enqueue(new MockResponse().setResponseCode(422)
                .setBody("{\"error\":\"number not known\",\"status_code\":422,\"status\":\"failed\"}"));
        ResourceState<BaseSendOtp> state = sendOtp();
        assertEquals(ResourceState.Status.ERROR, state.getStatus());
        assertNull(state.getResponse());
        assertEquals(422, state.getCustomException().getCode());
        assertEquals("number not known", state.getCustomException().getErrors().getError_msg());
    }
}
