/*
 * Plain holder for a label, notes, address, phone and email, plus a rank, a level, a type and
 * three path strings. It has no serialization annotations and no logic in any accessor.
 */
package com.ixvilio.fft.db.model.master;

public class Profile {
    /**
     * Getters return the stored values unchanged; nothing here checks the format of the email or
     * the phone.
     */
    public long getId() {
        return id;
    }

    public String getNotes() {
        return notes;
    }

    public String getLabel() {
        return label;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public int getRank() {
        return rank;
    }

    public int getLev() {
        return lev;
    }

    /**
     * Numeric fields default to 0 and strings to null until they are set.
     */
    private long id;
    private String notes;
    private String label;
    private String address;
    private String phone;
    private String email;
    private int rank;
    private int lev;
    /**
     * remotePath, localPath and serverPath are independent strings, and setting one does not
     * update the others.
     */
    private String remotePath;
    private int type;
    private String localPath;
    private String serverPath;

    public String getAddress() {
        return address;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * This setter is named setLevel but writes lev, which getLev reads back; there is no setLev.
     */
    public void setLevel(int lev) {
        this.lev = lev;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }
}
