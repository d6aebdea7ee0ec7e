/*
 * Applies one typeface to a text view, or walks a view group depth-first and applies it to every
 * text view found, including those nested in child groups.
 */
package com.dranoren.slandroidui.utilviews;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SLViewUtil {
    /** Sets the font of a text view, or with recursive of every text view inside a view group. */
    public static void setFontFamilyForView(Typeface font, View view, boolean recursive) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(font);
        } else if (recursive && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                setFontFamilyForView(font, group.getChildAt(i), true);
        }
    }
}
