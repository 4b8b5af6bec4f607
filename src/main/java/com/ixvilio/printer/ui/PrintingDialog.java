/*
 * Shows the printing layout as a dialog whose bound click listener navigates away with
 * closePrintingAction. Cancelling it, for instance with the back key or an outside tap, finishes
 * the whole activity instead.
 */
package com.ixvilio.printer.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.ixvilio.printer.R;
import com.ixvilio.printer.bindings.PrintingDialogBinding;

public class PrintingDialog extends AppCompatDialogFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PrintingDialogBinding printingDialogBinding =
                DataBindingUtil.inflate(inflater, R.layout.printing_layout, container, false);
        printingDialogBinding.setClickListener(this);
        return printingDialogBinding.getRoot();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        getActivity().finish();
        super.onCancel(dialog);
    }

    @Override
    public void onClick(View view) {
        // Any click wired through the binding takes the same navigation action, whichever view was
        // clicked.
        Navigation.findNavController(getActivity(), R.id.navHost).navigate(R.id.closePrintingAction);
    }
}
