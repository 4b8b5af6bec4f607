package app.location.config;

import java.io.Serializable;

/**
 * Settings that travel with a crash report to the error screen: the image it shows.
 */
public class TrackingConfig implements Serializable {
    private final Integer notificationId;

    public TrackingConfig(Integer notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * Drawable shown on the error screen, or null for none.
     */
    public Integer getNotificationId() {
        return notificationId;
    }
}
