/*
 * Moves double values between edit or text views and bound numbers. The setters write a rounded
 * value only when the field does not already show it, and they hide zero or negative values unless
 * zero is allowed. The getter parses the field, except that an empty field in a flagged quantity
 * selector reads as -1. Comparing against the current text stops data binding from overwriting a
 * value the user is typing when it pushes the same number back.
 */
package com.ixvilio.fft.binding2;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.binding.QuantitySelectorBinding;
import com.ixvilio.fft.util.FormatUtils;

public class DecimalTextBindings {
    public static double getDouble(AppCompatEditText view) {
        // findBinding searches from any view inside a layout, so a field anywhere in a
        // QuantitySelectorBinding gets the -1 rule. A null or unset flag falls through to plain
        // parsing.
        ViewDataBinding viewDataBinding = DataBindingUtil.findBinding(view);
        if(viewDataBinding != null){
            if(viewDataBinding instanceof QuantitySelectorBinding){
                QuantitySelectorBinding quantitySelectorBinding = (QuantitySelectorBinding) viewDataBinding;
                Boolean flag = quantitySelectorBinding.getFlagValue();
                if(flag != null){
                    if(flag){
                        // an empty field reads as -1 while the flag is set
                        if(view.getText() == null || view.getText().toString().isEmpty())
                            return -1;
                    }
                }
            }
        }
        return FormatUtils.parseDoubleOrZero(view.getText() == null ? "" : view.getText().toString());
    }

    public static void setDoubleText(AppCompatEditText view, double quantity) {
        String text = "";
        if (quantity > 0) {
            text = Double.toString(DecimalUtils.roundToTwoDecimals(quantity));
        }
        // Skips the write when the text already matches, or when parseDoubleOrZero reads the
        // current text as the same number, so an entry such as 3.50 stays as typed for 3.5.
        if (!text.equals(view.getText().toString()) && quantity != FormatUtils.parseDoubleOrZero(view.getText().toString()))
            view.setText(text);
    }

    @SuppressLint("SetTextI18n")
    public static void setDoubleTextAllowZero(AppCompatEditText view, double quantity, boolean allowZero) {
        if (allowZero) {
            String text = "";
            // With zero allowed, anything above -1 is shown, so 0 appears. A value of -1 or below
            // leaves the field empty, which pairs with the -1 that getDouble returns for an empty
            // flagged field.
            if (quantity > -1) {
                text = Double.toString(DecimalUtils.roundToTwoDecimals(quantity));
            }
            // When the write is skipped, an empty field bound to 0 is given the text 0, provided
            // parseDoubleOrZero reads the empty text as 0.
            if (!text.equals(view.getText().toString()) && quantity != FormatUtils.parseDoubleOrZero(view.getText().toString()))
                view.setText(text);
            else if (quantity == 0 && view.getText().toString().equals(""))
                view.setText("0");
        } else {
            String text = "";
            if (quantity > 0) {
                text = Double.toString(DecimalUtils.roundToTwoDecimals(quantity));
            }
            if (!text.equals(view.getText().toString()) && quantity != FormatUtils.parseDoubleOrZero(view.getText().toString()))
                view.setText(text);
            else if (quantity == 0 && !view.getText().toString().equals("")) {
                // Reached when 0 is bound and the field holds text that parseDoubleOrZero reads as
                // 0. A lone . becomes 0. with the cursor after it, 0 and 0. are kept as partial
                // input, and any other such text is cleared.
                String txt = view.getText().toString();
                if(txt.equals(".")){
                    view.setText("0.");
                    view.setSelection(2);
                }else if(!txt.equals("0") && !txt.equals("0.")){
                    view.setText("");
                }
            }
        }
    }

    public static void setDoubleTextView(AppCompatTextView view, double quantity) {
        String text = "";
        if (quantity > 0) {
            quantity = DecimalUtils.roundToTwoDecimals(quantity);
            text = Double.toString(quantity);
        }
        if (!text.equals(view.getText().toString()))
            view.setText(text);
    }

    /**
     * Shows values above -1 rounded, and leaves the text untouched when allowZero is false.
     */
    public static void setDoubleTextViewAllowZero(AppCompatTextView view, double quantity, boolean allowZero) {
        if (allowZero) {
            String text = "";
            if (quantity > -1) {
                quantity = DecimalUtils.roundToTwoDecimals(quantity);
                text = Double.toString(quantity);
            }
            if (!text.equals(view.getText().toString()))
                view.setText(text);
        }
    }
}
