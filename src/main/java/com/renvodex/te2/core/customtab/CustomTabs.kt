/*
 * Opens a URL in a custom tab with default styling, from an activity or from any context.
 */
package com.renvodex.te2.core.customtab

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/** Opens the URL in a custom tab. */
fun Activity.displayChromeCustomTab(url: String) = displayChromeCustomTab(this as Context, url)

/**
 * The extension above casts to Context so that its call lands on this overload.
 */
fun displayChromeCustomTab(context: Context, url: String) {
    CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
}
