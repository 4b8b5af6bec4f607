/*
 * Binds catalogue entries into list rows and, for entries of type 5, loads a video thumbnail into
 * the row's thumbnail view. Each entry's ready flag gates that load: it is cleared before
 * initialisation starts and set again when the thumbnail view reports success or failure. Every
 * loader handed back is collected so that releasePlayer can release them together. Click and
 * long-click handlers are read at bind time, so they reach only rows bound after they are set.
 */
package com.ixvilio.fft.ui.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.CatalogueBinding;
import com.ixvilio.fft.db.model.master.Catalogue;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class CatalogueAdapter extends BindingListAdapter<Catalogue, CatalogueBinding> {

    private final DataBindingComponent bindingComponent;
    private ResultHandler<Catalogue> clickCallback;
    private ResultHandler<Catalogue> longClickCallback;
    private YouTubeThumbnailLoader player;
    private final List<YouTubeThumbnailLoader> players = new ArrayList<>();

    public CatalogueAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(Catalogue oldItem, Catalogue newItem) {
        // No old entry is ever reported as the same item as a new one.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Catalogue oldItem, Catalogue newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(CatalogueBinding binding, Catalogue entity) {
        binding.setCatalogue(entity);
        binding.setPrimaryCallback(clickCallback);
        binding.setSecondaryCallback(longClickCallback);
        if (entity.getType() == 5 && entity.isReadyForLoadingYoutubeThumbnail()) {
            // Cleared before initialize so that rebinding the row while initialisation is still
            // pending does not start a second load for the same entry.
            entity.setReadyForLoadingYoutubeThumbnail(false);
            String YOUTUBE_DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
            YouTubeThumbnailView thumbnailView = binding.videoThumbnailView;
            try {
                thumbnailView.initialize(YOUTUBE_DEVELOPER_KEY, new YouTubeThumbnailView.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView,
                                                        YouTubeThumbnailLoader youTubeThumbnailLoader) {
                        // The video id is the v query parameter of the document URL; for a URL
                        // ending in watch?v=abc123 the id is abc123, and a URL without that
                        // parameter gives null.
                        Uri uri = Uri.parse(entity.getDocumentUrl());
                        String id = uri.getQueryParameter("v");
                        // Every initialised loader is kept, so releasePlayer releases them all.
                        player = youTubeThumbnailLoader;
                        players.add(youTubeThumbnailLoader);
                        youTubeThumbnailLoader.setVideo(id);
                        // Set again after the video is requested, so a later bind of this entry
                        // loads its thumbnail again.
                        entity.setReadyForLoadingYoutubeThumbnail(true);
                    }

                    @Override
                    public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView,
                                                        YouTubeInitializationResult errorReason) {
                        // Set again on failure as well, so a later bind can retry.
                        entity.setReadyForLoadingYoutubeThumbnail(true);
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected CatalogueBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.catalogue_list,
                parent,
                false,
                bindingComponent
        );
    }

    public void releasePlayer() {
        // Releases each loader collected so far and empties the list, so a second call does
        // nothing until new loaders are collected.
        for (YouTubeThumbnailLoader loader : players) loader.release();
        players.clear();
        player = null;
    }

    public void setClickCallback(ResultHandler<Catalogue> clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setLongClickCallback(ResultHandler<Catalogue> longClickCallback) {
        this.longClickCallback = longClickCallback;
    }
}
