package com.renvodex.te2.core

/** An analytics event: its name and parameters. */
data class AnalyticsEvent(val name: String, val params: Map<String, String> = emptyMap())
