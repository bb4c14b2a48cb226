package com.zalrilia.medicine_reporting.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The spinner that the layouts name; its callers use only the plain spinner members.
 */
public class MultiSelectionSpinner extends AppCompatSpinner {

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
