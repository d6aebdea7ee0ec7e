/*
 * Shows the venue's hours for one chosen date, with its address and location, by binding four
 * LiveData of ParkHoursViewModel to views. First launch and each date picked in the dialog go
 * through show(), which hands the date to the view model and asks it to fetch hours. The observers
 * then refresh the button label and the texts.
 */
package com.renvodex.android.te2.infos

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import org.joda.time.LocalDate

/** The venue's hours on a chosen date (today at first), its address and its location. */
class InfoActivity : AppCompatActivity() {
    private val viewModel: ParkHoursViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)
        val dateButton = findViewById<Button>(R.id.info_date)
        val hours = findViewById<TextView>(R.id.info_hours)
        // Joda's LocalDate.toString gives the ISO year-month-day form, so that is what the button
        // shows.
        viewModel.selectedDateLiveData.observe(this) { dateButton.text = it.toString() }
        // A null day shows the closed text; otherwise the day's open and close times fill the
        // hours format.
        viewModel.daysHoursSelectedLiveData.observe(this) { day ->
            hours.text = if (day == null) getString(R.string.info_closed) else getString(R.string.info_hours, day.open, day.close)
        }
        viewModel.addressLiveData.observe(this) { findViewById<TextView>(R.id.info_address).text = it }
        viewModel.locationLiveData.observe(this) { findViewById<TextView>(R.id.info_location).text = it }
        dateButton.setOnClickListener {
            val date = viewModel.selectedDateLiveData.value ?: LocalDate.now()
            // Joda months run from 1 to 12 and the picker's from 0 to 11, hence the -1 here and
            // the +1 in the callback. March goes in as 2 and comes back as 3.
            DatePickerDialog(this, { _, year, month, day -> show(LocalDate(year, month + 1, day)) }, date.year, date.monthOfYear - 1, date.dayOfMonth).show()
        }
        // On recreation the view model survives with its date, so only a fresh start loads today.
        if (savedInstanceState == null) show(LocalDate.now())
    }

    private fun show(date: LocalDate) {
        viewModel.dateChange(date)
        viewModel.fetchHoursData()
    }
}
