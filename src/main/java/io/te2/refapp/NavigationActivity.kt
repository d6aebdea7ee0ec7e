package io.te2.refapp

import androidx.appcompat.app.AppCompatActivity

/** The launcher activity. */
class NavigationActivity : AppCompatActivity()
