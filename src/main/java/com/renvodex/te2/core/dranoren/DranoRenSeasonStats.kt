package com.renvodex.te2.core.dranoren

/** The user's season at the current resort: days skied, runs and vertical feet. */
data class DranoRenSeasonStats(val days: Int, val runs: Int, val vert: Int)
