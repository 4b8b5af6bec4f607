/*
 * Backs the task management screens: building or editing a task and its target groups, listing
 * tasks for a report date range with status or approval filters, searching staff, and starting or
 * cancelling a staff member's assigned task. Repository calls are asynchronous and report back
 * through ResultHandler callbacks, which then update the observable fields that the views bind to.
 * Most flows first need the current Staff, held in user, which updateUser or getMasterUser loads.
 * taskCreate is the task being edited and is shared by the input list methods, approval checks and
 * prepareTask. The target group sets and the search filter sets are plain mutable fields; callers
 * read and change them directly, then call an apply or reset method to notify the listener.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.location.Location;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;

import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateTimeUtil;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.TaskFirm;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.repository.TicketRepository;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.db.model.task.AssignedTask;
import com.ixvilio.fft.db.model.task.AssignedTaskInput;
import com.ixvilio.fft.db.model.task.Task;
import com.ixvilio.fft.db.model.task.TaskInputField;
import com.ixvilio.fft.db.model.task.TaskStaff;
import com.ixvilio.fft.db.model.task.TaskType;
import com.ixvilio.fft.model.DateTaskGroup;
import com.ixvilio.fft.task.presentation.db.OptionItemAdapter;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.util.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class TaskManagementViewModel extends AppViewModel {

    /**
     * Left empty, so a refresh through the base class has no effect here; data reloads happen
     * through getTaskLiveData and the search and report date sources.
     */
    @Override
    public void refresh() {

    }

    /**
     * filterTaskDBList compares against index 0 for the status filter view and index 1 for the
     * approval filter view, so this order must stay.
     */
    public final List<String> viewTypes = Arrays.asList("TaskView", "ApprovalView");
    /**
     * filterTaskDBList matches index 1 to approved tasks and index 2 to unapproved tasks; index 0
     * matches the literal "All" check.
     */
    public final List<String> approvalFilters = Arrays.asList("All", "Approved / Pre-Approved", "Pending Approval");

    /**
     * filterTaskDBList compares these strings with AssignedTask.getStatus(), and index 2 is also
     * used for tasks that have no assigned task yet.
     */
    public final List<String> statusFilters = Arrays.asList("All","COMPLETED", "PENDING", "IN PROGRESS", "IN COMPLETE", "CANCELED");

    ObservableField<String> filterStatusSelected=new ObservableField<>();
    ObservableField<String> filterApprovalSelected=new ObservableField<>();
    private ObservableField<Date> fromDate = new ObservableField<>();
    private ObservableField<Date> toDate = new ObservableField<>();
    private ObservableList<TaskType> taskTypes = new ObservableArrayList<>();
    /**
     * Not initialised here, so it stays null until setSelectedTaskType supplies a field.
     */
    private ObservableField<TaskType> selectedTaskType;
    private ObservableField<TaskInputField> selectedTaskInput = new ObservableField<>();
    private ObservableBoolean approve = new ObservableBoolean(false);
    private ObservableBoolean activeInput = new ObservableBoolean(false);
    private ObservableBoolean mandatoryInput = new ObservableBoolean(false);
    private ObservableBoolean taskApproveEnabled = new ObservableBoolean(false);
    /**
     * Drives staffLiveData through switchMap; each new value starts a new staff search.
     */
    private MediatorLiveData<String> search = new MediatorLiveData<>();
    private LiveData<List<TaskStaff>> staffLiveData;
    private String firmUID;
    private Staff user;
    private TaskFirm taskCreate = new TaskFirm();

    /**
     * These four sets are the task's target groups, shown as counts by filterText and cleared
     * whenever individual staff are tagged.
     */
    private Set<String> designations = new HashSet<>();
    private Set<String> states = new HashSet<>();
    private Set<String> teams=new HashSet<>();
    private Set<String> channels=new HashSet<>();
    private Set<String> staffs=new HashSet<>();
    /**
     * Set by getStaffTaskData once a sync of assigned tasks reports true; while it is true, later
     * calls skip the sync.
     */
    private boolean staffTaskFetched=false;
    private ResultHandler<Boolean> refreshUi;
    private ResultHandler<Boolean> taskStaffSelectionFilterListener;
    private ObservableField<String> filterString = new ObservableField<>();
    private ObservableField<String> staffSelectString = new ObservableField<>();

    private ObservableField<AssignedTask> progressStaffTask = new ObservableField<>();

    private ObservableField<String> selectDayString = new ObservableField<>("");
    /**
     * These two sets narrow the staff search in fetchStaffLiveData and are separate from the
     * task's own designations and states.
     */
    private Set<String> designationsFil = new HashSet<>();
    private Set<String> statesFil = new HashSet<>();
    private ObservableBoolean addAllow = new ObservableBoolean(false);
    private List<TaskInputField> subGroupInput = new ArrayList<>();

    private Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
    private ObservableField<Date> selectedDate = new ObservableField<>();

    private ObservableBoolean hasRoute = new ObservableBoolean(false);

    private List<TaskFirm> taskList = new ArrayList<>();

    private final TicketRepository taskRepository;
    private final FirmRepository masterRepository;

    private final DataSyncRepository staffTaskRepository;

    /**
     * Holds the start and end of the task report range; getTaskLiveData refetches whenever a new
     * pair is set.
     */
    private MediatorLiveData<androidx.core.util.Pair<Date, Date>> reportDate = new MediatorLiveData<>();

    List<TaskFirm> taskDBList = new ArrayList<>();

    public TaskManagementViewModel(FFT application) {
        super(application);
        taskRepository = application.getComponent().getTicketRepository();
        masterRepository = application.getComponent().getFirmRepository();
        staffTaskRepository = application.getComponent().getDataSyncRepository();



        fromDate.set(new Date());
        toDate.set(new Date());
        // The default report range runs from the start of the current month in UTC up to now.
        reportDate.setValue(new androidx.core.util.Pair<>(new Date(DateUtils.getMonthStartUtc()), new Date()));
        // staffLiveData stays null until this runs, so it must be built in the constructor before
        // any getter is used. The empty search lists all staff until a name is typed.
        search.setValue("");
        initStaffList();

    }

    /**
     * Returns an existing assigned task if the caller found one; otherwise it loads the TaskFirm
     * and builds a new assigned task. subGroupInput is cleared first so type 2 inputs from an
     * earlier task do not carry over. An existing task only adds type 2 inputs when it has
     * assigned inputs, a task and task inputs.
     */
    private void loadStaffTask(ResultHandler resultHandler, String taskUID, Staff staff, Location location, FragmentActivity activity, AssignedTask task) {
        subGroupInput.clear();
        if (task != null) {
            if (task.getAssignedTaskInputs() != null && task.getTask() != null && task.getTask().getTaskInputs() != null) {
                for (TaskInputField taskInput : task.getTask().getTaskInputs()) {
                    if (taskInput.getType() == 2) {
                        subGroupInput.add(taskInput);
                    }
                }
            }
            resultHandler.setResult(task);
        } else {
            taskRepository.loadStaffAsync(taskUID, (taskFirm) -> {
                buildStaffTask(staff, taskUID, location, activity, resultHandler, taskFirm);
            });
        }

    }

    /**
     * The first step of starting a task for a staff member: it looks up a stored assigned task for
     * taskUID, and loadStaffTask then decides between reuse and creation.
     */
    private void createStaffTaskForStaff
            (String taskUID, ResultHandler<AssignedTask> resultHandler, Location location, FragmentActivity activity,
             Staff staff) {
        taskRepository.loadTaskAsync(taskUID, (task) -> {
            loadStaffTask(resultHandler, taskUID, staff, location, activity, task);
        });
    }

    /**
     * The response value is ignored; the loader flag is cleared on every completion.
     */
    private void hideLoader(Boolean response) {
        getLoaderMessage().setFlag(false);
    }

    /**
     * addAllow is true only when the staff member has at least one reportee. For example, two
     * reportees enable adding, while a null or empty list disables it.
     */
    private void onUserLoaded(ResultHandler<Boolean> resultHandler, Staff staff) {
        this.user = staff;
        addAllow.set(this.user.getReportees() != null && this.user.getReportees().size() > 0);
        resultHandler.setResult(true);
    }

    private void notifyRefreshUi() {
        if (refreshUi != null) {
            refreshUi.setResult(true);
        }
    }


    /**
     * A null task means create mode: task types are reloaded and a fresh TaskFirm gets a uid made
     * of the device's Android id plus the next generated id. Otherwise the loaded task becomes
     * taskCreate, its dates and target groups are copied in, and task types are narrowed to its
     * own type. Group sets are added to, not replaced, so any values already in them stay. approve
     * depends on user, so the user should be loaded before this runs.
     */
    private void prepareTask(ResultHandler<Task> resultHandler, TaskFirm task) {
        if (task == null) {
            updateTaskTypes();
            taskCreate = new TaskFirm();
            taskCreate.setUid(DeviceInfo.getAndroidId(getApplication()) + IdGenerator.nextId());

        } else {
            taskCreate = task;
            fromDate.set(taskCreate.getFromDate());
            toDate.set(taskCreate.getToDate());
            states.addAll(taskCreate.getStates()==null?new HashSet<>():taskCreate.getStates());
            designations.addAll(taskCreate.getDesignationUids()==null?new HashSet<>():taskCreate.getDesignationUids());
            teams.addAll(taskCreate.getTeams()==null?new HashSet<>():taskCreate.getTeams());;
            channels.addAll(taskCreate.getChannelUids()==null?new HashSet<>():taskCreate.getChannelUids());;
            staffs.addAll(taskCreate.getTaggedStaffUids()==null?new HashSet<>():taskCreate.getTaggedStaffUids());
            taskTypes.clear();
            approve.set(taskCreate.hasApprovalFrom(user));
            taskTypes.add(task.getTaskType());
            // Tagged staff take precedence: if the task has tagged staff uids, applyStaffFilter
            // clears the group sets that were just filled.
            applyStaffFilter();
        }
        resultHandler.setResult(taskCreate);
    }

    /**
     * Asks the repository with the key of the staff's designation and passes the repository's
     * answer straight to the caller's callback.
     */
    private void loadChannelsForStaff(ResultHandler<List<Channel>> resultHandler, Staff staff) {
        masterRepository.getDesignations(staff.getDesignation().getKey(), resultHandler);
    }

    private void setUser(Staff staff) {
        this.user = staff;
    }

    private void setStaffTaskFetched(Boolean fetched) {
        this.staffTaskFetched = fetched;
    }

    private LiveData fetchTaskLiveData(boolean forceRefresh, androidx.core.util.Pair<Date, Date> range) {
        // When no user is loaded yet, an empty uid is passed instead of failing.
        return taskRepository.observeEmployeeTasks(firmUID, this.user != null ? this.user.getUid() : "", forceRefresh, range, masterRepository);
    }

    /**
     * The filter sets are copied into new lists, so later changes to designationsFil or statesFil
     * do not affect a search that is already running; initStaffList must run again for them to
     * apply.
     */
    private LiveData fetchStaffLiveData(String search) {
        List<String> des, state;
        des = new ArrayList<>(designationsFil);
        state = new ArrayList<>(statesFil);
        return taskRepository.searchTickets(search, des, state);
    }

    /**
     * The beat plan is attached to the firm before the TaskFirm is set on the assigned task, so
     * the saved task carries it.
     */
    private void saveTaskWithBeatPlan(TaskFirm taskFirm, VisitSchedule beatPlan, ResultHandler callback, AssignedTask task) {
        taskFirm.getFirm().setBeatPlan(beatPlan);
        task.setTask(taskFirm);
        staffTaskRepository.saveTask(task, DeviceInfo.getAndroidId(getApplication()), callback);
    }

    /**
     * The assigned task is stored first, then saved again with the beat plan through the stored
     * copy. A null beat plan skips both steps.
     */
    private void updateBeatPlanAndSave(AssignedTask task, TaskFirm taskFirm, ResultHandler callback, VisitSchedule beatPlan) {
        if (beatPlan != null) {
            updateStaffTaskActivity(task, (updatedTask) -> {
                saveTaskWithBeatPlan(taskFirm, beatPlan, callback, updatedTask);
            });
        }
    }

    /**
     * Creates an assigned task for the staff member with a new uid, status "IN PROGRESS" and a
     * start time of now. Inputs with active == 0 are skipped entirely. Other type 2 inputs go to
     * subGroupInput, and every remaining active input becomes an AssignedTaskInput linked to the
     * new task uid. For example, inputs of types 1, 2 and 3, all active, give two assigned inputs
     * and one sub group entry.
     */
    private void buildStaffTask(Staff staff, String taskUID, Location location, FragmentActivity activity, ResultHandler resultHandler, TaskFirm taskFirm) {
        String staffTaskUID;
        staffTaskUID = DeviceInfo.getAndroidId(getApplication()) + IdGenerator.nextId();
        List<AssignedTaskInput> assignedTaskInputs = new ArrayList<>();
        if (taskFirm != null && taskFirm.getTaskInputs() != null) {
            for (TaskInputField taskInput : taskFirm.getTaskInputs()) {
                if (taskInput.getActive() == 0) {
                    continue;
                }
                if (taskInput.getType() != 2) {
                    String uid = DeviceInfo.getAndroidId(getApplication()) + IdGenerator.nextId();
                    AssignedTaskInput assignedTaskInput = new AssignedTaskInput();
                    assignedTaskInput.setTaskInputUid(taskInput.getUid());
                    assignedTaskInput.setTaskInput(taskInput);
                    assignedTaskInput.setAssignedTaskUid(staff.getUid());
                    assignedTaskInput.setUid(uid);
                    // This second call replaces the staff uid set just above, so the input ends up
                    // pointing at the assigned task uid.
                    assignedTaskInput.setAssignedTaskUid(staffTaskUID);
                    assignedTaskInputs.add(assignedTaskInput);
                } else {
                    subGroupInput.add(taskInput);
                }

            }
        }
        AssignedTask task = new AssignedTask();
        task.setStaff(staff);
        task.setTaskUid(taskUID);
        task.setStartTime(new Date());
        task.setAssignedStaffUid(staff.getUid());
        task.setUid(staffTaskUID);
        task.setTask(taskFirm);
        task.setStatus("IN PROGRESS");
        task.setAssignedTaskInputs(assignedTaskInputs);
        // Start coordinates are only set when a location is available; the Location object itself
        // is stored either way, null included.
        if (location != null) {
            task.setStartLat(location.getLatitude());
            task.setStartLng(location.getLongitude());
        }
        task.setLocation(location);
        // When the task has a firm, the firm's beat plan is updated through a FirmsViewModel
        // before saving. In that path resultHandler is passed on to the repository save instead of
        // getting the task back here.
        if (taskFirm != null && taskFirm.getTaskFirm() != null) {

            FirmsViewModel firmModel = new FirmsViewModel((FFT) getApplication());
            firmModel.updateBeatPlan(activity, taskFirm.getFirm(), (beatPlan) -> {
                updateBeatPlanAndSave(task, taskFirm, resultHandler, beatPlan);
            });

        } else {
            // The handler receives the locally built task, not the value the save reports.
            updateStaffTaskActivity(task, (taskStored) -> {
                resultHandler.setResult(task);
            });
        }


    }

    /**
     * Appends the selected input to taskCreate, so the task's input list must already exist.
     * refreshUi is then notified so the list redraws.
     */
    public void addTaskInputToList() {
        taskCreate.getTaskInputs().add(selectedTaskInput.get());
        notifyRefreshUi();
    }

    public void applyFilter() {
        if (taskStaffSelectionFilterListener != null)
            taskStaffSelectionFilterListener.setResult(true);
    }

    /**
     * Rebuilds staffLiveData so the current designationsFil and statesFil apply. Observers of the
     * old LiveData must fetch getStaffLiveData again after the listener fires.
     */
    public void applyStaffDesAndStateFilter() {
        initStaffList();
        if (taskStaffSelectionFilterListener != null)
            taskStaffSelectionFilterListener.setResult(true);
    }

    /**
     * With no tagged staff the summary is cleared. Otherwise the group sets and their summary are
     * cleared and the summary shows the count; for example, three tagged staff give "3 Employee
     * Tagged ".
     */
    public void applyStaffFilter() {
        if(staffs.size()==0){
            staffSelectString.set(null);
        }else{
            states.clear();
            designations.clear();
            teams.clear();
            channels.clear();
            filterString.set("");
            staffSelectString.set(staffs.size()+ " Employee Tagged ");
        }

        if (taskStaffSelectionFilterListener != null)
            taskStaffSelectionFilterListener.setResult(true);
    }

    /**
     * Cancels the task held in progressStaffTask, recording the end time and reason. If no task is
     * in progress, nothing is saved and resultHandler is not called.
     */
    public void cancelStaffTaskActivity(String cancelReason, ResultHandler<Boolean> resultHandler) {
        AssignedTask task = progressStaffTask.get();

        if (task != null) {
            task.setEndTime(new Date());
            task.setStatus("CANCELED");
            task.setCancelReason(cancelReason);
            taskRepository.saveTaskAsync(task, resultHandler);
        }


    }

    /**
     * Loads the TaskFirm for uid; prepareTask treats a null result as a new task and a loaded one
     * as an edit.
     */
    public void createNewTaskNow(String uid, ResultHandler<Task> resultHandler) {
        taskRepository.loadStaffAsync(uid, (task) -> {
            prepareTask(resultHandler, task);
        });
    }

    /**
     * indexOf relies on TaskInputField equality, so only the first matching input is removed. The
     * UI is refreshed only if something was removed.
     */
    public void deleteTaskInputToList() {
        List<TaskInputField> taskInputs = taskCreate.getTaskInputs();

        if (taskInputs != null) {
            int idx = taskInputs.indexOf(selectedTaskInput.get());
            if (idx != -1) {
                taskCreate.getTaskInputs().remove(idx);
                notifyRefreshUi();
            }
        }
    }

    /**
     * Picks the status filter for the first view type and the approval filter for any other. A
     * null or "All" filter keeps every task; otherwise each task is matched against the chosen
     * filter. The adapter receives a new list copy, so it sees a changed list even when the
     * contents are the same.
     */
    public void filterTaskDBList(FragmentScopedHolder<OptionItemAdapter> viewModel, String viewType) {
        List<TaskFirm> newList = new ArrayList<>();
        ObservableField<String> filterWith = (viewType.equals(viewTypes.get(0))) ? getFilterStatusSelected() : getFilterApprovalSelected();
        String currentFilter = filterWith.get();


        if (currentFilter == null || currentFilter.equals("All")) {
            newList.addAll(getTaskDBList());
        } else {
            for (TaskFirm task : getTaskDBList()) {
                if (viewType.equals(viewTypes.get(1))) {

                    if (currentFilter.equals(approvalFilters.get(1)) && task.isApproved()) {
                        newList.add(task);
                    } else if (currentFilter.equals(approvalFilters.get(2)) && !task.isApproved()) {
                        newList.add(task);
                    }

                } else if (viewType.equals(viewTypes.get(0))) {
                    AssignedTask assignedTask = task.getAssignedTask();

                    // A task with no assigned task has not been started, so it counts only under
                    // the PENDING filter.
                    if (assignedTask == null) { // [0] Check pending task
                        if (currentFilter.equals(statusFilters.get(2))) {
                            newList.add(task);
                        }
                    } else if (assignedTask.getStatus().equals(currentFilter)) { // [1] Check other tasks
                        newList.add(task);
                    }

                }
            }
        }


        if (viewModel != null && viewModel.getValue() != null)
            viewModel.getValue().submitList(new ArrayList<>(newList));
    }

    /**
     * Builds a short summary of the non-empty target groups and then drops the trailing comma. For
     * example, two states and one designation give "State : 2,Designation : 1"; with all sets
     * empty the summary becomes an empty string.
     */
    public void filterText() {
        StringBuilder sb = new StringBuilder();
        if (states.size() > 0)
            sb.append("State : "+states.size()+",");
        if (designations.size()>0)
            sb.append("Designation : "+designations.size()+",");
        if(teams.size()>0)
            sb.append("Team : "+teams.size()+",");
        if(channels.size()>0)
            sb.append("Channel : "+channels.size()+",");

        if (sb.length() > 0)
            sb.deleteCharAt(sb.length() - 1);
        filterString.set(sb.toString());
    }

    public ObservableBoolean getActiveInput() {
        return activeInput;
    }
    public void getActivityLocationWaitTime(ResultHandler<Integer> resultHandler){
        masterRepository.loadActivityWaitTime(resultHandler);
    }
    public ObservableBoolean getAddAllow() {
        return addAllow;
    }

    public ObservableBoolean getApprove() {
        return approve;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    /**
     * Returns a 42-cell month grid whose cells hold only dates. The first cell is on or before the
     * 1st of the month held in calendar.
     */
    public List<DateTaskGroup> getCalendarDates() {
        List<DateTaskGroup> groups = new ArrayList<>();
        Calendar startDayOfWeek = (Calendar) calendar.clone();
        startDayOfWeek.set(Calendar.DAY_OF_MONTH, 1);
        startDayOfWeek.setTimeInMillis(DateTimeUtil.getStartOfDay(startDayOfWeek.getTime()));
        // step back to the first day of the week containing the 1st, then fill a six-week grid
        startDayOfWeek.add(Calendar.DATE, -(startDayOfWeek.get(Calendar.DAY_OF_WEEK) - 1));
        while (groups.size() < 42) {
            DateTaskGroup group = new DateTaskGroup();
            group.setDate(startDayOfWeek.getTime());
            groups.add(group);
            startDayOfWeek.add(Calendar.DATE, 1);
        }
        return groups;
    }

    public void getChannelList(ResultHandler<List<Channel>> callback) {
        masterRepository.getCurrentStaff((staff) -> {
            loadChannelsForStaff(callback, staff);
        });
    }

    public Set<String> getChannels() {
        return channels;
    }

    public void getDesignationList(ResultHandler<List<BaseDesignation>> callback) {
        masterRepository.fetchUnitList(callback);
    }

    /**
     * Reads through user with no null check, so updateUser or getMasterUser must have delivered a
     * staff member first.
     */
    public boolean getDesignationPermissionTaskInput() {
        return this.user.getDesignation().getPermission().isTaskInput();
    }

    public Set<String> getDesignations() {
        return designations;
    }

    public Set<String> getDesignationsFil() {
        return designationsFil;
    }

    public ObservableField<String> getFilterApprovalSelected() {
        return filterApprovalSelected;
    }

    public ObservableField<String> getFilterStatusSelected() {
        return filterStatusSelected;
    }

    public ObservableField<String> getFilterString() {
        return filterString;
    }

    public String getFirmUID() {
        return firmUID;
    }

    public ObservableField<Date> getFromDate() {
        return fromDate;
    }

    public ObservableBoolean getHasRoute() {
        return hasRoute;
    }

    public ObservableBoolean getMandatoryInput() {
        return mandatoryInput;
    }

    /**
     * Stores the current staff without the addAllow update or callback that updateUser does.
     */
    public void getMasterUser() {
        masterRepository.getCurrentStaff((staff) -> {
            setUser(staff);
        });
    }

    public ObservableField<AssignedTask> getProgressStaffTask() {
        return progressStaffTask;
    }

    public MediatorLiveData<androidx.core.util.Pair<Date, Date>> getReportDate() {
        return reportDate;
    }

    public MediatorLiveData<String> getSearch() {
        return search;
    }

    public ObservableField<String> getSelectDayString() {
        return selectDayString;
    }

    public ObservableField<Date> getSelectedDate() {
        return selectedDate;
    }


    public ObservableField<TaskInputField> getSelectedTaskInput() {
        return selectedTaskInput;
    }

    public ObservableField<TaskType> getSelectedTaskType() {
        return selectedTaskType;
    }

    public LiveData<List<TaskStaff>> getStaffLiveData() {
        return staffLiveData;
    }

    public ObservableField<String> getStaffSelectString() {
        return staffSelectString;
    }

    public void getStaffStates(ResultHandler<List<String>> resultHandler) {
        masterRepository.loadPendingNames(resultHandler);
    }

    /**
     * Starts a sync of assigned tasks for the given task uids only once per view model. An empty
     * list does nothing, and a callback value of false leaves the flag unset so a later call tries
     * again.
     */
    public void getStaffTaskData(List<TaskFirm> taskList) {

        if(staffTaskFetched){
            return;
        }
        if (taskList.size() > 0) {
            List<String> ids = new ArrayList<>();
            for (Task task : taskList) {
                ids.add(task.getUid());
            }
            taskRepository.syncAssignedTasks(ids, (syncStarted) -> {
                setStaffTaskFetched(syncStarted);
            });
        }


    }

    public void getStaffTeams(ResultHandler<List<String>> resultHandler) {
        masterRepository.loadAvailableNames(resultHandler);
    }

    public Set<String> getStaffs() {
        return staffs;
    }

    public Set<String> getStates() {
        return states;
    }

    public Set<String> getStatesFil() {
        return statesFil;
    }

    public List<TaskInputField> getSubGroupInput() {
        return subGroupInput;
    }

    public ObservableBoolean getTaskApproveEnabled() {
        return taskApproveEnabled;
    }

    public TaskFirm getTaskCreate() {
        return taskCreate;
    }

    public List<TaskFirm> getTaskDBList() {
        return taskDBList;
    }

    public List<TaskFirm> getTaskList() {
        return taskList;
    }

    /**
     * Each call creates a new switchMap on reportDate, so the caller should observe the returned
     * LiveData instead of calling this again for each update. forceRefresh is captured and applies
     * to every range change.
     */
    public LiveData<Resource<List<TaskFirm>>> getTaskLiveData(boolean forceRefresh) {
        return Transformations.switchMap(reportDate, (range) -> {
            return fetchTaskLiveData(forceRefresh, range);
        });
    }

    public ObservableList<TaskType> getTaskTypes() {
        return taskTypes;
    }

    public Set<String> getTeams() {
        return teams;
    }

    public ObservableField<Date> getToDate() {
        return toDate;
    }

    public Staff getUser() {
        return user;
    }

    /**
     * Replaces staffLiveData with a new switchMap over search; anything observing the previous
     * instance keeps receiving results from the old one.
     */
    public void initStaffList() {
        staffLiveData = Transformations.switchMap(search, (search) -> {
            return fetchStaffLiveData(search);
        });
    }

    /**
     * Clears only the target groups; tagged staff and the search filter sets stay.
     */
    public void resetFilter() {
        states.clear();
        designations.clear();
        teams.clear();
        channels.clear();
        filterString.set("");
        if (taskStaffSelectionFilterListener != null)
            taskStaffSelectionFilterListener.setResult(true);
    }

    /**
     * Clearing these sets does not rebuild staffLiveData; the cleared filters apply at the next
     * initStaffList call.
     */
    public void resetStaffDesAndStateFilter() {

        statesFil.clear();

        designationsFil.clear();

        if (taskStaffSelectionFilterListener != null)
            taskStaffSelectionFilterListener.setResult(true);
    }

    public void resetStaffSelection() {
        staffs.clear();
        staffSelectString.set(null);
        if (taskStaffSelectionFilterListener != null)
            taskStaffSelectionFilterListener.setResult(true);
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setChannels(Set<String> channels) {
        this.channels = channels;
    }

    public void setDesignations(Set<String> designations) {
        this.designations = designations;
    }

    public void setDesignationsFil(Set<String> designationsFil) {
        this.designationsFil = designationsFil;
    }

    public void setFilterApprovalSelected(ObservableField<String> filterApprovalSelected) {
        this.filterApprovalSelected = filterApprovalSelected;
    }

    public void setFilterStatusSelected(ObservableField<String> filterStatusSelected) {
        this.filterStatusSelected = filterStatusSelected;
    }

    public void setFirmUID(String firmUID) {
        this.firmUID = firmUID;
    }

    public void setRefreshUI(ResultHandler<Boolean> resultHandler) {
        this.refreshUi = resultHandler;
    }

    public void setSelectedDate(ObservableField<Date> selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setSelectedTaskType(ObservableField<TaskType> selectedTaskType) {
        this.selectedTaskType = selectedTaskType;
    }

    public void setStaffs(Set<String> staffs) {
        this.staffs = staffs;
    }

    public void setStates(Set<String> states) {
        this.states = states;
    }

    public void setStatesFil(Set<String> statesFil) {
        this.statesFil = statesFil;
    }

    public void setSubGroupInput(List<TaskInputField> subGroupInput) {
        this.subGroupInput = subGroupInput;
    }

    public void setTaskCreate(TaskFirm taskCreate) {
        this.taskCreate = taskCreate;
    }

    public void setTaskDBList(List<TaskFirm> taskDBList) {
        this.taskDBList = taskDBList;
    }

    public void setTaskList(List<TaskFirm> taskList) {
        this.taskList = taskList;
    }

    public void setTaskStaffSelectionFilterListener(ResultHandler<Boolean> resultHandler) {
        this.taskStaffSelectionFilterListener = resultHandler;
    }

    public void setTaskTypes(ObservableList<TaskType> taskTypes) {
        this.taskTypes = taskTypes;
    }

    public void setTeams(Set<String> teams) {
        this.teams = teams;
    }

    /**
     * Enabled only for a task with an id above zero that the current user may approve, so a new
     * unsaved task with id 0 never enables approval.
     */
    public void updateApproveEnabled() {
        taskApproveEnabled.set(taskCreate.getId() > 0L && taskCreate.canApprove(user));
    }

    /**
     * Entry point for starting a task: it loads the current staff, then createStaffTaskForStaff
     * either reuses a stored assigned task or builds a new one.
     */
    public void updateCreateStaffTask(FragmentActivity activity, String taskUID, Location location, ResultHandler<AssignedTask> resultHandler) {
        masterRepository.getCurrentStaff((staff) -> {
            createStaffTaskForStaff(taskUID, resultHandler, location, activity, staff);
        });

    }

    /**
     * Whatever the completion value, the loader is hidden afterwards.
     */
    public void updateCreatedTask(Task task) {
        taskRepository.sendTaskUpdateAsync(task, (complete) -> {
            hideLoader(complete);
        });
    }

    public void updateStaffTaskActivity(AssignedTask task, ResultHandler<AssignedTask> handler) {
        taskRepository.saveTaskWithCallback(task, handler);
    }

    /**
     * Replaces the matching input, found by equality, with the selected instance so edits made to
     * a copy are written back to taskCreate.
     */
    public void updateTaskInputToList() {
        List<TaskInputField> taskInputs = taskCreate.getTaskInputs();

        if (taskInputs != null) {
            int idx = taskInputs.indexOf(selectedTaskInput.get());
            if (idx != -1) {
                taskCreate.getTaskInputs().set(idx, selectedTaskInput.get());
                notifyRefreshUi();
            }
        }
    }

    /**
     * The loaded types replace the whole observable list, so bound views see one clear followed by
     * one add.
     */
    public void updateTaskTypes() {
        taskRepository.loadTaskHeadersAsync(new ResultHandler<List<TaskType>>() {
            @Override
            public void setResult(List<TaskType> taskTypes) {
                TaskManagementViewModel.this.taskTypes.clear();
                TaskManagementViewModel.this.taskTypes.addAll(taskTypes);
            }
        });
    }

    /**
     * Loads the current staff, updates addAllow and then reports true to the handler.
     */
    public void updateUser(ResultHandler<Boolean> resultHandler) {
        masterRepository.getCurrentStaff((staff) -> {
            onUserLoaded(resultHandler, staff);
        });
    }
}
