/*
 * Shows a quiz result screen with a tab strip and pager holding a single "Employee" tab, and
 * leaves when the view model reports a filter result. onCreateView inflates the layout and wraps
 * the binding in a fragment-scoped holder. onActivityCreated then gives the binding the view
 * model, builds the tab adapter and links the tabs to the pager. It also hands FilterListener to
 * the view model, whose result closes the screen by navigating up.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.QuizResultBindingBase;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.QuizResultViewModel;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.QuizResultTabAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;

@SuppressWarnings("FieldCanBeLocal")
public class QuizFilterFragment extends BaseFragment<QuizResultViewModel> {

    /**
     * Filled in onCreateView and read in onActivityCreated, so it must be set before the
     * activity-created callback.
     */
    private FragmentScopedHolder<QuizResultBindingBase> binding;
    private FragmentScopedHolder<QuizResultTabAdapter> adapterHolder;
    /**
     * Passed to the tab adapter together with the view model, bound to this fragment.
     */
    private ImageLoaderHolder tabListener = new ImageLoaderHolder(this);
    /**
     * Created once per fragment instance; each onActivityCreated hands this same listener to the
     * view model.
     */
    private FilterListener filterListener = new FilterListener();

    @Override
    public Class<QuizResultViewModel> getViewModelClass() {
        return QuizResultViewModel.class;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                                ViewGroup container,
                                Bundle savedInstanceState) {

        QuizResultBindingBase resultBinding = DataBindingUtil.inflate(inflater,
                R.layout.quiz_filter_fragment,container, false);
        // The fragment's view owns the binding's lifecycle here.
        resultBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, resultBinding);
        return resultBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().setViewModel(viewModel);
        // The adapter is rebuilt on each activity-created callback and receives the image holder
        // and the view model.
        adapterHolder = new FragmentScopedHolder<>(this,
                new QuizResultTabAdapter(tabListener,viewModel));
        // The same list feeds the adapter and the tab titles, so its order sets each tab's text;
        // position 0 reads "Employee".
        ArrayList<String> tabsList  = new ArrayList<>();
        tabsList.add("Employee");
        adapterHolder.getValue().submitList(tabsList);
        binding.getValue().pager.setAdapter(adapterHolder.getValue());
        // The true argument turns on auto-refresh, so the mediator rebuilds the tabs when the
        // adapter's data changes.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.getValue().tabLayout, binding.getValue().pager, true,
                (tab, position) -> tab.setText(tabsList.get(position)));
        mediator.attach();
        viewModel.setFilterListener(filterListener);
    }

    @Override
    public void onClick(View view) {

    }

    private class FilterListener implements ResultHandler<Boolean> {

        @Override
        public void setResult(Boolean result) {
            // Any result value, whether true, false or null, navigates up.
            navigateUp();
        }
    }

}
