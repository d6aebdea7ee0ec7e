/*
 * Holds one shared, mutable set of UI settings: fonts, button colours, and whether Up has a parent
 * declared in the manifest. The host app changes them by writing the public fields on
 * getInstance() before the library's screens read them through the fields or getters.
 */
package com.dranoren.slandroidui;

import android.graphics.Color;
import android.graphics.Typeface;

/** The look of the library's screens, which the host app may change, and how Up navigates from them. */
public class SLAndroidUI {
    private static SLAndroidUI instance = null;
    /**
     * These default to the platform fonts, so screens look stock until the host replaces them.
     */
    public Typeface font = Typeface.DEFAULT;
    public Typeface boldFont = Typeface.DEFAULT_BOLD;
    public int generalButtonColor = Color.rgb(0x15, 0x65, 0xC0);
    public int generalButtonTextColor = Color.WHITE;
    /** True when the host declares the screens' parent activity in its manifest, for Up to go to. */
    public boolean definedParentActivityInManifest = false;

    public static SLAndroidUI getInstance() {
        if (instance == null) {
            instance = new SLAndroidUI();
        }
        return instance;
    }

    public Typeface getFont() {
        return font;
    }

    public Typeface getBoldFont() {
        return boldFont;
    }

    public boolean isDefinedParentActivityInManifest() {
        return definedParentActivityInManifest;
    }
}
