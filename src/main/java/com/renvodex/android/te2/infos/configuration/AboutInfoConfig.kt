package com.renvodex.android.te2.infos.configuration

/** What the info module's about page shows; the app gives none. */
class AboutInfoConfig
