/*
 * Holds one value recorded against a channel activity input, with Gson annotations marking which
 * fields travel in JSON, plus links to the input definition, profiles and BatchStats that the
 * caller sets in memory. Equality and hashing use only the input uid and the group number, so
 * entries act as keys for one answer per input per group. countInGroup reads the group's details
 * list and the linked input, so setGroup and setChannelActivity must both be called before it can
 * return a non-zero count. isEightKind and isUnclassified classify the entry by the linked input's
 * type code.
 */
package com.ixvilio.fft.db.model.fft;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.ChannelActivityInput;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.model.BatchStats;

import java.util.Date;
import java.util.Objects;

public class ChannelActivityEntry {
    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("channelActivityInputUid")
    private String channelActivityInputUid;

    @Expose
    @SerializedName("staffChannelActivityUid")
    private String staffChannelActivityUid;

    @SerializedName("createdAt")
    private Date createdAt;

    /**
     * Read from JSON but not written back, since serialize is false.
     */
    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    private int sequence;

    private ChannelActivityInput channelActivity;

    private  String label;

    private

    Profile attendance;

    private int count;

    private BatchStats group;

    /**
     * Defaults to 1, so an entry that is never given a group number counts as group 1 in equals
     * and hashCode.
     */
    @Expose
    @SerializedName("groupInput")
    private int groupInput = 1;
    @Expose
    @SerializedName("fileUrl")
    private String fileUrl;
    private int synced;
    private Profile profile;
    private BatchStats unit;
    private ChannelActivityInput input;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setGroup(BatchStats group) {
        this.group = group;
    }

    public ChannelActivityInput getChannelActivity() {
        return channelActivity;
    }

    public String getChannelActivityInputUid() {
        return channelActivityInputUid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getCount() {
        return count;
    }

    public int getGroupInput() {
        return groupInput;
    }

    /**
     * Two entries are equal when they share the input uid and group number, even if their uid or
     * value differ; two null input uids also match. Changing either field while the entry sits in
     * a HashSet or HashMap leaves it in the wrong bucket.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof ChannelActivityEntry)) return false;
        ChannelActivityEntry that = (ChannelActivityEntry) o;
        return Objects.equals(channelActivityInputUid, that.channelActivityInputUid)
                && groupInput == that.groupInput;
    }

    public long getId() {
        return id;
    }

    public Profile getAttendance() {
        return attendance;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelActivityInputUid, groupInput);
    }

    /**
     * Counts the entries in the group's details whose linked input equals this entry's, including
     * this entry if it is in the list, and skips entries with no linked input. Returns 0 when no
     * group is set. Example: details holding three entries, two of them linked to the same input
     * as this one, gives 2.
     */
    public int countInGroup() {
        int count = 0;
        if (this.group != null) {
            ChannelActivityInput channelActivity = this.channelActivity;
            for (ChannelActivityEntry entry : this.group.getDetails()) {
                if (entry.getChannelActivity() != null && entry.getChannelActivity().equals(channelActivity)) {
                    count++;
                }
            }
        }
           return count;
    }



    public String getStaffChannelActivityUid() {
        return staffChannelActivityUid;
    }

    public int getSequence() {
        return sequence;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getValue() {
        return value;
    }


    /**
     * True only for input type 8; false when no input is linked.
     */
    public boolean isEightKind(){
        if (this.channelActivity == null) {
            return false;
        }
        int inputType = channelActivity.getInputType();
        return inputType == 8;
    }

    /**
     * True when no input is linked or the type is outside 3 to 7, so type 8 gives true and type 5
     * gives false.
     */
    public boolean isUnclassified(){
        if (this.channelActivity == null) {
            return true;
        }
        int inputType = channelActivity.getInputType();
        return inputType != 3 && inputType != 4 && inputType != 6 && inputType != 7 && inputType != 5;
    }

    public void setChannelActivity(ChannelActivityInput channelActivity) {
        this.channelActivity = channelActivity;
    }

    public void setChannelActivityInputUid(String channelActivityInputUid) {
        this.channelActivityInputUid = channelActivityInputUid;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGroupInput(int groupInput) {
        this.groupInput = groupInput;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAttendance(Profile attendance) {
        this.attendance = attendance;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStaffChannelActivityUid(String staffChannelActivityUid) {
        this.staffChannelActivityUid = staffChannelActivityUid;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public BatchStats getUnit() {
        return unit;
    }

    public void setUnit(BatchStats unit) {
        this.unit = unit;
    }

    public ChannelActivityInput getInput() {
        return input;
    }

    public void setInput(ChannelActivityInput input) {
        this.input = input;
    }

    public void setAttendance(ChannelActivityInput input) {
        this.input = input;
    }
}
