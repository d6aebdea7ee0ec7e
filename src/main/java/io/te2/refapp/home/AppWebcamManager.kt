/*
 * Connects the webcam module to the home screen, always using the venue id that BaseApplication
 * currently reports. getHomeWebcamData suspends while the use case loads that venue's webcams and
 * converts each one to the home model. launchWebcamActivity turns a home item back into selection
 * details and opens the webcam list.
 */
package io.te2.refapp.home

import android.content.Context

import com.accesso.home.model.HomeWebcamData
import com.accesso.home.model.StandardHomeWebcamData
import com.accesso.webcams.domain.GetWebcamHomeModuleDataUseCase
import com.accesso.webcams.domain.data.WebcamData
import com.accesso.webcams.view.WebcamListActivity
import com.accesso.webcams.view.WebcamSelectedDetails

import io.te2.defaults.BaseApplication

import java.util.ArrayList

object AppWebcamManager {
    /**
     * A null webcamData gives null selection details to launchActivity.
     */
    fun launchWebcamActivity(
        context: Context,
        webcamData: StandardHomeWebcamData?
    ) {
        //Need webcamselectedDetails
        WebcamListActivity.launchActivity(BaseApplication.instance.currentVenueId, webcamData?.toWebcamSelectedDetails(), context)
    }

    suspend fun getHomeWebcamData() : List<HomeWebcamData>? {
        // A null result from the use case is returned as null without building a list.
        val list = GetWebcamHomeModuleDataUseCase.execute(BaseApplication.instance.currentVenueId)?: return null
        val arrList : ArrayList<HomeWebcamData> = ArrayList()
        for (d in list) {
           arrList.add(d.toHomeWebCamData())
        }
        // An empty list is also reported as null, so callers need only one check for having
        // nothing to show.
        return if (arrList.isEmpty()) {
            null
        } else {
            arrList
        }
    }

    /**
     * A missing description is passed on as an empty string.
     */
    private fun WebcamData.toHomeWebCamData() : HomeWebcamData =
        StandardHomeWebcamData(title, description?: "", url, thumbnailUrl)

    private fun StandardHomeWebcamData.toWebcamSelectedDetails() : WebcamSelectedDetails =
            WebcamSelectedDetails(title, description, url)

}
