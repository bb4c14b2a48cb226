/*
 * Behaves exactly as GridView; the context-and-attributes constructor is the one that layout
 * inflation calls.
 */
package com.zalrilia.medicine_reporting.Models.calender;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The calendar grid that calender_layout names.
 */
public class ExpandableHeightGridView extends GridView {

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
