package com.renvodex.te2.core.analytics.processor

/** Events whose name matches the pattern go on as the event name ($1... are the pattern's groups). */
class AnalyticsStep(val pattern: Regex, val event: String)
