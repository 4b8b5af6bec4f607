package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.p;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.BitmapListAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.ListFragmentBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.CatalogueViewModel;

import java.util.List;

/**
 * Shows a PDF as a list of page bitmaps, which CatalogueViewModel renders from the path in
 * PdfViewerFragmentArgs.
 */
public class PdfViewerFragment extends BaseFragment<CatalogueViewModel> {
    private FragmentScopedHolder<ListFragmentBinding> binding;
    private FragmentScopedHolder<BitmapListAdapter> adapterHolder;
    private ImageLoaderHolder bindingComponent;

    public PdfViewerFragment() {
        bindingComponent = new ImageLoaderHolder(this);
    }

    private void onBitmapsChanged(List list) {
        adapterHolder.get().submitList(list);
    }

    @Override
    public void B0(Bundle savedState) {
        super.B0(savedState);

        // Integer division, so a densityDpi of 480 gives 6 and 160 gives 2. Width and height
        // always get the same value.
        int widthDpi = a0().getDisplayMetrics().densityDpi / 72;
        int heightDpi = a0().getDisplayMetrics().densityDpi / 72;
        PdfViewerFragmentArgs args = PdfViewerFragmentArgs.fromBundle(C());
        viewModel.convertPdfToImageBitmaps(args.getPdfFilePath(), widthDpi, heightDpi);
    }

    @Override
    public void H0(Bundle outState) {
        super.H0(outState);
        // After this, getBitmaps() is not null, which the observer set up in L0 relies on.
        if (viewModel.getBitmaps() == null) {
            viewModel.setBitmaps(new p<>());
        }
    }

    @Override
    public View L0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListFragmentBinding _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        _binding.setLifecycleOwner(this);
        binding = new FragmentScopedHolder<>(this, _binding);
        adapterHolder = new FragmentScopedHolder<>(this, new BitmapListAdapter(bindingComponent));
        binding.get().listView.addItemDecoration(new DividerItemDecoration(viewModel.getApplication(), DividerItemDecoration.VERTICAL));
        binding.get().listView.setAdapter(adapterHolder.get());
        viewModel.getBitmaps().i(l0(), list -> onBitmapsChanged(list));
        return binding.get().getRoot();
    }

    @Override
    public void O0() {
        viewModel.getBitmaps().f().clear();
        super.O0();
    }

    @Override
    public Class<CatalogueViewModel> getViewModelClass() {
        return CatalogueViewModel.class;
    }

    @Override
    public void onClick(View view) {

    }
}
