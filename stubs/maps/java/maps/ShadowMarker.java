package maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.List;

/**
 * A marker of the Maps stand-in's map: keeps what the app gives it; removed, it leaves its map.
 */
@Implements(value = Marker.class, isInAndroidSdk = false)
public class ShadowMarker {
    @RealObject
    private Marker marker;
    private List<Marker> owner;
    private LatLng position;
    private String title;
    private String snippet;
    private Object tag;
    private boolean visible;
    private float alpha;

    void init(MarkerOptions options, List<Marker> owner) {
        this.owner = owner;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        visible = options.isVisible();
        alpha = options.getAlpha();
    }

    @Implementation
    protected LatLng getPosition() {
        return position;
    }

    @Implementation
    protected void setPosition(LatLng position) {
        this.position = position;
    }

    @Implementation
    protected String getTitle() {
        return title;
    }

    @Implementation
    protected void setTitle(String title) {
        this.title = title;
    }

    @Implementation
    protected String getSnippet() {
        return snippet;
    }

    @Implementation
    protected void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    @Implementation
    protected Object getTag() {
        return tag;
    }

    @Implementation
    protected void setTag(Object tag) {
        this.tag = tag;
    }

    @Implementation
    protected boolean isVisible() {
        return visible;
    }

    @Implementation
    protected void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Implementation
    protected float getAlpha() {
        return alpha;
    }

    @Implementation
    protected void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Implementation
    protected String getId() {
        return "m" + System.identityHashCode(marker);
    }

    @Implementation
    protected void remove() {
        owner.remove(marker);
    }

    @Implementation
    public boolean equals(Object other) {
        return marker == other;
    }

    @Implementation
    public int hashCode() {
        return System.identityHashCode(marker);
    }
}
