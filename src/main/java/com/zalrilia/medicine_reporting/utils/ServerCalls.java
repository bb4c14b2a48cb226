/*
 * Wraps one Retrofit-generated Api behind a lazily created singleton. Each public method builds
 * the call for one endpoint, adding the saved token where needed, and hands it to enqueue. enqueue
 * splits the outcome into the success or failure method of a small callback interface. Failures
 * carry the HTTP code, or 0 when no reply came, plus a readable message; only LogIn further
 * separates a 401 from other failures.
 */
package com.zalrilia.medicine_reporting.utils;

import android.os.Handler;
import android.os.Looper;

import com.zalrilia.medicine_reporting.MainActivity;
import com.zalrilia.medicine_reporting.Models.AppResponse;
import com.zalrilia.medicine_reporting.Models.AssignedResponse;
import com.zalrilia.medicine_reporting.Models.CheckList;
import com.zalrilia.medicine_reporting.Models.ContactRequestModel;
import com.zalrilia.medicine_reporting.Models.GenericResponse;
import com.zalrilia.medicine_reporting.Models.LabSaveModel;
import com.zalrilia.medicine_reporting.Models.LoginRequest;
import com.zalrilia.medicine_reporting.Models.LoginResponse;
import com.zalrilia.medicine_reporting.Models.MeetingResponseModel;
import com.zalrilia.medicine_reporting.Models.TaskResponseModel;
import com.zalrilia.medicine_reporting.SharedPref;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The backend API. Its base URL is the system property backend.url. Every callback runs on the
 * main thread; calls made after login carry the saved token as Authorization.
 */
public class ServerCalls {
    /**
     * Created on the first getInstance and kept for the life of the process, so the base URL is
     * read only once.
     */
    private static ServerCalls instance;
    private final Api api;

    public static ServerCalls getInstance() {
        if (instance == null) {
            instance = new ServerCalls();
        }
        return instance;
    }

    private ServerCalls() {
        // Posting each callback to a main-looper Handler is what puts every onResponse and
        // onFailure on the main thread, so handlers may touch views directly.
        Handler main = new Handler(Looper.getMainLooper());
        // Retrofit rejects a base URL whose path does not end in a slash, and the relative
        // endpoint paths below resolve under it; when the property is unset, a fixed default is
        // used.
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", "http://127.0.0.1:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build()
                .create(Api.class);
    }

    interface Api {
        @GET("api/app/version")
        Call<AppResponse> appVersion();

        @POST("api/account/login")
        Call<LoginResponse> login(@Body LoginRequest request);

        @GET("api/districts")
        Call<TaskResponseModel> districts(@Header("Authorization") String token, @Query("divisionId") String divisionId);

        @GET("api/tehsils")
        Call<TaskResponseModel> tehsils(@Header("Authorization") String token, @Query("districtId") String districtId);

        @GET("api/pos")
        Call<TaskResponseModel> pos(@Header("Authorization") String token, @Query("tehsilId") String tehsilId);

        @GET("api/labs")
        Call<TaskResponseModel> labs(@Header("Authorization") String token);

        @GET("api/indicators")
        Call<MeetingResponseModel> indicators(@Header("Authorization") String token, @Query("posId") String posId);

        @POST("api/stock")
        Call<TaskResponseModel> saveStock(@Header("Authorization") String token, @Body CheckList checkList);

        @POST("api/lab")
        Call<TaskResponseModel> saveLab(@Header("Authorization") String token, @Body LabSaveModel model);

        @GET("api/venues")
        Call<AssignedResponse> venues(@Header("Authorization") String token);

        @Multipart
        @POST("api/engagements")
        Call<GenericResponse> saveEngagement(@Header("Authorization") String token, @Part("title") RequestBody title,
                                             @Part("venueId") RequestBody venueId, @Part("dueDate") RequestBody dueDate);

        @POST("api/contacts")
        Call<TaskResponseModel> contacts(@Header("Authorization") String token, @Body ContactRequestModel model);
    }

    /**
     * Read fresh on every call, so a new login's token is used at once; it needs MainActivity.main
     * to have been set by MainActivity.onCreate.
     */
    private static String token() {
        return new SharedPref(MainActivity.main).GetToken();
    }

