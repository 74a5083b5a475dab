/*
 * Holds one product shown on the multi-product screen and lets it be passed through Android
 * Parcels. It also converts the network product model, dropping entries that lack required fields.
 * The reads in the secondary constructor must follow the same field order as the writes in
 * writeToParcel.
 */
package cz.mitalor.feature.scanner.legacy.multiproduct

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
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A string that reads back as
     * null becomes an empty string, so every String field is non-null after unparceling.
     */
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
        with(parcel) {
            writeInt(code)
            writeString(actionUrl)
            writeString(imageUrl)
            writeString(brand)
            writeString(name)
            writeString(provider)
            writeString(catalogPage)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it as the creator.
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

/**
 * Returns null when code, product_url_path, image or name is missing. A missing brand alone
 * becomes an empty string: brand null with the other four set gives a Product whose brand is "".
 * Provider and catalog page come from the caller, not from the network model.
 */
fun cz.mitalor.synevision.network.model.Product.toModel(
    catalogPageName: String,
    provider: String
): Product? {
    val code = this.code
    val productUrlPath = this.product_url_path
    val image = this.image
    val brand = this.brand ?: ""
    val name = this.name
    return if (code != null && productUrlPath != null && image != null && name != null)
        Product(
            code,
            productUrlPath,
            image,
            brand,
            name,
            provider,
            catalogPageName
        ) else null
}
