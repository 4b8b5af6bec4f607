/*
 * Maps each data-binding layout of this module to the binding class that wraps its inflated root
 * view, and answers the reverse lookups that the DataBinderMapper contract asks for. A static
 * SparseIntArray, filled once in the static initializer, turns an R.layout value into a dense
 * local number from 1 to 286. getDataBinder reads that number, requires a tag on the root view,
 * and picks one of six helper methods by (number - 1) / 50. The helper's switch compares the tag
 * with one exact string, then either constructs the binding or throws. getLayoutId goes from a tag
 * back to an R.layout value by reflection, convertBrIdToString finds a BR field by its value, and
 * collectDependencies supplies two further mappers for layouts outside this table.
 */
package com.ixvilio.fft;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.binding.ChannelFeedbackBinding;
import com.ixvilio.fft.binding.ScannerBinding;
import com.ixvilio.fft.binding.ChannelActivityReportBinding;
import com.ixvilio.fft.binding.FirmBinding;
import com.ixvilio.fft.binding.DeliveryReportBinding;
import com.ixvilio.fft.binding.ExpenseFeedbackBinding;
import com.ixvilio.fft.binding.FirmDivisionDetailBinding;
import com.ixvilio.fft.binding.FirmSelectionBindingImpl;
import com.ixvilio.fft.binding.InputFieldBinding;
import com.ixvilio.fft.binding.LayoutExpenseStatusApprovalBindingImpl;
import com.ixvilio.fft.binding.QuantityItemBinding;
import com.ixvilio.fft.binding.LocationTrackingFragmentBinding;
import com.ixvilio.fft.binding.PromoterProductInvoiceBinding;
import com.ixvilio.fft.binding.PromoterInvoiceListBindingImpl;
import com.ixvilio.fft.binding.QuizOptionBinding;
import com.ixvilio.fft.binding.ImageTabsBinding;
import com.ixvilio.fft.binding.StaffItemBinding;
import com.ixvilio.fft.binding.NumberPanelBinding;
import com.ixvilio.fft.binding.TaskInputItemBinding;
import com.ixvilio.fft.binding.TicketTaskDetailBinding;
import com.ixvilio.fft.binding.BookingOrderListBindingImpl;
import com.ixvilio.fft.binding.MaterialButtonRowBinding;
import com.ixvilio.fft.binding.ChannelActivityViewFragmentBindingImpl;
import com.ixvilio.fft.binding.FirmsShareBinding;
import com.ixvilio.fft.binding.DesignationActivityFragmentBindingImpl;
import com.ixvilio.fft.binding.ExpenseLayoutBindingImpl;
import com.ixvilio.fft.binding.FieldInputBinding;
import com.ixvilio.fft.binding.FirmsBindingImpl;
import com.ixvilio.fft.binding.ExpenseTypeBinding;
import com.ixvilio.fft.binding.LayoutExpenseStatusApprovalHeaderBindingImpl;
import com.ixvilio.fft.binding.ActivityFilterFragmentBindingImpl;
import com.ixvilio.fft.binding.SignInBinding;
import com.ixvilio.fft.binding.CollectionFeedbackBinding;
import com.ixvilio.fft.binding.GuidelineLayoutBinding;
import com.ixvilio.fft.binding.PromoterProductItemBindingImpl;
import com.ixvilio.fft.binding.TestAttemptBinding;
import com.ixvilio.fft.binding.RouteListBinding;
import com.ixvilio.fft.binding.StaffDetailBinding;
import com.ixvilio.fft.binding.StaffStatusBinding;
import com.ixvilio.fft.binding.ImageListBinding;
import com.ixvilio.fft.binding.TaskItemCompBindingImpl;
import com.ixvilio.fft.binding.TicketTaskInputFragmentBindingImpl;
import com.ixvilio.fft.binding.BookingOrderReportBindingImpl;
import com.ixvilio.fft.binding.CartItemBinding;
import com.ixvilio.fft.binding.SelectableItemBinding;
import com.ixvilio.fft.binding.DataCountCardBinding;
import com.ixvilio.fft.binding.DmsPromoterCustomerListBindingImpl;
import com.ixvilio.fft.binding.ExpenseReportBindingImpl;
import com.ixvilio.fft.binding.RecyclerContainerBinding;
import com.ixvilio.fft.binding.ProgressBarBinding;
import com.ixvilio.fft.binding.StockEntryBinding;
import com.ixvilio.fft.binding.LogoutInfoBinding;
import com.ixvilio.fft.binding.FirmAddressBinding;
import com.ixvilio.fft.binding.MenuItemBinding;
import com.ixvilio.fft.binding.PaymentItemBinding;
import com.ixvilio.fft.binding.PaymentSummaryBinding;
import com.ixvilio.fft.binding.PromoterProductListBindingImpl;
import com.ixvilio.fft.binding.QuizResultBinding;
import com.ixvilio.fft.binding.RouteFilterFragmentBindingImpl;
import com.ixvilio.fft.binding.CardItemBinding;
import com.ixvilio.fft.binding.StaffListFragmentBindingImpl;
import com.ixvilio.fft.binding.ServerSyncFragmentBinding;
import com.ixvilio.fft.binding.TaskManagementFragmentBinding;
import com.ixvilio.fft.binding.TicketItemBinding;
import com.ixvilio.fft.binding.InvoiceItemBinding;
import com.ixvilio.fft.binding.InvoiceDetailBinding;
import com.ixvilio.fft.binding.CircleMenuItemBindingImpl;
import com.ixvilio.fft.binding.DashboardFilterFragmentBindingImpl;
import com.ixvilio.fft.binding.DmsStaffClosingStockBindingImpl;
import com.ixvilio.fft.binding.ExpenseReportItemBindingImpl;
import com.ixvilio.fft.binding.FirmFilterFragmentBindingImpl;
import com.ixvilio.fft.binding.ChatBotFragmentBinding;
import com.ixvilio.fft.binding.UnitItemBinding;
import com.ixvilio.fft.binding.SessionItemBinding;
import com.ixvilio.fft.binding.OrganizationItemBinding;
import com.ixvilio.fft.binding.MrpInvoiceItemListBindingImpl;
import com.ixvilio.fft.binding.PaymentViewBindingImpl;
import com.ixvilio.fft.binding.ReporteeItemBinding;
import com.ixvilio.fft.binding.StaffSummaryCardBindingImpl;
import com.ixvilio.fft.binding.ToolbarListBindingImpl;
import com.ixvilio.fft.binding.FirmCardBindingImpl;
import com.ixvilio.fft.binding.DashboardChartBinding;
import com.ixvilio.fft.binding.LoginStatusBinding;
import com.ixvilio.fft.binding.ReportSummaryBinding;
import com.ixvilio.fft.binding.TaskMoreFilterFragmentBindingImpl;
import com.ixvilio.fft.binding.TicketCheckBoxBinding;
import com.ixvilio.fft.binding.AttendanceFilterFragmentBindingImpl;
import com.ixvilio.fft.binding.BookingOrderReportItemBinding;
import com.ixvilio.fft.binding.CatalogueListBinding;
import com.ixvilio.fft.binding.CollectionBindingImpl;
import com.ixvilio.fft.binding.DashboardFragmentBindingImpl;
import com.ixvilio.fft.binding.DmsStaffSaleSummaryBindingImpl;
import com.ixvilio.fft.binding.ExpenseViewFragmentBindingImpl;
import com.ixvilio.fft.binding.FirmTabsBinding;
import com.ixvilio.fft.binding.AttendanceCardBinding;
import com.ixvilio.fft.binding.OrderSummaryBinding;
import com.ixvilio.fft.binding.DividerBinding;
import com.ixvilio.fft.binding.StatsBindingImpl;
import com.ixvilio.fft.binding.ListBindingImpl;
import com.ixvilio.fft.binding.CardBindingImpl;
import com.ixvilio.fft.binding.PromoterReportBindingImpl;
import com.ixvilio.fft.binding.ReportItemBindingImpl;
import com.ixvilio.fft.binding.FragmentRouteBinding;
import com.ixvilio.fft.binding.StaffActivityReportBindingImpl;
import com.ixvilio.fft.binding.StaffItemBindingImpl;
import com.ixvilio.fft.binding.SalesReportBindingImpl;
import com.ixvilio.fft.binding.FragmentTaskManagementBinding;
import com.ixvilio.fft.binding.ItemImageBinding;
import com.ixvilio.fft.binding.BeatFirmLayoutBindingImpl;
import com.ixvilio.fft.binding.BookingOrderItemBinding;
import com.ixvilio.fft.binding.ToolbarListBinding;
import com.ixvilio.fft.binding.CollectionSummaryBindingImpl;
import com.ixvilio.fft.binding.MainTabsBinding;
import com.ixvilio.fft.binding.FirmSummaryBinding;
import com.ixvilio.fft.binding.FeedbackItemBinding;
import com.ixvilio.fft.binding.FirmPagerBinding;
import com.ixvilio.fft.binding.CardImageBinding;
import com.ixvilio.fft.binding.ProductInventoryDetailBinding;
import com.ixvilio.fft.binding.SimpleLayoutBinding;
import com.ixvilio.fft.binding.TabbedPagerBinding;
import com.ixvilio.fft.binding.ChartCardBinding;
import com.ixvilio.fft.binding.InvoiceSchemeBinding;
import com.ixvilio.fft.binding.PromoterSaleBindingImpl;
import com.ixvilio.fft.binding.TimerTabBinding;
import com.ixvilio.fft.binding.SalesInvoiceFilterFragmentBindingImpl;
import com.ixvilio.fft.binding.StaffActivitySummaryFragmentBindingImpl;
import com.ixvilio.fft.binding.StaffScoreBoardBindingImpl;
import com.ixvilio.fft.binding.TargetReportFragmentBindingImpl;
import com.ixvilio.fft.binding.TaskStaffFormFragmentBindingImpl;
import com.ixvilio.fft.binding.TransactionFragmentBinding;
import com.ixvilio.fft.binding.RouteBeatPlanBindingImpl;
import com.ixvilio.fft.binding.BookingOrderSelectListBindingImpl;
import com.ixvilio.fft.binding.CategoryBindingImpl;
import com.ixvilio.fft.binding.CreditNoteItemBindingImpl;
import com.ixvilio.fft.binding.DataCleanItemBinding;
import com.ixvilio.fft.binding.DmsStockSummaryBindingImpl;
import com.ixvilio.fft.binding.FilterBindingImpl;
import com.ixvilio.fft.binding.ResultCardBinding;
import com.ixvilio.fft.binding.ActionButtonsBinding;
import com.ixvilio.fft.binding.LeaveDetailBinding;
import com.ixvilio.fft.binding.LeaveFormBinding;
import com.ixvilio.fft.binding.MyActivityFilterFragmentBindingImpl;
import com.ixvilio.fft.binding.PrimaryOrderSummaryBinding;
import com.ixvilio.fft.binding.ProgressDetailsLayoutBindingImpl;
import com.ixvilio.fft.binding.PromoterSalesBindingImpl;
import com.ixvilio.fft.binding.QuestionItemBinding;
import com.ixvilio.fft.binding.SalesInvoiceReportFragmentBindingImpl;
import com.ixvilio.fft.binding.StaffActivitySummaryReportBinding;
import com.ixvilio.fft.binding.StaffScoreBoardFragmentBindingImpl;
import com.ixvilio.fft.binding.TaskApproveFragmentBindingImpl;
import com.ixvilio.fft.binding.TaskStaffInputValueItemBindingImpl;
import com.ixvilio.fft.binding.UserAttendanceFragmentBindingImpl;
import com.ixvilio.fft.binding.RouteDetailBinding;
import com.ixvilio.fft.binding.BookingOrderSelectionBindingImpl;
import com.ixvilio.fft.binding.StaffCardBinding;
import com.ixvilio.fft.binding.CreditNoteSelectionBindingImpl;
import com.ixvilio.fft.binding.ReportFilterBinding;
import com.ixvilio.fft.binding.DmsPromoterBinding;
import com.ixvilio.fft.binding.StaffSelectBinding;
import com.ixvilio.fft.binding.ActionGridBindingImpl;
import com.ixvilio.fft.binding.ImageCardBindingImpl;
import com.ixvilio.fft.binding.InvoiceFormBindingImpl;
import com.ixvilio.fft.binding.InvoiceItemListBinding;
import com.ixvilio.fft.binding.LeaveSummaryBindingImpl;
import com.ixvilio.fft.binding.LeaveRequestBindingImpl;
import com.ixvilio.fft.binding.ValueRowBinding;
import com.ixvilio.fft.binding.PromoterViewBinding;
import com.ixvilio.fft.binding.PromoterSalesUpdateBindingImpl;
import com.ixvilio.fft.binding.QuizResultFragmentBindingImpl;
import com.ixvilio.fft.binding.StaffSummaryCardBinding;
import com.ixvilio.fft.binding.StaffActivityViewFragmentBindingImpl;
import com.ixvilio.fft.binding.StaffScoreFilterFragmentBindingImpl;
import com.ixvilio.fft.binding.BillItemBinding;
import com.ixvilio.fft.binding.TaskTaggingFilterListBindingImpl;
import com.ixvilio.fft.binding.UserAttendanceViewFragmentBindingImpl;
import com.ixvilio.fft.binding.BillDetailBinding;
import com.ixvilio.fft.binding.BillListBinding;
import com.ixvilio.fft.binding.BillingViewBindingImpl;
import com.ixvilio.fft.binding.BrandProductivityFilterFragmentBindingImpl;
import com.ixvilio.fft.binding.BrandProductivityFragmentBindingImpl;
import com.ixvilio.fft.binding.FirmNameBinding;
import com.ixvilio.fft.binding.BrandProductivityReportItemBindingImpl;
import com.ixvilio.fft.binding.BookingOrderBindingImpl;
import com.ixvilio.fft.binding.BookingOrderAcceptQuantityFragmentBindingImpl;
import com.ixvilio.fft.binding.BookingOrderDeliveryBindingImpl;
import com.ixvilio.fft.binding.ChannelActivityFormBinding;
import com.ixvilio.fft.binding.ChannelActivityFormFragmentBindingImpl;
import com.ixvilio.fft.binding.ChannelActivityFragmentBindingImpl;
import com.ixvilio.fft.binding.BookingDateBinding;
import com.ixvilio.fft.binding.ChannelActivityImageBindingImpl;
import com.ixvilio.fft.binding.DetailCardBinding;
import com.ixvilio.fft.binding.CustomerLastActivitiesVisitBindingImpl;
import com.ixvilio.fft.binding.FirmPromoterReportListBindingImpl;
import com.ixvilio.fft.binding.FirmAmountBinding;
import com.ixvilio.fft.binding.FirmPromoterSalesHeaderBindingImpl;
import com.ixvilio.fft.binding.FirmListBindingImpl;
import com.ixvilio.fft.binding.ReportBindingImpl;
import com.ixvilio.fft.binding.ParentFirmUpdateDialogLayoutBindingImpl;
import com.ixvilio.fft.binding.FirmBasicBindingImpl;
import com.ixvilio.fft.binding.FirmAdditionalBinding;
import com.ixvilio.fft.binding.FirmFormBinding;
import com.ixvilio.fft.binding.ExpenseApprovalStatusBindingImpl;
import com.ixvilio.fft.binding.FirmDetailBindingImpl;
import com.ixvilio.fft.binding.SummaryHeaderBinding;
import com.ixvilio.fft.binding.StaffInfoBinding;
import com.ixvilio.fft.binding.DateWiseBeatPlanUpdateDialogBinding;
import com.ixvilio.fft.binding.CartItemBindingImpl;
import com.ixvilio.fft.binding.DeliveredBillBindingImpl;
import com.ixvilio.fft.binding.DeliveryItemBinding;
import com.ixvilio.fft.binding.DeliveryFragmentBindingImpl;
import com.ixvilio.fft.binding.EmployeTargetAchivementBindingImpl;
import com.ixvilio.fft.binding.SummaryBindingImpl;
import com.ixvilio.fft.binding.DailySummaryBinding;
import com.ixvilio.fft.binding.ExpenseBindingImpl;
import com.ixvilio.fft.binding.FilterListBindingImpl;
import com.ixvilio.fft.binding.TabsBindingImpl;
import com.ixvilio.fft.binding.ImageBitmapViewBindingImpl;
import com.ixvilio.fft.binding.GridBindingImpl;
import com.ixvilio.fft.binding.ImageLayoutBindingImpl;
import com.ixvilio.fft.binding.DescriptionEditBinding;
import com.ixvilio.fft.binding.ImageViewBinding;
import com.ixvilio.fft.binding.InvoiceMrpConfirmationFragmentBindingImpl;
import com.ixvilio.fft.binding.InvoiceEditBindingImpl;
import com.ixvilio.fft.binding.StaffSummaryBinding;
import com.ixvilio.fft.binding.DashboardKpiBinding;
import com.ixvilio.fft.binding.KpiTargetItemBindingImpl;
import com.ixvilio.fft.binding.CloudCardBinding;
import com.ixvilio.fft.binding.ItemStatusBinding;
import com.ixvilio.fft.binding.ButtonPairBinding;
import com.ixvilio.fft.binding.ButtonBarBinding;
import com.ixvilio.fft.binding.LocationTrackFilterFragmentBindingImpl;
import com.ixvilio.fft.binding.NotificationFragmentBindingImpl;
import com.ixvilio.fft.binding.NotificationListBindingImpl;
import com.ixvilio.fft.binding.BookingOrderFilterBinding;
import com.ixvilio.fft.binding.OtpValidationBindingImpl;
import com.ixvilio.fft.binding.CollectionFragmentBinding;
import com.ixvilio.fft.binding.ProductCustomFilterBindingImpl;
import com.ixvilio.fft.binding.InvoiceFilterBinding;
import com.ixvilio.fft.binding.ProductInventoryFilterBinding;
import com.ixvilio.fft.binding.ProductInventoryListBindingImpl;
import com.ixvilio.fft.binding.ProductListBindingImpl;
import com.ixvilio.fft.binding.FirmCardBinding;
import com.ixvilio.fft.binding.PromoterCustomerCreateFragmentBindingImpl;
import com.ixvilio.fft.binding.QuantityInputBinding;
import com.ixvilio.fft.binding.PromoterInputFieldFormFragmentBindingImpl;
import com.ixvilio.fft.binding.StockSummaryBinding;
import com.ixvilio.fft.binding.PromoterSummaryListBindingImpl;
import com.ixvilio.fft.binding.PromoterSummaryReportBindingImpl;
import com.ixvilio.fft.binding.ItemDetailBinding;
import com.ixvilio.fft.binding.PurchaseReturnListBindingImpl;
import com.ixvilio.fft.binding.AmountInputBinding;
import com.ixvilio.fft.binding.ScoreSubmissionBinding;
import com.ixvilio.fft.binding.PromoterListItemBinding;
import com.ixvilio.fft.binding.UnitChipBinding;
import com.ixvilio.fft.binding.RouteCalendarViewFragmentBindingImpl;
import com.ixvilio.fft.binding.FirmsRouteBinding;
import com.ixvilio.fft.binding.SalesReportFragmentBindingImpl;
import com.ixvilio.fft.binding.ScheduleBinding;
import com.ixvilio.fft.binding.ScheduleListFragmentBindingImpl;
import com.ixvilio.fft.binding.ScheduleListHeaderBindingImpl;
import com.ixvilio.fft.binding.ServerSyncItemBindingImpl;
import com.ixvilio.fft.binding.ReportItemBinding;
import com.ixvilio.fft.binding.StaffAttendanceReportFragmentBindingImpl;
import com.ixvilio.fft.binding.StaffChannelItemBinding;
import com.ixvilio.fft.binding.StaffChannelActivityReportFragmentBindingImpl;
import com.ixvilio.fft.binding.StaffChannelListActivityBindingImpl;
import com.ixvilio.fft.binding.TaskItemBinding;
import com.ixvilio.fft.binding.PromoterItemBinding;
import com.ixvilio.fft.binding.StockSummaryFragmentBindingImpl;
import com.ixvilio.fft.binding.StockSummaryHeaderBindingImpl;
import com.ixvilio.fft.binding.SubCategoryInvoiceItemBindingImpl;
import com.ixvilio.fft.binding.TaskManagementBindingImpl;
import com.ixvilio.fft.binding.TaskCreationFragmentBindingImpl;
import com.ixvilio.fft.binding.TaskImageItemBinding;
import com.ixvilio.fft.binding.TaskInputBindingImpl;
import com.ixvilio.fft.binding.TaskInputFormBinding;
import com.ixvilio.fft.binding.TicketDetailBindingImpl;
import com.ixvilio.fft.binding.TicketFilterFragmentBindingImpl;
import com.ixvilio.fft.binding.TicketListBindingImpl;
import com.ixvilio.fft.binding.TicketStaffBindingImpl;
import com.ixvilio.fft.binding.TicketTaskBindingImpl;
import com.ixvilio.fft.binding.LoginPhoneBindingImpl;
import com.ixvilio.fft.binding.VanSalesBindingImpl;
import com.ixvilio.fft.binding.VideoItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method reads the shared layoutIds table and none writes it, so after class initialization
 * the mapper holds no mutable state, and any instance answers the same way on every call. The
 * local numbers let each helper's switch use small constant labels, and let a single division pick
 * the helper. Adding a layout takes edits kept in step: a constant, a put call, and a case in the
 * helper its number divides into. If the number passes 300, getDataBinder also needs a new case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 285 without gaps, in alphabetical order of the layout file names
   * up to 284; invoice_form, bound later, is 285.
   * Zero is left free because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not one of ours", so a constant set to 0 could never be bound.
   * Inserting a layout in alphabetical order shifts every later number up by one. That can push a
   * constant across a block boundary of 50, and its case must then move to the next helper, or the
   * lookup silently returns null.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACKFRAGMENT = 1;
  /**
   * Each constant is static final and set from an int literal, which makes it a constant
   * expression. Only such values may serve as case labels in the helpers' switch statements, so
   * turning one into a computed or non-final field would stop those switches from compiling.
   */
  private static final int LAYOUT_ACTIVITYFILTERFRAGMENT = 2;
  /**
   * Constant names are the layout file name upper-cased with its underscores removed, so
   * address_confirm_dialog becomes ADDRESSCONFIRMDIALOG. The binding class it gets,
   * FirmAddressBinding, does not follow that pattern; only the case in internalGetViewDataBinding0
   * fixes which class a layout receives.
   */
  private static final int LAYOUT_ADDRESSCONFIRMDIALOG = 3;
  private static final int LAYOUT_ASSORTEDSCHEMEITEM = 4;
  private static final int LAYOUT_ATTENDANCEFILTERFRAGMENT = 5;
  private static final int LAYOUT_BEATFIRMLAYOUT = 6;
  private static final int LAYOUT_BEATPLANUPDATEDIALOG = 7;
  private static final int LAYOUT_BEATUPDATEDIALOG = 8;
  /**
   * Number 9 gives (9 - 1) / 50 = 0, so bill is handled by internalGetViewDataBinding0, as is
   * every number from 1 to 50.
   */
  private static final int LAYOUT_BILL = 9;
  private static final int LAYOUT_BILLINGVIEW = 10;
  private static final int LAYOUT_BOOKINGORDER = 11;
  private static final int LAYOUT_BOOKINGORDERACCEPTQUANTITYFRAGMENT = 12;
  private static final int LAYOUT_BOOKINGORDERDELIVERY = 13;
  private static final int LAYOUT_BOOKINGORDERITEMACCEPTQUANTITY = 14;
  private static final int LAYOUT_BOOKINGORDERLIST = 15;
  private static final int LAYOUT_BOOKINGORDERREPORT = 16;
  private static final int LAYOUT_BOOKINGORDERREPORTHEADER = 17;
  private static final int LAYOUT_BOOKINGORDERREPORTLIST = 18;
  private static final int LAYOUT_BOOKINGORDERSELECT = 19;
  private static final int LAYOUT_BOOKINGORDERSELECTLIST = 20;
  private static final int LAYOUT_BOOKINGORDERSELECTION = 21;
  private static final int LAYOUT_BOTTOMSHEETDIALOGLAYOUT = 22;
  private static final int LAYOUT_BRANDPRODUCTIVITYFILTERFRAGMENT = 23;
  private static final int LAYOUT_BRANDPRODUCTIVITYFRAGMENT = 24;
  /**
   * The spelling heding is carried unchanged by this constant, by the put call and by the tag
   * string in its case. The tag comparison is exact, so all three have to change together if the
   * layout file name changes.
   */
  private static final int LAYOUT_BRANDPRODUCTIVITYREPORTHEDING = 25;
  private static final int LAYOUT_BRANDPRODUCTIVITYREPORTITEM = 26;
  private static final int LAYOUT_CAMERAFRAGMENT = 27;
  private static final int LAYOUT_CAMERAPERMISSIONFRAGMENT = 28;
  private static final int LAYOUT_CARTITEM = 29;
  private static final int LAYOUT_CARTSAVELATERDIALOG = 30;
  private static final int LAYOUT_CATALOGUELIST = 31;
  private static final int LAYOUT_CATALOGUEVIEWFRAGMENT = 32;
  private static final int LAYOUT_CATEGORY = 33;
  private static final int LAYOUT_CHANNELACTIVITYFEEDBACK = 34;
  private static final int LAYOUT_CHANNELACTIVITYFORM = 35;
  private static final int LAYOUT_CHANNELACTIVITYFORMFRAGMENT = 36;
  private static final int LAYOUT_CHANNELACTIVITYFRAGMENT = 37;
  private static final int LAYOUT_CHANNELACTIVITYGROUPFORM = 38;
  private static final int LAYOUT_CHANNELACTIVITYIMAGE = 39;
  private static final int LAYOUT_CHANNELACTIVITYREPORT = 40;
  private static final int LAYOUT_CHANNELACTIVITYVIEWFRAGMENT = 41;
  private static final int LAYOUT_CHANNELFILTER = 42;
  private static final int LAYOUT_CIRCLEMENUITEM = 43;
  private static final int LAYOUT_COLLECTION = 44;
  private static final int LAYOUT_COLLECTIONSUMMARY = 45;
  private static final int LAYOUT_CREDITNOTEITEM = 46;
  private static final int LAYOUT_CREDITNOTESELECTION = 47;
  private static final int LAYOUT_CUSTOMERACTIONFRAGMENT = 48;
  /**
   * The layout file name behind this constant has two underscores in a row,
   * customer_activity__heading_item. Removing underscores collapses both, but the tag string in
   * its case keeps both, and the comparison there needs them.
   */
  private static final int LAYOUT_CUSTOMERACTIVITYHEADINGITEM = 49;
  /**
   * Number 50 is the last one that internalGetViewDataBinding0 owns, since (50 - 1) / 50 = 0. Any
   * layout inserted before it by name would push it to 51 and into the next helper, and its case
   * would have to move with it.
   */
  private static final int LAYOUT_CUSTOMERACTIVITYITEM = 50;
  /**
   * Number 51 is the first one that internalGetViewDataBinding1 owns, since (51 - 1) / 50 = 1; its
   * case sits at the top of that method's switch.
   */
  private static final int LAYOUT_CUSTOMERLASTACTIVITIESVISIT = 51;
  private static final int LAYOUT_CUSTOMERLIST = 52;
  private static final int LAYOUT_CUSTOMERMAP = 53;
  private static final int LAYOUT_CUSTOMERSHARE = 54;
  private static final int LAYOUT_DASHBOARDATTENDANCE = 55;
  private static final int LAYOUT_DASHBOARDFILTERFRAGMENT = 56;
  private static final int LAYOUT_DASHBOARDFRAGMENT = 57;
  private static final int LAYOUT_DASHBOARDVIEWFRAGMENT = 58;
  private static final int LAYOUT_DATACLEANITEM = 59;
  private static final int LAYOUT_DATEPICKERDIALOG = 60;
  private static final int LAYOUT_DATEWISEBEATPLANUPDATEDIALOG = 61;
  private static final int LAYOUT_DAYBEATLIST = 62;
  private static final int LAYOUT_DELIVEREDBILL = 63;
  private static final int LAYOUT_DELIVERY = 64;
  private static final int LAYOUT_DELIVERYFRAGMENT = 65;
  private static final int LAYOUT_DELIVERYLIST = 66;
  private static final int LAYOUT_DESIGNATIONACTIVITYFRAGMENT = 67;
  private static final int LAYOUT_DMSPROMOTERCUSTOMERLIST = 68;
  private static final int LAYOUT_DMSSTAFFCLOSINGSTOCK = 69;
  private static final int LAYOUT_DMSSTAFFSALESUMMARY = 70;
  private static final int LAYOUT_DMSSTAFFSUMMARY = 71;
  private static final int LAYOUT_DMSSTOCKSUMMARY = 72;
  private static final int LAYOUT_DMSSTOCKSUMMARYFRAGMENT = 73;
  private static final int LAYOUT_EMPLOYETARGETACHIVEMENT = 74;
  private static final int LAYOUT_EODORDERTABLEITEM = 75;
  private static final int LAYOUT_EODREPORTVIEWDIALOG = 76;
  /**
   * The expense layouts hold 77 to 83, all in block 1. layout_expense_status_approval shares the
   * word but sorts under l, so it holds 131 and is handled in block 2.
   */
  private static final int LAYOUT_EXPENSE = 77;
  private static final int LAYOUT_EXPENSEAPPROVALSTATUS = 78;
  private static final int LAYOUT_EXPENSEFEEDBACKFRAGMENT = 79;
  private static final int LAYOUT_EXPENSELAYOUT = 80;
  private static final int LAYOUT_EXPENSEREPORT = 81;
  private static final int LAYOUT_EXPENSEREPORTITEM = 82;
  private static final int LAYOUT_EXPENSEVIEWFRAGMENT = 83;
  private static final int LAYOUT_FEEDBACK = 84;
  private static final int LAYOUT_FILTER = 85;
  private static final int LAYOUT_FILTERITEM = 86;
  private static final int LAYOUT_FILTERLIST = 87;
  private static final int LAYOUT_FILTERTAB = 88;
  private static final int LAYOUT_FIRMADDITIONAL = 89;
  private static final int LAYOUT_FIRMADDRESS = 90;
  private static final int LAYOUT_FIRMBASIC = 91;
  private static final int LAYOUT_FIRMDIVISIONDEATILSLAYOUT = 92;
  private static final int LAYOUT_FIRMFIELDFORM = 93;
  private static final int LAYOUT_FIRMFILTER = 94;
  private static final int LAYOUT_FIRMFILTERFRAGMENT = 95;
  private static final int LAYOUT_FIRMFRAGMENT = 96;
  private static final int LAYOUT_FIRMGRID = 97;
  private static final int LAYOUT_FIRMIMAGE = 98;
  private static final int LAYOUT_FIRMIMAGES = 99;
  /**
   * Number 100 closes the second block: (100 - 1) / 50 = 1, so firm_list is built in
   * internalGetViewDataBinding1, while 101 below moves to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FIRMLIST = 100;
  /**
   * First number of the third block: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FIRMPROMOTERREPORTHEADER = 101;
  private static final int LAYOUT_FIRMPROMOTERREPORTLIST = 102;
  private static final int LAYOUT_FIRMPROMOTERSALES = 103;
  private static final int LAYOUT_FIRMPROMOTERSALESHEADER = 104;
  private static final int LAYOUT_FIRMSELECTION = 105;
  private static final int LAYOUT_FIRMSFRAGMENT = 106;
  /**
   * firms_fragment sorts before fragment_gallery, which is why this constant follows 106.
   * fragment_channel_activity_image would sort just before fragment_gallery by name, yet it holds
   * 286, so the numbers from here on keep plain name order without it.
   */
  private static final int LAYOUT_FRAGMENTGALLERY = 107;
  private static final int LAYOUT_FRAGMENTRECIBOCHATBOT = 108;
  private static final int LAYOUT_GAMIFICATION = 109;
  private static final int LAYOUT_GREENCALLACHIVEANIMATEDDIALOG = 110;
  private static final int LAYOUT_GREENCALLANIMATEDDIALOG = 111;
  private static final int LAYOUT_IMAGE = 112;
  private static final int LAYOUT_IMAGEBITMAPVIEW = 113;
  private static final int LAYOUT_IMAGEGRIDFRAGMENT = 114;
  private static final int LAYOUT_IMAGELAYOUT = 115;
  private static final int LAYOUT_IMAGEPREVIEWFRAGMENT = 116;
  private static final int LAYOUT_IMAGEVIEW = 117;
  private static final int LAYOUT_INPUTDETAILS = 118;
  private static final int LAYOUT_INPUTDETAILSFRAGMENT = 119;
  private static final int LAYOUT_INVENTORYEXCHANGEITEM = 120;
  private static final int LAYOUT_INVENTORYITEM = 121;
  private static final int LAYOUT_INVENTORYPRODUCTITEM = 122;
  private static final int LAYOUT_INVENTORYUPDATEDIALOG = 123;
  /**
   * By name, invoice_form falls between inventory_update_dialog and invoice_item, but it holds
   * 285. The run 123, 124, 125 has no slot for it, and its case lives in the last helper.
   */
  private static final int LAYOUT_INVOICEITEM = 124;
  private static final int LAYOUT_INVOICEITEMLIST = 125;
  private static final int LAYOUT_INVOICEMRPCONFIRMATIONFRAGMENT = 126;
  private static final int LAYOUT_INVOICENUMBERDIALOG = 127;
  private static final int LAYOUT_KPIITEMLIST = 128;
  private static final int LAYOUT_KPIITEMLISTFRAGMENT = 129;
  private static final int LAYOUT_KPITARGETITEM = 130;
  private static final int LAYOUT_LAYOUTEXPENSESTATUSAPPROVAL = 131;
  private static final int LAYOUT_LAYOUTEXPENSESTATUSAPPROVALHEADER = 132;
  private static final int LAYOUT_LAYOUTUSERACTION = 133;
  private static final int LAYOUT_LAYOUTUSERACTIONDISTANCE = 134;
  private static final int LAYOUT_LAYOUTUSERACTIONHEADER = 135;
  private static final int LAYOUT_LAYOUTUSERACTIONHEADERDISTANCE = 136;
  private static final int LAYOUT_LEAVEFRAGMENT = 137;
  private static final int LAYOUT_LEAVESUMMARYLIST = 138;
  private static final int LAYOUT_LOADINGLOCALSTATE = 139;
  private static final int LAYOUT_LOADINGSTATE = 140;
  private static final int LAYOUT_LOCATIONPICKMAP = 141;
  private static final int LAYOUT_LOCATIONPICKMAPATTENDANCE = 142;
  private static final int LAYOUT_LOCATIONTRACKFILTERFRAGMENT = 143;
  private static final int LAYOUT_LOCATIONTRACKING = 144;
  private static final int LAYOUT_LOGINFRAGMENT = 145;
  private static final int LAYOUT_MENUITEM = 146;
  private static final int LAYOUT_MRPINVOICEITEMLIST = 147;
  private static final int LAYOUT_MRPINVOICETOTAL = 148;
  private static final int LAYOUT_MULTIPLEDIVISIONDETAILSDIALOG = 149;
  /**
   * Number 150 ends the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_MYACTIVITYFILTERFRAGMENT = 150;
  /**
   * Number 151 starts the fourth block: (151 - 1) / 50 = 3, handled by
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_NOTIFICATIONDIALOGFRAGMENT = 151;
  private static final int LAYOUT_NOTIFICATIONFRAGMENT = 152;
  private static final int LAYOUT_NOTIFICATIONLIST = 153;
  private static final int LAYOUT_ORDERSUMMARYFILTERFRAGMENT = 154;
  private static final int LAYOUT_OTPVALIDATION = 155;
  private static final int LAYOUT_PARENTFIRMUPDATEDIALOGLAYOUT = 156;
  private static final int LAYOUT_PAYMENT = 157;
  private static final int LAYOUT_PAYMENTFEEDBACKFRAGMENT = 158;
  private static final int LAYOUT_PAYMENTLIST = 159;
  private static final int LAYOUT_PAYMENTVIEW = 160;
  private static final int LAYOUT_PDFDOCVIEWERFRAGMENT = 161;
  private static final int LAYOUT_PIECHART = 162;
  private static final int LAYOUT_PRIMARYORDERSUMMARYDIALOG = 163;
  private static final int LAYOUT_PRODUCT = 164;
  private static final int LAYOUT_PRODUCTCUSTOMFILTER = 165;
  private static final int LAYOUT_PRODUCTFILTERFRAGMENT = 166;
  private static final int LAYOUT_PRODUCTINVENTORYFILTERFRAGMENT = 167;
  private static final int LAYOUT_PRODUCTINVENTORYLIST = 168;
  private static final int LAYOUT_PRODUCTLIST = 169;
  private static final int LAYOUT_PRODUCTPROMOTERFILTERFRAGMENT = 170;
  private static final int LAYOUT_PRODUCTPROMOTERREPORTHEADER = 171;
  private static final int LAYOUT_PRODUCTPROMOTERREPORTLIST = 172;
  private static final int LAYOUT_PRODUCTSCHEMEITEM = 173;
  private static final int LAYOUT_PRODUCTSCHEMEITEMVIEW = 174;
  private static final int LAYOUT_PRODUCTSCHEMEVIEW = 175;
  private static final int LAYOUT_PROGRESSDETAILSLAYOUT = 176;
  private static final int LAYOUT_PROMOTERACTION = 177;
  private static final int LAYOUT_PROMOTERCLOSING = 178;
  private static final int LAYOUT_PROMOTERCUSTOMERCREATEFRAGMENT = 179;
  private static final int LAYOUT_PROMOTERFIELDFORM = 180;
  private static final int LAYOUT_PROMOTERINPUTFIELDFORMFRAGMENT = 181;
  private static final int LAYOUT_PROMOTERINVOICEITEM = 182;
  private static final int LAYOUT_PROMOTERINVOICELIST = 183;
  private static final int LAYOUT_PROMOTERPRODUCTITEM = 184;
  private static final int LAYOUT_PROMOTERPRODUCTLIST = 185;
  private static final int LAYOUT_PROMOTERREPORT = 186;
  private static final int LAYOUT_PROMOTERREPORTFRAGMENT = 187;
  /**
   * promoter_sale (188) and promoter_sales (189) differ only by a final s. Each has its own
   * constant, its own tag string and its own binding class.
   */
  private static final int LAYOUT_PROMOTERSALE = 188;
  private static final int LAYOUT_PROMOTERSALES = 189;
  private static final int LAYOUT_PROMOTERSALESUPDATE = 190;
  private static final int LAYOUT_PROMOTERSUMMARYLIST = 191;
  private static final int LAYOUT_PROMOTERSUMMARYREPORT = 192;
  private static final int LAYOUT_PURCHASEINVENTORYUPDATEDIALOG = 193;
  private static final int LAYOUT_PURCHASERETURNLIST = 194;
  private static final int LAYOUT_QUANTITYSELECTOR = 195;
  private static final int LAYOUT_QUIZCHOICELIST = 196;
  private static final int LAYOUT_QUIZDIALOGFRAGMENT = 197;
  private static final int LAYOUT_QUIZFILTERFRAGMENT = 198;
  private static final int LAYOUT_QUIZFRAGMENT = 199;
  /**
   * Number 200 ends the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_QUIZLIST = 200;
  /**
   * Number 201 starts the fifth block: (201 - 1) / 50 = 4. The constant comes from
   * quiz_q_n_a_fragment, whose single letters run together once the underscores are removed.
   */
  private static final int LAYOUT_QUIZQNAFRAGMENT = 201;
  private static final int LAYOUT_QUIZQUESTIONFRAGMENT = 202;
  private static final int LAYOUT_QUIZRESULTFRAGMENT = 203;
  private static final int LAYOUT_QUIZRESULTLIST = 204;
  private static final int LAYOUT_RECIBOSUPPORT = 205;
  private static final int LAYOUT_ROUTECALENDARCELL = 206;
  private static final int LAYOUT_ROUTECALENDARVIEWFRAGMENT = 207;
  private static final int LAYOUT_ROUTECHANGEDIALOG = 208;
  private static final int LAYOUT_ROUTEDEVIATIONLAYOUT = 209;
  private static final int LAYOUT_ROUTEEDITFRAGMENT = 210;
  private static final int LAYOUT_ROUTEFILTERFRAGMENT = 211;
  private static final int LAYOUT_ROUTELAYOUT = 212;
  private static final int LAYOUT_ROUTEVIEWFRAGMENT = 213;
  private static final int LAYOUT_SALESINVOICEFILTERFRAGMENT = 214;
  private static final int LAYOUT_SALESINVOICEREPORTFRAGMENT = 215;
  private static final int LAYOUT_SALESREPORT = 216;
  private static final int LAYOUT_SALESREPORTFRAGMENT = 217;
  private static final int LAYOUT_SCHEDULELIST = 218;
  private static final int LAYOUT_SCHEDULELISTFRAGMENT = 219;
  private static final int LAYOUT_SCHEDULELISTHEADER = 220;
  private static final int LAYOUT_SERVERSYNCITEM = 221;
  private static final int LAYOUT_SLIDERIMAGEZOOMDIALOG = 222;
  private static final int LAYOUT_STAFFACTIVITY = 223;
  private static final int LAYOUT_STAFFACTIVITYIMAGE = 224;
  private static final int LAYOUT_STAFFACTIVITYREPORT = 225;
  private static final int LAYOUT_STAFFACTIVITYREPORTFRAGMENT = 226;
  private static final int LAYOUT_STAFFACTIVITYSUMMARYFRAGMENT = 227;
  private static final int LAYOUT_STAFFACTIVITYSUMMARYREPORT = 228;
  private static final int LAYOUT_STAFFACTIVITYVIEWFRAGMENT = 229;
  private static final int LAYOUT_STAFFATTENDANCE = 230;
  private static final int LAYOUT_STAFFATTENDANCEREPORTFRAGMENT = 231;
  private static final int LAYOUT_STAFFCHANNELACTIVITY = 232;
  private static final int LAYOUT_STAFFCHANNELACTIVITYREPORTFRAGMENT = 233;
  private static final int LAYOUT_STAFFCHANNELLISTACTIVITY = 234;
  private static final int LAYOUT_STAFFFILTER = 235;
  private static final int LAYOUT_STAFFLIST = 236;
  private static final int LAYOUT_STAFFLISTFRAGMENT = 237;
  private static final int LAYOUT_STAFFLISTHEADER = 238;
  private static final int LAYOUT_STAFFLOCATION = 239;
  private static final int LAYOUT_STAFFSCOREBOARD = 240;
  private static final int LAYOUT_STAFFSCOREBOARDFRAGMENT = 241;
  private static final int LAYOUT_STAFFSCOREFILTERFRAGMENT = 242;
  private static final int LAYOUT_STAFFSEARCHFILTER = 243;
  private static final int LAYOUT_STOCKSUMMARY = 244;
  private static final int LAYOUT_STOCKSUMMARYFRAGMENT = 245;
  private static final int LAYOUT_STOCKSUMMARYHEADER = 246;
  private static final int LAYOUT_SUBCATEGORYINVOICEITEM = 247;
  private static final int LAYOUT_SUBCATEGORYMRPINVOICETOTAL = 248;
  private static final int LAYOUT_SUPPORTNUMBERSELECTIONFRAGMENT = 249;
  /**
   * Number 250 ends the fifth block: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_SYNCSERVERFRAGMENT = 250;
  /**
   * Number 251 starts the sixth and last block: (251 - 1) / 50 = 5. internalGetViewDataBinding5
   * handles it, and every number above it up to 286.
   */
  private static final int LAYOUT_TARGETDASHITEM = 251;
  private static final int LAYOUT_TARGETFILTERFRAGMENT = 252;
  private static final int LAYOUT_TARGETREPORTFRAGMENT = 253;
  private static final int LAYOUT_TASKAPPROVEFRAGMENT = 254;
  private static final int LAYOUT_TASKCALENDARCELL = 255;
  private static final int LAYOUT_TASKCALENDARVIEWFRAGMENT = 256;
  private static final int LAYOUT_TASKCREATIONFRAGMENT = 257;
  private static final int LAYOUT_TASKIMAGE = 258;
  private static final int LAYOUT_TASKINPUT = 259;
  private static final int LAYOUT_TASKINPUTCREATE = 260;
  private static final int LAYOUT_TASKINPUTITEM = 261;
  private static final int LAYOUT_TASKITEMCOMP = 262;
  private static final int LAYOUT_TASKLISTVIEWFRAGMENT = 263;
  private static final int LAYOUT_TASKMOREFILTERFRAGMENT = 264;
  private static final int LAYOUT_TASKSTAFFFILTERFRAGMENT = 265;
  private static final int LAYOUT_TASKSTAFFFORMFRAGMENT = 266;
  private static final int LAYOUT_TASKSTAFFINPUTVALUEITEM = 267;
  private static final int LAYOUT_TASKTAGGINGFILTERLIST = 268;
  /**
   * The ticket layouts hold 269 to 277 and all fall in block 5: (269 - 1) / 50 = 5 and (277 - 1) /
   * 50 = 5.
   */
  private static final int LAYOUT_TICKET = 269;
  private static final int LAYOUT_TICKETFILTERFRAGMENT = 270;
  private static final int LAYOUT_TICKETLIST = 271;
  private static final int LAYOUT_TICKETSTAFF = 272;
  private static final int LAYOUT_TICKETTASK = 273;
  private static final int LAYOUT_TICKETTASKFRAGMENT = 274;
  private static final int LAYOUT_TICKETTASKINPUTFRAGMENT = 275;
  private static final int LAYOUT_TICKETTASKLIST = 276;
  private static final int LAYOUT_TICKETTYPEFILTER = 277;
  private static final int LAYOUT_TOOLBARIMAGELAYOUT = 278;
  private static final int LAYOUT_TRANSACTIONSALESLIST = 279;
  private static final int LAYOUT_USERATTENDANCEFRAGMENT = 280;
  private static final int LAYOUT_USERATTENDANCEVIEWFRAGMENT = 281;
  private static final int LAYOUT_USERDETAILS = 282;
  private static final int LAYOUT_VANSALES = 283;
  /**
   * Number 284 is the last name in plain alphabetical order; the two constants after it sit
   * outside that order.
   */
  private static final int LAYOUT_VIDEOVIEWACTIVITYFRAGMENT = 284;
  /**
   * This is the highest number, and (285 - 1) / 50 gives 5. The last block has room up to 300. A
   * number of 301 gives (301 - 1) / 50 = 6, which getDataBinder has no case for, so that layout
   * would come back null without any error.
   */
  private static final int LAYOUT_INVOICEFORM = 285;
  /**
   * The visit's images tab, whose add button carries the id its click handler reads; bound after
   * invoice_form, and (286 - 1) / 50 = 5 routes it to the same block.
   */
  private static final int LAYOUT_FRAGMENTCHANNELACTIVITYIMAGE = 286;

  /**
   * The initial capacity of 285 equals the number of put calls below, so the array never has to
   * grow while the static block runs. Capacity only sizes the storage; adding a 286th entry would
   * still work. Keys are kept sorted, so each get is a binary search over the layout ids.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(285);

  static {
    // The static initializer runs once, when the class is initialized and before any method of the
    // class can run, so no lookup sees a half-filled table. Each put maps an R.layout value to the
    // local number of the constant named for it. The stored value must be above 0, because
    // getDataBinder and getLayoutId treat 0 or less as not found.
    layoutIds.put(R.layout.activity_feedback_fragment, LAYOUT_ACTIVITYFEEDBACKFRAGMENT);
    layoutIds.put(R.layout.activity_filter_fragment, LAYOUT_ACTIVITYFILTERFRAGMENT);
    layoutIds.put(R.layout.address_confirm_dialog, LAYOUT_ADDRESSCONFIRMDIALOG);
    layoutIds.put(R.layout.assorted_scheme_item, LAYOUT_ASSORTEDSCHEMEITEM);
    layoutIds.put(R.layout.attendance_filter_fragment, LAYOUT_ATTENDANCEFILTERFRAGMENT);
    layoutIds.put(R.layout.beat_firm_layout, LAYOUT_BEATFIRMLAYOUT);
    layoutIds.put(R.layout.beat_plan_update_dialog, LAYOUT_BEATPLANUPDATEDIALOG);
    layoutIds.put(R.layout.beat_update_dialog, LAYOUT_BEATUPDATEDIALOG);
    // Trace for bill: layoutIds.get(R.layout.bill) returns 9, and getDataBinder then divides 8 by
    // 50 to reach block 0.
    layoutIds.put(R.layout.bill, LAYOUT_BILL);
    layoutIds.put(R.layout.billing_view, LAYOUT_BILLINGVIEW);
    layoutIds.put(R.layout.booking_order, LAYOUT_BOOKINGORDER);
    layoutIds.put(R.layout.booking_order_accept_quantity_fragment, LAYOUT_BOOKINGORDERACCEPTQUANTITYFRAGMENT);
    layoutIds.put(R.layout.booking_order_delivery, LAYOUT_BOOKINGORDERDELIVERY);
    layoutIds.put(R.layout.booking_order_item_accept_quantity, LAYOUT_BOOKINGORDERITEMACCEPTQUANTITY);
    layoutIds.put(R.layout.booking_order_list, LAYOUT_BOOKINGORDERLIST);
    layoutIds.put(R.layout.booking_order_report, LAYOUT_BOOKINGORDERREPORT);
    layoutIds.put(R.layout.booking_order_report_header, LAYOUT_BOOKINGORDERREPORTHEADER);
    layoutIds.put(R.layout.booking_order_report_list, LAYOUT_BOOKINGORDERREPORTLIST);
    layoutIds.put(R.layout.booking_order_select, LAYOUT_BOOKINGORDERSELECT);
    layoutIds.put(R.layout.booking_order_select_list, LAYOUT_BOOKINGORDERSELECTLIST);
    layoutIds.put(R.layout.booking_order_selection, LAYOUT_BOOKINGORDERSELECTION);
    layoutIds.put(R.layout.bottom_sheet_dialog_layout, LAYOUT_BOTTOMSHEETDIALOGLAYOUT);
    layoutIds.put(R.layout.brand_productivity_filter_fragment, LAYOUT_BRANDPRODUCTIVITYFILTERFRAGMENT);
    layoutIds.put(R.layout.brand_productivity_fragment, LAYOUT_BRANDPRODUCTIVITYFRAGMENT);
    layoutIds.put(R.layout.brand_productivity_report_heding, LAYOUT_BRANDPRODUCTIVITYREPORTHEDING);
    layoutIds.put(R.layout.brand_productivity_report_item, LAYOUT_BRANDPRODUCTIVITYREPORTITEM);
    layoutIds.put(R.layout.camera_fragment, LAYOUT_CAMERAFRAGMENT);
    layoutIds.put(R.layout.camera_permission_fragment, LAYOUT_CAMERAPERMISSIONFRAGMENT);
    layoutIds.put(R.layout.cart_item, LAYOUT_CARTITEM);
    layoutIds.put(R.layout.cart_save_later_dialog, LAYOUT_CARTSAVELATERDIALOG);
    layoutIds.put(R.layout.catalogue_list, LAYOUT_CATALOGUELIST);
    layoutIds.put(R.layout.catalogue_view_fragment, LAYOUT_CATALOGUEVIEWFRAGMENT);
    layoutIds.put(R.layout.category, LAYOUT_CATEGORY);
    layoutIds.put(R.layout.channel_activity_feedback, LAYOUT_CHANNELACTIVITYFEEDBACK);
    layoutIds.put(R.layout.channel_activity_form, LAYOUT_CHANNELACTIVITYFORM);
    layoutIds.put(R.layout.channel_activity_form_fragment, LAYOUT_CHANNELACTIVITYFORMFRAGMENT);
    layoutIds.put(R.layout.channel_activity_fragment, LAYOUT_CHANNELACTIVITYFRAGMENT);
    layoutIds.put(R.layout.channel_activity_group_form, LAYOUT_CHANNELACTIVITYGROUPFORM);
    layoutIds.put(R.layout.channel_activity_image, LAYOUT_CHANNELACTIVITYIMAGE);
    layoutIds.put(R.layout.channel_activity_report, LAYOUT_CHANNELACTIVITYREPORT);
    layoutIds.put(R.layout.channel_activity_view_fragment, LAYOUT_CHANNELACTIVITYVIEWFRAGMENT);
    layoutIds.put(R.layout.channel_filter, LAYOUT_CHANNELFILTER);
    layoutIds.put(R.layout.circle_menu_item, LAYOUT_CIRCLEMENUITEM);
    layoutIds.put(R.layout.collection, LAYOUT_COLLECTION);
    layoutIds.put(R.layout.collection_summary, LAYOUT_COLLECTIONSUMMARY);
    layoutIds.put(R.layout.credit_note_item, LAYOUT_CREDITNOTEITEM);
    layoutIds.put(R.layout.credit_note_selection, LAYOUT_CREDITNOTESELECTION);
    layoutIds.put(R.layout.customer_action_fragment, LAYOUT_CUSTOMERACTIONFRAGMENT);
    // The R.layout field name keeps the double underscore; only the constant drops it.
    layoutIds.put(R.layout.customer_activity__heading_item, LAYOUT_CUSTOMERACTIVITYHEADINGITEM);
    layoutIds.put(R.layout.customer_activity_item, LAYOUT_CUSTOMERACTIVITYITEM);
    layoutIds.put(R.layout.customer_last_activities_visit, LAYOUT_CUSTOMERLASTACTIVITIESVISIT);
    layoutIds.put(R.layout.customer_list, LAYOUT_CUSTOMERLIST);
    layoutIds.put(R.layout.customer_map, LAYOUT_CUSTOMERMAP);
    layoutIds.put(R.layout.customer_share, LAYOUT_CUSTOMERSHARE);
    layoutIds.put(R.layout.dashboard_attendance, LAYOUT_DASHBOARDATTENDANCE);
    layoutIds.put(R.layout.dashboard_filter_fragment, LAYOUT_DASHBOARDFILTERFRAGMENT);
    layoutIds.put(R.layout.dashboard_fragment, LAYOUT_DASHBOARDFRAGMENT);
    layoutIds.put(R.layout.dashboard_view_fragment, LAYOUT_DASHBOARDVIEWFRAGMENT);
    layoutIds.put(R.layout.data_clean_item, LAYOUT_DATACLEANITEM);
    layoutIds.put(R.layout.date_picker_dialog, LAYOUT_DATEPICKERDIALOG);
    layoutIds.put(R.layout.date_wise_beat_plan_update_dialog, LAYOUT_DATEWISEBEATPLANUPDATEDIALOG);
    layoutIds.put(R.layout.day_beat_list, LAYOUT_DAYBEATLIST);
    layoutIds.put(R.layout.delivered_bill, LAYOUT_DELIVEREDBILL);
    layoutIds.put(R.layout.delivery, LAYOUT_DELIVERY);
    layoutIds.put(R.layout.delivery_fragment, LAYOUT_DELIVERYFRAGMENT);
    layoutIds.put(R.layout.delivery_list, LAYOUT_DELIVERYLIST);
    layoutIds.put(R.layout.designation_activity_fragment, LAYOUT_DESIGNATIONACTIVITYFRAGMENT);
    layoutIds.put(R.layout.dms_promoter_customer_list, LAYOUT_DMSPROMOTERCUSTOMERLIST);
    layoutIds.put(R.layout.dms_staff_closing_stock, LAYOUT_DMSSTAFFCLOSINGSTOCK);
    layoutIds.put(R.layout.dms_staff_sale_summary, LAYOUT_DMSSTAFFSALESUMMARY);
    layoutIds.put(R.layout.dms_staff_summary, LAYOUT_DMSSTAFFSUMMARY);
    layoutIds.put(R.layout.dms_stock_summary, LAYOUT_DMSSTOCKSUMMARY);
    layoutIds.put(R.layout.dms_stock_summary_fragment, LAYOUT_DMSSTOCKSUMMARYFRAGMENT);
    layoutIds.put(R.layout.employe_target_achivement, LAYOUT_EMPLOYETARGETACHIVEMENT);
    layoutIds.put(R.layout.eod_order_table_item, LAYOUT_EODORDERTABLEITEM);
    layoutIds.put(R.layout.eod_report_view_dialog, LAYOUT_EODREPORTVIEWDIALOG);
    layoutIds.put(R.layout.expense, LAYOUT_EXPENSE);
    layoutIds.put(R.layout.expense_approval_status, LAYOUT_EXPENSEAPPROVALSTATUS);
    layoutIds.put(R.layout.expense_feedback_fragment, LAYOUT_EXPENSEFEEDBACKFRAGMENT);
    layoutIds.put(R.layout.expense_layout, LAYOUT_EXPENSELAYOUT);
    layoutIds.put(R.layout.expense_report, LAYOUT_EXPENSEREPORT);
    layoutIds.put(R.layout.expense_report_item, LAYOUT_EXPENSEREPORTITEM);
    layoutIds.put(R.layout.expense_view_fragment, LAYOUT_EXPENSEVIEWFRAGMENT);
    layoutIds.put(R.layout.feedback, LAYOUT_FEEDBACK);
    layoutIds.put(R.layout.filter, LAYOUT_FILTER);
    layoutIds.put(R.layout.filter_item, LAYOUT_FILTERITEM);
    layoutIds.put(R.layout.filter_list, LAYOUT_FILTERLIST);
    layoutIds.put(R.layout.filter_tab, LAYOUT_FILTERTAB);
    layoutIds.put(R.layout.firm_additional, LAYOUT_FIRMADDITIONAL);
    layoutIds.put(R.layout.firm_address, LAYOUT_FIRMADDRESS);
    layoutIds.put(R.layout.firm_basic, LAYOUT_FIRMBASIC);
    layoutIds.put(R.layout.firm_division_deatils_layout, LAYOUT_FIRMDIVISIONDEATILSLAYOUT);
    layoutIds.put(R.layout.firm_field_form, LAYOUT_FIRMFIELDFORM);
    layoutIds.put(R.layout.firm_filter, LAYOUT_FIRMFILTER);
    layoutIds.put(R.layout.firm_filter_fragment, LAYOUT_FIRMFILTERFRAGMENT);
    layoutIds.put(R.layout.firm_fragment, LAYOUT_FIRMFRAGMENT);
    layoutIds.put(R.layout.firm_grid, LAYOUT_FIRMGRID);
    layoutIds.put(R.layout.firm_image, LAYOUT_FIRMIMAGE);
    layoutIds.put(R.layout.firm_images, LAYOUT_FIRMIMAGES);
    layoutIds.put(R.layout.firm_list, LAYOUT_FIRMLIST);
    layoutIds.put(R.layout.firm_promoter_report_header, LAYOUT_FIRMPROMOTERREPORTHEADER);
    layoutIds.put(R.layout.firm_promoter_report_list, LAYOUT_FIRMPROMOTERREPORTLIST);
    layoutIds.put(R.layout.firm_promoter_sales, LAYOUT_FIRMPROMOTERSALES);
    layoutIds.put(R.layout.firm_promoter_sales_header, LAYOUT_FIRMPROMOTERSALESHEADER);
    layoutIds.put(R.layout.firm_selection, LAYOUT_FIRMSELECTION);
    layoutIds.put(R.layout.firms_fragment, LAYOUT_FIRMSFRAGMENT);
    layoutIds.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    layoutIds.put(R.layout.fragment_recibo_chat_bot, LAYOUT_FRAGMENTRECIBOCHATBOT);
    layoutIds.put(R.layout.gamification, LAYOUT_GAMIFICATION);
    layoutIds.put(R.layout.green_call_achive_animated_dialog, LAYOUT_GREENCALLACHIVEANIMATEDDIALOG);
    layoutIds.put(R.layout.green_call_animated_dialog, LAYOUT_GREENCALLANIMATEDDIALOG);
    layoutIds.put(R.layout.image, LAYOUT_IMAGE);
    layoutIds.put(R.layout.image_bitmap_view, LAYOUT_IMAGEBITMAPVIEW);
    layoutIds.put(R.layout.image_grid_fragment, LAYOUT_IMAGEGRIDFRAGMENT);
    // This put sits among the image_ entries although its number is 286. SparseIntArray places
    // each key by binary search on the key itself, so the order of put calls affects neither where
    // the entry is stored nor what get returns.
    layoutIds.put(R.layout.fragment_channel_activity_image, LAYOUT_FRAGMENTCHANNELACTIVITYIMAGE);
    layoutIds.put(R.layout.image_layout, LAYOUT_IMAGELAYOUT);
    layoutIds.put(R.layout.image_preview_fragment, LAYOUT_IMAGEPREVIEWFRAGMENT);
    layoutIds.put(R.layout.image_view, LAYOUT_IMAGEVIEW);
    layoutIds.put(R.layout.input_details, LAYOUT_INPUTDETAILS);
    layoutIds.put(R.layout.input_details_fragment, LAYOUT_INPUTDETAILSFRAGMENT);
    layoutIds.put(R.layout.inventory_exchange_item, LAYOUT_INVENTORYEXCHANGEITEM);
    layoutIds.put(R.layout.inventory_item, LAYOUT_INVENTORYITEM);
    layoutIds.put(R.layout.inventory_product_item, LAYOUT_INVENTORYPRODUCTITEM);
    layoutIds.put(R.layout.inventory_update_dialog, LAYOUT_INVENTORYUPDATEDIALOG);
    layoutIds.put(R.layout.invoice_item, LAYOUT_INVOICEITEM);
    // Like the put above for 286, this one for 285 sits by name rather than by number, and the
    // placement has no effect on lookup.
    layoutIds.put(R.layout.invoice_form, LAYOUT_INVOICEFORM);
    layoutIds.put(R.layout.invoice_item_list, LAYOUT_INVOICEITEMLIST);
    layoutIds.put(R.layout.invoice_mrp_confirmation_fragment, LAYOUT_INVOICEMRPCONFIRMATIONFRAGMENT);
    layoutIds.put(R.layout.invoice_number_dialog, LAYOUT_INVOICENUMBERDIALOG);
    layoutIds.put(R.layout.kpi_item_list, LAYOUT_KPIITEMLIST);
    layoutIds.put(R.layout.kpi_item_list_fragment, LAYOUT_KPIITEMLISTFRAGMENT);
    layoutIds.put(R.layout.kpi_target_item, LAYOUT_KPITARGETITEM);
    layoutIds.put(R.layout.layout_expense_status_approval, LAYOUT_LAYOUTEXPENSESTATUSAPPROVAL);
    layoutIds.put(R.layout.layout_expense_status_approval_header, LAYOUT_LAYOUTEXPENSESTATUSAPPROVALHEADER);
    layoutIds.put(R.layout.layout_user_action, LAYOUT_LAYOUTUSERACTION);
    layoutIds.put(R.layout.layout_user_action_distance, LAYOUT_LAYOUTUSERACTIONDISTANCE);
    layoutIds.put(R.layout.layout_user_action_header, LAYOUT_LAYOUTUSERACTIONHEADER);
    layoutIds.put(R.layout.layout_user_action_header_distance, LAYOUT_LAYOUTUSERACTIONHEADERDISTANCE);
    layoutIds.put(R.layout.leave_fragment, LAYOUT_LEAVEFRAGMENT);
    layoutIds.put(R.layout.leave_summary_list, LAYOUT_LEAVESUMMARYLIST);
    layoutIds.put(R.layout.loading_local_state, LAYOUT_LOADINGLOCALSTATE);
    layoutIds.put(R.layout.loading_state, LAYOUT_LOADINGSTATE);
    layoutIds.put(R.layout.location_pick_map, LAYOUT_LOCATIONPICKMAP);
    layoutIds.put(R.layout.location_pick_map_attendance, LAYOUT_LOCATIONPICKMAPATTENDANCE);
    layoutIds.put(R.layout.location_track_filter_fragment, LAYOUT_LOCATIONTRACKFILTERFRAGMENT);
    layoutIds.put(R.layout.location_tracking, LAYOUT_LOCATIONTRACKING);
    layoutIds.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    layoutIds.put(R.layout.menu_item, LAYOUT_MENUITEM);
    layoutIds.put(R.layout.mrp_invoice_item_list, LAYOUT_MRPINVOICEITEMLIST);
    layoutIds.put(R.layout.mrp_invoice_total, LAYOUT_MRPINVOICETOTAL);
    layoutIds.put(R.layout.multiple_division_details_dialog, LAYOUT_MULTIPLEDIVISIONDETAILSDIALOG);
    layoutIds.put(R.layout.my_activity_filter_fragment, LAYOUT_MYACTIVITYFILTERFRAGMENT);
    layoutIds.put(R.layout.notification_dialog_fragment, LAYOUT_NOTIFICATIONDIALOGFRAGMENT);
    layoutIds.put(R.layout.notification_fragment, LAYOUT_NOTIFICATIONFRAGMENT);
    layoutIds.put(R.layout.notification_list, LAYOUT_NOTIFICATIONLIST);
    layoutIds.put(R.layout.order_summary_filter_fragment, LAYOUT_ORDERSUMMARYFILTERFRAGMENT);
    layoutIds.put(R.layout.otp_validation, LAYOUT_OTPVALIDATION);
    layoutIds.put(R.layout.parent_firm_update_dialog_layout, LAYOUT_PARENTFIRMUPDATEDIALOGLAYOUT);
    layoutIds.put(R.layout.payment, LAYOUT_PAYMENT);
    layoutIds.put(R.layout.payment_feedback_fragment, LAYOUT_PAYMENTFEEDBACKFRAGMENT);
    layoutIds.put(R.layout.payment_list, LAYOUT_PAYMENTLIST);
    layoutIds.put(R.layout.payment_view, LAYOUT_PAYMENTVIEW);
    layoutIds.put(R.layout.pdf_doc_viewer_fragment, LAYOUT_PDFDOCVIEWERFRAGMENT);
    layoutIds.put(R.layout.pie_chart, LAYOUT_PIECHART);
    layoutIds.put(R.layout.primary_order_summary_dialog, LAYOUT_PRIMARYORDERSUMMARYDIALOG);
    layoutIds.put(R.layout.product, LAYOUT_PRODUCT);
    layoutIds.put(R.layout.product_custom_filter, LAYOUT_PRODUCTCUSTOMFILTER);
    layoutIds.put(R.layout.product_filter_fragment, LAYOUT_PRODUCTFILTERFRAGMENT);
    layoutIds.put(R.layout.product_inventory_filter_fragment, LAYOUT_PRODUCTINVENTORYFILTERFRAGMENT);
    layoutIds.put(R.layout.product_inventory_list, LAYOUT_PRODUCTINVENTORYLIST);
    layoutIds.put(R.layout.product_list, LAYOUT_PRODUCTLIST);
    layoutIds.put(R.layout.product_promoter_filter_fragment, LAYOUT_PRODUCTPROMOTERFILTERFRAGMENT);
    layoutIds.put(R.layout.product_promoter_report_header, LAYOUT_PRODUCTPROMOTERREPORTHEADER);
    layoutIds.put(R.layout.product_promoter_report_list, LAYOUT_PRODUCTPROMOTERREPORTLIST);
    layoutIds.put(R.layout.product_scheme_item, LAYOUT_PRODUCTSCHEMEITEM);
    layoutIds.put(R.layout.product_scheme_item_view, LAYOUT_PRODUCTSCHEMEITEMVIEW);
    layoutIds.put(R.layout.product_scheme_view, LAYOUT_PRODUCTSCHEMEVIEW);
    layoutIds.put(R.layout.progress_details_layout, LAYOUT_PROGRESSDETAILSLAYOUT);
    layoutIds.put(R.layout.promoter_action, LAYOUT_PROMOTERACTION);
    layoutIds.put(R.layout.promoter_closing, LAYOUT_PROMOTERCLOSING);
    layoutIds.put(R.layout.promoter_customer_create_fragment, LAYOUT_PROMOTERCUSTOMERCREATEFRAGMENT);
    layoutIds.put(R.layout.promoter_field_form, LAYOUT_PROMOTERFIELDFORM);
    layoutIds.put(R.layout.promoter_input_field_form_fragment, LAYOUT_PROMOTERINPUTFIELDFORMFRAGMENT);
    layoutIds.put(R.layout.promoter_invoice_item, LAYOUT_PROMOTERINVOICEITEM);
    layoutIds.put(R.layout.promoter_invoice_list, LAYOUT_PROMOTERINVOICELIST);
    layoutIds.put(R.layout.promoter_product_item, LAYOUT_PROMOTERPRODUCTITEM);
    layoutIds.put(R.layout.promoter_product_list, LAYOUT_PROMOTERPRODUCTLIST);
    layoutIds.put(R.layout.promoter_report, LAYOUT_PROMOTERREPORT);
    layoutIds.put(R.layout.promoter_report_fragment, LAYOUT_PROMOTERREPORTFRAGMENT);
    layoutIds.put(R.layout.promoter_sale, LAYOUT_PROMOTERSALE);
    layoutIds.put(R.layout.promoter_sales, LAYOUT_PROMOTERSALES);
    layoutIds.put(R.layout.promoter_sales_update, LAYOUT_PROMOTERSALESUPDATE);
    layoutIds.put(R.layout.promoter_summary_list, LAYOUT_PROMOTERSUMMARYLIST);
    layoutIds.put(R.layout.promoter_summary_report, LAYOUT_PROMOTERSUMMARYREPORT);
    layoutIds.put(R.layout.purchase_inventory_update_dialog, LAYOUT_PURCHASEINVENTORYUPDATEDIALOG);
    layoutIds.put(R.layout.purchase_return_list, LAYOUT_PURCHASERETURNLIST);
    layoutIds.put(R.layout.quantity_selector, LAYOUT_QUANTITYSELECTOR);
    layoutIds.put(R.layout.quiz_choice_list, LAYOUT_QUIZCHOICELIST);
    layoutIds.put(R.layout.quiz_dialog_fragment, LAYOUT_QUIZDIALOGFRAGMENT);
    layoutIds.put(R.layout.quiz_filter_fragment, LAYOUT_QUIZFILTERFRAGMENT);
    layoutIds.put(R.layout.quiz_fragment, LAYOUT_QUIZFRAGMENT);
    layoutIds.put(R.layout.quiz_list, LAYOUT_QUIZLIST);
    // quiz_q_n_a_fragment maps to 201, the first number of block 4.
    layoutIds.put(R.layout.quiz_q_n_a_fragment, LAYOUT_QUIZQNAFRAGMENT);
    layoutIds.put(R.layout.quiz_question_fragment, LAYOUT_QUIZQUESTIONFRAGMENT);
    layoutIds.put(R.layout.quiz_result_fragment, LAYOUT_QUIZRESULTFRAGMENT);
    layoutIds.put(R.layout.quiz_result_list, LAYOUT_QUIZRESULTLIST);
    layoutIds.put(R.layout.recibo_support, LAYOUT_RECIBOSUPPORT);
    layoutIds.put(R.layout.route_calendar_cell, LAYOUT_ROUTECALENDARCELL);
    layoutIds.put(R.layout.route_calendar_view_fragment, LAYOUT_ROUTECALENDARVIEWFRAGMENT);
    layoutIds.put(R.layout.route_change_dialog, LAYOUT_ROUTECHANGEDIALOG);
    layoutIds.put(R.layout.route_deviation_layout, LAYOUT_ROUTEDEVIATIONLAYOUT);
    layoutIds.put(R.layout.route_edit_fragment, LAYOUT_ROUTEEDITFRAGMENT);
    layoutIds.put(R.layout.route_filter_fragment, LAYOUT_ROUTEFILTERFRAGMENT);
    layoutIds.put(R.layout.route_layout, LAYOUT_ROUTELAYOUT);
    layoutIds.put(R.layout.route_view_fragment, LAYOUT_ROUTEVIEWFRAGMENT);
    layoutIds.put(R.layout.sales_invoice_filter_fragment, LAYOUT_SALESINVOICEFILTERFRAGMENT);
    layoutIds.put(R.layout.sales_invoice_report_fragment, LAYOUT_SALESINVOICEREPORTFRAGMENT);
    layoutIds.put(R.layout.sales_report, LAYOUT_SALESREPORT);
    layoutIds.put(R.layout.sales_report_fragment, LAYOUT_SALESREPORTFRAGMENT);
    layoutIds.put(R.layout.schedule_list, LAYOUT_SCHEDULELIST);
    layoutIds.put(R.layout.schedule_list_fragment, LAYOUT_SCHEDULELISTFRAGMENT);
    layoutIds.put(R.layout.schedule_list_header, LAYOUT_SCHEDULELISTHEADER);
    layoutIds.put(R.layout.server_sync_item, LAYOUT_SERVERSYNCITEM);
    layoutIds.put(R.layout.slider_image_zoom_dialog, LAYOUT_SLIDERIMAGEZOOMDIALOG);
    layoutIds.put(R.layout.staff_activity, LAYOUT_STAFFACTIVITY);
    layoutIds.put(R.layout.staff_activity_image, LAYOUT_STAFFACTIVITYIMAGE);
    layoutIds.put(R.layout.staff_activity_report, LAYOUT_STAFFACTIVITYREPORT);
    layoutIds.put(R.layout.staff_activity_report_fragment, LAYOUT_STAFFACTIVITYREPORTFRAGMENT);
    layoutIds.put(R.layout.staff_activity_summary_fragment, LAYOUT_STAFFACTIVITYSUMMARYFRAGMENT);
    layoutIds.put(R.layout.staff_activity_summary_report, LAYOUT_STAFFACTIVITYSUMMARYREPORT);
    layoutIds.put(R.layout.staff_activity_view_fragment, LAYOUT_STAFFACTIVITYVIEWFRAGMENT);
    layoutIds.put(R.layout.staff_attendance, LAYOUT_STAFFATTENDANCE);
    layoutIds.put(R.layout.staff_attendance_report_fragment, LAYOUT_STAFFATTENDANCEREPORTFRAGMENT);
    layoutIds.put(R.layout.staff_channel_activity, LAYOUT_STAFFCHANNELACTIVITY);
    layoutIds.put(R.layout.staff_channel_activity_report_fragment, LAYOUT_STAFFCHANNELACTIVITYREPORTFRAGMENT);
    layoutIds.put(R.layout.staff_channel_list_activity, LAYOUT_STAFFCHANNELLISTACTIVITY);
    layoutIds.put(R.layout.staff_filter, LAYOUT_STAFFFILTER);
    layoutIds.put(R.layout.staff_list, LAYOUT_STAFFLIST);
    layoutIds.put(R.layout.staff_list_fragment, LAYOUT_STAFFLISTFRAGMENT);
    layoutIds.put(R.layout.staff_list_header, LAYOUT_STAFFLISTHEADER);
    layoutIds.put(R.layout.staff_location, LAYOUT_STAFFLOCATION);
    layoutIds.put(R.layout.staff_score_board, LAYOUT_STAFFSCOREBOARD);
    layoutIds.put(R.layout.staff_score_board_fragment, LAYOUT_STAFFSCOREBOARDFRAGMENT);
    layoutIds.put(R.layout.staff_score_filter_fragment, LAYOUT_STAFFSCOREFILTERFRAGMENT);
    layoutIds.put(R.layout.staff_search_filter, LAYOUT_STAFFSEARCHFILTER);
    layoutIds.put(R.layout.stock_summary, LAYOUT_STOCKSUMMARY);
    layoutIds.put(R.layout.stock_summary_fragment, LAYOUT_STOCKSUMMARYFRAGMENT);
    layoutIds.put(R.layout.stock_summary_header, LAYOUT_STOCKSUMMARYHEADER);
    layoutIds.put(R.layout.sub_category_invoice_item, LAYOUT_SUBCATEGORYINVOICEITEM);
    layoutIds.put(R.layout.sub_category_mrp_invoice_total, LAYOUT_SUBCATEGORYMRPINVOICETOTAL);
    layoutIds.put(R.layout.support_number_selection_fragment, LAYOUT_SUPPORTNUMBERSELECTIONFRAGMENT);
    layoutIds.put(R.layout.sync_server_fragment, LAYOUT_SYNCSERVERFRAGMENT);
    layoutIds.put(R.layout.target_dash_item, LAYOUT_TARGETDASHITEM);
    layoutIds.put(R.layout.target_filter_fragment, LAYOUT_TARGETFILTERFRAGMENT);
    layoutIds.put(R.layout.target_report_fragment, LAYOUT_TARGETREPORTFRAGMENT);
    layoutIds.put(R.layout.task_approve_fragment, LAYOUT_TASKAPPROVEFRAGMENT);
    layoutIds.put(R.layout.task_calendar_cell, LAYOUT_TASKCALENDARCELL);
    layoutIds.put(R.layout.task_calendar_view_fragment, LAYOUT_TASKCALENDARVIEWFRAGMENT);
    layoutIds.put(R.layout.task_creation_fragment, LAYOUT_TASKCREATIONFRAGMENT);
    layoutIds.put(R.layout.task_image, LAYOUT_TASKIMAGE);
    layoutIds.put(R.layout.task_input, LAYOUT_TASKINPUT);
    layoutIds.put(R.layout.task_input_create, LAYOUT_TASKINPUTCREATE);
    layoutIds.put(R.layout.task_input_item, LAYOUT_TASKINPUTITEM);
    layoutIds.put(R.layout.task_item_comp, LAYOUT_TASKITEMCOMP);
    layoutIds.put(R.layout.task_list_view_fragment, LAYOUT_TASKLISTVIEWFRAGMENT);
    layoutIds.put(R.layout.task_more_filter_fragment, LAYOUT_TASKMOREFILTERFRAGMENT);
    layoutIds.put(R.layout.task_staff_filter_fragment, LAYOUT_TASKSTAFFFILTERFRAGMENT);
    layoutIds.put(R.layout.task_staff_form_fragment, LAYOUT_TASKSTAFFFORMFRAGMENT);
    layoutIds.put(R.layout.task_staff_input_value_item, LAYOUT_TASKSTAFFINPUTVALUEITEM);
    layoutIds.put(R.layout.task_tagging_filter_list, LAYOUT_TASKTAGGINGFILTERLIST);
    layoutIds.put(R.layout.ticket, LAYOUT_TICKET);
    layoutIds.put(R.layout.ticket_filter_fragment, LAYOUT_TICKETFILTERFRAGMENT);
    layoutIds.put(R.layout.ticket_list, LAYOUT_TICKETLIST);
    layoutIds.put(R.layout.ticket_staff, LAYOUT_TICKETSTAFF);
    layoutIds.put(R.layout.ticket_task, LAYOUT_TICKETTASK);
    layoutIds.put(R.layout.ticket_task_fragment, LAYOUT_TICKETTASKFRAGMENT);
    layoutIds.put(R.layout.ticket_task_input_fragment, LAYOUT_TICKETTASKINPUTFRAGMENT);
    layoutIds.put(R.layout.ticket_task_list, LAYOUT_TICKETTASKLIST);
    layoutIds.put(R.layout.ticket_type_filter, LAYOUT_TICKETTYPEFILTER);
    layoutIds.put(R.layout.toolbar_image_layout, LAYOUT_TOOLBARIMAGELAYOUT);
    layoutIds.put(R.layout.transaction_sales_list, LAYOUT_TRANSACTIONSALESLIST);
    layoutIds.put(R.layout.user_attendance_fragment, LAYOUT_USERATTENDANCEFRAGMENT);
    layoutIds.put(R.layout.user_attendance_view_fragment, LAYOUT_USERATTENDANCEVIEWFRAGMENT);
    layoutIds.put(R.layout.user_details, LAYOUT_USERDETAILS);
    layoutIds.put(R.layout.van_sales, LAYOUT_VANSALES);
    // After this call the table holds 286 entries, one more than the capacity given to the
    // constructor. SparseIntArray enlarges its storage as needed, so the extra entry is kept. If
    // two R.layout values here were equal, put would replace the earlier number with the later
    // one, and the first layout could no longer be found.
    layoutIds.put(R.layout.video_view_activity_fragment, LAYOUT_VIDEOVIEWACTIVITYFRAGMENT);
  }

  /**
   * Handles local numbers 1 to 50. Every case follows one shape. It compares the root tag with a
   * single literal by calling equals on the literal, so a null tag compares false instead of
   * throwing. On a match it constructs the binding from the component and the root view; otherwise
   * it throws IllegalArgumentException naming the layout and the tag received. Because each case
   * either returns or throws, control never falls from one case into the next.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch keys on the local number passed in by getDataBinder. A number from another block
    // matches no label here and drops to the final return.
    switch(localizedLayoutId) {
      // Number 1 is the lowest; (1 - 1) / 50 = 0. The class built, ChannelFeedbackBinding, does
      // not match the layout name, and this pairing alone decides which binding
      // activity_feedback_fragment receives.
      case  LAYOUT_ACTIVITYFEEDBACKFRAGMENT: {
        // Only the exact string with suffix _0 passes. A root tagged for another layout, or with
        // another suffix for this one, fails the check and reaches the throw.
        if ("layout/activity_feedback_fragment_0".equals(tag)) {
          return new ChannelFeedbackBinding(component, view);
        }
        // The tag is joined into the message by string concatenation, so the message shows the tag
        // object's toString even when the tag is not a String.
        throw new IllegalArgumentException("The tag for activity_feedback_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERFRAGMENT: {
        if ("layout/activity_filter_fragment_0".equals(tag)) {
          return new ActivityFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSCONFIRMDIALOG: {
        if ("layout/address_confirm_dialog_0".equals(tag)) {
          return new FirmAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for address_confirm_dialog is invalid. Received: " + tag);
      }
      // assorted_scheme_item (4) builds OrganizationItemBinding; no other case builds that class.
      case  LAYOUT_ASSORTEDSCHEMEITEM: {
        if ("layout/assorted_scheme_item_0".equals(tag)) {
          return new OrganizationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assorted_scheme_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENDANCEFILTERFRAGMENT: {
        if ("layout/attendance_filter_fragment_0".equals(tag)) {
          return new AttendanceFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BEATFIRMLAYOUT: {
        if ("layout/beat_firm_layout_0".equals(tag)) {
          return new BeatFirmLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beat_firm_layout is invalid. Received: " + tag);
      }
      // beat_plan_update_dialog (7) and beat_update_dialog (8) get different classes,
      // RouteBeatPlanBindingImpl and RouteDetailBinding. Swapping the two constructors would still
      // compile, since both are returned as ViewDataBinding, so only running each screen would
      // reveal a mix-up.
      case  LAYOUT_BEATPLANUPDATEDIALOG: {
        if ("layout/beat_plan_update_dialog_0".equals(tag)) {
          return new RouteBeatPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beat_plan_update_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BEATUPDATEDIALOG: {
        if ("layout/beat_update_dialog_0".equals(tag)) {
          return new RouteDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for beat_update_dialog is invalid. Received: " + tag);
      }
      // Full trace for bill: getDataBinder receives R.layout.bill, layoutIds yields 9, (9 - 1) /
      // 50 = 0 calls this method, the switch lands here, and a root tagged layout/bill_0 yields a
      // new BillDetailBinding.
      case  LAYOUT_BILL: {
        if ("layout/bill_0".equals(tag)) {
          return new BillDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bill is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGVIEW: {
        if ("layout/billing_view_0".equals(tag)) {
          return new BillingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_view is invalid. Received: " + tag);
      }
      // booking_order (11) starts a run of eleven booking_order layouts, 11 to 21, all inside
      // block 0. Their classes differ case by case, so check each case before assuming two of them
      // share a binding.
      case  LAYOUT_BOOKINGORDER: {
        if ("layout/booking_order_0".equals(tag)) {
          return new BookingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_order is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGORDERACCEPTQUANTITYFRAGMENT: {
        if ("layout/booking_order_accept_quantity_fragment_0".equals(tag)) {
          return new BookingOrderAcceptQuantityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_order_accept_quantity_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGORDERDELIVERY: {
        if ("layout/booking_order_delivery_0".equals(tag)) {
          return new BookingOrderDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_order_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGORDERITEMACCEPTQUANTITY: {
        if ("layout/booking_order_item_accept_quantity_0".equals(tag)) {
          return new QuantityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_order_item_accept_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGORDERLIST: {
        if ("layout/booking_order_list_0".equals(tag)) {
          return new BookingOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGORDERREPORT: {
        if ("layout/booking_order_report_0".equals(tag)) {
          return new BookingOrderReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_order_report is invalid. Received: " + tag);
      }
      // booking_order_report_header (17) builds InvoiceItemBinding.
      case  LAYOUT_BOOKINGORDERREPORTHEADER: {
        if ("layout/booking_order_report_header_0".equals(tag)) {
          return new InvoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_order_report_header is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGORDERREPORTLIST: {
        if ("layout/booking_order_report_list_0".equals(tag)) {
          return new BookingOrderReportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_order_report_list is invalid. Received: " + tag);
      }
      // Three close names sit here. booking_order_select (19) builds BookingOrderItemBinding,
      // booking_order_select_list (20) builds BookingOrderSelectListBindingImpl, and
      // booking_order_selection (21) builds BookingOrderSelectionBindingImpl; at run time only the
      // tag string tells them apart.
      case  LAYOUT_BOOKINGORDERSELECT: {
        if ("layout/booking_order_select_0".equals(tag)) {
          return new BookingOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_order_select is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGORDERSELECTLIST: {
        if ("layout/booking_order_select_list_0".equals(tag)) {
          return new BookingOrderSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_order_select_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGORDERSELECTION: {
        if ("layout/booking_order_selection_0".equals(tag)) {
          return new BookingOrderSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_order_selection is invalid. Received: " + tag);
      }
      // bottom_sheet_dialog_layout (22) builds BillListBinding.
      case  LAYOUT_BOTTOMSHEETDIALOGLAYOUT: {
        if ("layout/bottom_sheet_dialog_layout_0".equals(tag)) {
          return new BillListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDPRODUCTIVITYFILTERFRAGMENT: {
        if ("layout/brand_productivity_filter_fragment_0".equals(tag)) {
          return new BrandProductivityFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_productivity_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDPRODUCTIVITYFRAGMENT: {
        if ("layout/brand_productivity_fragment_0".equals(tag)) {
          return new BrandProductivityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_productivity_fragment is invalid. Received: " + tag);
      }
      // The literal repeats the heding spelling of the file name; a tag spelled any other way
      // fails equals and throws.
      case  LAYOUT_BRANDPRODUCTIVITYREPORTHEDING: {
        if ("layout/brand_productivity_report_heding_0".equals(tag)) {
          return new FirmNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_productivity_report_heding is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDPRODUCTIVITYREPORTITEM: {
        if ("layout/brand_productivity_report_item_0".equals(tag)) {
          return new BrandProductivityReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_productivity_report_item is invalid. Received: " + tag);
      }
      // camera_fragment (27) builds ScannerBinding, and camera_permission_fragment (28) below
      // builds MaterialButtonRowBinding.
      case  LAYOUT_CAMERAFRAGMENT: {
        if ("layout/camera_fragment_0".equals(tag)) {
          return new ScannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAPERMISSIONFRAGMENT: {
        if ("layout/camera_permission_fragment_0".equals(tag)) {
          return new MaterialButtonRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_permission_fragment is invalid. Received: " + tag);
      }
      // cart_item (29) builds CartItemBinding, while day_beat_list (62) in the next helper builds
      // CartItemBindingImpl; the two are separate classes chosen by separate cases.
      case  LAYOUT_CARTITEM: {
        if ("layout/cart_item_0".equals(tag)) {
          return new CartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_item is invalid. Received: " + tag);
      }
      // cart_save_later_dialog (30) builds InvoiceDetailBinding.
      case  LAYOUT_CARTSAVELATERDIALOG: {
        if ("layout/cart_save_later_dialog_0".equals(tag)) {
          return new InvoiceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_save_later_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CATALOGUELIST: {
        if ("layout/catalogue_list_0".equals(tag)) {
          return new CatalogueListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for catalogue_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CATALOGUEVIEWFRAGMENT: {
        if ("layout/catalogue_view_fragment_0".equals(tag)) {
          // ToolbarListBinding serves catalogue_view_fragment. NotificationFragmentBindingImpl serves
          // notification_fragment and ToolbarListBindingImpl serves quiz_fragment. Each class here
          // is built only for the layout that maps to it.
          return new ToolbarListBinding(component, view);
        }
        // The message prints the received tag, which separates two kinds of failure: a tag such as
        // layout/other_0 means a root from another layout reached this case, while
        // layout/catalogue_view_fragment_1 means the right layout with a suffix this case does not
        // accept.
        throw new IllegalArgumentException("The tag for catalogue_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORY: {
        if ("layout/category_0".equals(tag)) {
          return new CategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELACTIVITYFEEDBACK: {
        if ("layout/channel_activity_feedback_0".equals(tag)) {
          return new StaffCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELACTIVITYFORM: {
        if ("layout/channel_activity_form_0".equals(tag)) {
          return new ChannelActivityFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_activity_form is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELACTIVITYFORMFRAGMENT: {
        if ("layout/channel_activity_form_fragment_0".equals(tag)) {
          return new ChannelActivityFormFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_activity_form_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELACTIVITYFRAGMENT: {
        if ("layout/channel_activity_fragment_0".equals(tag)) {
          return new ChannelActivityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_activity_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELACTIVITYGROUPFORM: {
        if ("layout/channel_activity_group_form_0".equals(tag)) {
          return new BookingDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_activity_group_form is invalid. Received: " + tag);
      }
      // channel_activity_image (39) and fragment_channel_activity_image (286) are separate layouts
      // with separate cases in different helpers. This one builds ChannelActivityImageBindingImpl;
      // the other builds GridBindingImpl.
      case  LAYOUT_CHANNELACTIVITYIMAGE: {
        if ("layout/channel_activity_image_0".equals(tag)) {
          return new ChannelActivityImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_activity_image is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELACTIVITYREPORT: {
        if ("layout/channel_activity_report_0".equals(tag)) {
          return new ChannelActivityReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELACTIVITYVIEWFRAGMENT: {
        if ("layout/channel_activity_view_fragment_0".equals(tag)) {
          return new ChannelActivityViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_activity_view_fragment is invalid. Received: " + tag);
      }
      // channel_filter (42) builds SelectableItemBinding.
      case  LAYOUT_CHANNELFILTER: {
        if ("layout/channel_filter_0".equals(tag)) {
          return new SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEMENUITEM: {
        if ("layout/circle_menu_item_0".equals(tag)) {
          return new CircleMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTION: {
        if ("layout/collection_0".equals(tag)) {
          return new CollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONSUMMARY: {
        if ("layout/collection_summary_0".equals(tag)) {
          return new CollectionSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITNOTEITEM: {
        if ("layout/credit_note_item_0".equals(tag)) {
          return new CreditNoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_note_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITNOTESELECTION: {
        if ("layout/credit_note_selection_0".equals(tag)) {
          return new CreditNoteSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_note_selection is invalid. Received: " + tag);
      }
      // customer_action_fragment (48) builds FirmDetailBindingImpl.
      case  LAYOUT_CUSTOMERACTIONFRAGMENT: {
        if ("layout/customer_action_fragment_0".equals(tag)) {
          return new FirmDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_action_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERACTIVITYHEADINGITEM: {
        // The literal keeps the two underscores of customer_activity__heading_item; tag matching
        // is exact, so a single underscore here would fail every time.
        if ("layout/customer_activity__heading_item_0".equals(tag)) {
          return new SummaryHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_activity__heading_item is invalid. Received: " + tag);
      }
      // Number 50 is the final case this method holds; a layout at 51 belongs in
      // internalGetViewDataBinding1.
      case  LAYOUT_CUSTOMERACTIVITYITEM: {
        if ("layout/customer_activity_item_0".equals(tag)) {
          return new StaffInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_activity_item is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches. getDataBinder sends this method numbers 1 to 50 and each
    // of them has a case above, so that caller never gets this null; it still gives the method a
    // result for any int.
    return null;
  }

  /**
   * Handles local numbers 51 to 100, selected in getDataBinder by (number - 1) / 50 = 1. The cases
   * keep the shape of internalGetViewDataBinding0: one exact tag, one constructor, otherwise an
   * IllegalArgumentException that names the layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // A number outside 51 to 100, if passed here, matches no label and returns null at the end.
    switch(localizedLayoutId) {
      // Number 51, the first case of the block; (51 - 1) / 50 = 1.
      case  LAYOUT_CUSTOMERLASTACTIVITIESVISIT: {
        // equals is called on the literal, so a tag that is not a String, such as an Integer,
        // simply compares false and leads to the throw below.
        if ("layout/customer_last_activities_visit_0".equals(tag)) {
          return new CustomerLastActivitiesVisitBindingImpl(component, view);
        }
        // The throw leaves the block, so no later case is tried once this label has matched the
        // number.
        throw new IllegalArgumentException("The tag for customer_last_activities_visit is invalid. Received: " + tag);
      }
      // customer_list (52) builds DetailCardBinding.
      case  LAYOUT_CUSTOMERLIST: {
        if ("layout/customer_list_0".equals(tag)) {
          return new DetailCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_list is invalid. Received: " + tag);
      }
      // customer_map (53) builds FirmBinding.
      case  LAYOUT_CUSTOMERMAP: {
        if ("layout/customer_map_0".equals(tag)) {
          return new FirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_map is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERSHARE: {
        if ("layout/customer_share_0".equals(tag)) {
          return new FirmsShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_share is invalid. Received: " + tag);
      }
      // dashboard_attendance (55) builds DataCountCardBinding.
      case  LAYOUT_DASHBOARDATTENDANCE: {
        if ("layout/dashboard_attendance_0".equals(tag)) {
          return new DataCountCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDFILTERFRAGMENT: {
        if ("layout/dashboard_filter_fragment_0".equals(tag)) {
          return new DashboardFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDFRAGMENT: {
        if ("layout/dashboard_fragment_0".equals(tag)) {
          return new DashboardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
      }
      // dashboard_view_fragment (58) builds MainTabsBinding.
      case  LAYOUT_DASHBOARDVIEWFRAGMENT: {
        if ("layout/dashboard_view_fragment_0".equals(tag)) {
          return new MainTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DATACLEANITEM: {
        if ("layout/data_clean_item_0".equals(tag)) {
          return new DataCleanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for data_clean_item is invalid. Received: " + tag);
      }
      // date_picker_dialog (60) builds ReportFilterBinding.
      case  LAYOUT_DATEPICKERDIALOG: {
        if ("layout/date_picker_dialog_0".equals(tag)) {
          return new ReportFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for date_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DATEWISEBEATPLANUPDATEDIALOG: {
        if ("layout/date_wise_beat_plan_update_dialog_0".equals(tag)) {
          return new DateWiseBeatPlanUpdateDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for date_wise_beat_plan_update_dialog is invalid. Received: " + tag);
      }
      // day_beat_list (62) builds CartItemBindingImpl, a different class from the CartItemBinding
      // that cart_item gets in block 0.
      case  LAYOUT_DAYBEATLIST: {
        if ("layout/day_beat_list_0".equals(tag)) {
          return new CartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_beat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVEREDBILL: {
        if ("layout/delivered_bill_0".equals(tag)) {
          return new DeliveredBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivered_bill is invalid. Received: " + tag);
      }
      // delivery (64) builds DeliveryItemBinding and delivery_list (66) builds
      // DeliveryReportBinding; delivery_fragment (65) between them builds
      // DeliveryFragmentBindingImpl.
      case  LAYOUT_DELIVERY: {
        if ("layout/delivery_0".equals(tag)) {
          return new DeliveryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYFRAGMENT: {
        if ("layout/delivery_fragment_0".equals(tag)) {
          return new DeliveryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYLIST: {
        if ("layout/delivery_list_0".equals(tag)) {
          return new DeliveryReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DESIGNATIONACTIVITYFRAGMENT: {
        if ("layout/designation_activity_fragment_0".equals(tag)) {
          return new DesignationActivityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for designation_activity_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DMSPROMOTERCUSTOMERLIST: {
        if ("layout/dms_promoter_customer_list_0".equals(tag)) {
          return new DmsPromoterCustomerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_promoter_customer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DMSSTAFFCLOSINGSTOCK: {
        if ("layout/dms_staff_closing_stock_0".equals(tag)) {
          return new DmsStaffClosingStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_staff_closing_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_DMSSTAFFSALESUMMARY: {
        if ("layout/dms_staff_sale_summary_0".equals(tag)) {
          return new DmsStaffSaleSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_staff_sale_summary is invalid. Received: " + tag);
      }
      // dms_staff_summary (71) builds FirmSummaryBinding.
      case  LAYOUT_DMSSTAFFSUMMARY: {
        if ("layout/dms_staff_summary_0".equals(tag)) {
          return new FirmSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_staff_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_DMSSTOCKSUMMARY: {
        if ("layout/dms_stock_summary_0".equals(tag)) {
          return new DmsStockSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_stock_summary is invalid. Received: " + tag);
      }
      // dms_stock_summary_fragment (73) builds DmsPromoterBinding, while dms_stock_summary (72)
      // above builds DmsStockSummaryBindingImpl.
      case  LAYOUT_DMSSTOCKSUMMARYFRAGMENT: {
        if ("layout/dms_stock_summary_fragment_0".equals(tag)) {
          return new DmsPromoterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dms_stock_summary_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPLOYETARGETACHIVEMENT: {
        if ("layout/employe_target_achivement_0".equals(tag)) {
          return new EmployeTargetAchivementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for employe_target_achivement is invalid. Received: " + tag);
      }
      // eod_order_table_item (75) builds SummaryBindingImpl, and eod_report_view_dialog (76) below
      // builds DailySummaryBinding.
      case  LAYOUT_EODORDERTABLEITEM: {
        if ("layout/eod_order_table_item_0".equals(tag)) {
          return new SummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eod_order_table_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EODREPORTVIEWDIALOG: {
        if ("layout/eod_report_view_dialog_0".equals(tag)) {
          return new DailySummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for eod_report_view_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPENSE: {
        if ("layout/expense_0".equals(tag)) {
          return new ExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expense is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPENSEAPPROVALSTATUS: {
        if ("layout/expense_approval_status_0".equals(tag)) {
          return new ExpenseApprovalStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_approval_status is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPENSEFEEDBACKFRAGMENT: {
        if ("layout/expense_feedback_fragment_0".equals(tag)) {
          return new ExpenseFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_feedback_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPENSELAYOUT: {
        if ("layout/expense_layout_0".equals(tag)) {
          return new ExpenseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPENSEREPORT: {
        if ("layout/expense_report_0".equals(tag)) {
          return new ExpenseReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_report is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPENSEREPORTITEM: {
        if ("layout/expense_report_item_0".equals(tag)) {
          return new ExpenseReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_report_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPENSEVIEWFRAGMENT: {
        if ("layout/expense_view_fragment_0".equals(tag)) {
          return new ExpenseViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_view_fragment is invalid. Received: " + tag);
      }
      // feedback (84) builds FeedbackItemBinding.
      case  LAYOUT_FEEDBACK: {
        if ("layout/feedback_0".equals(tag)) {
          return new FeedbackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTER: {
        if ("layout/filter_0".equals(tag)) {
          return new FilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter is invalid. Received: " + tag);
      }
      // filter_item (86) builds StaffSelectBinding.
      case  LAYOUT_FILTERITEM: {
        if ("layout/filter_item_0".equals(tag)) {
          return new StaffSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLIST: {
        if ("layout/filter_list_0".equals(tag)) {
          return new FilterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_list is invalid. Received: " + tag);
      }
      // filter_tab (88) builds TabsBindingImpl.
      case  LAYOUT_FILTERTAB: {
        if ("layout/filter_tab_0".equals(tag)) {
          return new TabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMADDITIONAL: {
        if ("layout/firm_additional_0".equals(tag)) {
          return new FirmAdditionalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for firm_additional is invalid. Received: " + tag);
      }
      // firm_address (90) builds FirmFormBinding, while address_confirm_dialog (3) in block 0
      // builds FirmAddressBinding.
      case  LAYOUT_FIRMADDRESS: {
        if ("layout/firm_address_0".equals(tag)) {
          return new FirmFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for firm_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMBASIC: {
        if ("layout/firm_basic_0".equals(tag)) {
          return new FirmBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firm_basic is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMDIVISIONDEATILSLAYOUT: {
        if ("layout/firm_division_deatils_layout_0".equals(tag)) {
          return new FirmDivisionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for firm_division_deatils_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMFIELDFORM: {
        if ("layout/firm_field_form_0".equals(tag)) {
          return new FieldInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for firm_field_form is invalid. Received: " + tag);
      }
      // firm_filter (94) builds RecyclerContainerBinding.
      case  LAYOUT_FIRMFILTER: {
        if ("layout/firm_filter_0".equals(tag)) {
          return new RecyclerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for firm_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMFILTERFRAGMENT: {
        if ("layout/firm_filter_fragment_0".equals(tag)) {
          return new FirmFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firm_filter_fragment is invalid. Received: " + tag);
      }
      // firm_fragment (96) builds FirmTabsBinding, and firm_grid (97) below builds
      // FirmPagerBinding.
      case  LAYOUT_FIRMFRAGMENT: {
        if ("layout/firm_fragment_0".equals(tag)) {
          return new FirmTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for firm_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMGRID: {
        if ("layout/firm_grid_0".equals(tag)) {
          return new FirmPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for firm_grid is invalid. Received: " + tag);
      }
      // firm_image (98) builds ResultCardBinding and firm_images (99) builds
      // ActionGridBindingImpl. The names differ by one letter, and the exact tag comparison keeps
      // them apart.
      case  LAYOUT_FIRMIMAGE: {
        if ("layout/firm_image_0".equals(tag)) {
          return new ResultCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for firm_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMIMAGES: {
        if ("layout/firm_images_0".equals(tag)) {
          return new ActionGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firm_images is invalid. Received: " + tag);
      }
      // Number 100 is the last case here; (100 - 1) / 50 = 1.
      case  LAYOUT_FIRMLIST: {
        if ("layout/firm_list_0".equals(tag)) {
          return new FirmListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firm_list is invalid. Received: " + tag);
      }
    }
    // Each number from 51 to 100 has a case above, so getDataBinder never gets null from here for
    // a number in the table.
    return null;
  }

  /**
   * Handles local numbers 101 to 150, reached when (number - 1) / 50 = 2. Like the other helpers,
   * it returns a new binding, throws on a wrong tag, or returns null for a number it has no case
   * for.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The labels run from 101 to 150 in the order of their constants.
    switch(localizedLayoutId) {
      // Number 101 opens the block; firm_promoter_report_header builds ReportBindingImpl.
      case  LAYOUT_FIRMPROMOTERREPORTHEADER: {
        if ("layout/firm_promoter_report_header_0".equals(tag)) {
          return new ReportBindingImpl(component, view);
        }
        // Same failure shape as block 0; the message carries this layout's file name, so a stack
        // trace points straight at the case that rejected the tag.
        throw new IllegalArgumentException("The tag for firm_promoter_report_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMPROMOTERREPORTLIST: {
        if ("layout/firm_promoter_report_list_0".equals(tag)) {
          return new FirmPromoterReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firm_promoter_report_list is invalid. Received: " + tag);
      }
      // firm_promoter_sales (103) builds FirmAmountBinding.
      case  LAYOUT_FIRMPROMOTERSALES: {
        if ("layout/firm_promoter_sales_0".equals(tag)) {
          return new FirmAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for firm_promoter_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMPROMOTERSALESHEADER: {
        if ("layout/firm_promoter_sales_header_0".equals(tag)) {
          return new FirmPromoterSalesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firm_promoter_sales_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMSELECTION: {
        if ("layout/firm_selection_0".equals(tag)) {
          return new FirmSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firm_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMSFRAGMENT: {
        if ("layout/firms_fragment_0".equals(tag)) {
          return new FirmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firms_fragment is invalid. Received: " + tag);
      }
      // fragment_gallery (107) builds ProgressBarBinding.
      case  LAYOUT_FRAGMENTGALLERY: {
        if ("layout/fragment_gallery_0".equals(tag)) {
          return new ProgressBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECIBOCHATBOT: {
        if ("layout/fragment_recibo_chat_bot_0".equals(tag)) {
          return new ChatBotFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recibo_chat_bot is invalid. Received: " + tag);
      }
      // gamification (109) builds AttendanceCardBinding.
      case  LAYOUT_GAMIFICATION: {
        if ("layout/gamification_0".equals(tag)) {
          return new AttendanceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gamification is invalid. Received: " + tag);
      }
      // green_call_achive_animated_dialog (110) builds CardImageBinding, and
      // green_call_animated_dialog (111) builds ActionButtonsBinding.
      case  LAYOUT_GREENCALLACHIVEANIMATEDDIALOG: {
        if ("layout/green_call_achive_animated_dialog_0".equals(tag)) {
          return new CardImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for green_call_achive_animated_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GREENCALLANIMATEDDIALOG: {
        if ("layout/green_call_animated_dialog_0".equals(tag)) {
          return new ActionButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for green_call_animated_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGE: {
        if ("layout/image_0".equals(tag)) {
          return new ImageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEBITMAPVIEW: {
        if ("layout/image_bitmap_view_0".equals(tag)) {
          return new ImageBitmapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_bitmap_view is invalid. Received: " + tag);
      }
      // image_grid_fragment (114) builds GridBindingImpl. fragment_channel_activity_image (286) in
      // the last helper constructs the same class, so two layouts share it, though each case
      // accepts only its own tag.
      case  LAYOUT_IMAGEGRIDFRAGMENT: {
        if ("layout/image_grid_fragment_0".equals(tag)) {
          return new GridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_grid_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGELAYOUT: {
        if ("layout/image_layout_0".equals(tag)) {
          return new ImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_layout is invalid. Received: " + tag);
      }
      // image_preview_fragment (116) builds DescriptionEditBinding.
      case  LAYOUT_IMAGEPREVIEWFRAGMENT: {
        if ("layout/image_preview_fragment_0".equals(tag)) {
          return new DescriptionEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_preview_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEVIEW: {
        if ("layout/image_view_0".equals(tag)) {
          return new ImageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_view is invalid. Received: " + tag);
      }
      // input_details (118) builds InputFieldBinding, and input_details_fragment (119) builds
      // ExpenseTypeBinding.
      case  LAYOUT_INPUTDETAILS: {
        if ("layout/input_details_0".equals(tag)) {
          return new InputFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for input_details is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTDETAILSFRAGMENT: {
        if ("layout/input_details_fragment_0".equals(tag)) {
          return new ExpenseTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for input_details_fragment is invalid. Received: " + tag);
      }
      // inventory_exchange_item (120) builds StockEntryBinding, inventory_item (121) builds
      // UnitItemBinding, and inventory_product_item (122) builds OrderSummaryBinding.
      case  LAYOUT_INVENTORYEXCHANGEITEM: {
        if ("layout/inventory_exchange_item_0".equals(tag)) {
          return new StockEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inventory_exchange_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYITEM: {
        if ("layout/inventory_item_0".equals(tag)) {
          return new UnitItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inventory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYPRODUCTITEM: {
        if ("layout/inventory_product_item_0".equals(tag)) {
          return new OrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inventory_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYUPDATEDIALOG: {
        if ("layout/inventory_update_dialog_0".equals(tag)) {
          return new ProductInventoryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inventory_update_dialog is invalid. Received: " + tag);
      }
      // invoice_item (124) builds LeaveDetailBinding. invoice_form, close by name, is not in this
      // block: its number 285 puts it in internalGetViewDataBinding5.
      case  LAYOUT_INVOICEITEM: {
        if ("layout/invoice_item_0".equals(tag)) {
          return new LeaveDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICEITEMLIST: {
        if ("layout/invoice_item_list_0".equals(tag)) {
          return new InvoiceItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICEMRPCONFIRMATIONFRAGMENT: {
        if ("layout/invoice_mrp_confirmation_fragment_0".equals(tag)) {
          return new InvoiceMrpConfirmationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_mrp_confirmation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICENUMBERDIALOG: {
        if ("layout/invoice_number_dialog_0".equals(tag)) {
          return new InvoiceEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_number_dialog is invalid. Received: " + tag);
      }
      // kpi_item_list (128) builds StaffSummaryBinding, and kpi_item_list_fragment (129) builds
      // DashboardKpiBinding.
      case  LAYOUT_KPIITEMLIST: {
        if ("layout/kpi_item_list_0".equals(tag)) {
          return new StaffSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for kpi_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_KPIITEMLISTFRAGMENT: {
        if ("layout/kpi_item_list_fragment_0".equals(tag)) {
          return new DashboardKpiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for kpi_item_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_KPITARGETITEM: {
        if ("layout/kpi_target_item_0".equals(tag)) {
          return new KpiTargetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kpi_target_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXPENSESTATUSAPPROVAL: {
        if ("layout/layout_expense_status_approval_0".equals(tag)) {
          return new LayoutExpenseStatusApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expense_status_approval is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXPENSESTATUSAPPROVALHEADER: {
        if ("layout/layout_expense_status_approval_header_0".equals(tag)) {
          return new LayoutExpenseStatusApprovalHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expense_status_approval_header is invalid. Received: " + tag);
      }
      // The four layout_user_action layouts, 133 to 136, build four different classes:
      // LogoutInfoBinding, SessionItemBinding, DividerBinding and SimpleLayoutBinding, in number
      // order.
      case  LAYOUT_LAYOUTUSERACTION: {
        if ("layout/layout_user_action_0".equals(tag)) {
          return new LogoutInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_action is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERACTIONDISTANCE: {
        if ("layout/layout_user_action_distance_0".equals(tag)) {
          return new SessionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_action_distance is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERACTIONHEADER: {
        if ("layout/layout_user_action_header_0".equals(tag)) {
          return new DividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_action_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERACTIONHEADERDISTANCE: {
        if ("layout/layout_user_action_header_distance_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_action_header_distance is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAVEFRAGMENT: {
        if ("layout/leave_fragment_0".equals(tag)) {
          return new LeaveFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAVESUMMARYLIST: {
        if ("layout/leave_summary_list_0".equals(tag)) {
          return new LeaveSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_summary_list is invalid. Received: " + tag);
      }
      // loading_local_state (139) builds CloudCardBinding, and loading_state (140) builds
      // ItemStatusBinding.
      case  LAYOUT_LOADINGLOCALSTATE: {
        if ("layout/loading_local_state_0".equals(tag)) {
          return new CloudCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_local_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGSTATE: {
        if ("layout/loading_state_0".equals(tag)) {
          return new ItemStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONPICKMAP: {
        if ("layout/location_pick_map_0".equals(tag)) {
          return new ButtonPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for location_pick_map is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONPICKMAPATTENDANCE: {
        if ("layout/location_pick_map_attendance_0".equals(tag)) {
          // The class constructed here is ButtonsImpl, nested in ButtonBarBinding; no other case
          // in these helpers builds a nested class.
          return new ButtonBarBinding.ButtonsImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_pick_map_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONTRACKFILTERFRAGMENT: {
        if ("layout/location_track_filter_fragment_0".equals(tag)) {
          return new LocationTrackFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_track_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONTRACKING: {
        if ("layout/location_tracking_0".equals(tag)) {
          return new LocationTrackingFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for location_tracking is invalid. Received: " + tag);
      }
      // login_fragment (145) builds SignInBinding.
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new SignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEM: {
        if ("layout/menu_item_0".equals(tag)) {
          return new MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MRPINVOICEITEMLIST: {
        if ("layout/mrp_invoice_item_list_0".equals(tag)) {
          return new MrpInvoiceItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mrp_invoice_item_list is invalid. Received: " + tag);
      }
      // mrp_invoice_total (148) builds StatsBindingImpl.
      case  LAYOUT_MRPINVOICETOTAL: {
        if ("layout/mrp_invoice_total_0".equals(tag)) {
          return new StatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mrp_invoice_total is invalid. Received: " + tag);
      }
      // multiple_division_details_dialog (149) builds TabbedPagerBinding.
      case  LAYOUT_MULTIPLEDIVISIONDETAILSDIALOG: {
        if ("layout/multiple_division_details_dialog_0".equals(tag)) {
          return new TabbedPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_division_details_dialog is invalid. Received: " + tag);
      }
      // Number 150 is the last case here; (150 - 1) / 50 = 2.
      case  LAYOUT_MYACTIVITYFILTERFRAGMENT: {
        if ("layout/my_activity_filter_fragment_0".equals(tag)) {
          return new MyActivityFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_activity_filter_fragment is invalid. Received: " + tag);
      }
    }
    // With a case for each number from 101 to 150, this return serves only numbers from outside
    // the block.
    return null;
  }

  /**
   * Handles local numbers 151 to 200, chosen when (number - 1) / 50 = 3. Each case checks one tag
   * and builds one class.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The labels run from 151 to 200.
    switch(localizedLayoutId) {
      // notification_dialog_fragment (151), first case of the block, builds
      // LeaveRequestBindingImpl.
      case  LAYOUT_NOTIFICATIONDIALOGFRAGMENT: {
        // The literal comes first in the comparison, so the tag's own equals method is never
        // called.
        if ("layout/notification_dialog_fragment_0".equals(tag)) {
          return new LeaveRequestBindingImpl(component, view);
        }
        // A wrong tag stops here; no other case of the switch is tried for the same number.
        throw new IllegalArgumentException("The tag for notification_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONFRAGMENT: {
        if ("layout/notification_fragment_0".equals(tag)) {
          // NotificationFragmentBindingImpl serves notification_fragment. It is a different class from
          // ToolbarListBinding and ToolbarListBindingImpl, which serve other layouts.
          return new NotificationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLIST: {
        if ("layout/notification_list_0".equals(tag)) {
          return new NotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list is invalid. Received: " + tag);
      }
      // order_summary_filter_fragment (154) builds BookingOrderFilterBinding.
      case  LAYOUT_ORDERSUMMARYFILTERFRAGMENT: {
        if ("layout/order_summary_filter_fragment_0".equals(tag)) {
          return new BookingOrderFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_summary_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OTPVALIDATION: {
        if ("layout/otp_validation_0".equals(tag)) {
          return new OtpValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_PARENTFIRMUPDATEDIALOGLAYOUT: {
        if ("layout/parent_firm_update_dialog_layout_0".equals(tag)) {
          return new ParentFirmUpdateDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parent_firm_update_dialog_layout is invalid. Received: " + tag);
      }
      // payment (157) builds CollectionFragmentBinding and payment_feedback_fragment (158) builds
      // CollectionFeedbackBinding; payment_list (159) builds PaymentItemBinding.
      case  LAYOUT_PAYMENT: {
        if ("layout/payment_0".equals(tag)) {
          return new CollectionFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTFEEDBACKFRAGMENT: {
        if ("layout/payment_feedback_fragment_0".equals(tag)) {
          return new CollectionFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_feedback_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTLIST: {
        if ("layout/payment_list_0".equals(tag)) {
          return new PaymentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTVIEW: {
        if ("layout/payment_view_0".equals(tag)) {
          return new PaymentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_view is invalid. Received: " + tag);
      }
      // pdf_doc_viewer_fragment (161) builds ListBindingImpl.
      case  LAYOUT_PDFDOCVIEWERFRAGMENT: {
        if ("layout/pdf_doc_viewer_fragment_0".equals(tag)) {
          return new ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_doc_viewer_fragment is invalid. Received: " + tag);
      }
      // pie_chart (162) builds ChartCardBinding.
      case  LAYOUT_PIECHART: {
        if ("layout/pie_chart_0".equals(tag)) {
          return new ChartCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pie_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIMARYORDERSUMMARYDIALOG: {
        if ("layout/primary_order_summary_dialog_0".equals(tag)) {
          return new PrimaryOrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for primary_order_summary_dialog is invalid. Received: " + tag);
      }
      // product (164) builds ValueRowBinding.
      case  LAYOUT_PRODUCT: {
        if ("layout/product_0".equals(tag)) {
          return new ValueRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCUSTOMFILTER: {
        if ("layout/product_custom_filter_0".equals(tag)) {
          return new ProductCustomFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_custom_filter is invalid. Received: " + tag);
      }
      // product_filter_fragment (166) builds InvoiceFilterBinding.
      case  LAYOUT_PRODUCTFILTERFRAGMENT: {
        if ("layout/product_filter_fragment_0".equals(tag)) {
          return new InvoiceFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTINVENTORYFILTERFRAGMENT: {
        if ("layout/product_inventory_filter_fragment_0".equals(tag)) {
          return new ProductInventoryFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_inventory_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTINVENTORYLIST: {
        if ("layout/product_inventory_list_0".equals(tag)) {
          return new ProductInventoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_inventory_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLIST: {
        if ("layout/product_list_0".equals(tag)) {
          return new ProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list is invalid. Received: " + tag);
      }
      // The three product_promoter layouts, 170 to 172, build PromoterProductInvoiceBinding,
      // GuidelineLayoutBinding and PaymentSummaryBinding, in that order.
      case  LAYOUT_PRODUCTPROMOTERFILTERFRAGMENT: {
        if ("layout/product_promoter_filter_fragment_0".equals(tag)) {
          return new PromoterProductInvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_promoter_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTPROMOTERREPORTHEADER: {
        if ("layout/product_promoter_report_header_0".equals(tag)) {
          return new GuidelineLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_promoter_report_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTPROMOTERREPORTLIST: {
        if ("layout/product_promoter_report_list_0".equals(tag)) {
          return new PaymentSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_promoter_report_list is invalid. Received: " + tag);
      }
      // product_scheme_item (173) builds ReporteeItemBinding, product_scheme_item_view (174)
      // builds CardBindingImpl, and product_scheme_view (175) builds InvoiceSchemeBinding.
      case  LAYOUT_PRODUCTSCHEMEITEM: {
        if ("layout/product_scheme_item_0".equals(tag)) {
          return new ReporteeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_scheme_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSCHEMEITEMVIEW: {
        if ("layout/product_scheme_item_view_0".equals(tag)) {
          return new CardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_scheme_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSCHEMEVIEW: {
        if ("layout/product_scheme_view_0".equals(tag)) {
          return new InvoiceSchemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_scheme_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSDETAILSLAYOUT: {
        if ("layout/progress_details_layout_0".equals(tag)) {
          return new ProgressDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_details_layout is invalid. Received: " + tag);
      }
      // promoter_action (177) builds PromoterViewBinding.
      case  LAYOUT_PROMOTERACTION: {
        if ("layout/promoter_action_0".equals(tag)) {
          return new PromoterViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promoter_action is invalid. Received: " + tag);
      }
      // promoter_closing (178) builds FirmCardBinding, while route_layout (212) builds
      // FirmCardBindingImpl; they are separate classes.
      case  LAYOUT_PROMOTERCLOSING: {
        if ("layout/promoter_closing_0".equals(tag)) {
          return new FirmCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promoter_closing is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTERCUSTOMERCREATEFRAGMENT: {
        if ("layout/promoter_customer_create_fragment_0".equals(tag)) {
          return new PromoterCustomerCreateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoter_customer_create_fragment is invalid. Received: " + tag);
      }
      // promoter_field_form (180) builds QuantityInputBinding.
      case  LAYOUT_PROMOTERFIELDFORM: {
        if ("layout/promoter_field_form_0".equals(tag)) {
          return new QuantityInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promoter_field_form is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTERINPUTFIELDFORMFRAGMENT: {
        if ("layout/promoter_input_field_form_fragment_0".equals(tag)) {
          return new PromoterInputFieldFormFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoter_input_field_form_fragment is invalid. Received: " + tag);
      }
      // promoter_invoice_item (182) builds StockSummaryBinding.
      case  LAYOUT_PROMOTERINVOICEITEM: {
        if ("layout/promoter_invoice_item_0".equals(tag)) {
          return new StockSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promoter_invoice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTERINVOICELIST: {
        if ("layout/promoter_invoice_list_0".equals(tag)) {
          return new PromoterInvoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoter_invoice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTERPRODUCTITEM: {
        if ("layout/promoter_product_item_0".equals(tag)) {
          return new PromoterProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoter_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTERPRODUCTLIST: {
        if ("layout/promoter_product_list_0".equals(tag)) {
          return new PromoterProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoter_product_list is invalid. Received: " + tag);
      }
      // promoter_report (186) builds StaffSummaryCardBindingImpl, while sales_report (216) builds
      // StaffSummaryCardBinding. promoter_report_fragment (187) just below builds
      // PromoterReportBindingImpl.
      case  LAYOUT_PROMOTERREPORT: {
        if ("layout/promoter_report_0".equals(tag)) {
          return new StaffSummaryCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoter_report is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTERREPORTFRAGMENT: {
        if ("layout/promoter_report_fragment_0".equals(tag)) {
          return new PromoterReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoter_report_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTERSALE: {
        if ("layout/promoter_sale_0".equals(tag)) {
          return new PromoterSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoter_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTERSALES: {
        if ("layout/promoter_sales_0".equals(tag)) {
          return new PromoterSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoter_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTERSALESUPDATE: {
        if ("layout/promoter_sales_update_0".equals(tag)) {
          return new PromoterSalesUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoter_sales_update is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTERSUMMARYLIST: {
        if ("layout/promoter_summary_list_0".equals(tag)) {
          return new PromoterSummaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoter_summary_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTERSUMMARYREPORT: {
        if ("layout/promoter_summary_report_0".equals(tag)) {
          return new PromoterSummaryReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoter_summary_report is invalid. Received: " + tag);
      }
      // purchase_inventory_update_dialog (193) builds ItemDetailBinding.
      case  LAYOUT_PURCHASEINVENTORYUPDATEDIALOG: {
        if ("layout/purchase_inventory_update_dialog_0".equals(tag)) {
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_inventory_update_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASERETURNLIST: {
        if ("layout/purchase_return_list_0".equals(tag)) {
          return new PurchaseReturnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_return_list is invalid. Received: " + tag);
      }
      // quantity_selector (195) builds AmountInputBinding.
      case  LAYOUT_QUANTITYSELECTOR: {
        if ("layout/quantity_selector_0".equals(tag)) {
          return new AmountInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quantity_selector is invalid. Received: " + tag);
      }
      // The quiz layouts 196 to 200 build QuizOptionBinding, TestAttemptBinding,
      // QuizResultBinding, ToolbarListBindingImpl and ReportItemBindingImpl, in number order.
      case  LAYOUT_QUIZCHOICELIST: {
        if ("layout/quiz_choice_list_0".equals(tag)) {
          return new QuizOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_choice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZDIALOGFRAGMENT: {
        if ("layout/quiz_dialog_fragment_0".equals(tag)) {
          return new TestAttemptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZFILTERFRAGMENT: {
        if ("layout/quiz_filter_fragment_0".equals(tag)) {
          return new QuizResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZFRAGMENT: {
        if ("layout/quiz_fragment_0".equals(tag)) {
          return new ToolbarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_fragment is invalid. Received: " + tag);
      }
      // Number 200 closes the block. quiz_list builds ReportItemBindingImpl, while
      // staff_attendance (230) builds the separate ReportItemBinding.
      case  LAYOUT_QUIZLIST: {
        if ("layout/quiz_list_0".equals(tag)) {
          return new ReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_list is invalid. Received: " + tag);
      }
    }
    // Every number from 151 to 200 has a case, so only a number from outside the block reaches
    // this null.
    return null;
  }

  /**
   * Handles local numbers 201 to 250, chosen when (number - 1) / 50 = 4. It has the same
   * return-or-throw shape as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The labels run from 201 to 250.
    switch(localizedLayoutId) {
      // quiz_q_n_a_fragment (201), first in the block, builds TimerTabBinding.
      case  LAYOUT_QUIZQNAFRAGMENT: {
        // The literal keeps every underscore of the file name, including those between the single
        // letters.
        if ("layout/quiz_q_n_a_fragment_0".equals(tag)) {
          return new TimerTabBinding(component, view);
        }
        // The message repeats the file name with its underscores, which the constant name lacks.
        throw new IllegalArgumentException("The tag for quiz_q_n_a_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZQUESTIONFRAGMENT: {
        if ("layout/quiz_question_fragment_0".equals(tag)) {
          return new QuestionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_question_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZRESULTFRAGMENT: {
        if ("layout/quiz_result_fragment_0".equals(tag)) {
          return new QuizResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_result_fragment is invalid. Received: " + tag);
      }
      // quiz_result_list (204) builds ScoreSubmissionBinding.
      case  LAYOUT_QUIZRESULTLIST: {
        if ("layout/quiz_result_list_0".equals(tag)) {
          return new ScoreSubmissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_result_list is invalid. Received: " + tag);
      }
      // recibo_support (205) builds PromoterListItemBinding.
      case  LAYOUT_RECIBOSUPPORT: {
        if ("layout/recibo_support_0".equals(tag)) {
          return new PromoterListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recibo_support is invalid. Received: " + tag);
      }
      // route_calendar_cell (206) builds UnitChipBinding.
      case  LAYOUT_ROUTECALENDARCELL: {
        if ("layout/route_calendar_cell_0".equals(tag)) {
          return new UnitChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for route_calendar_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTECALENDARVIEWFRAGMENT: {
        if ("layout/route_calendar_view_fragment_0".equals(tag)) {
          return new RouteCalendarViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for route_calendar_view_fragment is invalid. Received: " + tag);
      }
      // route_change_dialog (208) builds FirmsRouteBinding.
      case  LAYOUT_ROUTECHANGEDIALOG: {
        if ("layout/route_change_dialog_0".equals(tag)) {
          return new FirmsRouteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for route_change_dialog is invalid. Received: " + tag);
      }
      // route_deviation_layout (209) builds ScheduleListHeaderBindingImpl, the same class that
      // schedule_list_header (220) builds. Each case accepts only its own tag, so a root from one
      // layout cannot pass the other's check.
      case  LAYOUT_ROUTEDEVIATIONLAYOUT: {
        if ("layout/route_deviation_layout_0".equals(tag)) {
          return new ScheduleListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for route_deviation_layout is invalid. Received: " + tag);
      }
      // route_edit_fragment (210) builds RouteListBinding.
      case  LAYOUT_ROUTEEDITFRAGMENT: {
        if ("layout/route_edit_fragment_0".equals(tag)) {
          return new RouteListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for route_edit_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTEFILTERFRAGMENT: {
        if ("layout/route_filter_fragment_0".equals(tag)) {
          return new RouteFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for route_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTELAYOUT: {
        if ("layout/route_layout_0".equals(tag)) {
          return new FirmCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for route_layout is invalid. Received: " + tag);
      }
      // route_view_fragment (213) builds FragmentRouteBinding.
      case  LAYOUT_ROUTEVIEWFRAGMENT: {
        if ("layout/route_view_fragment_0".equals(tag)) {
          return new FragmentRouteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for route_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SALESINVOICEFILTERFRAGMENT: {
        if ("layout/sales_invoice_filter_fragment_0".equals(tag)) {
          return new SalesInvoiceFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sales_invoice_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SALESINVOICEREPORTFRAGMENT: {
        if ("layout/sales_invoice_report_fragment_0".equals(tag)) {
          return new SalesInvoiceReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sales_invoice_report_fragment is invalid. Received: " + tag);
      }
      // sales_report (216) builds StaffSummaryCardBinding.
      case  LAYOUT_SALESREPORT: {
        if ("layout/sales_report_0".equals(tag)) {
          return new StaffSummaryCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sales_report is invalid. Received: " + tag);
      }
      case  LAYOUT_SALESREPORTFRAGMENT: {
        if ("layout/sales_report_fragment_0".equals(tag)) {
          return new SalesReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sales_report_fragment is invalid. Received: " + tag);
      }
      // schedule_list (218) builds ScheduleBinding.
      case  LAYOUT_SCHEDULELIST: {
        if ("layout/schedule_list_0".equals(tag)) {
          return new ScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULELISTFRAGMENT: {
        if ("layout/schedule_list_fragment_0".equals(tag)) {
          return new ScheduleListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_list_fragment is invalid. Received: " + tag);
      }
      // This is the second case that builds ScheduleListHeaderBindingImpl; the first is
      // route_deviation_layout (209).
      case  LAYOUT_SCHEDULELISTHEADER: {
        if ("layout/schedule_list_header_0".equals(tag)) {
          return new ScheduleListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVERSYNCITEM: {
        if ("layout/server_sync_item_0".equals(tag)) {
          return new ServerSyncItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for server_sync_item is invalid. Received: " + tag);
      }
      // slider_image_zoom_dialog (222) builds ImageTabsBinding.
      case  LAYOUT_SLIDERIMAGEZOOMDIALOG: {
        if ("layout/slider_image_zoom_dialog_0".equals(tag)) {
          return new ImageTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_image_zoom_dialog is invalid. Received: " + tag);
      }
      // staff_activity (223) builds StaffDetailBinding, staff_activity_image (224) builds
      // CardItemBinding, and staff_activity_report (225) builds DashboardChartBinding.
      case  LAYOUT_STAFFACTIVITY: {
        if ("layout/staff_activity_0".equals(tag)) {
          return new StaffDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFACTIVITYIMAGE: {
        if ("layout/staff_activity_image_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_activity_image is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFACTIVITYREPORT: {
        if ("layout/staff_activity_report_0".equals(tag)) {
          return new DashboardChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFACTIVITYREPORTFRAGMENT: {
        if ("layout/staff_activity_report_fragment_0".equals(tag)) {
          return new StaffActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_activity_report_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFACTIVITYSUMMARYFRAGMENT: {
        if ("layout/staff_activity_summary_fragment_0".equals(tag)) {
          return new StaffActivitySummaryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_activity_summary_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFACTIVITYSUMMARYREPORT: {
        if ("layout/staff_activity_summary_report_0".equals(tag)) {
          return new StaffActivitySummaryReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_activity_summary_report is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFACTIVITYVIEWFRAGMENT: {
        if ("layout/staff_activity_view_fragment_0".equals(tag)) {
          return new StaffActivityViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_activity_view_fragment is invalid. Received: " + tag);
      }
      // staff_attendance (230) builds ReportItemBinding.
      case  LAYOUT_STAFFATTENDANCE: {
        if ("layout/staff_attendance_0".equals(tag)) {
          return new ReportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFATTENDANCEREPORTFRAGMENT: {
        if ("layout/staff_attendance_report_fragment_0".equals(tag)) {
          return new StaffAttendanceReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_attendance_report_fragment is invalid. Received: " + tag);
      }
      // staff_channel_activity (232) builds StaffChannelItemBinding.
      case  LAYOUT_STAFFCHANNELACTIVITY: {
        if ("layout/staff_channel_activity_0".equals(tag)) {
          return new StaffChannelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_channel_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFCHANNELACTIVITYREPORTFRAGMENT: {
        if ("layout/staff_channel_activity_report_fragment_0".equals(tag)) {
          return new StaffChannelActivityReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_channel_activity_report_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFCHANNELLISTACTIVITY: {
        if ("layout/staff_channel_list_activity_0".equals(tag)) {
          return new StaffChannelListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_channel_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFFILTER: {
        if ("layout/staff_filter_0".equals(tag)) {
          // StaffItemBinding serves staff_filter. The staff_location layout just below uses
          // StaffItemBindingImpl, and staff_score_board uses StaffScoreBoardBindingImpl.
          return new StaffItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_filter is invalid. Received: " + tag);
      }
      // staff_list (236) builds StaffStatusBinding, and staff_list_header (238) builds
      // LoginStatusBinding.
      case  LAYOUT_STAFFLIST: {
        if ("layout/staff_list_0".equals(tag)) {
          return new StaffStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_list is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFLISTFRAGMENT: {
        if ("layout/staff_list_fragment_0".equals(tag)) {
          return new StaffListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFLISTHEADER: {
        if ("layout/staff_list_header_0".equals(tag)) {
          return new LoginStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFLOCATION: {
        if ("layout/staff_location_0".equals(tag)) {
          return new StaffItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_location is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFSCOREBOARD: {
        if ("layout/staff_score_board_0".equals(tag)) {
          return new StaffScoreBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_score_board is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFSCOREBOARDFRAGMENT: {
        if ("layout/staff_score_board_fragment_0".equals(tag)) {
          return new StaffScoreBoardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_score_board_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STAFFSCOREFILTERFRAGMENT: {
        if ("layout/staff_score_filter_fragment_0".equals(tag)) {
          return new StaffScoreFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_score_filter_fragment is invalid. Received: " + tag);
      }
      // staff_search_filter (243) builds TaskItemBinding.
      case  LAYOUT_STAFFSEARCHFILTER: {
        if ("layout/staff_search_filter_0".equals(tag)) {
          return new TaskItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_search_filter is invalid. Received: " + tag);
      }
      // stock_summary (244) builds PromoterItemBinding.
      case  LAYOUT_STOCKSUMMARY: {
        if ("layout/stock_summary_0".equals(tag)) {
          return new PromoterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_STOCKSUMMARYFRAGMENT: {
        if ("layout/stock_summary_fragment_0".equals(tag)) {
          return new StockSummaryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_summary_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STOCKSUMMARYHEADER: {
        if ("layout/stock_summary_header_0".equals(tag)) {
          return new StockSummaryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_summary_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBCATEGORYINVOICEITEM: {
        if ("layout/sub_category_invoice_item_0".equals(tag)) {
          return new SubCategoryInvoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_category_invoice_item is invalid. Received: " + tag);
      }
      // sub_category_mrp_invoice_total (248) builds NumberPanelBinding.
      case  LAYOUT_SUBCATEGORYMRPINVOICETOTAL: {
        if ("layout/sub_category_mrp_invoice_total_0".equals(tag)) {
          return new NumberPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_category_mrp_invoice_total is invalid. Received: " + tag);
      }
      // support_number_selection_fragment (249) builds ImageListBinding.
      case  LAYOUT_SUPPORTNUMBERSELECTIONFRAGMENT: {
        if ("layout/support_number_selection_fragment_0".equals(tag)) {
          return new ImageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for support_number_selection_fragment is invalid. Received: " + tag);
      }
      // Number 250 is the last case of this block; (250 - 1) / 50 = 4. A layout added before it by
      // name would push it to 251, which belongs to internalGetViewDataBinding5.
      case  LAYOUT_SYNCSERVERFRAGMENT: {
        if ("layout/sync_server_fragment_0".equals(tag)) {
          return new ServerSyncFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sync_server_fragment is invalid. Received: " + tag);
      }
    }
    // Each number from 201 to 250 has a case, so this null serves only numbers from outside the
    // block.
    return null;
  }

  /**
   * This helper builds bindings for local numbers 251 to 285. The block could hold numbers up to
   * 300 before getDataBinder needs a seventh case. Each case checks one exact tag and throws on
   * any other.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The labels here run from 251 to 284 in name order, then 285 and 286.
    switch(localizedLayoutId) {
      // target_dash_item (251), first in the block, builds ReportSummaryBinding; (251 - 1) / 50 =
      // 5.
      case  LAYOUT_TARGETDASHITEM: {
        if ("layout/target_dash_item_0".equals(tag)) {
          return new ReportSummaryBinding(component, view);
        }
        // As in every other case, only the exact tag avoids this throw.
        throw new IllegalArgumentException("The tag for target_dash_item is invalid. Received: " + tag);
      }
      // target_filter_fragment (252) builds SalesReportBindingImpl.
      case  LAYOUT_TARGETFILTERFRAGMENT: {
        if ("layout/target_filter_fragment_0".equals(tag)) {
          return new SalesReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for target_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TARGETREPORTFRAGMENT: {
        if ("layout/target_report_fragment_0".equals(tag)) {
          return new TargetReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for target_report_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKAPPROVEFRAGMENT: {
        if ("layout/task_approve_fragment_0".equals(tag)) {
          return new TaskApproveFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_approve_fragment is invalid. Received: " + tag);
      }
      // task_calendar_cell (255) builds BillItemBinding, and task_calendar_view_fragment (256)
      // builds TaskManagementBindingImpl.
      case  LAYOUT_TASKCALENDARCELL: {
        if ("layout/task_calendar_cell_0".equals(tag)) {
          return new BillItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for task_calendar_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKCALENDARVIEWFRAGMENT: {
        if ("layout/task_calendar_view_fragment_0".equals(tag)) {
          return new TaskManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_calendar_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKCREATIONFRAGMENT: {
        if ("layout/task_creation_fragment_0".equals(tag)) {
          return new TaskCreationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_creation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKIMAGE: {
        if ("layout/task_image_0".equals(tag)) {
          return new TaskImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for task_image is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKINPUT: {
        if ("layout/task_input_0".equals(tag)) {
          return new TaskInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_input is invalid. Received: " + tag);
      }
      // task_input_create (260) builds TaskInputFormBinding.
      case  LAYOUT_TASKINPUTCREATE: {
        if ("layout/task_input_create_0".equals(tag)) {
          return new TaskInputFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for task_input_create is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKINPUTITEM: {
        if ("layout/task_input_item_0".equals(tag)) {
          return new TaskInputItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for task_input_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKITEMCOMP: {
        if ("layout/task_item_comp_0".equals(tag)) {
          return new TaskItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_item_comp is invalid. Received: " + tag);
      }
      // task_list_view_fragment (263) builds TaskManagementFragmentBinding, and
      // task_staff_filter_fragment (265) builds FragmentTaskManagementBinding; both differ from
      // the TaskManagementBindingImpl built for 256.
      case  LAYOUT_TASKLISTVIEWFRAGMENT: {
        if ("layout/task_list_view_fragment_0".equals(tag)) {
          return new TaskManagementFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for task_list_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKMOREFILTERFRAGMENT: {
        if ("layout/task_more_filter_fragment_0".equals(tag)) {
          return new TaskMoreFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_more_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKSTAFFFILTERFRAGMENT: {
        if ("layout/task_staff_filter_fragment_0".equals(tag)) {
          return new FragmentTaskManagementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for task_staff_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKSTAFFFORMFRAGMENT: {
        if ("layout/task_staff_form_fragment_0".equals(tag)) {
          return new TaskStaffFormFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_staff_form_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKSTAFFINPUTVALUEITEM: {
        if ("layout/task_staff_input_value_item_0".equals(tag)) {
          return new TaskStaffInputValueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_staff_input_value_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKTAGGINGFILTERLIST: {
        if ("layout/task_tagging_filter_list_0".equals(tag)) {
          return new TaskTaggingFilterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_tagging_filter_list is invalid. Received: " + tag);
      }
      // ticket (269) builds TicketDetailBindingImpl.
      case  LAYOUT_TICKET: {
        if ("layout/ticket_0".equals(tag)) {
          return new TicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETFILTERFRAGMENT: {
        if ("layout/ticket_filter_fragment_0".equals(tag)) {
          return new TicketFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETLIST: {
        if ("layout/ticket_list_0".equals(tag)) {
          return new TicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETSTAFF: {
        if ("layout/ticket_staff_0".equals(tag)) {
          return new TicketStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETTASK: {
        if ("layout/ticket_task_0".equals(tag)) {
          return new TicketTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_task is invalid. Received: " + tag);
      }
      // ticket_task_fragment (274) builds TicketTaskDetailBinding, and ticket_task_list (276)
      // builds TicketItemBinding.
      case  LAYOUT_TICKETTASKFRAGMENT: {
        if ("layout/ticket_task_fragment_0".equals(tag)) {
          return new TicketTaskDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_task_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETTASKINPUTFRAGMENT: {
        if ("layout/ticket_task_input_fragment_0".equals(tag)) {
          return new TicketTaskInputFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_task_input_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETTASKLIST: {
        if ("layout/ticket_task_list_0".equals(tag)) {
          return new TicketItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_task_list is invalid. Received: " + tag);
      }
      // ticket_type_filter (277) builds TicketCheckBoxBinding.
      case  LAYOUT_TICKETTYPEFILTER: {
        if ("layout/ticket_type_filter_0".equals(tag)) {
          return new TicketCheckBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_type_filter is invalid. Received: " + tag);
      }
      // toolbar_image_layout (278) builds ItemImageBinding, and transaction_sales_list (279)
      // builds TransactionFragmentBinding.
      case  LAYOUT_TOOLBARIMAGELAYOUT: {
        if ("layout/toolbar_image_layout_0".equals(tag)) {
          return new ItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONSALESLIST: {
        if ("layout/transaction_sales_list_0".equals(tag)) {
          return new TransactionFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_sales_list is invalid. Received: " + tag);
      }
      case  LAYOUT_USERATTENDANCEFRAGMENT: {
        if ("layout/user_attendance_fragment_0".equals(tag)) {
          return new UserAttendanceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_attendance_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERATTENDANCEVIEWFRAGMENT: {
        if ("layout/user_attendance_view_fragment_0".equals(tag)) {
          return new UserAttendanceViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_attendance_view_fragment is invalid. Received: " + tag);
      }
      // user_details (282) builds LoginPhoneBindingImpl.
      case  LAYOUT_USERDETAILS: {
        if ("layout/user_details_0".equals(tag)) {
          return new LoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VANSALES: {
        if ("layout/van_sales_0".equals(tag)) {
          return new VanSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for van_sales is invalid. Received: " + tag);
      }
      // video_view_activity_fragment (284), last by name, builds VideoItemBinding.
      case  LAYOUT_VIDEOVIEWACTIVITYFRAGMENT: {
        if ("layout/video_view_activity_fragment_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_view_activity_fragment is invalid. Received: " + tag);
      }
      // invoice_form is matched here by its constant, 285, even though its name falls among the
      // invoice layouts of block 2. The block comes from the number, never from the name.
      case  LAYOUT_INVOICEFORM: {
        if ("layout/invoice_form_0".equals(tag)) {
          // Number 285 is the highest local number, and (285 - 1) / 50 = 5 routes it here.
          return new InvoiceFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_form is invalid. Received: " + tag);
      }
      // Number 286 is the highest local number, and (286 - 1) / 50 = 5 routes it here. It builds
      // GridBindingImpl, the same class that image_grid_fragment (114) gets, but it accepts only
      // its own tag.
      case  LAYOUT_FRAGMENTCHANNELACTIVITYIMAGE: {
        if ("layout/fragment_channel_activity_image_0".equals(tag)) {
          return new GridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_activity_image is invalid. Received: " + tag);
      }
    }
    // This is reached only for numbers outside 251 to 300. With 285 as the highest number, it
    // happens only if a case in this block is absent.
    return null;
  }

  /**
   * These are the mappers of the data binding base adapters library and the com.ixvilio.printer
   * module. Their layouts are not in layoutIds, so this class returns null for them and they
   * resolve only through the mappers listed here. New instances are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The names are fully qualified because both classes share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list keeps the order of the add calls: the base adapters mapper first, then the printer
    // module's.
    result.add(new com.ixvilio.printer.DataBinderMapperImpl());
    // Returning a fresh list lets a caller add to it or remove from it without affecting later
    // calls.
    return result;
  }

  /**
   * Returns the layout id for a root tag such as "layout/bill_0", or 0 when the tag names no
   * layout of this module.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects anything not shaped like layout/name_0. The null check comes first because
    // startsWith on null would throw NullPointerException. A tag with another suffix, such as
    // layout/bill_1, returns 0 here.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      // 0 tells the caller that no layout of this module matches.
      return 0;
    }
    // Reflection raises checked exceptions, so the lookup is wrapped, and a failed lookup becomes
    // 0 instead of escaping.
    try {
      // substring(7, length - 2) cuts off the seven characters of layout/ and the trailing _0, so
      // layout/bill_0 becomes bill. getField finds the public field of that name on R.layout, and
      // getInt(null) reads it as a static int. A tag such as layout/land/bill_0 gives land/bill,
      // which no Java field can be named, so NoSuchFieldException follows.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // An R.layout field with no put in the static block makes get return 0, so the method
      // returns 0 rather than a value this mapper cannot bind. For bill, get returns 9, which is
      // above 0, so R.layout.bill itself is returned, not 9.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException and IllegalAccessException both extend ReflectiveOperationException,
      // so an unknown name and an unreadable field both end as 0.
      return 0;
    }
  }

  /** Returns the name of a data-binding field id, or null for an id that BR does not hold. */
  @Override
  public String convertBrIdToString(int localId) {
    // Scans the public fields of BR in the order getFields returns them, an order the reflection
    // API leaves unspecified; if two fields held the same value, either name could come back. Each
    // call repeats the full scan, and nothing is cached.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // getInt(null) reads the field as a static field and compares its value with localId.
        if (field.getInt(null) == localId) {
          // The first field whose value equals localId ends the scan, and its name is the result.
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An IllegalAccessException on any field ends the whole call with null; the fields after
        // it are not examined.
        return null;
      }
    }
    // Reached when no field equals localId, which includes the case of an empty field array.
    return null;
  }

  /**
   * Resolves an R.layout value and an inflated root view to a new binding in three steps:
   * layoutIds gives the local number, the root tag is required, and (number - 1) / 50 chooses the
   * helper. Failures differ by kind. An unknown layoutId returns null, a root without a tag throws
   * RuntimeException, and a tag naming another layout throws IllegalArgumentException from the
   * helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for a key never put, which is what layouts served by the two dependency
    // mappers, or any unrelated value, produce here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive numbers were stored, so this test separates this module's layouts from
    // everything else before the view is touched.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so a view for a foreign
      // layout is never inspected. A null view would throw NullPointerException on this call.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws here, before any helper runs, so the helpers never receive null.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per helper method.
      switch((localizedLayoutId - 1) / 50) {
        // Worked numbers for the block choice: 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives
        // 50 / 50 = 1, and 285 gives 284 / 50 = 5. Subtracting 1 is what keeps 50 in block 0.
        // Without it, 50 / 50 = 1 would send number 50 to internalGetViewDataBinding1, where no
        // case matches and null comes back.
        case 0: {
          // Numbers 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Numbers 101 to 150.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Numbers 151 to 200.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Numbers 201 to 250.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Numbers 251 to 300; 285 and 286 land here together with 251 to 284.
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layoutId, and for any block above 5, meaning a local number of 301 or
    // more, for which the switch above has no case.
    return null;
  }

  /**
   * Overload taking an array of root views. It rejects a null or empty array and checks the tag of
   * the first root only. It has no case that builds a binding, so it returns null for every input
   * that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null check must come before the length read, since views.length on null would throw
    // NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not in this module's table.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other roots are never read, and a null first
      // element would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The message is the same as in the single-view overload, so the text alone does not tell
        // which overload threw.
        throw new RuntimeException("view must have a tag");
      }
      // A known layout whose first root carries a tag still yields null from this overload.
      return null;
    }
    // An unknown layoutId yields null without reading any view.
    return null;
  }
}
