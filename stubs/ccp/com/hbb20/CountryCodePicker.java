/*
 * Stand-in for com.hbb20.CountryCodePicker (the CountryCodePicker library; the one on Maven Central
 * is built on androidx): a RelativeLayout showing the selected country calling code (India, +91,
 * unless the user picks another from the list a tap opens), tied to the EditText that holds the
 * carrier number, which it checks and returns.
 */
package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CountryCodePicker extends RelativeLayout {

    private static final String[] NAMES = {
            "India", "United States", "United Kingdom", "United Arab Emirates", "Saudi Arabia",
            "Pakistan", "Bangladesh", "Nepal", "Sri Lanka", "Indonesia"};
    private static final int[] CODES = {91, 1, 44, 971, 966, 92, 880, 977, 94, 62};

    private final TextView codeView;
    private int selectedCode = 91;
    private EditText carrierNumberEditText;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        codeView = new TextView(context);
        codeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        codeView.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        codeView.setPadding(pad, pad, pad, pad);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        addView(codeView, params);
        showSelected();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] items = new String[NAMES.length];
                for (int i = 0; i < NAMES.length; i++) {
                    items[i] = NAMES[i] + " (+" + CODES[i] + ")";
                }
                new AlertDialog.Builder(getContext())
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                selectedCode = CODES[which];
                                showSelected();
                            }
                        })
                        .show();
            }
        });
    }

    private void showSelected() {
        codeView.setText("+" + selectedCode);
    }

    public void registerCarrierNumberEditText(EditText editText) {
        carrierNumberEditText = editText;
    }

    public int getSelectedCountryCodeAsInt() {
        return selectedCode;
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + selectedCode;
    }

    /** The carrier number typed in the registered EditText, without spaces or dashes. */
    public String getNumber() {
        if (carrierNumberEditText == null) {
            return "";
        }
        return carrierNumberEditText.getText().toString().replace(" ", "").replace("-", "");
    }

    /** Digits only: exactly 10 of them for +91, 4 to 15 for other codes. */
    public boolean isValidFullNumber() {
        String number = getNumber();
        if (!number.matches("[0-9]+")) {
            return false;
        }
        if (selectedCode == 91) {
            return number.length() == 10;
        }
        return number.length() >= 4 && number.length() <= 15;
    }
}
