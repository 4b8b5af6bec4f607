package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvilio.fft.R;

/**
 * Bottom sheet whose share actions all use the listener given to setClickListener, which tells
 * them apart by their ids; it shows the actions of the ids given with the listener.
 */
public class ShareDialog extends BottomSheetDialogFragment {

    private View.OnClickListener clickListener;
    private int[] handledIds;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dashboard_share_buton_layout, container, false);
    }

    /**
     * Must be called before onViewCreated; a later call does not reach buttons that are already
     * wired.
     */
    public void setClickListener(View.OnClickListener clickListener, int... handledIds) {
        this.clickListener = clickListener;
        this.handledIds = handledIds;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup actions = (ViewGroup) ((ViewGroup) view).getChildAt(0);
        for (int i = 0; i < actions.getChildCount(); i++) {
            View action = actions.getChildAt(i);
            action.setOnClickListener(clickListener);
            action.setVisibility(handledIds != null && java.util.Arrays.stream(handledIds).anyMatch(id -> id == action.getId()) ? View.VISIBLE : View.GONE);
        }
    }
}
