/*
 * Defines a GraphQL query that fetches one concept by concept code, market and locale, and maps
 * the JSON reply into nested immutable data classes. A ConceptQuery instance supplies its
 * document, name and variables to OperationRequestBodyComposer to build the request body. Every
 * parse overload ends in SimpleOperationResponseParser, which uses responseFieldMapper to build
 * Data and then each nested class in turn. Each nested class keeps a RESPONSE_FIELDS array, an
 * invoke reader and a marshaller writer that all address fields by the same array index, so the
 * three must change together. Fields the schema marks non-null are forced with !! while reading,
 * so a null there throws instead of yielding a partial object.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import cz.mitalor.apollo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three constructor values are the query variables. Only these take part in the data class
 * equals, hashCode and copy, because the variables object below is declared in the body.
 */
data class ConceptQuery(
    val conceptCode: String,
    val marketId: String,
    val locale: String
) : Query<ConceptQuery.Data, ConceptQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed companion constant. It does not depend on the variables, so every instance
     * reports the same id.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the document that was minified once when the companion was initialized, not on each
     * call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Uses the same defaults as the overload taking only adapters: the full query text is sent,
     * persisted queries are off, and ScalarTypeAdapters.DEFAULT is used.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * Passes the caller's flags straight through. Setting withQueryDocument to false leaves the
     * query text out of the body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    override fun composeRequestBody(
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Data serves as both the raw and the wrapped result type, so the value is returned unchanged,
     * null included.
     */
    override fun wrapData(
        data: ConceptQuery.Data?
    ): ConceptQuery.Data? = data

    /**
     * Builds Data from a reader through Data.invoke. It behaves the same as Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    override fun variables(): Operation.Variables = variables

    /**
     * Delegates with default scalar adapters to the overload that runs
     * SimpleOperationResponseParser.
     */
    override fun parse(
        source: BufferedSource
    ): Response<ConceptQuery.Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Goes through the ByteString overload below, which copies the bytes into an okio Buffer. Both
     * byte-based paths therefore end in the BufferedSource parser.
     */
    override fun parse(
        byteString: ByteString
    ): Response<ConceptQuery.Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<ConceptQuery.Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writing the ByteString into a new Buffer turns it into a BufferedSource, so one parser
     * handles every input form.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<ConceptQuery.Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call with three entries. The keys must match the $-variable
        // names declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["conceptCode"] = conceptCode
            result["marketId"] = marketId
            result["locale"] = locale
            return result
        }

        // Writes the same three values as strings under the same names. The query declares all
        // three as String!, and the non-null Kotlin types keep them from being null.
        override fun marshaller(): InputFieldMarshaller =
                InputFieldMarshaller.invoke { writer ->
                    writer.writeString("conceptCode", conceptCode)
                    writer.writeString("marketId", marketId)
                    writer.writeString("locale", locale)
                }
    }

    /**
     * Root of the reply. It holds only the concept field, which is non-null, so a reply without a
     * concept cannot be represented.
     */
    data class Data(
        val concept: Concept
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller.invoke { writer ->
                    writer.writeObject(RESPONSE_FIELDS[0], concept.marshaller())
                }

        companion object {
            /**
             * The single concept field binds its arguments to query variables. The argument key
             * "code" maps to variable conceptCode, while marketId and locale map to same-named
             * variables. The false flag marks the field as required.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("concept", "concept", mapOf(
                    "code" to mapOf(
                            "kind" to "Variable", 
                            "variableName" to "conceptCode"
                        ), 
                    "marketId" to mapOf(
                            "kind" to "Variable", 
                            "variableName" to "marketId"
                        ), 
                    "locale" to mapOf(
                            "kind" to "Variable", 
                            "variableName" to "locale"
                        )
                ), false, null))

            /**
             * readObject returns null when the server sends a null concept. The !! then throws a
             * NullPointerException, so parsing fails instead of producing Data with a missing
             * concept.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val concept = readObject<Concept>(RESPONSE_FIELDS[0]) { reader ->
                    Concept(reader)
                }!!
                Data(
                    concept = concept
                )
            }

            /**
             * Gives the same result as the query's responseFieldMapper and exists so callers can
             * map Data directly.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * The __typename default of "Concept" applies only when the class is built by hand. invoke
     * always passes the value read from the reply. The scalar fields and brand may be null, but
     * defaultProduct and products may not.
     */
    data class Concept(
        val __typename: String = "Concept",
        val code: String?,
        val description: String?,
        val howToUse: String?,
        val ingredients: String?,
        val name: String?,
        val isMultiProduct: Boolean?,
        val brand: Brand?,
        val defaultProduct: DefaultProduct,
        val products: List<Product>
    ) {
        /**
         * Writes the fields in index order 0 to 9, matching RESPONSE_FIELDS. A null brand writes a
         * null object through the safe call.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], code)
                writer.writeString(RESPONSE_FIELDS[2], description)
                writer.writeString(RESPONSE_FIELDS[3], howToUse)
                writer.writeString(RESPONSE_FIELDS[4], ingredients)
                writer.writeString(RESPONSE_FIELDS[5], name)
                writer.writeBoolean(RESPONSE_FIELDS[6], isMultiProduct)
                writer.writeObject(RESPONSE_FIELDS[7], brand?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[8], defaultProduct.marshaller())
                // Each list element is written through its own marshaller, so element order is
                // kept. The value?. guard only covers the writer's nullable callback parameter.
                writer.writeList(RESPONSE_FIELDS[9], products) { value, writer ->
                    value?.forEach { value ->
                        writer.writeObject(value.marshaller())
                    }
                }
            }

        companion object {
            /**
             * Ten entries, each with a nullable flag as its fourth argument. The flag is false for
             * __typename, defaultProduct and products, and these are exactly the fields that
             * invoke reads with !!.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
                    ResponseField.forString("code", "code", null, true, null), 
                    ResponseField.forString("description", "description", null, true, null), 
                    ResponseField.forString("howToUse", "howToUse", null, true, null), 
                    ResponseField.forString("ingredients", "ingredients", null, true, null), 
                    ResponseField.forString("name", "name", null, true, null), 
                    ResponseField.forBoolean("isMultiProduct", "isMultiProduct", null, true, null), 
                    ResponseField.forObject("brand", "brand", null, true, null), 
                    ResponseField.forObject("defaultProduct", "defaultProduct", null, false, null), 
                    ResponseField.forList("products", "products", null, false, null))

            /**
             * Reads the fields in the same index order as marshaller. An index mismatch between
             * the two would read or write the wrong field under a name.
             */
            operator fun invoke(reader: ResponseReader): Concept = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val code = readString(RESPONSE_FIELDS[1])
                val description = readString(RESPONSE_FIELDS[2])
                val howToUse = readString(RESPONSE_FIELDS[3])
                val ingredients = readString(RESPONSE_FIELDS[4])
                val name = readString(RESPONSE_FIELDS[5])
                val isMultiProduct = readBoolean(RESPONSE_FIELDS[6])
                val brand = readObject<Brand>(RESPONSE_FIELDS[7]) { reader ->
                    Brand(reader)
                }
                val defaultProduct = readObject<DefaultProduct>(RESPONSE_FIELDS[8]) { reader ->
                    DefaultProduct(reader)
                }!!
                // A null list fails the first !!, and a null element fails the !! inside map. For
                // example, products [ {..}, null ] throws on the second element instead of
                // dropping it.
                val products = readList<Product>(RESPONSE_FIELDS[9]) { reader ->
                    reader.readObject<Product> { reader ->
                        Product(reader)
                    }
                }!!.map { it!! }
                Concept(
                    __typename = __typename,
                    code = code,
                    description = description,
                    howToUse = howToUse,
                    ingredients = ingredients,
                    name = name,
                    isMultiProduct = isMultiProduct,
                    brand = brand,
                    defaultProduct = defaultProduct,
                    products = products
                )
            }

            fun Mapper(): ResponseFieldMapper<Concept> = ResponseFieldMapper.invoke { Concept(it) }
        }
    }

    /**
     * The id is read as the ID custom scalar, not as a plain string. It is non-null and is forced
     * with !! on read.
     */
    data class Brand(
        val __typename: String = "Brand",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because the array is typed as ResponseField. It holds only
                // while index 1 stays the forCustomType entry; reordering the array would raise a
                // ClassCastException here and in invoke.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null))

            operator fun invoke(reader: ResponseReader): Brand = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // readCustomType converts through the adapter registered for CustomType.ID and
                // returns a String. A null id throws at the !!.
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                Brand(
                    __typename = __typename,
                    id = id
                )
            }

            fun Mapper(): ResponseFieldMapper<Brand> = ResponseFieldMapper.invoke { Brand(it) }
        }
    }

    /**
     * Carries only the type name and an optional code. Its __typename default is "Product", not
     * the class name.
     */
    data class DefaultProduct(
        val __typename: String = "Product",
        val code: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], code)
            }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
                    ResponseField.forString("code", "code", null, true, null))

            operator fun invoke(reader: ResponseReader): DefaultProduct = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val code = readString(RESPONSE_FIELDS[1])
                DefaultProduct(
                    __typename = __typename,
                    code = code
                )
            }

            fun Mapper(): ResponseFieldMapper<DefaultProduct> = ResponseFieldMapper.invoke { DefaultProduct(it) }
        }
    }

    /**
     * The code and image URL are optional. Color, volume, price and the back-reference concept are
     * required, and invoke enforces this with !!.
     */
    data class Product(
        val __typename: String = "Product",
        val code: String?,
        val imageUrl: String?,
        val color: Color,
        val volume: Volume,
        val price: Price,
        val concept: Concept1
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], code)
                writer.writeString(RESPONSE_FIELDS[2], imageUrl)
                writer.writeObject(RESPONSE_FIELDS[3], color.marshaller())
                writer.writeObject(RESPONSE_FIELDS[4], volume.marshaller())
                writer.writeObject(RESPONSE_FIELDS[5], price.marshaller())
                writer.writeObject(RESPONSE_FIELDS[6], concept.marshaller())
            }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
                    ResponseField.forString("code", "code", null, true, null), 
                    ResponseField.forString("imageUrl", "imageUrl", null, true, null), 
                    ResponseField.forObject("color", "color", null, false, null), 
                    ResponseField.forObject("volume", "volume", null, false, null), 
                    ResponseField.forObject("price", "price", null, false, null), 
                    ResponseField.forObject("concept", "concept", null, false, null))

            /**
             * Each nested object is built by its own invoke, so a null in any required sub-object
             * aborts the whole Concept parse, not just this product.
             */
            operator fun invoke(reader: ResponseReader): Product = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val code = readString(RESPONSE_FIELDS[1])
                val imageUrl = readString(RESPONSE_FIELDS[2])
                val color = readObject<Color>(RESPONSE_FIELDS[3]) { reader ->
                    Color(reader)
                }!!
                val volume = readObject<Volume>(RESPONSE_FIELDS[4]) { reader ->
                    Volume(reader)
                }!!
                val price = readObject<Price>(RESPONSE_FIELDS[5]) { reader ->
                    Price(reader)
                }!!
                val concept = readObject<Concept1>(RESPONSE_FIELDS[6]) { reader ->
                    Concept1(reader)
                }!!
                Product(
                    __typename = __typename,
                    code = code,
                    imageUrl = imageUrl,
                    color = color,
                    volume = volume,
                    price = price,
                    concept = concept
                )
            }

            fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke { Product(it) }
        }
    }

    /**
     * The concept a product belongs to, holding only its code. Keeping it apart from Concept keeps
     * each product's selection shallow and avoids nesting the full concept inside every product.
     */
    data class Concept1(
        val __typename: String = "Concept",
        val code: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], code)
            }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
                    ResponseField.forString("code", "code", null, true, null))

            operator fun invoke(reader: ResponseReader): Concept1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val code = readString(RESPONSE_FIELDS[1])
                Concept1(
                    __typename = __typename,
                    code = code
                )
            }

            fun Mapper(): ResponseFieldMapper<Concept1> = ResponseFieldMapper.invoke { Concept1(it) }
        }
    }

    /**
     * Both amounts are nullable Doubles read with readDouble. A missing price leaves null, not
     * zero, so callers must handle each one separately.
     */
    data class Price(
        val __typename: String = "Price",
        val basic: Double?,
        val current: Double?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeDouble(RESPONSE_FIELDS[1], basic)
                writer.writeDouble(RESPONSE_FIELDS[2], current)
            }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
                    ResponseField.forDouble("basic", "basic", null, true, null), 
                    ResponseField.forDouble("current", "current", null, true, null))

            operator fun invoke(reader: ResponseReader): Price = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Read through readDouble, so a numeric JSON value arrives as a Double. A JSON
                // null stays null.
                val basic = readDouble(RESPONSE_FIELDS[1])
                val current = readDouble(RESPONSE_FIELDS[2])
                Price(
                    __typename = __typename,
                    basic = basic,
                    current = current
                )
            }

            fun Mapper(): ResponseFieldMapper<Price> = ResponseFieldMapper.invoke { Price(it) }
        }
    }

    /**
     * Both value and unit are strings, so the volume value is not parsed as a number here.
     */
    data class Volume(
        val __typename: String = "Volume",
        val value: String?,
        val unit: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], value)
                writer.writeString(RESPONSE_FIELDS[2], unit)
            }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
                    ResponseField.forString("value", "value", null, true, null), 
                    ResponseField.forString("unit", "unit", null, true, null))

            operator fun invoke(reader: ResponseReader): Volume = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val value = readString(RESPONSE_FIELDS[1])
                val unit = readString(RESPONSE_FIELDS[2])
                Volume(
                    __typename = __typename,
                    value = value,
                    unit = unit
                )
            }

            fun Mapper(): ResponseFieldMapper<Volume> = ResponseFieldMapper.invoke { Volume(it) }
        }
    }

    /**
     * Name, hex and imageUrl are passed through as the reply's strings. The hex text is neither
     * checked nor converted.
     */
    data class Color(
        val __typename: String = "Color",
        val name: String?,
        val hex: String?,
        val imageUrl: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                writer.writeString(RESPONSE_FIELDS[2], hex)
                writer.writeString(RESPONSE_FIELDS[3], imageUrl)
            }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), 
                    ResponseField.forString("name", "name", null, true, null), 
                    ResponseField.forString("hex", "hex", null, true, null), 
                    ResponseField.forString("imageUrl", "imageUrl", null, true, null))

            operator fun invoke(reader: ResponseReader): Color = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val name = readString(RESPONSE_FIELDS[1])
                val hex = readString(RESPONSE_FIELDS[2])
                val imageUrl = readString(RESPONSE_FIELDS[3])
                Color(
                    __typename = __typename,
                    name = name,
                    hex = hex,
                    imageUrl = imageUrl
                )
            }

            fun Mapper(): ResponseFieldMapper<Color> = ResponseFieldMapper.invoke { Color(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId() for every instance. It is kept as the fixed string shown.
         */
        const val OPERATION_ID: String = "e66ab75d69f168d06a8200f82ebcb075c036707dae91b558091be00cf784b634"

        /**
         * The \$ escapes stop Kotlin string templating, so the GraphQL text contains literal $
         * variables. The selections here must match each class's RESPONSE_FIELDS, or reads will
         * look for fields the server never sends.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query conceptQuery(\$conceptCode: String!, \$marketId: String!, \$locale: String!) {\n  concept(code: \$conceptCode, marketId: \$marketId, locale: \$locale) {\n    __typename\n    code\n    description\n    howToUse\n    ingredients\n    name\n    isMultiProduct\n    brand {\n      __typename\n      id\n    }\n    defaultProduct {\n      __typename\n      code\n    }\n    products {\n      __typename\n      code\n      imageUrl\n      color {\n        __typename\n        name\n        hex\n        imageUrl\n      }\n      volume {\n        __typename\n        value\n        unit\n      }\n      price {\n        __typename\n        basic\n        current\n      }\n      concept {\n        __typename\n        code\n      }\n    }\n  }\n}")

        /**
         * Returns "conceptQuery", the same name as the operation declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "conceptQuery"
        }
    }
}
