/*
 * Holds review filter state that can be parceled: getMap turns the dates and rating into query
 * entries, and reset clears the choices and rebuilds the date range.
 */
package com.belmelio.grow.app.data.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Calendar

import unnamed.ErrorLogger
import unnamed.endOfMonth
import unnamed.formatDate
import unnamed.startOfMonth

data class ReviewFilter(
    @SerializedName("check_in_to")
    var checkInTo: String? = null,
    @SerializedName("check_in_from")
    var checkInFrom: String? = null,
    @SerializedName("rating")
    var rating: Int = 0,
    @SerializedName("answer")
    var answer: Int? = null,
    var selectedStarStr: String? = null,
    var answerStr: String? = null,
    var selectedDate: String? = null


) : Parcelable {

    /**
     * Only non-null dates and a rating above zero are added, so rating 0 means no rating filter;
     * answer and the display strings never reach the map.
     */
    fun getMap(): Map<String, String> {
        val map = HashMap<String, String>()
        this.checkInFrom?.let {
            map["check_in_from"] = it
        }
        this.checkInTo?.let {
            map["check_in_to"] = it
        }
        if(this.rating>0)
            map["rating"] = rating.toString()
        ErrorLogger.log(map.toString())
        return map
    }

    fun reset(){
        this.checkInFrom = null
        this.checkInTo = null
        this.rating = 0
        this.answer = null
        this.selectedStarStr = null
        this.answerStr = null


        // reset keeps selectedDate, so it picks the range: when it is null or empty, from is the
        // first day of the current month and to is the current date; otherwise both come from its
        // startOfMonth and endOfMonth.
        if(selectedDate.isNullOrEmpty()){
            val cal = Calendar.getInstance()
            cal.set(Calendar.DAY_OF_MONTH, 1)
            this.checkInFrom = formatDate(cal)
            val calendar = Calendar.getInstance()
            this.checkInTo = formatDate(calendar)

        } else {

            this.checkInFrom = selectedDate?.startOfMonth()
            this.checkInTo = selectedDate?.endOfMonth()
        }
    }

    // selectedDate is not part of the string form
    override fun toString(): String {
        return "ReviewFilter(checkInTo=$checkInTo, checkInFrom=$checkInFrom, rating=$rating, answer=$answer, selectedStarStr=$selectedStarStr, answerStr=$answerStr)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkInTo)
        parcel.writeString(checkInFrom)
        parcel.writeInt(rating)
        // presence flag, then the value
        val answer = answer
        if (answer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(answer)
        }
        parcel.writeString(selectedStarStr)
        parcel.writeString(answerStr)
        parcel.writeString(selectedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReviewFilter> {
        override fun createFromParcel(parcel: Parcel): ReviewFilter {
            // Reads in exactly the order writeToParcel writes, so a field added or moved in one
            // must change in the other.
            return ReviewFilter(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReviewFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewFilter> = Creator()
    }
}
