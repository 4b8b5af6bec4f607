package com.ixvilio.fft.cloud;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.core.util.DeviceIdUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.AccessToken;
import com.ixvilio.fft.cloud.model.ApiError;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.AuthRequest;
import com.ixvilio.fft.cloud.model.FirmValidationRequest;
import com.ixvilio.fft.cloud.model.StatusResponse;
import com.ixvilio.fft.cloud.model.TimeStampResponse;
import com.ixvilio.fft.data.model.promoter.PromoterSale;
import com.ixvilio.fft.data.notification.Notification;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.LeaveRequest;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffActivityImage;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityFeedback;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;
import com.ixvilio.fft.db.model.fft.StaffEvent;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.db.model.master.BaseFirmImage;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.db.model.master.BeatAssignment;
import com.ixvilio.fft.db.model.master.CommunicationDebit;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.PushRegistration;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.db.model.task.Task;
import com.ixvilio.fft.db.model.ticket.StaffTicketTask;
import com.ixvilio.fft.db.model.ticket.Ticket;
import com.ixvilio.fft.firm.view.TaskBoard;
import com.ixvilio.fft.graphql.Attendance;
import com.ixvilio.fft.graphql.BeatPlanData;
import com.ixvilio.fft.graphql.BeatUpdate;
import com.ixvilio.fft.graphql.Beats;
import com.ixvilio.fft.graphql.BookingOrderReportData;
import com.ixvilio.fft.graphql.BookingOrders;
import com.ixvilio.fft.graphql.BrandProductivityReport;
import com.ixvilio.fft.graphql.CatalogueData;
import com.ixvilio.fft.graphql.ChannelActivityCountData;
import com.ixvilio.fft.graphql.ChannelActivityImageUpdate;
import com.ixvilio.fft.graphql.ChannelActivityReportData;
import com.ixvilio.fft.graphql.CommunicationDebitUpdate;
import com.ixvilio.fft.graphql.CreateFirm;
import com.ixvilio.fft.graphql.Customers;
import com.ixvilio.fft.graphql.DashboardData;
import com.ixvilio.fft.graphql.DashboardScheduleData;
import com.ixvilio.fft.graphql.DashboardStaffData;
import com.ixvilio.fft.graphql.Deliveries;
import com.ixvilio.fft.graphql.EmployeeTargets;
import com.ixvilio.fft.graphql.FirmImageUpdate;
import com.ixvilio.fft.graphql.FirmPromoterClosingStock;
import com.ixvilio.fft.graphql.FirmPromoterSalesPurchaseUpdate;
import com.ixvilio.fft.graphql.FirmPromoterSalesPurchases;
import com.ixvilio.fft.graphql.FirmPromoterSummaries;
import com.ixvilio.fft.graphql.FirmPromoterSummaryUpdate;
import com.ixvilio.fft.graphql.FirmUpdate;
import com.ixvilio.fft.graphql.KPITargetReport;
import com.ixvilio.fft.graphql.LeaveSummaryData;
import com.ixvilio.fft.graphql.Master;
import com.ixvilio.fft.graphql.PromoterReportData;
import com.ixvilio.fft.graphql.QuizData;
import com.ixvilio.fft.graphql.QuizQuestionData;
import com.ixvilio.fft.graphql.QuizUserQuizData;
import com.ixvilio.fft.graphql.QuizUserResponseUpdateData;
import com.ixvilio.fft.graphql.ReportingManager;
import com.ixvilio.fft.graphql.SalesReportData;
import com.ixvilio.fft.graphql.StaffActivities;
import com.ixvilio.fft.graphql.StaffActivityImageUpdate;
import com.ixvilio.fft.graphql.StaffActivityReportData;
import com.ixvilio.fft.graphql.StaffActivityUpdate;
import com.ixvilio.fft.graphql.StaffAttendanceUpdate;
import com.ixvilio.fft.graphql.StaffAttendances;
import com.ixvilio.fft.graphql.StaffBeatUpdate;
import com.ixvilio.fft.graphql.StaffChannelActivities;
import com.ixvilio.fft.graphql.StaffChannelActivityFeedbackUpdate;
import com.ixvilio.fft.graphql.StaffChannelActivityInputUpdate;
import com.ixvilio.fft.graphql.StaffChannelActivityUpdate;
import com.ixvilio.fft.graphql.StaffEventUpdate;
import com.ixvilio.fft.graphql.StaffLastLocations;
import com.ixvilio.fft.graphql.StaffLeaveUpdate;
import com.ixvilio.fft.graphql.StaffLeaves;
import com.ixvilio.fft.graphql.StaffLocationUpdate;
import com.ixvilio.fft.graphql.StaffLocations;
import com.ixvilio.fft.graphql.StaffRank;
import com.ixvilio.fft.graphql.StockTransfers;
import com.ixvilio.fft.graphql.TicketTaskUpdate;
import com.ixvilio.fft.graphql.TicketUpdate;
import com.ixvilio.fft.graphql.Tickets;
import com.ixvilio.fft.graphql.Transactions;
import com.ixvilio.fft.graphql.UpdateFirm;
import com.ixvilio.fft.graphql.collection.BillUpdate;
import com.ixvilio.fft.graphql.collection.Bills;
import com.ixvilio.fft.graphql.dms.BookingOrderReject;
import com.ixvilio.fft.graphql.dms.BookingOrderUpdate;
import com.ixvilio.fft.graphql.dms.DeliveryUpdate;
import com.ixvilio.fft.graphql.dms.Inventories;
import com.ixvilio.fft.graphql.dms.ProductInventoryUpdate;
import com.ixvilio.fft.graphql.dms.Products;
import com.ixvilio.fft.graphql.dms.ProductsRates;
import com.ixvilio.fft.graphql.dms.PromoterSales;
import com.ixvilio.fft.graphql.dms.SaleCustomerUpdate;
import com.ixvilio.fft.graphql.dms.StockSummaries;
import com.ixvilio.fft.graphql.dms.TransactionUpdate;
import com.ixvilio.fft.graphql.expense.ExpenseApiReport;
import com.ixvilio.fft.graphql.expense.ExpenseUpdate;
import com.ixvilio.fft.graphql.expense.Expenses;
import com.ixvilio.fft.graphql.model.Between;
import com.ixvilio.fft.graphql.model.BookingOrderWhere;
import com.ixvilio.fft.graphql.model.ClosingStockWhere;
import com.ixvilio.fft.graphql.model.DeliveryWhere;
import com.ixvilio.fft.graphql.model.EmployeeTargetWhere;
import com.ixvilio.fft.graphql.model.ExpenseWhere;
import com.ixvilio.fft.graphql.model.FirmPromoterWhereCondition;
import com.ixvilio.fft.graphql.model.GreaterThanEquals;
import com.ixvilio.fft.graphql.model.In;
import com.ixvilio.fft.graphql.model.LessThanEquals;
import com.ixvilio.fft.graphql.model.NotificationData;
import com.ixvilio.fft.graphql.model.NotificationWhere;
import com.ixvilio.fft.graphql.model.ProductInventoryWhere;
import com.ixvilio.fft.graphql.model.ProductLastUpdatedWhere;
import com.ixvilio.fft.graphql.model.PromoterClosingStockUpdate;
import com.ixvilio.fft.graphql.model.PromoterSaleUpdate;
import com.ixvilio.fft.graphql.model.QuizResultsWhere;
import com.ixvilio.fft.graphql.model.QuizWhere;
import com.ixvilio.fft.graphql.model.SaleWhere;
import com.ixvilio.fft.graphql.model.StaffActivityWhere;
import com.ixvilio.fft.graphql.model.StaffAttendanceWhere;
import com.ixvilio.fft.graphql.model.StaffChannelActivityWhere;
import com.ixvilio.fft.graphql.model.StaffLocationWhere;
import com.ixvilio.fft.graphql.model.StaffNotificationWhere;
import com.ixvilio.fft.graphql.model.StaffWhere;
import com.ixvilio.fft.graphql.model.StockSummaryWhere;
import com.ixvilio.fft.graphql.model.StockTransferWhere;
import com.ixvilio.fft.graphql.model.TicketWhere;
import com.ixvilio.fft.graphql.model.TransactionWhere;
import com.ixvilio.fft.graphql.model.UpdateFcmToken;
import com.ixvilio.fft.graphql.taskmanagement.EmployeeTasks;
import com.ixvilio.fft.graphql.taskmanagement.StaffTaskUpdates;
import com.ixvilio.fft.graphql.taskmanagement.TaskUpdateData;
import com.ixvilio.fft.model.Lead;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.quiz.model.UserResponse;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.ui.viewmodel.BrandProductivityFilter;
import com.ixvilio.graphql.converter.GraphConverter;
import com.ixvilio.graphql.model.attribute.GraphError;
import com.ixvilio.graphql.model.request.QueryContainerBuilder;
import com.ixvilio.graphql.util.GraphErrorUtilKt;
import com.ixvilio.support.FreshDeskService;
import com.ixvilio.support.Support;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one client of its server. The REST calls (UserCloudService, FirmCloudService) and the
 * GraphQL operations (ApiCloudService) go to ServerConfig's URL followed by "api/", through
 * HeaderInterceptor. A GraphQL call sends a {@link QueryContainerBuilder}: the operation named by
 * the method's @GraphQuery with its variables, "where" for a read and "input" for the rows that an
 * upload sends. Every answer is an {@link ApiResponse}; a call that could not be made gives the
 * handler null, and an HTTP error an ApiResponse with that code and the server's errors.
 */
