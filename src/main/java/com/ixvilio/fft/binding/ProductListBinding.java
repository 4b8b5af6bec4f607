package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.ui.widget.GridRecyclerView;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.BookingOrders;
import com.ixvilio.fft.graphql.dms.Inventories;
import com.ixvilio.fft.model.Invoice;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

// Binding class
public abstract class ProductListBinding extends ViewDataBinding {

  /**
   * Six bindable variables, none set by the constructor, so all are null until assigned. The two
   * LiveData holders wrap each payload in a Resource.
   */
  protected LiveData<Resource<Inventories>> inventoriesLiveData;

  protected LiveData<Resource<BookingOrders>> bookingOrdersLiveData;

  protected DialogCallback dataModel;

  protected InvoiceViewModel viewModel;

  protected Invoice scheduleModel;

  protected ResultHandler serviceModel;
  public final AppCompatImageButton backButton;
  public final AppBarLayout appBar;
  public final RecyclerView recyclerView;
  public final AppCompatImageButton menuButton;
  public final AppBarLayout secondAppBar;
  public final AppCompatImageView logoView;
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView totalView;
  public final MaterialButton actionButton;
  public final FloatingActionButton fab;
  public final AppCompatImageView iconView;
  /**
   * Three nested bindings, one ButtonBarBinding and two LoadingStateBinding. Their inner views
   * live on those objects, not here.
   */
  public final ButtonBarBinding headerInclude;
  /**
   * A separate list from recyclerView. The two are distinct fields and must not be confused.
   */
  public final GridRecyclerView gridList;
  public final AppCompatImageButton filterButton;
  public final LinearLayoutCompat filterLayout;
  public final TextInputLayout searchLayout;
  public final LoadingStateBinding toolbarInclude;
  public final AppCompatImageButton sortButton;
  public final LoadingStateBinding secondToolbarInclude;
  public final CardView cardView;
  public final AppCompatSpinner statusSpinner;
  public final AppCompatTextView countView;
  public final AppCompatEditText searchInput;

  /**
   * Twenty-four positional arguments, many sharing a type: four image buttons, four text views,
   * two app bars, two image views and two LoadingStateBinding includes. A swap compiles and wires
   * the wrong view.
   */
  protected ProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton,
      AppBarLayout appBar, RecyclerView recyclerView,
      AppCompatImageButton menuButton, AppBarLayout secondAppBar,
      AppCompatImageView logoView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView totalView,
      MaterialButton actionButton, FloatingActionButton fab,
      AppCompatImageView iconView, ButtonBarBinding headerInclude,
      GridRecyclerView gridList, AppCompatImageButton filterButton,
      LinearLayoutCompat filterLayout, TextInputLayout searchLayout,
      LoadingStateBinding toolbarInclude, AppCompatImageButton sortButton,
      LoadingStateBinding secondToolbarInclude, CardView cardView,
      AppCompatSpinner statusSpinner, AppCompatTextView countView,
      AppCompatEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.menuButton = menuButton;
    this.secondAppBar = secondAppBar;
    this.logoView = logoView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.totalView = totalView;
    this.actionButton = actionButton;
    this.fab = fab;
    this.iconView = iconView;
    this.headerInclude = headerInclude;
    this.gridList = gridList;
    this.filterButton = filterButton;
    this.filterLayout = filterLayout;
    this.searchLayout = searchLayout;
    this.toolbarInclude = toolbarInclude;
    this.sortButton = sortButton;
    this.secondToolbarInclude = secondToolbarInclude;
    this.cardView = cardView;
    this.statusSpinner = statusSpinner;
    this.countView = countView;
    this.searchInput = searchInput;
  }

  /**
   * Takes the LiveData holder itself, not a snapshot of its current value.
   */
  public abstract void setInventoriesLiveData(
      LiveData<Resource<Inventories>> inventoriesLiveData);

  public abstract void setBookingOrdersLiveData(
      LiveData<Resource<BookingOrders>> bookingOrdersLiveData);

  public abstract void setDataModel(DialogCallback dataModel);

  public abstract void setViewModel(InvoiceViewModel viewModel);

  public abstract void setScheduleModel(Invoice scheduleModel);

  public abstract void setServiceModel(ResultHandler serviceModel);
}
