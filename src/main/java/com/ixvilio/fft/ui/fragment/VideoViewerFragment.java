/*
 * Plays one video whose location arrives as a navigation argument, inside a data-bound layout.
 * onCreateView inflates the binding and wraps it in a fragment-scoped holder. onActivityCreated
 * runs after it and reads the argument, sets the video URI, attaches playback controls and starts
 * playback. onPause, onResume and onDestroyView then pause, resume and stop that same video view,
 * so each of them relies on the holder set in onCreateView.
 */
package com.ixvilio.fft.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.binding.VideoBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.CatalogueViewModel;

public class VideoViewerFragment extends BaseFragment<CatalogueViewModel> {

    private FragmentScopedHolder<VideoBinding> binding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        VideoViewerFragmentArgs args = VideoViewerFragmentArgs.fromBundle(getArguments());

        // Without a filePath argument no URI is set, and nothing plays.
        if (args.getFilePath() != null) {

            binding.getValue().videoView.setVideoURI(Uri.parse(args.getFilePath()));
            MediaController mediaController = new MediaController(getContext());
            // The control bar is positioned relative to the layout's container view.
            mediaController.setAnchorView(binding.getValue().container);

            binding.getValue().videoView.setMediaController(mediaController);
            binding.getValue().videoView.start();

        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        VideoBinding pBinding = DataBindingUtil.inflate(inflater, 2131493308, container, false);

        // Bound LiveData then updates the layout only while this fragment's view is alive.
        pBinding.setLifecycleOwner(getViewLifecycleOwner());

        binding = new FragmentScopedHolder<>(this, pBinding);

        return binding.getValue().getRoot();

    }

    @Override
    public void onDestroyView() {
        // Playback stops before the superclass tears the view down.
        binding.getValue().videoView.stopPlayback();
        super.onDestroyView();

    }

    @Override
    public void onPause() {
        // Pause runs before the superclass, and resume runs after it in onResume, so the video is
        // paused for the whole time the fragment is not resumed.
        binding.getValue().videoView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.getValue().videoView.resume();
    }

    @Override
    public Class<CatalogueViewModel> getViewModelClass() {
        return CatalogueViewModel.class;
    }

    @Override
    public void onClick(View v) {

    }

}
