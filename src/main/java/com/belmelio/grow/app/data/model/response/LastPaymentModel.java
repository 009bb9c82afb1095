/*
 * Carries a payment amount, month and year as strings and converts the month text to an int on
 * demand. The parcel layout is a single int, which the Creator reads and discards before returning
 * an instance built with the implicit no-argument constructor.
 */
package com.belmelio.grow.app.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class LastPaymentModel implements Parcelable {

	public static final Parcelable.Creator<LastPaymentModel> CREATOR = new Creator();

	private String amount;

	private String month;

	private String year;

	//region getters ========================================= >>

	public final String getAmount() { return this.amount; }

	public final String getMonth() { return this.month; }

	public final String getYear() { return this.year; }

	// month as a number, 0 when missing or not numeric
	public final int getMonthNumber() {
		int monthNumber = 0;
		// Null and empty text both skip parsing. For example, "07" yields 7, while "July" throws
		// NumberFormatException and falls back to 0, so callers cannot tell a missing or
		// unparsable month from the text "0".
		if (this.month != null && this.month.length() != 0) {
			try {
				monthNumber = Integer.valueOf(this.month).intValue();
			} catch (NumberFormatException e) {
				monthNumber = 0;
			}
		}
		return monthNumber;
	}

	//endregion <<======================================== getters

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(1);
	}

	public static final class Creator implements Parcelable.Creator<LastPaymentModel> {
		@Override
		public final LastPaymentModel createFromParcel(Parcel parcel) {
			parcel.readInt();
			return new LastPaymentModel();
		}

		@Override
		public final LastPaymentModel[] newArray(int size) {
			return new LastPaymentModel[size];
		}
	}

}
