package cz.mitalor.oriflamebrowser.camera.multiproduct

import android.os.Parcel
import android.os.Parcelable

data class Product(// ID of product
    val code: Int,
    // Action URL of product
    val actionUrl: String,
    // URL to image of product
    val imageUrl: String,
    // Product brand
    val brand: String,
    // Product name
    val name: String,
    val provider: String,
    // Catalog and page from which we got a product result
    val catalogPage: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one order without the
     * other mixes up the fields.
     */
    constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!) {
}

    /**
     * The write order must match the Parcel constructor: code first, then the six strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(actionUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(brand)
        parcel.writeString(name)
        parcel.writeString(provider)
        parcel.writeString(catalogPage)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
