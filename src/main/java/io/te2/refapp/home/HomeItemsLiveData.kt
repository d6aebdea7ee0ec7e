/*
 * Makes setValue public so the home view model can assign the card list, on the main thread.
 */
package io.te2.refapp.home

import androidx.lifecycle.LiveData
import com.accesso.home.model.HomeItem

/** The home screen's cards. */
class HomeItemsLiveData : LiveData<List<HomeItem>>() {
    public override fun setValue(value: List<HomeItem>?) = super.setValue(value)
}
