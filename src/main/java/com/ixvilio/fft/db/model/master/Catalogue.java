/*
 * Catalogue entry mapped by Gson, plus local download state, with checks that read files on disk
 * to decide whether its document or thumbnail still needs fetching. Both checks treat filePath and
 * thumbnailUrl as local paths and count any file under 1024 bytes as absent, because the size is
 * compared in whole kilobytes.
 */
package com.ixvilio.fft.db.model.master;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.Objects;

@Keep
public class Catalogue {
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;
    @Expose
    @SerializedName("documentUrl")
    private String documentUrl;
    @Expose
    @SerializedName("fileName")
    private String fileName;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("position")
    private int position;
    private long downloadPercentage;
    private String filePath;
    /**
     * Starts true on each new instance, including ones Gson builds through the implicit no-arg
     * constructor.
     */
    private boolean readyForLoadingYoutubeThumbnail = true;
    private long id;

    /**
     * Only uid decides equality, and two null uids count as equal; hashCode reads the same single
     * field, which keeps hash-based lookups consistent with equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Catalogue catalogue = (Catalogue) o;
        return Objects.equals(uid, catalogue.uid);
    }

    public String getDescription() {
        return description;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    public long getDownloadPercentage() {
        return downloadPercentage;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public int getStatus() {
        return status;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid);
    }

    public boolean isReadyForLoadingYoutubeThumbnail() {
        return readyForLoadingYoutubeThumbnail;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
    }

    public void setDownloadPercentage(long downloadPercentage) {
        this.downloadPercentage = downloadPercentage;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setReadyForLoadingYoutubeThumbnail(boolean readyForLoadingYoutubeThumbnail) {
        this.readyForLoadingYoutubeThumbnail = readyForLoadingYoutubeThumbnail;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * filePath must be set, since new File(null) throws NullPointerException. A missing file has
     * length 0. A 900-byte file gives 900 / 1024 = 0 and returns true; a 2048-byte file gives 2
     * and returns false.
     */
    public boolean shouldDownload() {
        File f = new File(filePath);
        return !f.exists() || Integer.parseInt(String.valueOf(f.length() / 1024)) == 0;
    }

    /**
     * The first matching check decides: status 0 blocks, an https thumbnailUrl or a thumbnail file
     * of at least 1 KB means none is needed, type 4 always asks, and type 1 asks only when its
     * file at filePath holds at least 1 KB; other types return false. Example: status 1, empty
     * thumbnailUrl, type 1 and a 5000-byte file give 5000 / 1024 = 4 > 0, so true.
     */
    public boolean shouldDownloadThumbnail() {
        if (status == 0) return false;
        if (!TextUtils.isEmpty(thumbnailUrl) && thumbnailUrl.startsWith("https://"))
            return false;
        if (!TextUtils.isEmpty(thumbnailUrl) && Integer.parseInt(String.valueOf(new File(thumbnailUrl).length() / 1024)) > 0)
            return false;
        if (getType() == 4) return true;
        return getType() == 1 && !TextUtils.isEmpty(filePath) && Integer.parseInt(String.valueOf(new File(filePath).length() / 1024)) > 0;
    }
}
