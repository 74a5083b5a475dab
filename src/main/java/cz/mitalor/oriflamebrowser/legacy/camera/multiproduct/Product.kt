/*
 * Holds one scanned product and makes it Parcelable by hand. writeToParcel writes the code and
 * then the six strings in declaration order, and the Parcel constructor reads them back in that
 * same order, so the two must be changed together. A string that reads back as null becomes an
 * empty string.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.multiproduct

import android.os.Parcel
import android.os.Parcelable

data class Product(
    val code: Int,
    val actionUrl: String,
    val imageUrl: String,
    val brand: String,
    val name: String,
    val provider: String,
    val catalogPage: String
) :
    Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(actionUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(brand)
        parcel.writeString(name)
        parcel.writeString(provider)
        parcel.writeString(catalogPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the Parcelable machinery can find it as the class's static creator
     * field when it rebuilds Product instances.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

}
