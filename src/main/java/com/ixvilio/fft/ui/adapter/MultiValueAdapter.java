/*
 * Shows employee targets. Each row binds its item and then handles five multi-value fields: two
 * comma-separated strings and three lists. For each one, a more-icon and a click handler appear
 * only when the field holds more than one value. A click opens a dialog listing every value, with
 * a search box that narrows the list as the user types. The dialog's views and value lists live in
 * fields shared by the whole adapter, so filterValues always works on the most recently opened
 * dialog.
 */
package com.ixvilio.fft.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.EmployeeTarget;
import com.ixvilio.fft.binding.EmployeTargetAchivementBinding;
import com.ixvilio.fft.ui.common.BindingListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MultiValueAdapter extends BindingListAdapter<EmployeeTarget, EmployeTargetAchivementBinding> {

    /**
     * Full value list of the open dialog, copied from the caller's list so that filtering never
     * changes the source.
     */
    private List<String> allValues;
    /**
     * Values currently shown in the dialog; cleared and refilled on every search change and
     * cleared by the close button.
     */
    private List<String> filteredValues;

    /**
     * Views of the most recent dialog, looked up when it opens and read by filterValues.
     */
    TextView titleView;
    ListView valueList;
    EditText searchInput;
    ImageView closeButton;

    /**
     * Uses a case-insensitive substring match. For example, searching "ab" keeps "XAB1" and "ab2"
     * but not "a-b". An empty search restores the full list. A new StringSpinnerAdapter is set
     * each time so the list view shows the refilled values.
     */
    private void filterValues(String searchText) {
        filteredValues.clear();
        if (searchText.isEmpty()) {
            filteredValues.addAll(allValues);
        } else {
            for (String value : allValues) {
                if (value.toLowerCase().contains(searchText.toLowerCase())) {
                    filteredValues.add(value);
                }
            }
        }
        StringSpinnerAdapter adapter = new StringSpinnerAdapter(valueList.getContext());
        adapter.setItems(filteredValues);
        valueList.setAdapter(adapter);
    }

    private void showValuesDialog(String title, List<String> values, Context context) {
        // Back and outside touches can't cancel the dialog, so the close button is its only way
        // out.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_values);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);

        closeButton = dialog.findViewById(R.id.close_icon);
        titleView = dialog.findViewById(R.id.primary_title);
        valueList = dialog.findViewById(R.id.form_list);
        searchInput = dialog.findViewById(R.id.search_input);

        // Both lists are rebuilt for each dialog, so values from an earlier dialog never carry
        // over.
        allValues = new ArrayList<>(values);
        filteredValues = new ArrayList<>(allValues);

        StringSpinnerAdapter adapter = new StringSpinnerAdapter(dialog.getContext());
        adapter.setItems(filteredValues);
        valueList.setAdapter(adapter);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filteredValues.clear();
                dialog.dismiss();
            }
        });

        titleView.setText(title);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters on every text change, so each keystroke rebuilds the shown list.
                filterValues(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        searchInput.addTextChangedListener(textWatcher);

        dialog.show();

    }

    @Override
    protected boolean areItemsTheSame(EmployeeTarget oldItem, EmployeeTarget newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(EmployeeTarget oldItem, EmployeeTarget newItem) {
        return false;
    }

    /**
     * Rows are recycled, so every branch below sets both the icon visibility and the click
     * listener. Skipping either one would leave the previous item's icon or dialog on this row.
     */
    @Override
    protected void bindItem(EmployeTargetAchivementBinding binding, EmployeeTarget item) {
        binding.setMasterItem(item);

        // A null or empty SKU code clears the label, hides the icon and removes the listener.
        if (item.getSkuCode() != null && !Objects.equals(item.getSkuCode(), "")) {
            // Splits on commas without trimming. "A, B" shows "A" in the label, and the dialog
            // lists "A" and " B".
            String[] values = item.getSkuCode().split(",");
            ArrayList<String> valueList = new ArrayList<>(Arrays.asList(values));
            // Only the first value appears in the label. For example, "S1,S2,S3" shows "S1", makes
            // the icon visible, and a tap opens a dialog with all three values.
            binding.secondLabel.setText(valueList.get(0));

            if (valueList.size() > 1) {
                binding.thirdIcon.setVisibility(View.VISIBLE);
                binding.fourthLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every dialog takes its context from thirdLayout, whichever layout was
                        // tapped.
                        MultiValueAdapter.this.showValuesDialog("SKU Code", valueList, binding.thirdLayout.getContext());
                    }
                });
            } else {
                binding.thirdIcon.setVisibility(View.GONE);
                binding.fourthLayout.setOnClickListener(null);
            }
        } else {
            binding.secondLabel.setText("");
            binding.thirdIcon.setVisibility(View.GONE);
            binding.fourthLayout.setOnClickListener(null);
        }

        // Brand follows the same rules as the SKU code, using firstLabel, firstIcon and
        // firstLayout.
        if (item.getBrand() != null && !Objects.equals(item.getBrand(), "")) {
            String[] values = item.getBrand().split(",");
            ArrayList<String> valueList = new ArrayList<>(Arrays.asList(values));
            binding.firstLabel.setText(valueList.get(0));

            if (valueList.size() > 1) {
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.firstLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MultiValueAdapter.this.showValuesDialog("Brand", valueList, binding.thirdLayout.getContext());
                    }
                });
            } else {
                binding.firstIcon.setVisibility(View.GONE);
                binding.firstLayout.setOnClickListener(null);
            }
        } else {
            binding.firstLabel.setText("");
            binding.firstIcon.setVisibility(View.GONE);
            binding.firstLayout.setOnClickListener(null);
        }

        // The three list fields set no label text. Only the icon and the click that opens the
        // dialog depend on the list holding more than one entry. The dialog copies the list, so
        // searching never alters the item's own list.
        if (item.getSuperBrands() != null) {
            if (item.getSuperBrands().size() > 1) {
                binding.fifthIcon.setVisibility(View.VISIBLE);
                binding.sixthLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MultiValueAdapter.this.showValuesDialog("Super Brand", item.getSuperBrands(), binding.thirdLayout.getContext());
                    }
                });
            } else {
                binding.fifthIcon.setVisibility(View.GONE);
                binding.sixthLayout.setOnClickListener(null);
            }
        } else {
            binding.fifthIcon.setVisibility(View.GONE);
            binding.sixthLayout.setOnClickListener(null);
        }

        if (item.getCategories() != null) {
            if (item.getCategories().size() > 1) {
                binding.secondIcon.setVisibility(View.VISIBLE);
                binding.secondLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MultiValueAdapter.this.showValuesDialog("Categories", item.getCategories(), binding.thirdLayout.getContext());
                    }
                });
            } else {
                binding.secondIcon.setVisibility(View.GONE);
                binding.secondLayout.setOnClickListener(null);
            }
        } else {
            binding.secondIcon.setVisibility(View.GONE);
            binding.secondLayout.setOnClickListener(null);
        }

        if (item.getSubCategories() != null) {
            if (item.getSubCategories().size() > 1) {
                binding.fourthIcon.setVisibility(View.VISIBLE);
                binding.fifthLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MultiValueAdapter.this.showValuesDialog("Sub Categories", item.getSubCategories(), binding.thirdLayout.getContext());
                    }
                });
            } else {
                binding.fourthIcon.setVisibility(View.GONE);
                binding.fifthLayout.setOnClickListener(null);
            }
        } else {
            binding.fourthIcon.setVisibility(View.GONE);
            binding.fifthLayout.setOnClickListener(null);
        }
    }

    /**
     * No DataBindingComponent is passed when this layout is inflated.
     */
    @Override
    protected EmployeTargetAchivementBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.employe_target_achivement,
                parent,
                false
        );
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

}
