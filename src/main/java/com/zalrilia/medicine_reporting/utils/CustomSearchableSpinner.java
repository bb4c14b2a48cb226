package com.zalrilia.medicine_reporting.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The spinner that the layouts name; its callers use only the plain spinner members.
 */
public class CustomSearchableSpinner extends AppCompatSpinner {

    public CustomSearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
