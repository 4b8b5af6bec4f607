/*
 * Drives a quiz results screen with a staff list to pick from and filter sets for states,
 * designations and channels. Posting a staff to selectedReportees makes resourceLiveData reload
 * that staff's quiz attempts for a fixed range, from the start of last month to the end of today.
 * Filter changes are counted into filterCount and summarised in filterString, and filterListener
 * is told when filters are applied or reset. updateReporters reloads the staff list for the chosen
 * designations and states, with the current staff moved to the top.
 */
package com.ixvilio.fft.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.repository.ReportRepository;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.graphql.QuizUserQuizData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class QuizResultViewModel extends AppViewModel {
  private ReportRepository reportRepository;
  private FirmRepository dataRepository;
  private Date fromDate;
  private Date toDate;

  /**
   * Cleared and refilled in place, so bindings on this instance see each change.
   */
  private ObservableList<Staff> staffList = new ObservableArrayList<>();
  private MediatorLiveData<Staff> selectedReportees = new MediatorLiveData<>();
  /**
   * Built once by initData from the constructor, so observers should take it from
   * getResourceLiveData afterwards.
   */
  private LiveData<Resource<QuizUserQuizData>> resourceLiveData;
  private Set<String> designations = new HashSet<>();
  private Set<String> channels = new HashSet<>();
  private Set<String> states = new HashSet<>();

  private ObservableInt filterCount = new ObservableInt();
  private ObservableField<String> filterString = new ObservableField<>();
  private ResultHandler<Boolean> filterListener;
  private String staffUid;

  public QuizResultViewModel(FFT fft) {
    super(fft);
    reportRepository = fft.getComponent().getReportRepository();
    dataRepository = fft.getComponent().getFirmRepository();
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.DATE, 1);
    // fromDate comes from the last-month start helper, moved to the start of that day, and toDate
    // is the end of today; neither changes later in the shown code.
    fromDate = new Date(DateUtils.getStartTimeOfDay(com.ixvilio.fft.util.DateUtils.getLastMonthStartUtc()));
    toDate = new Date(DateUtils.getEndTimeOfDate(new Date()));
    initData();
  }

  private void replaceStaffList(List<Staff> targetList) {
    staffList.clear();
    staffList.addAll(targetList);
  }

  private LiveData fetchReporteeData(Staff selectedStaff) {
    // A null selection queries with a null staff uid, using the date range set in the constructor.
    return reportRepository.getQuizUserQuiz(
        fromDate, toDate, selectedStaff == null ? null : selectedStaff.getUid());
  }

  // Moves the current staff member to the top of the list
  private void addStaffToTop(List<Staff> staff, Staff currentStaff) {
    // contains and remove rely on Staff equality; with [A, B, C] and current staff B the list
    // becomes [B, A, C], and if the current staff is absent the list is appended unchanged.
    if (staff.contains(currentStaff)) {
      staff.remove(currentStaff);
      staff.add(0, currentStaff);
    }
    // Appends rather than replacing, because reloadStaffList has already cleared staffList.
    staffList.addAll(staff);
  }

  private void reloadStaffList(List<Staff> targetList) {
    // The list is emptied at once and refilled only after the current-staff lookup returns, so for
    // that gap the screen shows no staff.
    staffList.clear();
    dataRepository.getCurrentStaff(staff -> addStaffToTop(targetList, staff));
  }

  public void applyFilter() {
    // Updates only the count, and filterString keeps its previous text until filterText runs.
    filterCount.set(states.size() + designations.size() + channels.size());
    if (filterListener != null) filterListener.setResult(true);
  }

  public void filterText() {
    StringBuilder string = new StringBuilder();
    if (states.size() > 0) string.append("State : " + states.size() + ",");
    if (designations.size() > 0) string.append("Designation : " + designations.size() + ",");
    if (channels.size() > 0) string.append("Channel : " + channels.size() + ",");
    // Drops the trailing comma; with 2 states, no designations and 1 channel the text is "State :
    // 2,Channel : 1".
    if (string.length() > 0) string.deleteCharAt(string.length() - 1);
    filterString.set(string.toString());
    filterCount.set(states.size() + designations.size() + channels.size());
  }

  public Set<String> getChannels() {
    return channels;
  }

  public void getDesignationList(ResultHandler<List<BaseDesignation>> staffListStaff) {
    dataRepository.fetchUnitList(staffListStaff);
  }

  public Set<String> getDesignations() {
    return designations;
  }

  public ObservableInt getFilterCount() {
    return filterCount;
  }

  public ObservableField<String> getFilterString() {
    return filterString;
  }

  public Date getFromDate() {
    return fromDate;
  }

  public LiveData<Resource<QuizUserQuizData>> getResourceLiveData() {
    return resourceLiveData;
  }

  public MediatorLiveData<Staff> getSelectedReportees() {
    return selectedReportees;
  }

  public ObservableList<Staff> getStaffList() {
    return staffList;
  }

  public void getStaffListed() {
    // Loads all staff and replaces the list with the result, without moving the current staff to
    // the top.
    getStaffList(this::replaceStaffList);
  }

  public void getStaffStates(ResultHandler<List<String>> stateListList) {
    dataRepository.loadPendingNames(stateListList);
  }

  public Set<String> getStates() {
    return states;
  }

  public Date getToDate() {
    return toDate;
  }

  public void initData() {
    // Each Staff posted to selectedReportees replaces the previous query with fetchReporteeData
    // for that staff.
    resourceLiveData = Transformations.switchMap(selectedReportees, this::fetchReporteeData);
  }

  public void resetFilter() {
    // Clears the sets in place, so a set handed in through a setter is emptied for its other
    // holders too.
    states.clear();
    designations.clear();
    channels.clear();
    filterCount.set(0);
    filterString.set("");
    // The listener is optional, and when it is null the reset still happens without notice.
    if (filterListener != null) filterListener.setResult(true);
  }

  public void setChannels(Set<String> channels) {
    this.channels = channels;
  }

  public void setDesignations(Set<String> designations) {
    this.designations = designations;
  }

  public void setFilterCount(ObservableInt filterCount) {
    this.filterCount = filterCount;
  }

  public void setFilterListener(ResultHandler<Boolean> filterListener) {
    this.filterListener = filterListener;
  }

  public void setFilterString(ObservableField<String> filterString) {
    this.filterString = filterString;
  }

  public void setStaffList(ObservableList<Staff> staffList) {
    this.staffList = staffList;
  }

  public void setStaffUid(String staffUid) {
    this.staffUid = staffUid;
  }

  public void setStates(Set<String> states) {
    this.states = states;
  }

  public void updateReporters() {
    // The sets are copied into new lists, so later filter edits do not change this request; the
    // false argument is passed through as it is.
    dataRepository.loadStaffList(
        new ArrayList<>(getDesignations()),
        new ArrayList<>(getStates()),
        false,
        this::reloadStaffList);
  }

  @Override
  public void refresh() {}

  public void getStaffList(ResultHandler<List<Staff>> payload) {
    dataRepository.fetchStaffList(payload);
  }
}
