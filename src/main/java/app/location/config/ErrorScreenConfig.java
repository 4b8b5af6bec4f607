package app.location.config;

import java.io.Serializable;

/**
 * Settings that travel with a crash report to the error screen: the image it shows.
 */
public class ErrorScreenConfig implements Serializable {
    private final Integer errorDrawable;

    public ErrorScreenConfig(Integer errorDrawable) {
        this.errorDrawable = errorDrawable;
    }

    /**
     * Drawable shown on the error screen, or null for none.
     */
    public Integer getErrorDrawable() {
        return errorDrawable;
    }
}
