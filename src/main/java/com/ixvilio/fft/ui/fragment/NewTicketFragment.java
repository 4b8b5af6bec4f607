package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.ticket.TicketType;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.viewmodel.TicketsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Raises a ticket from the ticket list: its title, description, priority and type, saved on the
 * phone for the sync's ticket upload.
 */
public class NewTicketFragment extends BaseFragment<TicketsViewModel> {

    private final List<TicketType> ticketTypes = new ArrayList<>();
    private View form;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        form = inflater.inflate(R.layout.new_ticket_fragment, container, false);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(form.findViewById(R.id.toolbar));
        Spinner priority = form.findViewById(R.id.ticket_priority);
        viewModel.getPriorities(priorities -> priority.setAdapter(new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_dropdown_item, priorities)));
        Spinner type = form.findViewById(R.id.ticket_type);
        viewModel.getTicketTypes(types -> getMainThreadExecutor().execute(() -> {
            ticketTypes.clear();
            ticketTypes.addAll(types);
            List<String> names = new ArrayList<>();
            for (TicketType ticketType : types) names.add(ticketType.getName());
            type.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
        }));
        form.findViewById(R.id.ticket_save).setOnClickListener(this::onClick);
        return form;
    }

    @Override
    public void onClick(View view) {
        int type = ((Spinner) form.findViewById(R.id.ticket_type)).getSelectedItemPosition();
        viewModel.raiseTicket(((EditText) form.findViewById(R.id.ticket_name)).getText().toString(),
                ((EditText) form.findViewById(R.id.ticket_description)).getText().toString(),
                (String) ((Spinner) form.findViewById(R.id.ticket_priority)).getSelectedItem(),
                type < 0 ? null : ticketTypes.get(type).getUid(),
                saved -> getMainThreadExecutor().execute(this::navigateUp));
    }

    @Override
    public Class<TicketsViewModel> getViewModelClass() {
        return TicketsViewModel.class;
    }
}
