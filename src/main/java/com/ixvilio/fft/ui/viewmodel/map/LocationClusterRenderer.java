package com.ixvilio.fft.ui.viewmodel.map;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.R;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.ixvilio.fft.db.model.fft.StaffLocation;
import com.ixvilio.fft.model.ClusterDrawable;

import java.util.ArrayList;
import java.util.List;

public class LocationClusterRenderer extends DefaultClusterRenderer<StaffLocation> {

    private final IconGenerator clusterIconGenerator;
    private final IconGenerator itemIconGenerator;
    private final ImageView itemImage;
    private final ImageView clusterImage;
    private final int iconSize;

    public LocationClusterRenderer(Activity context, GoogleMap map, ClusterManager<StaffLocation> clusterManager) {
        super(context, map, clusterManager);

        clusterIconGenerator = new IconGenerator(context);
        itemIconGenerator = new IconGenerator(context);

        itemImage = new ImageView(context);
        View multiProfile = context.getLayoutInflater().inflate(com.ixvilio.fft.R.layout.marker_modified, null);
        clusterIconGenerator.setContentView(multiProfile);
        clusterImage = (ImageView) multiProfile.findViewById(R.id.image);

        iconSize = (int) context.getResources().getDimension(com.ixvilio.fft.R.dimen.staff_marker);
        itemImage.setLayoutParams(new ViewGroup.LayoutParams(iconSize, iconSize));
        int padding = (int) context.getResources().getDimension(com.ixvilio.fft.R.dimen.padding);
        itemImage.setPadding(padding, padding, padding, padding);
        itemIconGenerator.setContentView(itemImage);
    }

    @Override
    protected void onBeforeClusterItemRendered(StaffLocation person, MarkerOptions markerOptions) {
        itemImage.setImageDrawable(person.getIcon());
        Bitmap icon = itemIconGenerator.makeIcon();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon)).title(person.getStaff().getFullName());
    }

    @Override
    public void onBeforeClusterRendered(Cluster<StaffLocation> cluster, MarkerOptions markerOptions) {
        // Draw multiple people.
        List<Drawable> profilePhotos = new ArrayList<>(Math.min(4, cluster.getSize()));
        int width = iconSize;
        int height = iconSize;

        for (StaffLocation p : cluster.getItems()) {
            // Draw 4 at most.
            if (profilePhotos.size() == 4) break;
            Drawable drawable = p.getIcon();
            if (drawable != null) {
                drawable.setBounds(0, 0, width, height);
                profilePhotos.add(drawable);
            }
        }
        Drawable drawable = new ClusterDrawable(profilePhotos);
        drawable.setBounds(0, 0, width, height);
        clusterImage.setImageDrawable(drawable);
        Bitmap icon = clusterIconGenerator.makeIcon(String.valueOf(cluster.getSize()));
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster cluster) {
        // Render as a cluster only when it holds more than one item.
        return cluster.getSize() > 1;
    }
}
