/*
 * Shows a PDF as a vertical list of page bitmaps. onCreate makes sure the view model holds a
 * bitmaps LiveData, onCreateView observes it and passes each list to the adapter, and
 * onActivityCreated asks the view model to convert the file named in the navigation arguments.
 * onDestroyView empties the bitmap list held in the LiveData.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.BitmapListAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.ListFragmentBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.CatalogueViewModel;

import java.util.List;

public class PdfViewerFragment extends BaseFragment<CatalogueViewModel> {
    private FragmentScopedHolder<ListFragmentBinding> binding;
    private FragmentScopedHolder<BitmapListAdapter> adapterHolder;
    private ImageLoaderHolder bindingComponent;

    public PdfViewerFragment() {
        bindingComponent = new ImageLoaderHolder(this);
    }

    private void onBitmapsChanged(List list) {
        adapterHolder.getValue().submitList(list);
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);

        // Integer division of the screen density by 72: 480 dpi gives 6, 420 gives 5 and 160 gives
        // 2. Width and height always get the same value.
        int widthDpi = getResources().getDisplayMetrics().densityDpi / 72;
        int heightDpi = getResources().getDisplayMetrics().densityDpi / 72;
        // getArguments() must be non-null, because fromBundle calls a method on the Bundle before
        // reading it.
        PdfViewerFragmentArgs args = PdfViewerFragmentArgs.fromBundle(getArguments());
        viewModel.convertPdfToImageBitmaps(args.getPdfFilePath(), widthDpi, heightDpi);
    }

    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
        // After this, getBitmaps() is not null, which the observer set up in onCreateView relies on.
        if (viewModel.getBitmaps() == null) {
            viewModel.setBitmaps(new MediatorLiveData<>());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListFragmentBinding _binding = DataBindingUtil.inflate(inflater, R.layout.pdf_doc_viewer_fragment, container, false);
        _binding.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, _binding);
        adapterHolder = new FragmentScopedHolder<>(this, new BitmapListAdapter(bindingComponent));
        binding.getValue().recyclerView.addItemDecoration(new DividerItemDecoration(viewModel.getApplication(), DividerItemDecoration.VERTICAL));
        binding.getValue().recyclerView.setAdapter(adapterHolder.getValue());
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again when it is recreated.
        viewModel.getBitmaps().observe(getViewLifecycleOwner(), list -> onBitmapsChanged(list));
        return binding.getValue().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Empties the list in place without setting a new value, so observers are not notified. A
        // value must already be set, or getValue() returns null here.
        viewModel.getBitmaps().getValue().clear();
        super.onDestroyView();
    }

    @Override
    public Class<CatalogueViewModel> getViewModelClass() {
        return CatalogueViewModel.class;
    }

    @Override
    public void onClick(View view) {

    }
}