    /**
     * A 2xx reply goes to onSuccess with its body (null for an empty one); any other reply, and a
     * request that got no reply, goes to onFailed with the HTTP code (0 for none) and a message.
     */
    private static <T> void enqueue(Call<T> call, Consumer<T> onSuccess, BiConsumer<Integer, String> onFailed) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // isSuccessful covers codes 200 to 299.
                if (response.isSuccessful()) {
                    onSuccess.accept(response.body());
                } else {
                    // Error bodies are not parsed; a 404, for example, reaches onFailed as (404,
                    // "Request failed (404)").
                    onFailed.accept(response.code(), "Request failed (" + response.code() + ")");
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network errors, timeouts and bodies the converter cannot parse all land here,
                // with code 0.
                onFailed.accept(0, "Could not reach the server: " + t.getMessage());
            }
        });
    }

    public void GetAppVersion(OnAppResult result) {
        // Needs no token, so it works before anyone has logged in.
        enqueue(api.appVersion(), result::onSuccess, result::onFailed);
    }

    /** A 401 reply means a wrong user name or password. */
    public void LogIn(LoginRequest request, OnLoginResult result) {
        // Unlike the other calls, this one sends no Authorization header. A 500 reply reaches
        // onRequestFailed(500, ...), and an unreachable server reaches onRequestFailed(0, ...).
        enqueue(api.login(request), result::onLoggedIn, (code, message) -> {
            if (code == 401) {
                result.onLoginFailed();
            } else {
                result.onRequestFailed(code, message);
            }
        });
    }

    /**
     * Each token-bearing call from here on has the same shape: the saved token as the
     * Authorization header, at most one query value or body, and the reply routed through enqueue.
     */
    public void getDistrict(String divisionId, OnTaskResponseResult result) {
        enqueue(api.districts(token(), divisionId), result::onSuccess, result::onFailed);
    }

    public void getTehsil(String districtId, OnTaskResponseResult result) {
        enqueue(api.tehsils(token(), districtId), result::onSuccess, result::onFailed);
    }

    public void getPOS(String tehsilId, OnTaskResponseResult result) {
        enqueue(api.pos(token(), tehsilId), result::onSuccess, result::onFailed);
    }

    public void getLab(OnTaskResponseResult result) {
        enqueue(api.labs(token()), result::onSuccess, result::onFailed);
    }

    public void getIndicators(String posId, OnEventResult result) {
        enqueue(api.indicators(token(), posId), result::onSuccess, result::onFailed);
    }

    /**
     * The CheckList is posted as the JSON body, and the reply is read as a TaskResponseModel.
     */
    public void SaveStock(CheckList checkList, OnTaskResponseResult result) {
        enqueue(api.saveStock(token(), checkList), result::onSuccess, result::onFailed);
    }

    public void SaveLabData(LabSaveModel model, OnTaskResponseResult result) {
        enqueue(api.saveLab(token(), model), result::onSuccess, result::onFailed);
    }

    public void GetMeetingVenueList(OnAssignedResult result) {
        enqueue(api.venues(token()), result::onSuccess, result::onFailed);
    }

    /**
     * The three parts are passed on unchanged; building them, including their media type, is left
     * to the caller.
     */
    public void SaveEngagement(RequestBody title, RequestBody venueId, RequestBody dueDate, OnGenericResult result) {
        enqueue(api.saveEngagement(token(), title, venueId, dueDate), result::onSuccess, result::onFailed);
    }

    public void GetContactWithTiers(ContactRequestModel model, OnTaskResponseResult result) {
        enqueue(api.contacts(token(), model), result::onSuccess, result::onFailed);
    }

    /**
     * Each result interface pairs one success method with a failure method taking a code and a
     * message, and enqueue calls exactly one of them per request.
     */
    public interface OnAppResult {
        void onSuccess(AppResponse result);

        void onFailed(int code, String reason);
    }

    /**
     * Three outcomes: a login reply, a 401 rejection with no details, or any other failure with
     * its code.
     */
    public interface OnLoginResult {
        void onLoggedIn(LoginResponse response);

        void onLoginFailed();

        void onRequestFailed(int code, String reason);
    }

    public interface OnTaskResponseResult {
        void onSuccess(TaskResponseModel model);

        void onFailed(int code, String message);
    }

    /**
     * Delivers the MeetingResponseModel that getIndicators receives.
     */
    public interface OnEventResult {
        void onSuccess(MeetingResponseModel model);

        void onFailed(int code, String message);
    }

    public interface OnAssignedResult {
        void onSuccess(AssignedResponse response);

        void onFailed(int code, String message);
    }

    public interface OnGenericResult {
        void onSuccess(GenericResponse response);

        void onFailed(int code, String message);
    }
}
