/*
 * Hosts a single DranoRenFragment filling the content area, passing the launching intent's extras,
 * such as a leaderboard GUID, as its arguments.
 */
package com.io.wearlynxtracking

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Shows the module's screen on its own: the stats view, or a leaderboard's join screen. */
class DranoRenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation; after recreation the fragment manager restores the
        // existing fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = DranoRenFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