public class CloudRepository {

    /** Dates on the wire, both ways. */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String NO_ACTIVE_SESSION = "NO_ACTIVE_SESSION";
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String ACCESS_EMAIL = "ACCESS_EMAIL";
    private static final int HTTP_UNAUTHORIZED = 401;

    private static CloudRepository instance;

    private final FFT app;
    private final Executor executor;
    private final HeaderInterceptor headerInterceptor = new HeaderInterceptor();
    /** Only the fields marked @Expose go to and come from the server. */
    private final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setDateFormat(DATE_FORMAT).create();
    private final ApiCloudService apiService;
    private final UserCloudService userService;
    private final FirmCloudService firmService;
    private Staff staff;
    private ResultHandler<Boolean> sessionListener;
    private ResultHandler<Object> firmNavigationListener;
    private WeakReference<Fragment> fragment = new WeakReference<>(null);

    public static synchronized CloudRepository getInstance(FFT app, Executor executor) {
        if (instance == null) {
            instance = new CloudRepository(app, executor);
        }
        return instance;
    }

    /** Forgets the client, so that the next getInstance builds one on the server URL then set. */
    public static synchronized void reset() {
        instance = null;
    }

    private CloudRepository(FFT app, Executor executor) {
        this.app = app;
        this.executor = executor;
        headerInterceptor.setDeviceId(DeviceIdUtils.getAndroidId(app));
        headerInterceptor.setAppVersion(getAppVersion());
        String token = PrefsManager.getInstance().getString(ACCESS_TOKEN);
        if (token != null && !token.isEmpty()) {
            headerInterceptor.setAccessToken(token);
            headerInterceptor.setEmail(PrefsManager.getInstance().getString(ACCESS_EMAIL));
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerConfig.getInstance().getServerUrl() + "api/")
                .client(client)
                .callbackExecutor(executor)
                .addCallAdapterFactory(new LiveDataCallAdapterFactory(this))
                .addConverterFactory(new GraphConverter(app.getAssets(), gson))
                .build();
        apiService = retrofit.create(ApiCloudService.class);
        userService = retrofit.create(UserCloudService.class);
        firmService = retrofit.create(FirmCloudService.class);
    }

