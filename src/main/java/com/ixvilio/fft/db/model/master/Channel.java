/*
 * Holds a sales channel read from JSON: its name and code, level settings, mandatory-field
 * switches stored as ints, allowed classes, types and billing channels, and nested configuration,
 * visibility, permission and notification objects. Several getters are aliases that return the
 * same field under another name, such as getName and getChannelName for channel, or
 * getConfiguration, getSettings and getHierarchy for channelConfiguration. Identity rests on uid
 * alone through equals and hashCode. It extends BaseObservable so that changing the selection flag
 * can notify bound views.
 */
package com.ixvilio.fft.db.model.master;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Channel extends BaseObservable {
    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("channel")
    private String channel;

    @Expose
    @SerializedName("channelCode")
    private String channelCode;

    @Expose
    @SerializedName("salesType")
    private String salesType;

    /**
     * retail, autoAccept and the ...Mandatory fields are int flags as the JSON sends them; nothing
     * in this class turns them into booleans.
     */
    @Expose
    @SerializedName("retail")
    private int retail;

    @Expose
    @SerializedName("gstinMandatory")
    private int gstinMandatory;


    @Expose
    @SerializedName("panMandatory")
    private int panMandatory;

    @Expose
    @SerializedName("emailMandatory")
    private int emailMandatory;

    @Expose
    @SerializedName("phoneMandatory")
    private int phoneMandatory;

    @Expose
    @SerializedName("autoAccept")
    private int autoAccept;

    @Expose
    @SerializedName("level")
    private int level;

    @Expose
    @SerializedName("maxLevel")
    private int maxLevel;

    @Expose
    @SerializedName("startLevel")
    private int startLevel;

    @Expose
    @SerializedName("parentChannelUid")
    private String parentChannelUid;

    /**
     * allowedChannelClasses and allowedChannelTypes stay single strings here; any list format
     * inside them is not parsed in this class.
     */
    @Expose
    @SerializedName("allowedChannelClasses")
    private String allowedChannelClasses;

    @Expose
    @SerializedName("allowedChannelTypes")
    private String allowedChannelTypes;

    /**
     * Stored by reference. The getter hands back the same list, so a caller that edits it changes
     * this channel.
     */
    @Expose
    @SerializedName("allowedBillingChannels")
    private List<String> allowedBillingChannels;

    /**
     * serialize = false means the parent is read from incoming JSON but left out when this object
     * is written, so a channel written back does not carry its parent object.
     */
    @Expose(serialize = false)
    @SerializedName("parentChannel")
    private Channel parentChannel;

    /**
     * Read from JSON but not written, in the same way as the parent. It has no serialized name, so
     * Gson matches it by the field name selected.
     */
    @Expose(serialize = false)
    private boolean selected;

    @Expose
    @SerializedName("footprintsPermission")
    private FootprintsPermission footprintsPermission;

    @Expose
    @SerializedName("dueNotification")
    private DueNotification dueNotification;

    @Expose
    @SerializedName("channelConfiguration")
    private ChannelConfiguration channelConfiguration;

    @Expose
    @SerializedName("channelVisibility")
    private ChannelVisibility channelVisibility;

    @Expose
    @SerializedName("mailEtaDays")
    private int mailEtaDays;

    /**
     * Both timestamps are read from JSON but never written back.
     */
    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;


    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;
    @Expose
    @SerializedName("channelType")
    private int channelType;
    @Expose
    @SerializedName("sortOrder")
    private int sortOrder;
    @Expose
    @SerializedName("category")
    private String category;

    public FootprintsPermission getFootprintsPermission() {
        return footprintsPermission;
    }

    public int getGstinMandatory() {
        return gstinMandatory;
    }

    public int getLevel() {
        return level;
    }

    public int getMailEtaDays() {
        return mailEtaDays;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public int getPanMandatory() {
        return panMandatory;
    }

    public Channel getParentChannel() {
        return parentChannel;
    }

    public String getParentChannelUid() {
        return parentChannelUid;
    }

    public int getPhoneMandatory() {
        return phoneMandatory;
    }

    public int getRetail() {
        return retail;
    }

    public String getSalesType() {
        return salesType;
    }

    public int getStartLevel() {
        return startLevel;
    }

    public void setAllowedBillingChannels(List<String> allowedBillingChannels) {
        this.allowedBillingChannels = allowedBillingChannels;
    }

    public void setAllowedChannelClasses(String allowedChannelClasses) {
        this.allowedChannelClasses = allowedChannelClasses;
    }

    public void setAllowedChannelTypes(String allowedChannelTypes) {
        this.allowedChannelTypes = allowedChannelTypes;
    }

    public List<String> getAllowedBillingChannels() {
        return allowedBillingChannels;
    }

    public void setAutoAccept(int autoAccept) {
        this.autoAccept = autoAccept;
    }

    public String getAllowedChannelClasses() {
        return allowedChannelClasses;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getAllowedChannelTypes() {
        return allowedChannelTypes;
    }

    public void setChannelConfiguration(ChannelConfiguration channelConfiguration) {
        this.channelConfiguration = channelConfiguration;
    }

    public void setChannelVisibility(ChannelVisibility channelVisibility) {
        this.channelVisibility = channelVisibility;
    }

    public int getAutoAccept() {
        return autoAccept;
    }

    public void setDueNotification(DueNotification dueNotification) {
        this.dueNotification = dueNotification;
    }

    public void setEmailMandatory(int emailMandatory) {
        this.emailMandatory = emailMandatory;
    }

    public String getChannel() {
        return channel;
    }

    public void setFootprintsPermission(FootprintsPermission footprintsPermission) {
        this.footprintsPermission = footprintsPermission;
    }

    public void setGstinMandatory(int gstinMandatory) {
        this.gstinMandatory = gstinMandatory;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public ChannelConfiguration getChannelConfiguration() {
        return channelConfiguration;
    }

    public void setMailEtaDays(int mailEtaDays) {
        this.mailEtaDays = mailEtaDays;
    }

    public String getDisplayName() {
        // A null or empty name gives an empty string instead of failing on charAt(0).
        if (this.channel == null || this.channel.length() < 1) {
            return "";
        }
        // Keeps the first character exactly as stored and lowercases the rest. For example,
        // RETAILER becomes Retailer, while super stockist stays super stockist, because the first
        // letter is never uppercased.
        String rest = this.channel.substring(1, this.channel.length());
        char first = this.channel.charAt(0);
        return first + rest.toLowerCase();
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public ChannelVisibility getChannelVisibility() {
        return channelVisibility;
    }

    public void setPanMandatory(int panMandatory) {
        this.panMandatory = panMandatory;
    }

    public void setParentChannelUid(String parentChannelUid) {
        this.parentChannelUid = parentChannelUid;
    }

    public void setPhoneMandatory(int phoneMandatory) {
        this.phoneMandatory = phoneMandatory;
    }

    public void setRetail(int retail) {
        this.retail = retail;
    }

    public void setSalesType(String salesType) {
        this.salesType = salesType;
    }

    public void setStartLevel(int startLevel) {
        this.startLevel = startLevel;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
        // Tells data-binding observers that a property changed so bound views can refresh; the
        // numeric id is passed on unchanged.
        notifyPropertyChanged(257);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass is used rather than instanceof, so an instance of a subclass never equals a
        // plain Channel.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        String otherUid = ((Channel) obj).uid;
        // Only uid decides equality, and two channels with a null uid are equal. Every other
        // field, including name and code, is ignored.
        return this.uid == null ? otherUid == null : this.uid.equals(otherUid);
    }

    @Override
    public int hashCode() {
        // Matches equals: it returns the uid's hash, or 0 for a null uid, so all channels without
        // a uid share one hash.
        if (this.uid != null) {
            return this.uid.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        // Returns the raw name, possibly null, not the cased form from getDisplayName.
        return this.channel;
    }

    public DueNotification getDueNotification() {
        return dueNotification;
    }

    public int getEmailMandatory() {
        return emailMandatory;
    }

    public long getId() {
        return this.id;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public String getUid() {
        return this.uid;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    public String getName() {
        return channel;
    }

    public String getChannelName() {
        return channel;
    }

    public String getCode() {
        return channelCode;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getType() {
        return channelType;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * getConfiguration, getSettings and getHierarchy all return the same channelConfiguration
     * object, so a change made through one is seen through the others.
     */
    public ChannelConfiguration getConfiguration() {
        return channelConfiguration;
    }

    public ChannelConfiguration getSettings() {
        return channelConfiguration;
    }

    public ChannelConfiguration getHierarchy() {
        return channelConfiguration;
    }

    public ChannelVisibility getVisibility() {
        return channelVisibility;
    }

    public FootprintsPermission getPermission() {
        return footprintsPermission;
    }

    /**
     * Writes the same mailEtaDays field as setMailEtaDays.
     */
    public void setMailEatDays(int mailEatDays) {
        this.mailEtaDays = mailEatDays;
    }
}
