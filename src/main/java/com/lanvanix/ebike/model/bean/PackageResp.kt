/*
 * Describes one package, which Gson reads from JSON and Android components pass between each other
 * as a Parcelable.
 */
package com.lanvanix.ebike.model.bean

import android.os.Parcelable

import androidx.databinding.ObservableField

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so isSelected comes back as a new false field
 * after unparceling, and equals and hashCode ignore it because it sits outside the primary
 * constructor.
 */
@Parcelize
data class PackageResp(
    @SerializedName("package_id")
    val packageId: Int = 0,

    @SerializedName("package_name")
    val packageName: String = "",

    @SerializedName("cycle_type")
    val cycleType: Int = -1,

    @SerializedName("cycle_type_text")
    val cycleTypeText: String = "",

    @SerializedName("cycle_number")
    val cycleNumber: Int = 1,

    @SerializedName("cycle_price")
    val cyclePrice: String = "",

    @SerializedName("guarantee")
    val guarantee: String = ""//保障
) : Parcelable {
    // UI selection state; not part of the parcel
    var isSelected = ObservableField<Boolean>(false)
}