    private int getAppVersion() {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    // <editor-fold desc="CALLS">

    static <T> ApiResponse<T> errorResponse(int code, String message) {
        ApiError error = new ApiError();
        error.setCode(code);
        error.setMessage(message);
        List<ApiError> errors = new ArrayList<>();
        errors.add(error);
        ApiResponse<T> response = new ApiResponse<>();
        response.setCode(code);
        response.setErrors(errors);
        return response;
    }

    /**
     * The body of a successful reply, or an ApiResponse with the HTTP code and the errors of the
     * error body. 401 means the session has ended: that is kept and told to the session listener.
     */
    <T> ApiResponse<T> toApiResponse(Response<ApiResponse<T>> response) {
        if (response.isSuccessful() && response.body() != null) {
            return response.body();
        }
        if (response.code() == HTTP_UNAUTHORIZED) {
            endSession();
        }
        ApiResponse<T> apiResponse = errorResponse(response.code(), response.message());
        List<GraphError> graphErrors = GraphErrorUtilKt.getError(response);
        if (graphErrors != null && !graphErrors.isEmpty()) {
            List<ApiError> errors = new ArrayList<>();
            for (GraphError graphError : graphErrors) {
                ApiError error = new ApiError();
                error.setCode(response.code());
                error.setMessage(graphError.getMessage());
                errors.add(error);
            }
            apiResponse.setErrors(errors);
        }
        return apiResponse;
    }

    private <T> void enqueue(Call<ApiResponse<T>> call, ResultHandler<ApiResponse<T>> handler) {
        call.enqueue(new Callback<ApiResponse<T>>() {
            @Override
            public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
                handler.setResult(toApiResponse(response));
            }

            @Override
            public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
                handler.setResult(null);
            }
        });
    }

    /** As enqueue, but only a reply that carries data reaches the handler; anything else gives null. */
    private <T> void enqueueData(Call<ApiResponse<T>> call, ResultHandler<ApiResponse<T>> handler) {
        enqueue(call, response -> handler.setResult(response != null && response.isSuccess()
                && response.getData() != null ? response : null));
    }

    private static QueryContainerBuilder input(Object rows) {
        return new QueryContainerBuilder().putVariable("input", rows);
    }

    private static QueryContainerBuilder where(Object where) {
        return new QueryContainerBuilder().putVariable("where", where);
    }

    /** A filter on the signed-in staff; null values are left out. */
    private Map<String, Object> staffWhere(Object... pairs) {
        Map<String, Object> where = filter(pairs);
        if (staff != null) {
            where.putIfAbsent("staffUid", staff.getUid());
        }
        return where;
    }

    private String format(Date date) {
        return date == null ? null : new java.text.SimpleDateFormat(DATE_FORMAT, java.util.Locale.ENGLISH).format(date);
    }

    // </editor-fold>

    // <editor-fold desc="SESSION">

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public Staff getStaff() {
        return staff;
    }

    private void setSession(String email, String accessToken) {
        headerInterceptor.setEmail(email);
        headerInterceptor.setAccessToken(accessToken);
        PrefsManager.getInstance().putString(ACCESS_EMAIL, email);
        PrefsManager.getInstance().putString(ACCESS_TOKEN, accessToken);
        PrefsManager.getInstance().putBoolean(NO_ACTIVE_SESSION, false);
    }

    private void endSession() {
        PrefsManager.getInstance().putBoolean(NO_ACTIVE_SESSION, true);
        if (sessionListener != null) {
            sessionListener.setResult(false);
        }
    }

    /**
     * Signs in: authenticate checks the e-mail and password and gives the server's time, getToken
     * opens the session and getUser gives the staff. The handler gets the staff, the server's errors
     * when it refuses the sign-in, or null when any other step fails or the phone's clock is more
     * than five minutes off the server's.
     */
    public void authenticate(AuthRequest request, ResultHandler<ApiResponse<Staff>> handler) {
        enqueue(userService.authenticate(request), timeResponse -> {
            if (timeResponse != null && timeResponse.getData() == null && timeResponse.getErrors() != null) {
                // A refused sign-in hands on the server's errors, for the screen to show.
                ApiResponse<Staff> refused = new ApiResponse<>();
                refused.setErrors(timeResponse.getErrors());
                handler.setResult(refused);
                return;
            }
            if (timeResponse == null || !timeResponse.isSuccess() || timeResponse.getData() == null || !isClockInStep(timeResponse.getData())) {
                handler.setResult(null);
                return;
            }
            openSession(request, handler);
        });
    }

    /** Opens a new session for a staff who signed in before, with the staff's e-mail and password. */
    public void refreshSession(Staff staff, ResultHandler<ApiResponse<Staff>> handler) {
        AuthRequest request = new AuthRequest();
        request.setEmail(staff.getEmail());
        request.setPassword(staff.getPassword());
        openSession(request, handler);
    }

    private void openSession(AuthRequest request, ResultHandler<ApiResponse<Staff>> handler) {
        enqueueData(userService.getToken(request), tokenResponse -> {
            if (tokenResponse == null) {
                handler.setResult(null);
                return;
            }
            setSession(request.getEmail(), tokenResponse.getData().getAccessToken());
            fetchUser(request.getPassword(), handler);
        });
    }

    private void fetchUser(String password, ResultHandler<ApiResponse<Staff>> handler) {
        enqueueData(userService.getUser(), userResponse -> {
            if (userResponse != null) {
                Staff user = userResponse.getData();
                if (user.getPassword() == null) {
                    user.setPassword(password);
                }
                setStaff(user);
            }
            handler.setResult(userResponse);
        });
    }

    /** Reads the staff again with the session that is open. */
    public void fetchStaff(Staff staff, ResultHandler<ApiResponse<Staff>> handler) {
        fetchUser(staff.getPassword(), handler);
    }

    /** The server's time is "yyyy-MM-dd HH:mm:ss" or milliseconds; without one the clock is not checked. */
    boolean isClockInStep(TimeStampResponse time) {
        if (time == null || time.getTimeStamp() == null) {
            return true;
        }
        long serverTime;
        try {
            serverTime = Long.parseLong(time.getTimeStamp());
        } catch (NumberFormatException e) {
            try {
                serverTime = new java.text.SimpleDateFormat(DATE_FORMAT, java.util.Locale.ENGLISH)
                        .parse(time.getTimeStamp()).getTime();
            } catch (java.text.ParseException parseException) {
                return true;
            }
        }
        return Math.abs(System.currentTimeMillis() - serverTime) <= TimeUnit.MINUTES.toMillis(5);
    }

    public void logout(ResultHandler<Boolean> handler) {
        userService.logout().enqueue(new Callback<ApiResponse<Object>>() {
            @Override
            public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                setSession(null, null);
                endSession();
                handler.setResult(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                handler.setResult(false);
            }
        });
    }

    /**
     * Tells the listener when the session has ended: at once when it has, else when the server
     * answers the user's request, or any later call, with 401. An open session is not told.
     */
    public void setSessionListener(ResultHandler<Boolean> listener) {
        this.sessionListener = listener;
        if (PrefsManager.getInstance().getBoolean(NO_ACTIVE_SESSION)) {
            listener.setResult(false);
            return;
        }
        userService.getUser().enqueue(new Callback<ApiResponse<Staff>>() {
            @Override
            public void onResponse(Call<ApiResponse<Staff>> call, Response<ApiResponse<Staff>> response) {
                if (response.code() == HTTP_UNAUTHORIZED) {
                    toApiResponse(response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Staff>> call, Throwable t) {
                // Offline: the session is taken as open.
            }
        });
    }

    public void setFirmNavigationListener(ResultHandler<Object> listener) {
        this.firmNavigationListener = listener;
    }

    /** The screen that is shown while signed in, and the sign-in screen. */
    public void registerFragment(Fragment fragment) {
        this.fragment = new WeakReference<>(fragment);
    }

    public void inject(Fragment fragment) {
        registerFragment(fragment);
    }

    /** The staff made for the lead carries the access token of its session, which is opened with it. */
    public void createLead(Lead lead, ResultHandler<ApiResponse<Staff>> handler) {
        enqueue(userService.createLead(lead), response -> {
            if (response != null && response.getData() != null) {
                setSession(response.getData().getEmail(), response.getData().getAccessToken());
            }
            handler.setResult(response);
        });
    }

    public void sendPushRegistration(PushRegistration registration, ResultHandler<ApiResponse<UpdateFcmToken>> handler) {
        enqueueData(apiService.updateFcmToken(input(registration)), handler);
    }

    public void submitFirmValidation(FirmValidationRequest request, ResultHandler<StatusResponse> handler) {
        firmService.validateFirmField(request).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                handler.setResult(response.body());
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                handler.setResult(null);
            }
        });
    }

    /**
     * Opens a ticket on the support desk (Freshdesk's ticket API, at the FRESHDESK_URL setting);
     * the handler gets the created ticket, or null when it could not be created.
     */
    public void createSupportTicket(Support support, ResultHandler<Support> handler) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new com.ixvilio.support.AuthInterceptor("YOUR_FRESHDESK_API_KEY", "X"))
                .build();
        FreshDeskService service = new Retrofit.Builder()
                .baseUrl(PrefsManager.getInstance().getString("FRESHDESK_URL", "https://support.company.example/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(FreshDeskService.class);
        service.createTicket(support).enqueue(new Callback<Support>() {
            @Override
            public void onResponse(Call<Support> call, Response<Support> response) {
                handler.setResult(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<Support> call, Throwable t) {
                handler.setResult(null);
            }
        });
    }

    // </editor-fold>

    // <editor-fold desc="SYNC: DOWNLOADS">

    public void getMasterData(ResultHandler<ApiResponse<Master>> handler) {
        enqueue(apiService.getMasterData(where(staffWhere())), handler);
    }

    public void fetchBeats(Date lastSyncTime, ResultHandler<ApiResponse<Beats>> handler) {
        enqueue(apiService.getBeats(where(staffWhere("updatedAt", format(lastSyncTime)))), handler);
    }

    /** Customers of the staff's beats changed since lastUpdated, or those of the given uids. */
    public void getCustomers(List<String> uids, Date lastUpdated, ResultHandler<ApiResponse<Customers>> handler) {
        enqueue(apiService.getCustomers(where(staffWhere("uids", uids, "updatedAt", format(lastUpdated)))), handler);
    }

    public void fetchProducts(ProductLastUpdatedWhere where, ResultHandler<ApiResponse<Products>> handler) {
        enqueue(apiService.getProductList(where(where)), handler);
    }

    public void fetchProductRates(ProductLastUpdatedWhere where, ResultHandler<ApiResponse<ProductsRates>> handler) {
        enqueue(apiService.getProductRatesList(where(where)), handler);
    }

    public void getEmployeeTargets(ResultHandler<ApiResponse<EmployeeTargets>> handler) {
        enqueue(apiService.getEmployeeTargets(where(staffWhere())), handler);
    }

    /** The target report of the where's period, status and employee. */
    public LiveData<ApiResponse<EmployeeTargets>> getEmployeeTargets(EmployeeTargetWhere where) {
        return apiService.getEmployeeTargetReports(where(where));
    }

    public void fetchStaffActivities(ResultHandler<ApiResponse<StaffActivities>> handler) {
        enqueue(apiService.getStaffActivities(where(staffWhere())), handler);
    }

    public void fetchStaffLeaves(ResultHandler<ApiResponse<StaffLeaves>> handler) {
        enqueue(apiService.getStaffLeaves(where(staffWhere())), handler);
    }

    public void fetchStaffLocations(Date startTime, Date endTime, ResultHandler<ApiResponse<StaffLocations>> handler) {
        enqueue(apiService.getStaffLocations(where(staffWhere("startTime", format(startTime), "endTime", format(endTime)))), handler);
    }

    /** The staff's attendances, or those that where selects. */
    public void syncStaffAttendances(StaffAttendanceWhere where, ResultHandler<ApiResponse<StaffAttendances>> handler) {
        enqueue(apiService.getStaffAttendances(where(where != null ? where : staffWhere())), handler);
    }

    public void getStaffAttendances(StaffAttendanceWhere where, ResultHandler<ApiResponse<StaffAttendances>> handler) {
        syncStaffAttendances(where, handler);
    }

    public LiveData<ApiResponse<StaffAttendances>> getLiveStaffAttendances(StaffAttendanceWhere where) {
        return apiService.getStaffLiveAttendances(where(where));
    }

    // </editor-fold>

    // <editor-fold desc="SYNC: UPLOADS">

    public void createFirm(Firm firm, ResultHandler<ApiResponse<CreateFirm>> handler) {
        enqueue(apiService.createFirm(input(firm)), handler);
    }

    public void updateFirm(Firm firm, ResultHandler<ApiResponse<UpdateFirm>> handler) {
        enqueue(apiService.updateFirm(input(firm)), handler);
    }

    public void updateQuizUserResponses(List<UserResponse> responses, List<UserQuiz> quizzes,
                                        ResultHandler<ApiResponse<QuizUserResponseUpdateData>> handler) {
        enqueue(apiService.updateQuizUserResponse(input(responses).putVariable("quizzes", quizzes)), handler);
    }

    public void updateAttendances(StaffAttendance attendance, ResultHandler<ApiResponse<StaffAttendanceUpdate>> handler) {
        List<StaffAttendance> list = new ArrayList<>();
        list.add(attendance);
        enqueue(apiService.updateAttendances(input(list)), handler);
    }

    public void updateFirms(List<Firm> list, ResultHandler<ApiResponse<FirmUpdate>> handler) {
        enqueue(apiService.updateFirms(input(list)), handler);
    }

    public void updateStaffActivities(List<StaffActivity> list, ResultHandler<ApiResponse<StaffActivityUpdate>> handler) {
        enqueue(apiService.updateStaffActivity(input(list)), handler);
    }

    public void updateStaffAttendance(List<StaffAttendance> list, ResultHandler<ApiResponse<StaffAttendanceUpdate>> handler) {
        enqueue(apiService.updateAttendance(input(list)), handler);
    }

    public void updateStaffActivityImages(List<StaffActivityImage> list, ResultHandler<ApiResponse<StaffActivityImageUpdate>> handler) {
        enqueue(apiService.updateStaffActivityImages(input(list)), handler);
    }

    public void updateTransactions(List<Voucher> list, ResultHandler<ApiResponse<TransactionUpdate>> handler) {
        enqueue(apiService.updateTransactions(input(list)), handler);
    }

    public void updateStaffLocations(List<StaffLocation> list, ResultHandler<ApiResponse<StaffLocationUpdate>> handler) {
        enqueue(apiService.updateStaffLocation(input(list)), handler);
    }

    public void updatePromoterSummary(List<FirmPromoterSummary> list, ResultHandler<ApiResponse<FirmPromoterSummaryUpdate>> handler) {
        enqueue(apiService.updateFirmPromoterSummary(input(list)), handler);
    }

    public void updateCommunicationDebits(List<CommunicationDebit> list, ResultHandler<ApiResponse<CommunicationDebitUpdate>> handler) {
        enqueue(apiService.updateCommunicationDebits(input(list)), handler);
    }

    public void updateBeats(List<Beat> list, ResultHandler<ApiResponse<BeatUpdate>> handler) {
        enqueue(apiService.updateBeats(input(list)), handler);
    }

    public void updateBills(List<Bill> list, ResultHandler<ApiResponse<BillUpdate>> handler) {
        enqueue(apiService.updateBills(input(list)), handler);
    }

    public void updateStaffLeaves(List<LeaveRequest> list, ResultHandler<ApiResponse<StaffLeaveUpdate>> handler) {
        enqueue(apiService.updateStaffLeave(input(list)), handler);
    }

    public void updateTicketTasks(List<StaffTicketTask> list, ResultHandler<ApiResponse<TicketTaskUpdate>> handler) {
        enqueue(apiService.updateStaffTicketTasks(input(list)), handler);
    }

    public void updateFirmImages(List<BaseFirmImage> list, ResultHandler<ApiResponse<FirmImageUpdate>> handler) {
        enqueue(apiService.updateFirmImage(input(list)), handler);
    }

    public void updateStaffTasks(List<TaskBoard> list, ResultHandler<ApiResponse<StaffTaskUpdates>> handler) {
        enqueue(apiService.updateTaskList(input(list)), handler);
    }

    public void updateChannelActivityInputs(List<ChannelActivityEntry> list, ResultHandler<ApiResponse<StaffChannelActivityInputUpdate>> handler) {
        enqueue(apiService.updateStaffActivityInputs(input(list)), handler);
    }

    public void updateStaffBeats(List<BeatAssignment> list, ResultHandler<ApiResponse<StaffBeatUpdate>> handler) {
        enqueue(apiService.updateStaffBeats(input(list)), handler);
    }

    public void updateChannelActivityFeedbacks(List<StaffChannelActivityFeedback> list, ResultHandler<ApiResponse<StaffChannelActivityFeedbackUpdate>> handler) {
        enqueue(apiService.updateStaffActivityFeedbacks(input(list)), handler);
    }

    public void updateDeliveries(List<Delivery> list, ResultHandler<ApiResponse<DeliveryUpdate>> handler) {
        enqueue(apiService.updateDeliveries(input(list)), handler);
    }

    public void updateExpenses(List<Expense> list, ResultHandler<ApiResponse<ExpenseUpdate>> handler) {
        enqueue(apiService.updateExpenses(input(list)), handler);
    }

    public void updateInventories(List<StockBatch> list, ResultHandler<ApiResponse<ProductInventoryUpdate>> handler) {
        enqueue(apiService.updateProductInventory(input(list)), handler);
    }

    public void updateStaffEvents(List<StaffEvent> list, ResultHandler<ApiResponse<StaffEventUpdate>> handler) {
        enqueue(apiService.updateStaffEvent(input(list)), handler);
    }

    public void updateBookingOrders(List<BookingOrder> list, ResultHandler<ApiResponse<BookingOrderUpdate>> handler) {
        enqueue(apiService.updateBookingOrders(input(list)), handler);
    }

    public void updateChannelActivityImages(List<StaffChannelActivityImage> list, ResultHandler<ApiResponse<ChannelActivityImageUpdate>> handler) {
        enqueue(apiService.updateChannelActivityImages(input(list)), handler);
    }

    public void updatePromoterSalesPurchases(List<PromoterTransaction> list, ResultHandler<ApiResponse<FirmPromoterSalesPurchaseUpdate>> handler) {
        enqueue(apiService.updateFirmPromoterSalesPurchase(input(list)), handler);
    }

    public void updateTickets(List<Ticket> list, ResultHandler<ApiResponse<TicketUpdate>> handler) {
        enqueue(apiService.updateTickets(input(list)), handler);
    }

    public void updateStaffChannelActivities(List<FieldActivity> list, ResultHandler<ApiResponse<StaffChannelActivityUpdate>> handler) {
        enqueue(apiService.updateStaffChannelActivity(input(list)), handler);
    }

    // </editor-fold>

    // <editor-fold desc="READS">

    private Between between(Date from, Date to) {
        List<String> range = new ArrayList<>();
        range.add(format(from));
        range.add(format(to));
        return new Between(range);
    }

    private Between day(Date date) {
        return between(new Date(DateUtils.startOfDay(date)), new Date(DateUtils.endOfDay(date)));
    }

    private static GreaterThanEquals since(String value) {
        return value == null ? null : new GreaterThanEquals(value);
    }

    /** A filter of the given keys and values; null values are left out. */
    private static Map<String, Object> filter(Object... pairs) {
        Map<String, Object> where = new HashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                where.put((String) pairs[i], pairs[i + 1]);
            }
        }
        return where;
    }

    private static <T> List<T> listOf(T row) {
        List<T> list = new ArrayList<>();
        list.add(row);
        return list;
    }

    public LiveData<ApiResponse<CatalogueData>> getCatalogue() {
        return apiService.getMasterCatalogueData(where(staffWhere()));
    }

    public LiveData<ApiResponse<ReportingManager>> getReportingManagers() {
        return apiService.reportingManagers(where(new StaffWhere()));
    }

    public LiveData<ApiResponse<BeatPlanData>> getBeatPlan(String staffUid) {
        return apiService.getBeatPlanLiveData(where(filter("staffUid", staffUid)));
    }

    public LiveData<ApiResponse<Products>> fetchProducts(ProductLastUpdatedWhere where) {
        return apiService.getProducts(where(where));
    }

    public LiveData<ApiResponse<ProductsRates>> fetchProductRates(ProductLastUpdatedWhere where) {
        return apiService.getProductRatesLiveData(where(where));
    }

    /** The stock of a firm, changed since updatedAt, or all of it on a full sync. */
    public LiveData<ApiResponse<Inventories>> fetchInventories(String firmUid, Date updatedAt, boolean fullSync) {
        ProductInventoryWhere where = new ProductInventoryWhere();
        where.setFirmUid(firmUid);
        where.setUpdatedAt(fullSync ? null : since(format(updatedAt)));
        return apiService.getProductStockList(where(where));
    }

    public LiveData<ApiResponse<Inventories>> getProductStockList(String firmUid, Date updatedAt, boolean fullSync) {
        return fetchInventories(firmUid, updatedAt, fullSync);
    }

    public LiveData<ApiResponse<StockTransfers>> getStockTransfers(String staffUid, Date updatedAt) {
        StockTransferWhere where = new StockTransferWhere();
        where.setStaffUid(staffUid);
        where.setUpdatedAt(since(format(updatedAt)));
        return apiService.getStockTransfers(where(where));
    }

    // Visits

    public LiveData<ApiResponse<ChannelActivityCountData>> getChannelActivityCount(String staffUid) {
        StaffChannelActivityWhere where = new StaffChannelActivityWhere();
        where.setStaffUid(staffUid);
        return apiService.getStaffChannelActivityCountData(where(where));
    }

    /** The staff's visits, for the firm filter that the screen shows. */
    public LiveData<ApiResponse<StaffChannelActivities>> getLiveStaffChannelActivities(String staffUid, int firmFilter) {
        return apiService.getLiveStaffChannelActivities(where(filter("staffUid", staffUid, "firmFilter", firmFilter)));
    }

    public LiveData<ApiResponse<StaffChannelActivities>> getCustomerChannelActivities(String firmUid) {
        StaffChannelActivityWhere where = new StaffChannelActivityWhere();
        where.setFirmUid(firmUid);
        return apiService.getCustomerChannelActivities(where(where));
    }

    /** One visit, by its uid. */
    public LiveData<ApiResponse<StaffChannelActivities>> getStaffChannelActivities(String uid) {
        StaffChannelActivityWhere where = new StaffChannelActivityWhere();
        where.setUid(uid);
        return apiService.getLiveStaffChannelActivityLiveData(where(where));
    }

    /** The signed-in staff's visits. */
    public void getStaffChannelActivities(ResultHandler<ApiResponse<StaffChannelActivities>> handler) {
        enqueue(apiService.getStaffChannelActivities(where(staffWhere())), handler);
    }

    public LiveData<ApiResponse<StaffChannelActivities>> getFirmActivityReport(String staffUid, Date date) {
        StaffChannelActivityWhere where = new StaffChannelActivityWhere();
        where.setStaffUid(staffUid);
        where.setBetween(day(date));
        return apiService.getFirmActivityReportData(where(where));
    }

    public LiveData<ApiResponse<StaffActivities>> getStaffActivities(String staffUid, Date from, Date to) {
        StaffActivityWhere where = new StaffActivityWhere();
        where.setStaffUid(staffUid);
        where.setBetween(between(from, to));
        return apiService.getStaffActivityReportListData(where(where));
    }

    public LiveData<ApiResponse<StaffActivities>> getStaffActivityListData(String staffUid, Date date) {
        return getStaffActivities(staffUid, new Date(DateUtils.startOfDay(date)), new Date(DateUtils.endOfDay(date)));
    }

    public LiveData<ApiResponse<Attendance>> getStaffAttendanceLive(String staffUid, Date date) {
        StaffAttendanceWhere where = new StaffAttendanceWhere();
        where.setStaffUid(staffUid);
        where.setAttendanceDate(day(date));
        return apiService.getStaffAttendanceLiveData(where(where));
    }

    public LiveData<ApiResponse<StaffLocations>> getStaffLocations(String staffUid, Date date, boolean active) {
        return apiService.getStaffLocationsLiveData(where(filter("staffUid", staffUid, "activityTime", day(date), "active", active)));
    }

    public LiveData<ApiResponse<StaffLastLocations>> getStaffLastLocations(Date date) {
        StaffLocationWhere where = new StaffLocationWhere();
        where.setAttendanceDate(day(date));
        return apiService.getStaffLastLocations(where(where));
    }

    public LiveData<ApiResponse<LeaveSummaryData>> getLeaveSummary(String staffUid, Date from, Date to) {
        return apiService.getStaffLeaveSummary(where(filter("staffUid", staffUid, "fromDate", between(from, to))));
    }

    public LiveData<ApiResponse<NotificationData>> getNotificationsFor(String userUid) {
        NotificationWhere where = new NotificationWhere();
        where.setUserUid(userUid);
        return apiService.getStaffNotifications(where(where));
    }

    /** Tells the server of notifications listed (these uids) or of the one opened (uid) for the signed-in staff. */
    public void updateStaffNotifications(List<String> uids, String uid, ResultHandler<ApiResponse<Notification>> handler) {
        StaffNotificationWhere notifications = new StaffNotificationWhere();
        notifications.setNotificationIds(uids);
        notifications.setNotificationId(uid);
        NotificationWhere where = new NotificationWhere();
        where.setNotificationWhere(notifications);
        where.setUserUid(staff != null ? staff.getUid() : null);
        enqueue(apiService.updateStaffNotification(input(where)), handler);
    }

    // Orders, deliveries, bills, transactions

    /** Orders of a staff (and firm) booked in the range or changed since modifiedTime; orderType 1 reads the firm as the buyer. */
    public LiveData<ApiResponse<BookingOrders>> fetchBookingOrders(String staffUid, String firmUid, Date from, Date to,
                                                                  Date modifiedTime, int orderType) {
        BookingOrderWhere where = new BookingOrderWhere();
        where.setStaffUid(staffUid);
        // Received orders (type 1) are those the firm placed, as the stored ones are read.
        if (orderType == 1) {
            where.setFromFirmUid(firmUid);
        } else {
            where.setToFirmUid(firmUid);
        }
        // Whole days, as the stored orders of the range are read.
        if (from != null && to != null) {
            where.setBetween(between(new Date(DateUtils.startOfDay(from)), new Date(DateUtils.endOfDay(to))));
        }
        where.setUpdatedAt(since(format(modifiedTime)));
        return apiService.getBookingOrders(where(where));
    }

    public void updateBookingOrder(BookingOrder order, ResultHandler<ApiResponse<BookingOrderReject>> handler) {
        enqueueData(apiService.rejectBookingOrder(input(order)), handler);
    }

    /**
     * The order (or, for bills, the invoice) report by customer (grouping 0) or by SKU (1), for
     * the order type ("" for all) and the filters chosen.
     */
    public LiveData<ApiResponse<BookingOrderReportData>> fetchBookingOrderReport(String appPrefix, Date from, Date to,
            String firmUid, String productUid, int grouping, String orderType, List<String> channels, List<String> brands,
            List<String> categories, List<String> subCategories, boolean bills) {
        // appPrefix is the reportee the report is for; none chosen gives the signed-in staff's own.
        // The range is of whole days, as a customer's report opened now reads the day's orders.
        QueryContainerBuilder query = where(filter("staffUid", appPrefix != null && !appPrefix.isEmpty() ? appPrefix
                : staff != null ? staff.getUid() : null, "bookingTime", between(new Date(DateUtils.startOfDay(from)), new Date(DateUtils.endOfDay(to))),
                "firmUid", firmUid, "productUid", productUid,
                "orderType", orderType.isEmpty() ? null : orderType, "channels", channels, "brands", brands,
                "categories", categories, "subCategories", subCategories));
        if (bills) {
            return grouping == 1 ? apiService.getSKUSalesInvoiceReportData(query) : apiService.getFirmSalesInvoiceReportData(query);
        }
        return grouping == 1 ? apiService.getSkuBookingOrderReportData(query) : apiService.getFirmBookingOrderReportData(query);
    }

    public LiveData<ApiResponse<BrandProductivityReport>> fetchBrandProductivity(BrandProductivityFilter filter) {
        // The report is the shown staff's; none chosen gives the signed-in staff's own.
        com.google.gson.JsonObject where = gson.toJsonTree(filter).getAsJsonObject();
        where.addProperty("staffUid", filter.getStaff() != null ? filter.getStaff().getUid() : staff != null ? staff.getUid() : null);
        return apiService.getBrandProductivityReport(where(where));
    }

    public LiveData<ApiResponse<Deliveries>> fetchDeliveries(String staffUid, String fromFirmUid, Date date) {
        DeliveryWhere where = new DeliveryWhere();
        where.setStaffUid(staffUid);
        where.setFromFirmUid(fromFirmUid);
        where.setBetween(day(date));
        return apiService.getDeliveries(where(where));
    }

    /** Bills of the range, of one customer or of all. */
    public LiveData<ApiResponse<Bills>> getBills(Date from, Date to, Firm firm) {
        return apiService.getBills(where(filter("toFirmUid", firm != null ? firm.getUid() : null,
                "invoiceDate", between(from, to))));
    }

    private TransactionWhere transactionWhere(String staffUid, Date from, Date to, int voucherType, int transactionType) {
        TransactionWhere where = new TransactionWhere();
        where.setStaffUid(staffUid);
        where.setBetween(between(from, to));
        where.setVoucherType(voucherType);
        where.setTransactionType(transactionType);
        return where;
    }

    public LiveData<ApiResponse<Transactions>> fetchTransactions(String staffUid, String firmUid, Date from, Date to,
                                                                 Date modifiedTime, int voucherType, int transactionType) {
        // Whole days, and the firm on the side the stored transactions of the type are read by.
        TransactionWhere where = transactionWhere(staffUid, new Date(DateUtils.startOfDay(from)), new Date(DateUtils.endOfDay(to)), voucherType, transactionType);
        if (transactionType != Voucher.counter && transactionType != 2) {
            where.setFromFirmUid(firmUid);
        } else {
            where.setToFirmUid(firmUid);
        }
        where.setUpdatedAt(since(format(modifiedTime)));
        return apiService.getPromoterTransactions(where(where));
    }

    public LiveData<ApiResponse<Transactions>> fetchTransactionReport(String staffUid, Date from, Date to,
                                                                      int voucherType, int transactionType) {
        // Whole days, as the period is picked.
        return apiService.getPromoterTransactionsReport(where(transactionWhere(staffUid, new Date(DateUtils.startOfDay(from)), new Date(DateUtils.endOfDay(to)), voucherType, transactionType)));
    }

    /** One page of the staff's latest transactions. */
    public void getRecentTransactions(String staffUid, int page, int items, ResultHandler<ApiResponse<Transactions>> handler) {
        TransactionWhere where = new TransactionWhere();
        where.setStaffUid(staffUid);
        enqueue(apiService.getTransactionData(where(where).putVariable("page", page).putVariable("items", items)), handler);
    }

    public void pushTransaction(Voucher voucher, ResultHandler<ApiResponse<TransactionUpdate>> handler) {
        enqueue(apiService.updatePromoterTransactions(input(listOf(voucher))), handler);
    }

    // Promoters

    public LiveData<ApiResponse<PromoterSales>> fetchPromoterSales(String staffUid, String firmUid, Date from, Date to) {
        SaleWhere where = new SaleWhere();
        where.setStaffUid(staffUid);
        where.setFromFirmUid(firmUid);
        where.setBetween(between(new Date(DateUtils.startOfDay(from)), new Date(DateUtils.endOfDay(to))));
        return apiService.getDmsSales(where(where));
    }

    public LiveData<ApiResponse<PromoterSales>> fetchPromoterSalesSummary(String staffUid, Date from, Date to) {
        SaleWhere where = new SaleWhere();
        where.setStaffUid(staffUid);
        where.setBetween(between(new Date(DateUtils.startOfDay(from)), new Date(DateUtils.endOfDay(to))));
        return apiService.getDmsSalesReport(where(where));
    }

    public void pushPromoterSale(SalesInvoice sale, ResultHandler<ApiResponse<PromoterSaleUpdate>> handler) {
        enqueue(apiService.updatePromoterSales(input(listOf(sale))), handler);
    }

    public void pushClosingStock(SaleSummary stock, ResultHandler<ApiResponse<PromoterClosingStockUpdate>> handler) {
        enqueue(apiService.updatePromoteClosingStock(input(stock)), handler);
    }

    public void updatePromoterCustomers(Customer customer, ResultHandler<ApiResponse<SaleCustomerUpdate>> handler) {
        enqueue(apiService.updatePromoterCustomers(input(listOf(customer))), handler);
    }

    private ClosingStockWhere closingStockWhere(String firmUid, String staffUid, Date from, Date to) {
        ClosingStockWhere where = new ClosingStockWhere();
        where.setFromFirmUid(firmUid);
        where.setStaffUid(staffUid);
        where.setBetween(between(from, to));
        return where;
    }

    public LiveData<ApiResponse<FirmPromoterClosingStock>> fetchClosingStocks(String staffUid, String firmUid, Date from, Date to) {
        // Whole days, as the sales are asked for: the screen's range starts as now to now.
        return apiService.getDmsPromoterClosing(where(closingStockWhere(firmUid, staffUid, new Date(DateUtils.startOfDay(from)), new Date(DateUtils.endOfDay(to)))));
    }

    public void fetchClosingStocks(String staffUid, Date from, Date to, ResultHandler<ApiResponse<FirmPromoterClosingStock>> handler) {
        enqueue(apiService.getPromoterClosing(where(closingStockWhere(null, staffUid, from, to))), handler);
    }

    public LiveData<ApiResponse<FirmPromoterClosingStock>> fetchFirmPromoterClosingStock(String staffUid, Date from, Date to) {
        return apiService.getDmsPromoterClosingReport(where(closingStockWhere(null, staffUid, new Date(DateUtils.startOfDay(from)), new Date(DateUtils.endOfDay(to)))));
    }

    public void fetchFirmPromoterSummaries(FirmPromoterWhereCondition where, ResultHandler<ApiResponse<FirmPromoterSummaries>> handler) {
        enqueue(apiService.getFirmPromoterSummary(where(where)), handler);
    }

    public void fetchFirmPromoterSalesPurchases(FirmPromoterWhereCondition where, ResultHandler<ApiResponse<FirmPromoterSalesPurchases>> handler) {
        enqueue(apiService.getFirmPromoterSalesPurchase(where(where)), handler);
    }

    public LiveData<ApiResponse<StockSummaries>> fetchStockSummaries(String firmUid, Date from, Date to) {
        StockSummaryWhere where = new StockSummaryWhere();
        where.setFromFirmUid(firmUid);
        // Whole days: a summary is dated by its day, and the screen's range starts as now to now.
        where.setBetween(between(new Date(DateUtils.startOfDay(from)), new Date(DateUtils.endOfDay(to))));
        return apiService.getPromoterStockSummaries(where(where));
    }

    private QueryContainerBuilder promoterWhere(Object... pairs) {
        return where(filter(pairs));
    }

    public LiveData<ApiResponse<PromoterReportData>> getPromoterReport(String firmUid, String productUid, String staffUid,
            Date from, Date to, String type, String groupBy) {
        return apiService.getFirmPromoterReportData(promoterWhere("firmUid", firmUid, "productUid", productUid,
                "staffUid", staffUid, "createdAt", between(from, to), "type", type, "groupBy", groupBy));
    }

    public LiveData<ApiResponse<PromoterReportData>> getProductPromoterReport(String firmUid, String productUid, String staffUid,
            Date from, Date to, String type, String groupBy) {
        return apiService.getProductPromoterReportData(promoterWhere("firmUid", firmUid, "productUid", productUid,
                "staffUid", staffUid, "createdAt", between(from, to), "type", type, "groupBy", groupBy));
    }

    public LiveData<ApiResponse<PromoterReportData>> getStaffPromoterReport(int reportType, String staffUid, Date from, Date to, int reportBy) {
        return apiService.getStaffPromoterReportData(promoterWhere("reportType", reportType, "staffUid", staffUid,
                "createdAt", between(from, to), "reportBy", reportBy));
    }

    public LiveData<ApiResponse<PromoterReportData>> getChainPromoterReport(int reportType, String staffUid, String chain,
            Date from, Date to, int reportBy) {
        return apiService.getChainPromoterReportData(promoterWhere("reportType", reportType, "staffUid", staffUid,
                "chain", chain, "createdAt", between(from, to), "reportBy", reportBy));
    }

    public LiveData<ApiResponse<PromoterReportData>> getStatePromoterReport(int reportType, String staffUid, Date from, Date to, int reportBy) {
        return apiService.getStatePromoterReportData(promoterWhere("reportType", reportType, "staffUid", staffUid,
                "createdAt", between(from, to), "reportBy", reportBy));
    }

    // Expenses

    public LiveData<ApiResponse<Expenses>> getExpenses(Date from, Date to, Staff staff, Date updatedAt) {
        ExpenseWhere where = new ExpenseWhere();
        where.setStaffUid(staff != null ? staff.getUid() : null);
        where.setExpenseDate(between(from, to));
        where.setUpdatedAt(since(format(updatedAt)));
        return apiService.getExpenses(where(where));
    }

    public LiveData<ApiResponse<ExpenseApiReport>> getExpensesReport(Date from, Date to, String staffUid) {
        ExpenseWhere where = new ExpenseWhere();
        where.setStaffUid(staffUid);
        where.setExpenseDate(between(from, to));
        return apiService.getExpensesReport(where(where));
    }

    public void acceptExpenses(List<Expense> expenses, ResultHandler<ApiResponse<Expenses>> handler) {
        enqueue(apiService.acceptExpenses(input(expenses)), handler);
    }

    public void rejectExpenses(List<Expense> expenses, String reason, ResultHandler<ApiResponse<Expenses>> handler) {
        enqueue(apiService.rejectExpenses(input(expenses).putVariable("reason", reason)), handler);
    }

    // Quizzes

    /** The active quizzes on the date, for the staff, the designations and the divisions given. */
    public LiveData<ApiResponse<QuizData>> getQuizzes(String staffUid, Date date, String designationIds, List<String> divisions) {
        QuizWhere where = new QuizWhere();
        where.setIsActive(1);
        where.setStaffUid(staffUid);
        where.setStartDateLte(new LessThanEquals(format(date)));
        where.setEndDateGte(since(format(date)));
        where.setDesignationIds(designationIds);
        where.setDivision(divisions);
        return apiService.getQuizzes(where(where));
    }

    public LiveData<ApiResponse<QuizQuestionData>> getQuizQuestions(String quizUid) {
        QuizWhere where = new QuizWhere();
        where.setQuizUid(quizUid);
        where.setGetActiveQuestion(true);
        return apiService.getQuizQuestions(where(where));
    }

    public void submitUserQuiz(UserQuiz quiz, ResultHandler<ApiResponse<QuizUserQuizData>> handler) {
        enqueue(apiService.updateUserQuiz(input(quiz)), handler);
    }

    /** The attempts of the staff chosen on the results screen (its view model hands her uid). */
    public LiveData<ApiResponse<QuizUserQuizData>> getQuizResults(Date from, Date to, String staffUid) {
        QuizResultsWhere where = new QuizResultsWhere();
        where.setStaffUid(staffUid);
        where.setStartTimeBetween(between(from, to));
        return apiService.getQuizResults(where(where));
    }

    // Tickets and tasks

    public void fetchTickets(TicketWhere where, int requestId, ResultHandler<ApiResponse<Tickets>> handler) {
        enqueue(apiService.getTickets(where(where)), handler);
    }

    public LiveData<ApiResponse<EmployeeTasks>> fetchEmployeeTasks(Date updatedAt) {
        return apiService.getTasks(where(staffWhere("updatedAt", format(updatedAt))));
    }

    /** The staff's tasks changed since the last sync. */
    public void syncEmployeeTasks(Date lastSync, ResultHandler<ApiResponse<EmployeeTasks>> handler) {
        enqueue(apiService.getTaskList(where(staffWhere("updatedAt", format(lastSync)))), handler);
    }

    /** The staff's assignments of these tasks changed since updatedAt. */
    public void fetchStaffTaskUpdates(List<String> taskUids, Date updatedAt, ResultHandler<ApiResponse<StaffTaskUpdates>> handler) {
        In uids = new In();
        uids.setIn(taskUids);
        enqueue(apiService.getStaffTasks(where(staffWhere("taskUid", uids, "updatedAt", format(updatedAt)))), handler);
    }

    public void updateTask(Task task, ResultHandler<ApiResponse<TaskUpdateData>> handler) {
        enqueue(apiService.updateTask(input(task)), handler);
    }

    // Reports

    public void fetchKpiTargetReport(String staffUid, ResultHandler<ApiResponse<KPITargetReport>> handler) {
        enqueue(apiService.getStaffKPITargetReportData(where(filter("staffUid", staffUid))), handler);
    }

    /** The scoreboard's filter sets go under the names of what they hold, as the scoreboard's view model passes them. */
    public LiveData<ApiResponse<StaffRank>> getStaffRankings(Date from, Date to, int reportType, List<String> designations,
            List<String> regions, List<String> states, List<String> categories, List<String> subCategories, List<String> productUids) {
        return apiService.getStaffRankings(where(filter("bookingTime", between(from, to), "reportType", reportType,
                "designations", designations, "regions", regions, "states", states, "categories", categories,
                "subCategories", subCategories, "productUids", productUids)));
    }

    public LiveData<ApiResponse<ChannelActivityReportData>> getChannelActivityReport(int reportType, String staffUid,
                                                                                      Date from, Date to, int level) {
        return apiService.getChannelActivityReportData(where(filter("reportType", reportType, "staffUid", staffUid,
                "scheduledTime", between(from, to), "level", level)));
    }

    public LiveData<ApiResponse<StaffActivityReportData>> getStaffActivityReport(int reportType, String staffUid, Date from, Date to) {
        return apiService.getStaffActivityReportData(where(filter("reportType", reportType, "staffUid", staffUid,
                "startTime", between(from, to))));
    }

    /** The sales report (value, or volume when showValue is false) of a staff's team at a level, for primary (0), secondary (1) or all (-1) sales. */
    public LiveData<ApiResponse<SalesReportData>> getSalesReport(String staffUid, Date from, Date to, int level,
                                                                 int salesType, boolean showValue) {
        QueryContainerBuilder query = where(filter("staffUid", staffUid, "bookingTime", between(from, to),
                "level", level, "orderType", salesType < 0 ? null : salesType));
        return showValue ? apiService.getSalesReportData(query) : apiService.getVolumeSalesReportData(query);
    }

    public LiveData<ApiResponse<DashboardData>> getDashboardData(Date from, Date to, List<String> positions,
                                                                 List<String> managers, List<String> zones) {
        return apiService.getDashboardData(where(filter("date", between(from, to), "positions", positions,
                "managers", managers, "zones", zones)));
    }

    public LiveData<ApiResponse<DashboardScheduleData>> getDashboardSchedule(Date from, Date to, String type, String label,
            List<String> staffUids, List<String> zones, List<String> branches) {
        return apiService.getDashboardScheduleData(where(filter("date", between(from, to), "type", type, "label", label,
                "staffUids", staffUids, "zones", zones, "branches", branches)));
    }

    public LiveData<ApiResponse<DashboardStaffData>> getDashboardStaff(Date from, Date to, String type, String label,
            List<String> staffUids, List<String> zones, List<String> branches) {
        return apiService.getDashboardStaffData(where(filter("date", between(from, to), "type", type, "label", label,
                "staffUids", staffUids, "zones", zones, "branches", branches)));
    }

    // </editor-fold>
}
