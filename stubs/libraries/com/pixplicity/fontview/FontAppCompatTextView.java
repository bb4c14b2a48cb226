// Stand-in for com.pixplicity.fontview, which the registries here do not serve: a text view that
// the header layout names; it draws with the theme's font.
package com.pixplicity.fontview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontAppCompatTextView extends AppCompatTextView {

    public FontAppCompatTextView(Context context) {
        super(context);
    }

    public FontAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
