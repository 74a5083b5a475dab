/*
 * Defines a GraphQL query for the Apollo client that fetches one brand by id, market id and
 * locale, along with its image, name, description and concept codes. The query supplies its three
 * arguments as variables and a minified query document, and it composes request bodies through
 * OperationRequestBodyComposer. Responses go through SimpleOperationResponseParser, which builds
 * the result tree using responseFieldMapper. Each nested class (Data, Brand, Concepts, Edge, Node)
 * reads its FIELDS from a ResponseReader in array order, and its marshaller writes the same fields
 * back. FIELDS indexes must therefore stay aligned between a class's invoke and its marshaller.
 */
package cz.mitalor.apollo.item.brand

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

data class BrandQuery(val id: String, val marketId: String, val locale: String) : Query<BrandQuery.Data, BrandQuery.Data, Operation.Variables> {
    /**
     * The backing field is JVM-transient, so Java serialization of a query skips it. The object
     * reads the three constructor properties through this@BrandQuery rather than copying them.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Each value is written as a plain string to match the String! declarations of $id,
        // $marketId and $locale in QUERY_DOCUMENT. The keys must equal those variable names.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("id", this@BrandQuery.id)
            writer.writeString("marketId", this@BrandQuery.marketId)
            writer.writeString("locale", this@BrandQuery.locale)
        }

        // Holds the same three keys and values as marshaller, so any added variable has to be
        // added in both places.
        override fun valueMap(): Map<String, Any> = mapOf("id" to this@BrandQuery.id, "marketId" to this@BrandQuery.marketId, "locale" to this@BrandQuery.locale)
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query's data type and its wrapped type are both Data, so the parsed value is passed
     * through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }

    override fun variables(): Operation.Variables = variables

    /**
     * Every other parse overload ends up here, so the default adapters and the ByteString path all
     * share this parser.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into an okio Buffer so the ByteString input can reuse the BufferedSource
     * overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

    /**
     * Defaults to sending the full query text without persisted-query mode, using the default
     * scalar adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * The __typename default is used only when callers construct a Node directly. Parsing always
     * passes the value read from the response.
     */
    data class Node(val __typename: String = "Concept", val code: String?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            it.writeString(FIELDS[1], code)
        }

        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("code", "code", null, true, null))

            fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { Node(it) }

            operator fun invoke(reader: ResponseReader): Node {
                // __typename is declared non-nullable in FIELDS, so a null here throws a
                // NullPointerException and aborts parsing of the whole response.
                val typename = reader.readString(FIELDS[0])!!
                val code = reader.readString(FIELDS[1])
                return Node(typename, code)
            }
        }
    }

    data class Edge(val __typename: String = "ConceptEdge", val node: Node) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            it.writeObject(FIELDS[1], node.marshaller())
        }

        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("node", "node", null, false, null))

            fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { Edge(it) }

            operator fun invoke(reader: ResponseReader): Edge {
                val typename = reader.readString(FIELDS[0])!!
                // node is declared non-nullable, so an edge without a node fails parsing instead
                // of producing a partial Edge.
                val node = reader.readObject<Node>(FIELDS[1]) { Node(it) }!!
                return Edge(typename, node)
            }
        }
    }

    data class Concepts(val __typename: String = "ConceptConnection", val edges: List<Edge?>) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            // Null entries in edges are kept in the list as null objects, because
            // edge?.marshaller() yields null for them.
            it.writeList(FIELDS[1], edges) { items, listItemWriter ->
                items?.forEach { edge -> listItemWriter.writeObject(edge?.marshaller()) }
            }
        }

        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("edges", "edges", null, false, null))

            fun Mapper(): ResponseFieldMapper<Concepts> = ResponseFieldMapper { Concepts(it) }

            operator fun invoke(reader: ResponseReader): Concepts {
                val typename = reader.readString(FIELDS[0])!!
                // The edges list itself must be present (the !! applies to it), but each element
                // may be null. That is why the type is List<Edge?>.
                val edges = reader.readList<Edge>(FIELDS[1]) { it.readObject<Edge>({ Edge(it) }) }!!
                return Concepts(typename, edges)
            }
        }
    }

    data class Brand(val __typename: String = "Brand", val id: String, val imageUrl: String?, val name: String?, val description: String?, val concepts: Concepts?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            // The cast is needed because FIELDS is typed as the base ResponseField, while id was
            // built with forCustomType using CustomType.ID.
            it.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            it.writeString(FIELDS[2], imageUrl)
            it.writeString(FIELDS[3], name)
            it.writeString(FIELDS[4], description)
            it.writeObject(FIELDS[5], concepts?.marshaller())
        }

        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), ResponseField.forString("imageUrl", "imageUrl", null, true, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forString("description", "description", null, true, null), ResponseField.forObject("concepts", "concepts", null, true, null))

            fun Mapper(): ResponseFieldMapper<Brand> = ResponseFieldMapper { Brand(it) }

            operator fun invoke(reader: ResponseReader): Brand {
                val typename = reader.readString(FIELDS[0])!!
                // The ID scalar is read as a String through the scalar type adapters passed to
                // parse. The value must be non-null, or the !! throws.
                val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
                val imageUrl = reader.readString(FIELDS[2])
                val name = reader.readString(FIELDS[3])
                val description = reader.readString(FIELDS[4])
                // concepts is nullable in both FIELDS and the constructor, so a missing or null
                // value yields a Brand whose concepts is null.
                val concepts = reader.readObject<Concepts>(FIELDS[5]) { Concepts(it) }
                return Brand(typename, id, imageUrl, name, description, concepts)
            }
        }
    }

    data class Data(val brand: Brand) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { it.writeObject(FIELDS[0], brand.marshaller()) }

        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("brand", "brand", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id"), "marketId" to mapOf("kind" to "Variable", "variableName" to "marketId"), "locale" to mapOf("kind" to "Variable", "variableName" to "locale")), false, null))

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

            operator fun invoke(reader: ResponseReader): Data {
                // brand is declared non-nullable, so a response with a null brand throws here
                // rather than returning Data.
                val brand = reader.readObject<Brand>(FIELDS[0]) { Brand(it) }!!
                return Data(brand)
            }
        }
    }

    @Suppress("PrivatePropertyName")
    companion object {
        /**
         * Returned unchanged by operationId() for every instance, whatever variables the query
         * holds.
         */
        const val OPERATION_ID: String = "df7d5b4b1820e6ee20325a8780927c444283270b5426330ac030e236cd12f65e"

        /**
         * The GraphQL query document to send to the server.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |query brandQuery(${'$'}id: String!, ${'$'}marketId: String!, ${'$'}locale: String!) {
          |  brand(id: ${'$'}id, marketId: ${'$'}marketId, locale: ${'$'}locale) {
            |    __typename
            |    id
            |    imageUrl
            |    name
            |    description
            |    concepts {
              |      __typename
              |      edges {
                |        __typename
                |        node {
                  |          __typename
                  |          code
                  |        }
                |      }
              |    }
            |  }
          |}
        """.trimMargin())

        /**
         * The returned name matches the operation name brandQuery declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "brandQuery"
        }
    }
}
