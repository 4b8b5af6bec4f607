/*
 * Builds one DivisionDetailsView page per firm division, titled with the division's name. Each
 * page gets the division name as an argument under division_name. It also gets the shared result
 * callback, both when first created and when restored by the fragment manager.
 */
package com.ixvilio.fft.ui.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.fft.FirmDivisionDetail;
import com.ixvilio.fft.ui.fragment.DivisionDetailsView;

import java.util.List;

public class DivisionPagerAdapter extends FragmentPagerAdapter {

    private List<FirmDivisionDetail> divisions;
    private ResultHandler<Boolean> callback;

    public DivisionPagerAdapter(@NonNull FragmentManager fm, int behavior,
                                List<FirmDivisionDetail> divisions,
                                ResultHandler<Boolean> resultCallback) {
        // The behavior flag is passed straight to FragmentPagerAdapter, which uses it to decide
        // which pages reach the resumed state.
        super(fm, behavior);
        this.divisions = divisions;
        callback = resultCallback;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager asks getPageTitle and getItem for no position.
        return (divisions == null) ? 0 : divisions.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return divisions.get(position).getDivisionName();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        DivisionDetailsView fragment = new DivisionDetailsView();
        // This covers newly created pages; instantiateItem sets the callback again because it runs
        // for both new and restored pages.
        fragment.setResultCallback(callback);

        Bundle bundle = new Bundle();
        bundle.putSerializable("division_name", divisions.get(i).getDivisionName());
        fragment.setArguments(bundle);

        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A page restored by the fragment manager skips getItem, so it gets the callback here.
        Object item = super.instantiateItem(container, position);
        ((DivisionDetailsView) item).setResultCallback(callback);
        return item;
    }
}
