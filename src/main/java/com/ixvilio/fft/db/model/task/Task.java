/*
 * Holds a task definition with its type, date window, targeting lists, input fields and approval
 * state, and derives display status and approval decisions from them. The approval methods combine
 * this object's approvalLog with settings from the linked TaskType. toggleApproval adds or removes
 * a log entry. hasApprovalFrom and canApprove check a given staff member, and getApprovalSummary
 * and getApprovalComplete report the result. The status methods read the linked AssignedTask, so a
 * task without an assignment reads as PENDING and open. Because the class extends BaseObservable,
 * setTaskType pushes a data binding change.
 */
package com.ixvilio.fft.db.model.task;

import android.graphics.Color;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Task extends BaseObservable{

    @SerializedName("taskTypeKey")
    @Expose
    private String taskTypeKey;

    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("active")
    @Expose
    private int active;
    @SerializedName("description")
    @Expose
    private String description;
    private Firm firm;
    @SerializedName("firmUid")
    @Expose
    private String firmUid;
    /**
     * id and synced carry no Expose annotation, so Gson skips them when it handles only exposed
     * fields.
     */
    private long id;
    private int synced;
    @SerializedName("uid")
    @Expose
    private String uid;

    /**
     * Stored and serialized, but the approval logic here reads multiApproval from taskType
     * instead.
     */
    @SerializedName("multiApproval")
    @Expose
    private int multiApproval = 0;

    @SerializedName("taskTypeUid")
    @Expose
    private String taskTypeUid;

    /**
     * Read from JSON but never written. toggleApproval, getApprovalSummary, getApprovalComplete,
     * isApproved and hasApprovalFrom (when entries exist) call into it, so it must be set before
     * they are used.
     */
    @SerializedName("taskType")
    @Expose(serialize = false)
    private TaskType taskType;

    /**
     * Starts as an empty list, but setApprovalLog or parsed JSON can make it null, which is why
     * the readers check for null.
     */
    @SerializedName("approvalLog")
    @Expose
    private List<ApprovalLog> approvalLog = new ArrayList<>();

    @SerializedName("requireApproval")
    @Expose
    private int requireApproval = 0;

    @SerializedName("approved")
    @Expose
    private int approved = 0;

    @SerializedName("approvedByUid")
    @Expose
    private String approvedByUid;

    /**
     * Not serialized; the status methods read it and treat null as an unassigned, pending task.
     */
    private AssignedTask assignedTask;

    @SerializedName("channelUids")
    @Expose
    private List<String> channelUids;

    @SerializedName("designationUids")
    @Expose
    private List<String> designationUids;
    /**
     * Defaults to an empty list. getActiveInputs filters it, while getInputsToSave returns it
     * unfiltered.
     */
    @SerializedName("taskInputs")
    @Expose
    private List<TaskInputField> taskInputs = new ArrayList<>();
    @SerializedName("fromDate")
    @Expose
    private Date fromDate;
    @SerializedName("teams")
    @Expose
    private List<String> teams;
    @SerializedName("divisions")
    @Expose
    private List<String> divisions;
    @SerializedName("states")
    @Expose
    private List<String> states;
    @SerializedName("toDate")
    @Expose
    private Date toDate;
    @SerializedName("taggedStaffUids")
    @Expose
    private List<String> taggedStaffUids;
    /**
     * The JSON key is taskName, although the field is called title.
     */
    @SerializedName("taskName")
    @Expose
    private String title;
    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;
    @SerializedName("createdByUid")
    @Expose
    private String createdByUid;
    private Staff assignedStaff;

    private int approvalCount = 0;
    private String reference;
    private ArrayList<String> designations;
    private ArrayList<String> channels;
    private ArrayList<String> staffs;
    private int status;
    private String createdBy;
    private String metadata;

    /**
     * Builds a new list holding, in their original order, the elements for which the selector
     * returns 1. A null list yields an empty list, and the input list is not modified.
     */
    public static <T> List<T> filter(List<T> list, Selector<T> selector) {
        List<T> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (T model :
                list) {
            if (selector.select(model) == 1) {
                result.add(model);
            }
        }
        return result;
    }

    public String getTaskTypeUid() {
        return taskTypeUid;
    }

    public TaskType getTaskType() {
        return taskType;
    }

    public void setTaskTypeUid(String taskTypeUid) {
        this.taskTypeUid = taskTypeUid;
    }

    /**
     * Notifies observers so that bindings reading the task type refresh.
     */
    public void setTaskType(TaskType taskType) {
        this.taskType = taskType;
        // data binding property id
        notifyPropertyChanged(306);
    }

    public List<String> getTeams() {
        return teams;
    }

    public void setTeams(List<String> teams) {
        this.teams = teams;
    }

    public List<String> getDivisions() {
        return divisions;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Removes this staff member's approval if hasApprovalFrom finds one, and otherwise appends a
     * new entry; it returns whether an approval from this staff member remains. Removal takes the
     * first entry at the staff member's level, but when the task type allows same-level approval,
     * only their own entry at that level is removed. Example: staff s1 at level 2, with one entry
     * at level 2 by s9. With same-level approval off, the s9 entry is removed and false is
     * returned. With it on, s1 has no approval yet, so a new entry is added and true is returned.
     */
    public boolean toggleApproval(Staff staff) {
        if(hasApprovalFrom(staff)) {
            int deletePos = -1;
            for (int i = 0; i < approvalLog.size(); i++) {
                ApprovalLog log = approvalLog.get(i);
                boolean sameLevel = taskType.getSameLevelApproval() == 1;
                boolean sameLevelSelected = (log.getApprovalLevel() == staff.getApprovalLevel());
                boolean sameStaff = staff.getUid().equals(log.getStaffUid());
                if(sameLevelSelected) {
                    if(!sameLevel || sameStaff) {
                        deletePos = i;
                        break;
                    }
                }
            }
            // deletePos stays -1 only when no entry matches, and then the log is left unchanged.
            if(deletePos != -1)
                approvalLog.remove(deletePos);
        } else {
            ApprovalLog log = new ApprovalLog();
            log.setApprovalLevel(staff.getApprovalLevel());
            log.setName(staff.getFirstName());
            log.setStaffUid(staff.getUid());
            log.setTime(new Date().getTime());
            // The list may have been set to null, so it is recreated before the first entry is
            // added.
            if(approvalLog == null) {
                approvalLog = new ArrayList<>();
            }
            approvalLog.add(log);
        }
        // Checked again rather than assumed, so the caller gets the state the log now holds.
        return hasApprovalFrom(staff);
    }

    public String getFirmUid() {
        return firmUid;
    }

    public int getMultiApproval() {
        return multiApproval;
    }

    public int getRequireApproval() {
        return requireApproval;
    }

    public AssignedTask getAssignedTask() {
        return assignedTask;
    }

    /**
     * Never returns null: a missing assignment and a null assignment status both give PENDING.
     */
    public String getStatus() {
        if (assignedTask == null) {
            return "PENDING";
        }
        return this.assignedTask.getStatus() != null ? this.assignedTask.getStatus() : "PENDING";
    }

    public List<String> getStates() {
        return states;
    }

    /**
     * Example: approved 0, a multi-approval type, and entries at level 1 by A and level 2 by B
     * give "Pending  (2 Received) ", then a newline, then "1:A, 2:B". The final delete drops the
     * last comma and space.
     */
    public String getApprovalSummary() {
        StringBuilder builder = new StringBuilder();

        if(approved == 1) {
            builder.append("Approved");
        } else {
            builder.append("Pending");
        }

        if(taskType.getMultiApproval() == 1) {
            builder
                    .append("  (")
                    .append(approvalLog == null ? 0 : approvalLog.size())
                    .append(" Received) ");
        }

        if(approvalLog != null && approvalLog.size() > 0) {
            builder.append("\n");
            for (ApprovalLog log :
                    approvalLog) {
                builder
                        .append(log.getApprovalLevel())
                        .append(":")
                        .append(log.getName())
                        .append(", ");
            }
            builder.delete(builder.length()-2, builder.length());
        }

        return builder.toString();
    }

    public List<String> getTaggedStaffUids() {
        return taggedStaffUids;
    }

    /**
     * Returns 1 once enough entries exist: two when the task type's multiApproval is 1, otherwise
     * one. A null log returns 0 without touching taskType. Entries are counted, not checked for
     * distinct levels or staff.
     */
    public int getApprovalComplete() {
        if(approvalLog == null) {
            return 0;
        }
        if(taskType.getMultiApproval() == 1) {
            return approvalLog.size() >= 2 ? 1 : 0;
        } else {
            return approvalLog.size() >= 1 ? 1 : 0;
        }
    }

    public Date getToDate() {
        return toDate;
    }

    public List<TaskInputField> getTaskInputs() {
        return taskInputs;
    }

    public Date getFromDate() {
        return fromDate;
    }

    /**
     * Keeps inputs whose active value is exactly 1, so 0 and any other value are dropped.
     */
    public List<TaskInputField> getActiveInputs() {
        return filter(taskInputs, TaskInputField::getActive);
    }

    /**
     * A null log means no approval, and taskType is only consulted while there are entries to
     * compare.
     */
    public boolean hasApprovalFrom(Staff staff) {
        if(approvalLog == null) {
            return false;
        }
        // an entry at the staff's approval level counts; with same-level approval it must also be the staff's own
        for (ApprovalLog log : approvalLog) {
            boolean sameLevel = taskType.getSameLevelApproval() == 1;
            boolean sameLevelSelected = (log.getApprovalLevel() == staff.getApprovalLevel());
            boolean sameStaff = staff.getUid().equals(log.getStaffUid());
            if(!sameLevel && sameLevelSelected) {
                return true;
            }
            if(sameLevelSelected && sameStaff) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both the creator uid and the staff must be non-null, so two null uids never count as a
     * match.
     */
    public boolean isCreatedBy(Staff staff) {
        return createdByUid != null && staff != null && Objects.equals(createdByUid, staff.getUid());
    }

    public List<ApprovalLog> getApprovalLog() {
        return approvalLog;
    }

    /**
     * Closed only for CANCELED or COMPLETED. isOpen returns exactly the opposite, including true
     * with no assignment, so PENDING and IN PROGRESS count as open.
     */
    public boolean isClosed() {
        if(assignedTask == null) {
            return false;
        }
        return Objects.equals(assignedTask.getStatus(), "CANCELED") || Objects.equals(assignedTask.getStatus(), "COMPLETED");
    }

    public boolean isOpen() {
        return assignedTask == null || !Objects.equals(this.assignedTask.getStatus(), "COMPLETED") && !Objects.equals(this.getAssignedTask().getStatus(), "CANCELED");
    }

    /**
     * The approved flag short-circuits, so taskType is read only when approved is not 1.
     */
    public boolean isApproved() {
        return approved == 1 || taskType.getPreApproved() == 1;
    }

    /**
     * Expired once the instant that DateUtils.toMillis gives for toDate lies before the current
     * time.
     */
    public boolean isExpired() {
        return new Date(DateUtils.toMillis(toDate)).before(new Date());
    }

    public int getActive() {
        return active;
    }

    public String getDescription() {
        return description;
    }

    public Firm getFirm() {
        return firm;
    }

    public long getId() {
        return id;
    }

    public int getSynced() {
        return synced;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Both bounds are inclusive: with min 1 and max 3, level 3 may approve and level 4 may not. A
     * null taskType or staff gives false.
     */
    public boolean canApprove(Staff staff) {
        if(taskType == null || staff == null) {
            return false;
        } else {
            int approvalLevel = staff.getApprovalLevel();
            return approvalLevel >= taskType.getMinApprovalLevel() &&
                    approvalLevel <= taskType.getMaxApprovalLevel() ;
        }
    }

    public int getApproved() {
        return approved;
    }

    /**
     * Strictly before now; fromDate must be set.
     */
    public boolean hasStarted() {
        return fromDate.before(new Date());
    }

    public void setApprovalLog(List<ApprovalLog> approvalLog) {
        this.approvalLog = approvalLog;
    }

    public String getApprovedByUid() {
        return approvedByUid;
    }

    public void setApproved(int approved) {
        this.approved = approved;
    }

    public List<String> getChannelUids() {
        return channelUids;
    }

    public void setApprovedByUid(String approvedByUid) {
        this.approvedByUid = approvedByUid;
    }

    /**
     * Switches on getStatus, which never returns null, so the string switch cannot fail on null.
     * Any status outside the four listed gets the fallback color.
     */
    public int getStatusColor() {
        switch (getStatus()) {
            case "PENDING":
                return Color.parseColor("#757575");
            case "CANCELED":
                return Color.parseColor("#F44336");
            case "COMPLETED":
                return Color.parseColor("#4CAF50");
            case "IN PROGRESS":
                return Color.parseColor("#FF9800");
        }
        return Color.parseColor("#9E9E9E");
    }

    public void setChannelUids(List<String> channelUids) {
        this.channelUids = channelUids;
    }

    public String getCreatedByUid() {
        return createdByUid;
    }

    public void setCreatedByUid(String createdByUid) {
        this.createdByUid = createdByUid;
    }

    public void setAssignedStaff(Staff staff) {
        assignedStaff = staff;
    }

    public void setDesignationUids(List<String> designationUids) {
        this.designationUids = designationUids;
    }

    public void setDivisions(List<String> divisions) {
        this.divisions = divisions;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public void setMultiApproval(int multiApproval) {
        this.multiApproval = multiApproval;
    }

    public void setRequireApproval(int requireApproval) {
        this.requireApproval = requireApproval;
    }

    public Staff getAssignedStaff() {
        return assignedStaff;
    }

    public void setAssignedTask(AssignedTask assignedTask) {
        this.assignedTask = assignedTask;
    }

    public void setStates(List<String> states) {
        this.states = states;
    }

    public List<String> getDesignationUids() {
        return designationUids;
    }

    public void setTaggedStaffUids(List<String> taggedStaffUids) {
        this.taggedStaffUids = taggedStaffUids;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public void setTaskInputs(List<TaskInputField> taskInputs) {
        this.taskInputs = taskInputs;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFirm(Firm firm) {
        this.firm = firm;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public ArrayList<String> getDesignations() {
        return designations;
    }

    public void setDesignations(ArrayList<String> designations) {
        this.designations = designations;
    }

    public ArrayList<String> getChannels() {
        return channels;
    }

    public void setChannels(ArrayList<String> channels) {
        this.channels = channels;
    }

    public ArrayList<String> getStaffs() {
        return staffs;
    }

    public void setStaffs(ArrayList<String> staffs) {
        this.staffs = staffs;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The stored status code; getStatus reports the assignment's status instead. */
    public int getStatusValue() {
        return status;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getTaskTypeKey() {
        return taskTypeKey;
    }

    public void setTaskTypeKey(String taskTypeKey) {
        this.taskTypeKey = taskTypeKey;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /** The inputs a save writes: every input, so that removed ones go out as inactive. */
    public List<TaskInputField> getInputsToSave() {
        return taskInputs;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }
}
