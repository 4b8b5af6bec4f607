package com.ixvilio.fft.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.cloud.model.AccessToken;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.AuthRequest;
import com.ixvilio.fft.cloud.model.TimeStampResponse;
import com.ixvilio.graphql.annotation.GraphQuery;
import com.ixvilio.graphql.converter.GraphConverter;
import com.ixvilio.graphql.model.request.QueryContainerBuilder;
import com.ixvilio.graphql.util.GraphErrorUtilKt;

import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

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
import retrofit2.http.GET;
import retrofit2.http.POST;
import server.ServerStandIn;

/**
 * Sign-in (J02), the login download (J04) and an upload (J67) against the server stand-in, which
 * the app finds through its ServerURLIdentifier preference, with the app's request classes
 * (HeaderInterceptor, GraphConverter and the operation documents).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInTest {

    /** The calls of UserCloudService and ApiCloudService that these jobs make. */
    interface Calls {
        @POST("authenticate")
        Call<ApiResponse<TimeStampResponse>> authenticate(@Body AuthRequest request);

        @POST("getToken")
        Call<ApiResponse<AccessToken>> getToken(@Body AuthRequest request);

        @GET("getUser")
        Call<ApiResponse<Map<String, Object>>> getUser();

        @GraphQuery("Beats")
        @POST("masters")
        Call<ApiResponse<JsonObject>> getBeats(@Body QueryContainerBuilder builder);

        @GraphQuery("UpdateAttendance")
        @POST("fft")
        Call<ApiResponse<JsonObject>> updateAttendance(@Body QueryContainerBuilder builder);

        @GraphQuery("Attendances")
        @POST("fft")
        Call<ApiResponse<JsonObject>> getStaffAttendances(@Body QueryContainerBuilder builder);
    }

    private ServerStandIn server;
    private final HeaderInterceptor headers = new HeaderInterceptor();
    private Calls calls;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        PrefsManager.getInstance().init(app, "ATTENDANCE");
        ServerConfig.getInstance().setServerUrl(server.url());
        headers.setDeviceId("device-1");
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        calls = new Retrofit.Builder()
                .baseUrl(ServerConfig.getInstance().getServerUrl() + "api/")
                .client(new OkHttpClient.Builder().addInterceptor(headers).build())
                .addConverterFactory(new GraphConverter(app.getAssets(), gson))
                .build()
                .create(Calls.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static AuthRequest credentials(String password) {
        AuthRequest request = new AuthRequest();
        request.setEmail("asha.rao@example.com");
        request.setPassword(password);
        return request;
    }

    @Test
    public void signInOpensASessionAndAWrongPasswordIsRefused() throws Exception {
        Response<ApiResponse<TimeStampResponse>> refused = calls.authenticate(credentials("wrong")).execute();
        assertEquals(401, refused.code());
        assertEquals("Invalid email or password", GraphErrorUtilKt.getError(refused).get(0).getMessage());
        assertEquals(401, calls.getUser().execute().code());

        assertTrue(calls.authenticate(credentials("asha123")).execute().body().isSuccess());
        String token = calls.getToken(credentials("asha123")).execute().body().getData().getAccessToken();
        headers.setAccessToken(token);
        headers.setEmail("asha.rao@example.com");
        Map<String, Object> staff = calls.getUser().execute().body().getData();
        assertEquals("ST-1", staff.get("uid"));
        assertNull(staff.get("password"));
        assertEquals("Sales Officer", ((Map<?, ?>) staff.get("designation")).get("designation"));
    }

    @Test
    public void loginDownloadAndUploadAnswerFromTheRowsHeld() throws Exception {
        String token = calls.getToken(credentials("asha123")).execute().body().getData().getAccessToken();
        headers.setAccessToken(token);
        headers.setEmail("asha.rao@example.com");

        JsonObject beats = calls.getBeats(new QueryContainerBuilder().putVariable("where", Map.of("staffUid", "ST-1")))
                .execute().body().getData();
        JsonObject beat = beats.getAsJsonArray("beats").get(0).getAsJsonObject();
        assertEquals(3, beat.getAsJsonArray("beatPlans").size());
        JsonObject plan = beats.getAsJsonArray("staffBeatPlans").get(0).getAsJsonObject();
        assertEquals("Shree Kirana", plan.getAsJsonObject("firm").get("name").getAsString());
        assertFalse(beats.getAsJsonArray("staffBeats").get(0).getAsJsonObject().getAsJsonObject("staff").has("password"));

        Map<String, Object> attendance = Map.of("uid", "AT-1", "staffUid", "ST-1",
                "attendanceDate", "2024-05-02 00:00:00", "loginTime", "2024-05-02 09:05:00");
        JsonArray saved = calls.updateAttendance(new QueryContainerBuilder().putVariable("input", List.of(attendance)))
                .execute().body().getData().getAsJsonArray("updateAttendanceList");
        assertEquals("AT-1", saved.get(0).getAsJsonObject().get("uid").getAsString());
        assertEquals(1, server.rows("staffAttendances").size());

        Map<String, Object> otherDay = Map.of("staffUid", "ST-1",
                "attendanceDate", Map.of("between", List.of("2024-05-03 00:00:00", "2024-05-03 23:59:59")));
        Map<String, Object> thatDay = Map.of("staffUid", "ST-1",
                "attendanceDate", Map.of("between", List.of("2024-05-02 00:00:00", "2024-05-02 23:59:59")));
        assertEquals(0, calls.getStaffAttendances(new QueryContainerBuilder().putVariable("where", otherDay))
                .execute().body().getData().getAsJsonArray("staffAttendances").size());
        assertEquals("2024-05-02 09:05:00", calls.getStaffAttendances(new QueryContainerBuilder().putVariable("where", thatDay))
                .execute().body().getData().getAsJsonArray("staffAttendances").get(0).getAsJsonObject().get("loginTime").getAsString());
    }
}
