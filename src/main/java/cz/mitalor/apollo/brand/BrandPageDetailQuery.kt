/*
 * Describes one GraphQL query for the Apollo Android runtime: three string variables go in, and a
 * tree of nested data classes (brand, concept connection, edges, concepts, default product, price)
 * comes out. Every parse overload ends in SimpleOperationResponseParser, which calls
 * responseFieldMapper, and from there Data.invoke walks down through each nested companion invoke
 * with a ResponseReader. The marshallers walk the same tree in the other direction, writing values
 * back through the same fields arrays. In each class, the index a value uses in invoke and in
 * marshaller must point to the same entry of that class's fields array. Values declared non-null
 * are forced with !!, so a null read for any of them throws a NullPointerException during parsing.
 */
package cz.mitalor.apollo.brand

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import cz.mitalor.apollo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Loads a brand's detail page together with its concepts and their default products.
 */
data class BrandPageDetailQuery(
    val brandId: String,
    val locale: String,
    val marketId: String
) : Query<BrandPageDetailQuery.Data, BrandPageDetailQuery.Data, Operation.Variables> {

    /**
     * Returns the fixed OPERATION_ID constant; nothing here computes it from the query text at
     * runtime.
     */
    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    override fun name() = OPERATION_NAME

    /**
     * The parser calls this for the root of the response, so any reader it receives is handed
     * straight to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper.invoke { Data(it) }

    /**
     * Returns the private variables object declared at the end of the class; it is read at call
     * time, so its later declaration is not a problem.
     */
    override fun variables() = variables

    /**
     * Identity, because the query uses Data both as its raw data type and as its wrapped result
     * type.
     */
    override fun wrapData(data: Data?) = data

    /**
     * Defaults: no automatic persisted query, the query document is included, and the default
     * scalar adapters are used.
     */
    override fun composeRequestBody() =
        composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Same fixed flags as the no-argument overload, but with caller-supplied scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Passes both flags through unchanged; the other two overloads reach the same composer with
     * the flags fixed.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ) = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a new okio Buffer so that the BufferedSource overload does the actual
     * parsing; all four parse overloads end in the last one.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(
        source = source,
        operation = this,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Root of the response, holding the single required brand object that is read under the alias
     * brandPageDetail.
     */
    data class Data(
        val brandPageDetail: BrandPageDetail
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // Writes the brand under fields[0], which is the only entry in Data.fields.
                it.writeObject(fields[0], brandPageDetail.marshaller())
            }
        }

        companion object {
            /**
             * The response name is the alias brandPageDetail, while the server field is brand;
             * each argument is a Variable reference resolved by name. For example, brandId = "42"
             * becomes brand(id: "42", ...), so these names must match the keys in valueMap.
             */
            @JvmField
            val fields = arrayOf(
                ResponseField.forObject(
                    "brandPageDetail",
                    "brand",
                    mapOf("id" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "brandId"
                    ), "locale" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "locale"
                    ), "marketId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "marketId"
                    )),
                    false,
                    null
                )
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                invoke(it)
            }

            operator fun invoke(reader: ResponseReader) : Data {
                // The field is declared non-optional (false), so a missing brand makes !! throw
                // instead of producing a Data with a null brand.
                return Data(reader.readObject(fields[0]) {
                    BrandPageDetail(it)
                }!!)
            }
        }
    }

    /**
     * Brand-level part of the page: a required ID plus optional image, name, description and
     * concept connection.
     */
    data class BrandPageDetail(
        val __typename: String = "Brand",
        val id: String,
        val imageUrl: String?,
        val name: String?,
        val description: String?,
        val concepts: Concepts?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                // The cast is needed because fields is typed as plain ResponseField, and
                // writeCustom requires the CustomTypeField created by forCustomType.
                writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
                writer.writeString(fields[2], imageUrl)
                writer.writeString(fields[3], name)
                writer.writeString(fields[4], description)
                // When concepts is null the safe call passes a null marshaller, which is how an
                // absent connection is written back.
                writer.writeObject(fields[5], concepts?.marshaller())
            }
        }

        companion object {
            /**
             * The fourth argument is the optional flag, false only for __typename and id; entry
             * order 0 to 5 is the index contract shared with invoke and marshaller.
             */
            @JvmField
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomType.ID,
                    null
                ),
                ResponseField.forString("imageUrl", "imageUrl", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forObject("concepts", "concepts", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<BrandPageDetail> = ResponseFieldMapper.invoke {
                invoke(it)
            }

            /**
             * The id is read through the CustomType.ID scalar as a String and forced non-null,
             * while the other four values may be null.
             */
            operator fun invoke(reader: ResponseReader): BrandPageDetail =
                BrandPageDetail(
                    __typename = reader.readString(fields[0])!!,
                    id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                    imageUrl = reader.readString(fields[2]),
                    name = reader.readString(fields[3]),
                    description = reader.readString(fields[4]),
                    concepts = reader.readObject(
                        fields[5]
                    ) { Concepts(it) }
                )
        }
    }

    /**
     * Connection wrapper whose edges list is required, although individual edges in it may be
     * null.
     */
    data class Concepts(
        val __typename: String = "ConceptConnection",
        val edges: List<Edge?>
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                // A null edge gives a null marshaller through item?.marshaller(), so list
                // positions are kept rather than removed.
                writer.writeList(fields[1], edges) { list, listItemWriter: ResponseWriter.ListItemWriter ->
                    list?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
                }
            }
        }

        companion object {
            @JvmField
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Concepts> = ResponseFieldMapper.invoke {
                invoke(it)
            }

            /**
             * Each list item is read as an object and mapped to Edge; only the list itself is
             * forced non-null, not its elements.
             */
            operator fun invoke(reader: ResponseReader): Concepts =
                Concepts(
                    __typename = reader.readString(fields[0])!!,
                    edges = reader.readList<Edge>(fields[1]) { listItemReader ->
                        listItemReader.readObject {
                            Edge(it)
                        }
                    }!!,
                )

        }
    }

    /**
     * One step of the connection, with a required concept node.
     */
    data class Edge(
        val __typename: String = "ConceptEdge",
        val node: Node
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeObject(fields[1], node.marshaller())
            }
        }

        companion object {
            @JvmField
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke {
                invoke(it)
            }

            /**
             * Arguments are positional: the __typename read from the response replaces the
             * "ConceptEdge" default, and node is forced non-null.
             */
            operator fun invoke(reader: ResponseReader): Edge {
                return Edge(reader.readString(fields[0])!!,
                reader.readObject(fields[1]) {
                    Node(it)
                }!!)
            }
        }
    }

    /**
     * A concept with optional display values and a required default product.
     */
    data class Node(
        val __typename: String = "Concept",
        val code: String?,
        val isMultiProduct: Boolean?,
        val name: String?,
        val imageUrl: String?,
        val defaultProduct: DefaultProduct
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeString(fields[1], code)
                writer.writeBoolean(fields[2], isMultiProduct)
                writer.writeString(fields[3], name)
                writer.writeString(fields[4], imageUrl)
                writer.writeObject(fields[5], defaultProduct.marshaller())
            }
        }

        companion object {
            @JvmField
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, true, null),
                ResponseField.forBoolean("isMultiProduct", "isMultiProduct", null, true, null),
                ResponseField.forString("name", "name", null,true, null),
                ResponseField.forString("imageUrl", "imageUrl", null, true, null),
                ResponseField.forObject("defaultProduct", "defaultProduct", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke {
                invoke(it)
            }

            /**
             * Positional order must match the constructor: __typename, code, isMultiProduct, name,
             * imageUrl, defaultProduct; reordering fields without changing this would put values
             * into the wrong properties.
             */
            operator fun invoke(reader: ResponseReader): Node {
                return Node(
                    reader.readString(fields[0])!!,
                    reader.readString(fields[1]),
                    reader.readBoolean(fields[2]),
                    reader.readString(fields[3]),
                    reader.readString(fields[4]),
                    reader.readObject(fields[5]) {
                        DefaultProduct(it)
                    }!!
                )
            }
        }
    }

    /**
     * Product shown for a concept: an optional code and a required price.
     */
    data class DefaultProduct(
        val __typename: String = "Product",
        val code: String?,
        val price: Price
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeString(fields[1], code)
                writer.writeObject(fields[2], price.marshaller())
            }
        }

        companion object {
            @JvmField
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, true, null),
                ResponseField.forObject("price", "price", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<DefaultProduct> = ResponseFieldMapper.invoke {
                invoke(it)
            }

            operator fun invoke(reader: ResponseReader) : DefaultProduct{
                return DefaultProduct(
                    __typename = reader.readString(fields[0])!!,
                    code = reader.readString(fields[1]),
                    price = reader.readObject(fields[2]) {
                        // Price is declared non-optional, so a null price fails here through !!
                        // rather than later.
                        Price(it)
                    }!!
                )
            }
        }
    }

    /**
     * Both amounts are nullable Doubles; nothing here relates basic to current.
     */
    data class Price(
        val __typename: String = "Price",
        val basic: Double?,
        val current: Double?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], __typename)
                writer.writeDouble(fields[1], basic)
                writer.writeDouble(fields[2], current)
            }
        }

        companion object {
            @JvmField
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("basic", "basic", null, true, null),
                ResponseField.forDouble("current", "current", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Price> = ResponseFieldMapper.invoke {
                invoke(it)
            }

            /**
             * Reads __typename, basic and current positionally in the order of fields; only
             * __typename is forced non-null.
             */
            operator fun invoke(reader: ResponseReader): Price {
                return Price(
                    reader.readString(fields[0])!!,
                    reader.readDouble(fields[1]),
                    reader.readDouble(fields[2])
                )
            }

        }
    }

    companion object {
        /**
         * Operation name returned by name(); it matches the name after the query keyword in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object: OperationName {
            override fun name(): String {
                return "brandPageDetail"
            }
        }

        /**
         * Minified once when the companion is initialised. ${'$'} puts a literal dollar sign into
         * the raw string, since a bare $ would start a Kotlin template, and trimIndent runs before
         * minify. Every selection here has a matching ResponseField, so adding a field means
         * changing both places.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""
        query brandPageDetail(${'$'}brandId: String!, ${'$'}locale: String!, ${'$'}marketId: String!) {
          brandPageDetail: brand(id: ${'$'}brandId, locale: ${'$'}locale, marketId: ${'$'}marketId) {
            __typename
            id
            imageUrl
            name
            description
            concepts {
              __typename
              edges {
                __typename
                node {
                  __typename
                  code
                  isMultiProduct
                  name
                  imageUrl
                  defaultProduct {
                    __typename
                    code
                    price {
                      __typename
                      basic
                      current
                    }
                  }
                }
              }
            }
          }
        }
        """.trimIndent())

        /**
         * Returned unchanged by operationId(); nothing in the code shown recomputes it when
         * QUERY_DOCUMENT changes.
         */
        const val OPERATION_ID = "6bfe31980933e0b7826654cd8ecc4dfedbffa456675041bbc3de1e075964bddb"

    }

    @Transient
    private val variables = object : Operation.Variables() {
        // Keys must match the variableName values in Data.fields and the $-variables declared in
        // QUERY_DOCUMENT.
        override fun valueMap() = mapOf(
            "brandId" to brandId,
            "locale" to locale,
            "marketId" to marketId
        )
        // Writes the same three non-null strings under the same names that valueMap uses.
        override fun marshaller() = InputFieldMarshaller {
            it.writeString("brandId", brandId)
            it.writeString("locale", locale)
            it.writeString("marketId", marketId)
        }
    }

}
