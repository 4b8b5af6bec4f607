package com.ixvilio.fft.db.model.master;

import java.util.List;

/**
 * A staff designation: one DESIGNATION row, which holds the fields of BaseDesignation. Its name is the
 * designation, its key the designation code, its level the type; the permissions are those that
 * BaseDesignation carries.
 */
public class Designation extends BaseDesignation {
    public String getKey() {
        return getDesignationCode();
    }

    public int getLevel() {
        return getType();
    }

    public FootprintsPermission getPermission() {
        return getFootprintsPermission();
    }

    public FootprintsPermission getPermissions() {
        return getFootprintsPermission();
    }

    public CustomerPermission getCustomerPermission() {
        return getEditCustomerPermission();
    }

    public CustomerPermission getEditFirmPermission() {
        return getEditCustomerPermission();
    }

    public String getChannel() {
        return getRestrictedChannelUid();
    }

    public List<String> getChannels() {
        return getAllowedChannels();
    }
}
