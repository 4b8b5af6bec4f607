/*
 * Declares the Retrofit endpoints the app uses to reach its backend, one method per named query.
 * Every method POSTs a single QueryContainerBuilder, serialized by the converter as the JSON body,
 * to a relative path such as masters, fpdms, dashboard, fft, lms, expense, ticket or task. Each
 * reply is read as an ApiResponse wrapping a typed payload. The @GraphQuery annotation carries the
 * query name, and several names appear on two methods that differ only in how the result is
 * delivered. Methods returning Call leave execution to the caller, while methods returning
 * LiveData deliver to observers through a call adapter registered where the Retrofit instance is
 * built. The methods share no state, so any order between related reads and writes is kept by the
 * callers.
 */
package com.ixvilio.fft.cloud;

import androidx.lifecycle.LiveData;

import com.ixvilio.fft.cloud.model.ApiResponse;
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
import com.ixvilio.fft.graphql.model.NotificationData;
import com.ixvilio.fft.graphql.model.PromoterClosingStockUpdate;
import com.ixvilio.fft.graphql.model.PromoterSaleUpdate;
import com.ixvilio.fft.graphql.model.UpdateFcmToken;
import com.ixvilio.fft.graphql.taskmanagement.EmployeeTasks;
import com.ixvilio.fft.graphql.taskmanagement.StaffTaskUpdates;
import com.ixvilio.fft.graphql.taskmanagement.TaskUpdateData;
import com.ixvilio.fft.data.notification.Notification;
import com.ixvilio.graphql.annotation.GraphQuery;
import com.ixvilio.graphql.model.request.QueryContainerBuilder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiCloudService {

    // <editor-fold desc="MASTER">
    @GraphQuery("Master")
    @Headers({"Content-Type: application/json"})
    @POST("masters")
    Call<ApiResponse<Master>> getMasterData(@Body QueryContainerBuilder builder);
    // </editor-fold>

    // <editor-fold desc="MASTER_CATALOGUE">
    @GraphQuery("Catalogue")
    @Headers({"Content-Type: application/json"})
    @POST("masters")
    LiveData<ApiResponse<CatalogueData>> getMasterCatalogueData(@Body QueryContainerBuilder builder);
    // </editor-fold>

    @GraphQuery("RejectBookingOrder")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    Call<ApiResponse<BookingOrderReject>> rejectBookingOrder(@Body QueryContainerBuilder builder);

    /**
     * One of five dashboard reports (Staff, Chain, State, Firm and Product) that all parse into
     * PromoterReportData and differ only in the query name, so a change to that type's fields
     * affects every one of them at once.
     */
    @GraphQuery("StaffPromoterReport")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<PromoterReportData>> getStaffPromoterReportData(@Body QueryContainerBuilder builder);

    /**
     * Sends the same GetQuestions query, to the same lms path, as getQuizQuestions further down;
     * this form returns a Call the caller runs with execute() or enqueue(). A Call runs only once,
     * so a retry has to use clone().
     */
    @GraphQuery("GetQuestions")
    @Headers({"Content-Type: application/json"})
    @POST("lms")
    Call<ApiResponse<QuizQuestionData>> fetchQuizQuestions(@Body QueryContainerBuilder builder);

    /**
     * The reply parses into QuizUserResponseUpdateData, which no other method here uses, so that
     * type's shape is tied to this one query.
     */
    @GraphQuery("UpdateQuizUserResponse")
    @Headers({"Content-Type: application/json"})
    @POST("lms")
    Call<ApiResponse<QuizUserResponseUpdateData>> updateQuizUserResponse(@Body QueryContainerBuilder builder);

    /**
     * The SKU and firm variants of the sales-invoice and booking-order reports, four queries in
     * all, share BookingOrderReportData as their payload; in the request only the query name tells
     * them apart.
     */
    @GraphQuery("SkuSaleInvoiceReportData")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<BookingOrderReportData>> getSKUSalesInvoiceReportData(@Body QueryContainerBuilder builder);

    /**
     * Posts to dashboard and is observed through LiveData like its SKU twin above, so neither
     * gives the caller a Call handle to cancel; stopping delivery means removing the observer.
     */
    @GraphQuery("FirmSalesReportData")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<BookingOrderReportData>> getFirmSalesInvoiceReportData(@Body QueryContainerBuilder builder);

    /**
     * SalesVolumeReport and SalesReport both parse into SalesReportData and are otherwise declared
     * identically, so whatever each query needs must travel inside the builder the caller passes.
     */
    @GraphQuery("SalesVolumeReport")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<SalesReportData>> getVolumeSalesReportData(@Body QueryContainerBuilder builder);

    /**
     * Nothing is sent until the caller executes or enqueues the returned Call. Firm creation and
     * the firm writes further down (UpdateFirms, UpdateFirm, UpdateFirmImage) all post to masters,
     * but each parses into its own result type.
     */
    @GraphQuery("CreateFirm")
    @Headers({"Content-Type: application/json"})
    @POST("masters")
    Call<ApiResponse<CreateFirm>> createFirm(@Body QueryContainerBuilder builder);

    /**
     * Retrofit has no built-in LiveData support; without a matching call adapter factory on the
     * Retrofit instance, Retrofit throws IllegalArgumentException the first time this method, or
     * any other LiveData method here, is invoked.
     */
    @GraphQuery("ReportingManager")
    @Headers({"Content-Type: application/json"})
    @POST("masters")
    LiveData<ApiResponse<ReportingManager>> reportingManagers(@Body QueryContainerBuilder builder);

    @GraphQuery("SkuBookingOrderReportData")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<BookingOrderReportData>> getSkuBookingOrderReportData(@Body QueryContainerBuilder builder);

    @GraphQuery("FirmBookingOrderReportData")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<BookingOrderReportData>> getFirmBookingOrderReportData(@Body QueryContainerBuilder builder);

    /**
     * Shares the dashboard path and SalesReportData with getVolumeSalesReportData; only the query
     * name in the annotation differs.
     */
    @GraphQuery("SalesReport")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<SalesReportData>> getSalesReportData(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateFcmToken")
    @Headers({"Content-Type: application/json"})
    @POST("notification")
    Call<ApiResponse<UpdateFcmToken>> updateFcmToken(@Body QueryContainerBuilder builder);

    /**
     * AcceptExpenses and RejectExpenses post to expense and both parse into Expenses, the same
     * type getExpenses observes, so one model serves the list and both decision results.
     */
    @GraphQuery("AcceptExpenses")
    @Headers({"Content-Type: application/json"})
    @POST("expense")
    Call<ApiResponse<Expenses>> acceptExpenses(@Body QueryContainerBuilder builder);

    @GraphQuery("RejectExpenses")
    @Headers({"Content-Type: application/json"})
    @POST("expense")
    Call<ApiResponse<Expenses>> rejectExpenses(@Body QueryContainerBuilder builder);

    /**
     * GetUserQuiz, UpdateUserQuiz and GetQuizResults all parse into QuizUserQuizData; only
     * UpdateUserQuiz returns a Call, so the write runs when the caller chooses while the two reads
     * are observed.
     */
    @GraphQuery("GetUserQuiz")
    @Headers({"Content-Type: application/json"})
    @POST("lms")
    LiveData<ApiResponse<QuizUserQuizData>> getUserQuiz(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateUserQuiz")
    @Headers({"Content-Type: application/json"})
    @POST("lms")
    Call<ApiResponse<QuizUserQuizData>> updateUserQuiz(@Body QueryContainerBuilder builder);

    @GraphQuery("GetQuizResults")
    @Headers({"Content-Type: application/json"})
    @POST("lms")
    LiveData<ApiResponse<QuizUserQuizData>> getQuizResults(@Body QueryContainerBuilder builder);

    /**
     * Product and ProductRates each have this Call form and a LiveData form further down
     * (getProducts, getProductRatesLiveData) with the same query names and path; renaming a query
     * in one place and not its twin makes the pair diverge.
     */
    @GraphQuery("Product")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    Call<ApiResponse<Products>> getProductList(@Body QueryContainerBuilder builder);

    @GraphQuery("ProductRates")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    Call<ApiResponse<ProductsRates>> getProductRatesList(@Body QueryContainerBuilder builder);

    /**
     * UpdateExpense parses into ExpenseUpdate rather than Expenses, unlike the accept and reject
     * calls that post to the same expense path.
     */
    @GraphQuery("UpdateExpense")
    @Headers({"Content-Type: application/json"})
    @POST("expense")
    Call<ApiResponse<ExpenseUpdate>> updateExpenses(@Body QueryContainerBuilder builder);

    /**
     * Booking orders are read here through LiveData and written through the Call in
     * updateBookingOrders; rejection is its own RejectBookingOrder query on the same fpdms path.
     */
    @GraphQuery("BookingOrders")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    LiveData<ApiResponse<BookingOrders>> getBookingOrders(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateBookingOrder")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    Call<ApiResponse<BookingOrderUpdate>> updateBookingOrders(@Body QueryContainerBuilder builder);

    /**
     * Deliveries and StockTransfers are both observed on fpdms; delivery writes go through
     * updateDeliveries, which returns a Call carrying a DeliveryUpdate.
     */
    @GraphQuery("Deliveries")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    LiveData<ApiResponse<Deliveries>> getDeliveries(@Body QueryContainerBuilder builder);

    @GraphQuery("StockTransfers")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    LiveData<ApiResponse<StockTransfers>> getStockTransfers(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateDelivery")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    Call<ApiResponse<DeliveryUpdate>> updateDeliveries(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateProductInventory")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    Call<ApiResponse<ProductInventoryUpdate>> updateProductInventory(@Body QueryContainerBuilder builder);

    /**
     * The only method that posts to communicationCredit, so that path serves this one query and
     * its CommunicationDebitUpdate result.
     */
    @GraphQuery("UpdateCommunicationDebit")
    @Headers({"Content-Type: application/json"})
    @POST("communicationCredit")
    Call<ApiResponse<CommunicationDebitUpdate>> updateCommunicationDebits(@Body QueryContainerBuilder builder);

    /**
     * The result parses into Notification from the data package. It differs from
     * NotificationData, which getStaffNotifications reads from the same path.
     */
    @GraphQuery("UpdateStaffNotification")
    @Headers({"Content-Type: application/json"})
    @POST("notification")
    Call<ApiResponse<Notification>> updateStaffNotification(@Body QueryContainerBuilder builder);

    /**
     * CustomerVisitActivity, StaffChannelActivity, StaffChannelActivityReport and
     * StaffChannelActivityLive are four different queries that all parse into
     * StaffChannelActivities on fft, so that type has to hold what each of them returns.
     */
    @GraphQuery("CustomerVisitActivity")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<StaffChannelActivities>> getCustomerChannelActivities(@Body QueryContainerBuilder builder);

    @GraphQuery("StaffActivityReport")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<StaffActivityReportData>> getStaffActivityReportData(@Body QueryContainerBuilder builder);

    /**
     * Returns a Call on masters; a Call can be executed only once, so a repeated fetch either
     * calls this method again or clones the earlier Call.
     */
    @GraphQuery("Customer")
    @Headers({"Content-Type: application/json"})
    @POST("masters")
    Call<ApiResponse<Customers>> getCustomers(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateFirms")
    @Headers({"Content-Type: application/json"})
    @POST("masters")
    Call<ApiResponse<FirmUpdate>> updateFirms(@Body QueryContainerBuilder builder);

    /**
     * Attendance, singular, parses into Attendance, while Attendances further down parses into
     * StaffAttendances; the names differ by one letter but select different queries and payload
     * types.
     */
    @GraphQuery("Attendance")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<Attendance>> getStaffAttendanceLiveData(@Body QueryContainerBuilder builder);

    @GraphQuery("ChannelActivityReport")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<ChannelActivityReportData>> getChannelActivityReportData(@Body QueryContainerBuilder builder);

    /**
     * Ticket reads and the UpdateTicket and UpdateStaffTicketTask writes all post to the ticket
     * path, each with its own result type.
     */
    @GraphQuery("Ticket")
    @Headers({"Content-Type: application/json"})
    @POST("ticket")
    Call<ApiResponse<Tickets>> getTickets(@Body QueryContainerBuilder builder);

    /**
     * StaffLocation is sent both here as LiveData and by getStaffLocations as a Call, to the same
     * fft path with the same StaffLocations result.
     */
    @GraphQuery("StaffLocation")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<StaffLocations>> getStaffLocationsLiveData(@Body QueryContainerBuilder builder);

    /**
     * The fft path takes many write queries, such as channel activity inputs, feedbacks and
     * images, activities, events, locations, leaves and attendance; each returns a Call, so the
     * caller decides when, and on which thread, the write runs.
     */
    @GraphQuery("UpdateChannelActivityInput")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<StaffChannelActivityInputUpdate>> updateStaffActivityInputs(@Body QueryContainerBuilder builder);

    /**
     * UpdateStaffActivityImage and UpdateChannelActivityImage are separate queries with separate
     * result types, StaffActivityImageUpdate and ChannelActivityImageUpdate, even though both post
     * to fft.
     */
    @GraphQuery("UpdateStaffActivityImage")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<StaffActivityImageUpdate>> updateStaffActivityImages(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateChannelActivityFeedback")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<StaffChannelActivityFeedbackUpdate>> updateStaffActivityFeedbacks(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateChannelActivityImage")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<ChannelActivityImageUpdate>> updateChannelActivityImages(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateActivity")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<StaffActivityUpdate>> updateStaffActivity(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateEvent")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<StaffEventUpdate>> updateStaffEvent(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateStaffChannelActivity")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<StaffChannelActivityUpdate>> updateStaffChannelActivity(@Body QueryContainerBuilder builder);

    /**
     * UpdateBeat and UpdateStaffBeat post to masters rather than fft, as do the Beats and
     * StaffBeat reads, so beat data shares that path with firms, customers and targets.
     */
    @GraphQuery("UpdateBeat")
    @Headers({"Content-Type: application/json"})
    @POST("masters")
    Call<ApiResponse<BeatUpdate>> updateBeats(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateStaffBeat")
    @Headers({"Content-Type: application/json"})
    @POST("masters")
    Call<ApiResponse<StaffBeatUpdate>> updateStaffBeats(@Body QueryContainerBuilder builder);

    /**
     * EmployeeTarget returns a Call while EmployeeTargetReport is observed, yet both parse into
     * EmployeeTargets; the query name is the only thing telling the two requests apart.
     */
    @GraphQuery("EmployeeTarget")
    @Headers({"Content-Type: application/json"})
    @POST("masters")
    Call<ApiResponse<EmployeeTargets>> getEmployeeTargets(@Body QueryContainerBuilder builder);

    /**
     * Bills are observed and UpdateBill is sent as a Call, both on the collection path, which no
     * other method here uses.
     */
    @GraphQuery("Bills")
    @Headers({"Content-Type: application/json"})
    @POST("collection")
    LiveData<ApiResponse<Bills>> getBills(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateBill")
    @Headers({"Content-Type: application/json"})
    @POST("collection")
    Call<ApiResponse<BillUpdate>> updateBills(@Body QueryContainerBuilder builder);

    @GraphQuery("EmployeeTargetReport")
    @Headers({"Content-Type: application/json"})
    @POST("masters")
    LiveData<ApiResponse<EmployeeTargets>> getEmployeeTargetReports(@Body QueryContainerBuilder builder);

    @GraphQuery("Beats")
    @Headers({"Content-Type: application/json"})
    @POST("masters")
    Call<ApiResponse<Beats>> getBeats(@Body QueryContainerBuilder builder);

    @GraphQuery("StaffChannelActivity")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<StaffChannelActivities>> getStaffChannelActivities(@Body QueryContainerBuilder builder);

    /**
     * Observing gives no Call handle, so a fresh load means calling this method again to obtain a
     * new LiveData rather than re-running an old request.
     */
    @GraphQuery("StaffNotification")
    @Headers({"Content-Type: application/json"})
    @POST("notification")
    LiveData<ApiResponse<NotificationData>> getStaffNotifications(@Body QueryContainerBuilder builder);

    /**
     * Named as a firm report but sends StaffChannelActivityReport to fft and parses into
     * StaffChannelActivities, not into a dashboard report type.
     */
    @GraphQuery("StaffChannelActivityReport")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<StaffChannelActivities>> getFirmActivityReportData(@Body QueryContainerBuilder builder);

    @GraphQuery("ChainPromoterReport")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<PromoterReportData>> getChainPromoterReportData(@Body QueryContainerBuilder builder);

    @GraphQuery("StatePromoterReport")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<PromoterReportData>> getStatePromoterReportData(@Body QueryContainerBuilder builder);

    @GraphQuery("FirmPromoterReport")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<PromoterReportData>> getFirmPromoterReportData(@Body QueryContainerBuilder builder);

    @GraphQuery("ProductPromoterReport")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<PromoterReportData>> getProductPromoterReportData(@Body QueryContainerBuilder builder);

    /**
     * UpdateFirm parses into UpdateFirm while the plural UpdateFirms above parses into FirmUpdate;
     * the near-identical names map to different queries and types.
     */
    @GraphQuery("UpdateFirm")
    @Headers({"Content-Type: application/json"})
    @POST("masters")
    Call<ApiResponse<UpdateFirm>> updateFirm(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateFirmImage")
    @Headers({"Content-Type: application/json"})
    @POST("masters")
    Call<ApiResponse<FirmImageUpdate>> updateFirmImage(@Body QueryContainerBuilder builder);

    /**
     * StaffLastLocation is a query distinct from StaffLocation, with its own StaffLastLocations
     * result, and exists only in this LiveData form.
     */
    @GraphQuery("StaffLastLocation")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<StaffLastLocations>> getStaffLastLocations(@Body QueryContainerBuilder builder);

    /**
     * StaffRanking and BrandProductivity are dashboard reads, each with a payload type of its own
     * that no other method here shares.
     */
    @GraphQuery("StaffRanking")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<StaffRank>> getStaffRankings(@Body QueryContainerBuilder builder);

    @GraphQuery("BrandProductivity")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<BrandProductivityReport>> getBrandProductivityReport(@Body QueryContainerBuilder builder);

    /**
     * Attendances is sent by this Call and by getStaffLiveAttendances as LiveData, with the same
     * path and StaffAttendances result; the Call suits callers that need the result outside an
     * observer.
     */
    @GraphQuery("Attendances")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<StaffAttendances>> getStaffAttendances(@Body QueryContainerBuilder builder);

    @GraphQuery("Attendances")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<StaffAttendances>> getStaffLiveAttendances(@Body QueryContainerBuilder builder);

    /**
     * UpdateAttendance and UpdateAttendances are different queries that both parse into
     * StaffAttendanceUpdate, so one result type covers the single and plural write.
     */
    @GraphQuery("UpdateAttendance")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<StaffAttendanceUpdate>> updateAttendance(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateAttendances")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<StaffAttendanceUpdate>> updateAttendances(@Body QueryContainerBuilder builder);

    /**
     * StaffActivity has this Call form and the LiveData form getStaffActivityReportListData, both
     * parsing into StaffActivities on fft.
     */
    @GraphQuery("StaffActivity")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<StaffActivities>> getStaffActivities(@Body QueryContainerBuilder builder);

    @GraphQuery("StaffActivity")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<StaffActivities>> getStaffActivityReportListData(@Body QueryContainerBuilder builder);

    /**
     * The three dashboard reads DashboardScheduleData, DashboardStaffData and Dashboard each parse
     * into their own type and are all delivered as LiveData.
     */
    @GraphQuery("DashboardScheduleData")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<DashboardScheduleData>> getDashboardScheduleData(@Body QueryContainerBuilder builder);

    @GraphQuery("DashboardStaffData")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<DashboardStaffData>> getDashboardStaffData(@Body QueryContainerBuilder builder);

    @GraphQuery("Dashboard")
    @Headers({"Content-Type: application/json"})
    @POST("dashboard")
    LiveData<ApiResponse<DashboardData>> getDashboardData(@Body QueryContainerBuilder builder);

    /**
     * StaffLeave returns StaffLeaves through a Call, while StaffLeaveSummary is observed and
     * parses into LeaveSummaryData; leave writes go through updateStaffLeave.
     */
    @GraphQuery("StaffLeave")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<StaffLeaves>> getStaffLeaves(@Body QueryContainerBuilder builder);

    @GraphQuery("StaffLeaveSummary")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<LeaveSummaryData>> getStaffLeaveSummary(@Body QueryContainerBuilder builder);

    @GraphQuery("StaffLocation")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<StaffLocations>> getStaffLocations(@Body QueryContainerBuilder builder);

    /**
     * The firm promoter summary and sales-purchase queries each have a write returning a Call and
     * a read further down (getFirmPromoterSummary, getFirmPromoterSalesPurchase) that also returns
     * a Call.
     */
    @GraphQuery("UpdateFirmPromoterSummary")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<FirmPromoterSummaryUpdate>> updateFirmPromoterSummary(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateFirmPromoterSalesPurchase")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<FirmPromoterSalesPurchaseUpdate>> updateFirmPromoterSalesPurchase(@Body QueryContainerBuilder builder);

    /**
     * PromoterClosingStock is sent both here as LiveData and by getPromoterClosing as a Call;
     * PromoterClosingStockReport is a different query yet parses into the same
     * FirmPromoterClosingStock type.
     */
    @GraphQuery("PromoterClosingStock")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<FirmPromoterClosingStock>> getDmsPromoterClosing(@Body QueryContainerBuilder builder);

    @GraphQuery("PromoterClosingStock")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<FirmPromoterClosingStock>> getPromoterClosing(@Body QueryContainerBuilder builder);

    @GraphQuery("PromoterClosingStockReport")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<FirmPromoterClosingStock>> getDmsPromoterClosingReport(@Body QueryContainerBuilder builder);

    @GraphQuery("FirmPromoterSummary")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<FirmPromoterSummaries>> getFirmPromoterSummary(@Body QueryContainerBuilder builder);

    @GraphQuery("FirmPromoterSalesPurchase")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<FirmPromoterSalesPurchases>> getFirmPromoterSalesPurchase(@Body QueryContainerBuilder builder);

    /**
     * PromoterSales and PromoterSalesReport are separate queries on fft that both parse into
     * PromoterSales from the dms package.
     */
    @GraphQuery("PromoterSales")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<PromoterSales>> getDmsSales(@Body QueryContainerBuilder builder);

    @GraphQuery("PromoterSalesReport")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<PromoterSales>> getDmsSalesReport(@Body QueryContainerBuilder builder);

    /**
     * PromoterTransactions goes to fft while Transactions goes to fpdms, yet both parse into
     * Transactions, so that type serves both paths.
     */
    @GraphQuery("PromoterTransactions")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<Transactions>> getPromoterTransactions(@Body QueryContainerBuilder builder);

    @GraphQuery("PromoterStockSummary")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<StockSummaries>> getPromoterStockSummaries(@Body QueryContainerBuilder builder);

    /**
     * The write pairs with the StaffLocation reads; the reply parses into StaffLocationUpdate, not
     * StaffLocations.
     */
    @GraphQuery("UpdateLocation")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<StaffLocationUpdate>> updateStaffLocation(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateStaffLeave")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    Call<ApiResponse<StaffLeaveUpdate>> updateStaffLeave(@Body QueryContainerBuilder builder);

    /**
     * Expenses and ExpensesReport post to expense and are observed; the report parses into
     * ExpenseApiReport rather than Expenses.
     */
    @GraphQuery("Expenses")
    @Headers({"Content-Type: application/json"})
    @POST("expense")
    LiveData<ApiResponse<Expenses>> getExpenses(@Body QueryContainerBuilder builder);

    @GraphQuery("ExpensesReport")
    @Headers({"Content-Type: application/json"})
    @POST("expense")
    LiveData<ApiResponse<ExpenseApiReport>> getExpensesReport(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateTicket")
    @Headers({"Content-Type: application/json"})
    @POST("ticket")
    Call<ApiResponse<TicketUpdate>> updateTickets(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateStaffTicketTask")
    @Headers({"Content-Type: application/json"})
    @POST("ticket")
    Call<ApiResponse<TicketTaskUpdate>> updateStaffTicketTasks(@Body QueryContainerBuilder builder);

    /**
     * Only this query, StaffChannelActivityCount, yields ChannelActivityCountData; it is observed
     * on fft.
     */
    @GraphQuery("StaffChannelActivityCount")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<ChannelActivityCountData>> getStaffChannelActivityCountData(@Body QueryContainerBuilder builder);

    /**
     * TransactionUpdate and PromoterTransactionUpdate are different queries on fpdms that both
     * parse into TransactionUpdate.
     */
    @GraphQuery("TransactionUpdate")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    Call<ApiResponse<TransactionUpdate>> updateTransactions(@Body QueryContainerBuilder builder);

    @GraphQuery("Product")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    LiveData<ApiResponse<Products>> getProducts(@Body QueryContainerBuilder builder);

    @GraphQuery("ProductRates")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    LiveData<ApiResponse<ProductsRates>> getProductRatesLiveData(@Body QueryContainerBuilder builder);

    /**
     * Sends the Inventory query and parses into Inventories despite the method name; it posts to
     * fpdms like the product reads.
     */
    @GraphQuery("Inventory")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    LiveData<ApiResponse<Inventories>> getProductStockList(@Body QueryContainerBuilder builder);

    /**
     * Transactions is sent both here as LiveData and by getTransactionData as a Call, with the
     * same path and result type.
     */
    @GraphQuery("Transactions")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    LiveData<ApiResponse<Transactions>> getTransactions(@Body QueryContainerBuilder builder);

    @GraphQuery("Transactions")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    Call<ApiResponse<Transactions>> getTransactionData(@Body QueryContainerBuilder builder);

    /**
     * PromoterTransactionsReport posts to fft, not fpdms, while still parsing into Transactions.
     */
    @GraphQuery("PromoterTransactionsReport")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<Transactions>> getPromoterTransactionsReport(@Body QueryContainerBuilder builder);

    /**
     * The query name UpdatePromoteCustomers is sent exactly as written; the reply parses into
     * SaleCustomerUpdate from the dms package.
     */
    @GraphQuery("UpdatePromoteCustomers")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    Call<ApiResponse<SaleCustomerUpdate>> updatePromoterCustomers(@Body QueryContainerBuilder builder);

    /**
     * PromoterClosingStockUpdate and PromoterSalesUpdate post to fpdms, while the matching reads
     * go to fft; their result types come from the graphql model package.
     */
    @GraphQuery("PromoterClosingStockUpdate")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    Call<ApiResponse<PromoterClosingStockUpdate>> updatePromoteClosingStock(@Body QueryContainerBuilder builder);

    @GraphQuery("PromoterSalesUpdate")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    Call<ApiResponse<PromoterSaleUpdate>> updatePromoterSales(@Body QueryContainerBuilder builder);

    @GraphQuery("PromoterTransactionUpdate")
    @Headers({"Content-Type: application/json"})
    @POST("fpdms")
    Call<ApiResponse<TransactionUpdate>> updatePromoterTransactions(@Body QueryContainerBuilder builder);

    /**
     * The LiveData twin of fetchQuizQuestions: the same GetQuestions query, path and
     * QuizQuestionData result, delivered to observers.
     */
    @GraphQuery("GetQuestions")
    @Headers({"Content-Type: application/json"})
    @POST("lms")
    LiveData<ApiResponse<QuizQuestionData>> getQuizQuestions(@Body QueryContainerBuilder builder);

    /**
     * GetQuiz is the only query that parses into QuizData.
     */
    @GraphQuery("GetQuiz")
    @Headers({"Content-Type: application/json"})
    @POST("lms")
    LiveData<ApiResponse<QuizData>> getQuizzes(@Body QueryContainerBuilder builder);

    /**
     * GetAssignedTask is a read that parses into StaffTaskUpdates, the same type
     * UpdateAssignedTask returns through updateTaskList.
     */
    @GraphQuery("GetAssignedTask")
    @Headers({"Content-Type: application/json"})
    @POST("task")
    Call<ApiResponse<StaffTaskUpdates>> getStaffTasks(@Body QueryContainerBuilder builder);

    /**
     * GetTask is sent both here as LiveData and by getTaskList as a Call, with the same task path
     * and EmployeeTasks result.
     */
    @GraphQuery("GetTask")
    @Headers({"Content-Type: application/json"})
    @POST("task")
    LiveData<ApiResponse<EmployeeTasks>> getTasks(@Body QueryContainerBuilder builder);

    @GraphQuery("GetTask")
    @Headers({"Content-Type: application/json"})
    @POST("task")
    Call<ApiResponse<EmployeeTasks>> getTaskList(@Body QueryContainerBuilder builder);

    /**
     * UpdateTask parses into TaskUpdateData, while assigned-task writes go through
     * UpdateAssignedTask with a different result type.
     */
    @GraphQuery("UpdateTask")
    @Headers({"Content-Type: application/json"})
    @POST("task")
    Call<ApiResponse<TaskUpdateData>> updateTask(@Body QueryContainerBuilder builder);

    @GraphQuery("UpdateAssignedTask")
    @Headers({"Content-Type: application/json"})
    @POST("task")
    Call<ApiResponse<StaffTaskUpdates>> updateTaskList(@Body QueryContainerBuilder builder);

    /**
     * The only method that posts to the kpi path; it returns a Call carrying a KPITargetReport.
     */
    @GraphQuery("KPITargetData")
    @Headers({"Content-Type: application/json"})
    @POST("kpi")
    Call<ApiResponse<KPITargetReport>> getStaffKPITargetReportData(@Body QueryContainerBuilder builder);

    /**
     * The LiveData twin of getStaffChannelActivities, sending the same StaffChannelActivity query;
     * getLiveStaffChannelActivityLiveData below sends a different query name.
     */
    @GraphQuery("StaffChannelActivity")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<StaffChannelActivities>> getLiveStaffChannelActivities(@Body QueryContainerBuilder builder);

    @GraphQuery("StaffChannelActivityLive")
    @Headers({"Content-Type: application/json"})
    @POST("fft")
    LiveData<ApiResponse<StaffChannelActivities>> getLiveStaffChannelActivityLiveData(@Body QueryContainerBuilder builder);

    /**
     * StaffBeat posts to masters and parses into BeatPlanData, a type no other method here uses.
     */
    @GraphQuery("StaffBeat")
    @Headers({"Content-Type: application/json"})
    @POST("masters")
    LiveData<ApiResponse<BeatPlanData>> getBeatPlanLiveData(@Body QueryContainerBuilder builder);
}
