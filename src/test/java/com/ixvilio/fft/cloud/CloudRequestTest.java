package com.ixvilio.fft.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.graphql.annotation.GraphQuery;
import com.ixvilio.graphql.converter.GraphConverter;
import com.ixvilio.graphql.model.request.QueryContainerBuilder;
import com.ixvilio.graphql.util.GraphErrorUtilKt;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.GzipSource;
import okio.Okio;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * What the app sends its server: the GraphQL document that @GraphQuery names, with the variables,
 * gzipped, with the session headers; and how an error answer is read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudRequestTest {

    interface MasterService {
        @GraphQuery("Master")
        @POST("masters")
        Call<ApiResponse<Map<String, Object>>> getMasterData(@Body QueryContainerBuilder builder);
    }

    private final MockWebServer server = new MockWebServer();
    private MasterService service;
    private GraphConverter converter;

    @Before
    public void setUp() throws Exception {
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        HeaderInterceptor headers = new HeaderInterceptor();
        headers.setDeviceId("device-1");
        headers.setAppVersion(3);
        headers.setAccessToken("token-1");
        headers.setEmail("staff@example.com");
        converter = new GraphConverter(app.getAssets(), new Gson());
        service = new Retrofit.Builder()
                .baseUrl(server.url("/api/"))
                .client(new OkHttpClient.Builder().addInterceptor(headers).build())
                .addConverterFactory(converter)
                .build()
                .create(MasterService.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void graphQueryGoesGzippedWithItsDocumentVariablesAndSession() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"banks\":[]}}"));

        Response<ApiResponse<Map<String, Object>>> response = service.getMasterData(
                new QueryContainerBuilder().putVariable("where", Map.of("staffUid", "S1"))).execute();

        RecordedRequest request = server.takeRequest();
        assertEquals("/api/masters", request.getPath());
        assertEquals("gzip", request.getHeader("Content-Encoding"));
        assertEquals("token-1", request.getHeader("access-token"));
        assertEquals("staff@example.com", request.getHeader("email"));
        assertEquals("device-1", request.getHeader("device-id"));
        assertEquals("3", request.getHeader("app-version"));
        String body = Okio.buffer(new GzipSource(request.getBody())).readUtf8();
        JsonObject json = new Gson().fromJson(body, JsonObject.class);
        assertEquals("Master", json.get("operationName").getAsString());
        assertEquals(converter.getDocument("Master"), json.get("query").getAsString());
        assertTrue(json.get("query").getAsString().startsWith("query Master($where: JSON)"));
        assertEquals("S1", json.getAsJsonObject("variables").getAsJsonObject("where").get("staffUid").getAsString());
        assertTrue(response.body().isSuccess());
    }

    @Test
    public void errorAnswerGivesItsGraphErrors() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(400)
                .setBody("{\"errors\":[{\"message\":\"Unknown field\"}]}"));

        Response<ApiResponse<Map<String, Object>>> response = service.getMasterData(new QueryContainerBuilder()).execute();

        assertFalse(response.isSuccessful());
        assertEquals("Unknown field", GraphErrorUtilKt.getError(response).get(0).getMessage());
    }
}
