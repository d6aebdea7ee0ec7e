package io.te2.defaults

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

/** The app's main screens' activity. */
abstract class BaseNavigationActivity : AppCompatActivity() {
    /** Shows the events list. */
    abstract fun showEvents()
}

/** State shared by the main screens. */
class BaseNavigationActivityViewModel : ViewModel()
