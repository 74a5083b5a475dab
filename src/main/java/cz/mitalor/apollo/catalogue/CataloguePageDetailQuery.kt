/*
 * Describes one GraphQL query that fetches two pages of the same catalogue, for one market and
 * locale, in a single request, under the aliases firstPage and secondPage. The five constructor
 * values become the query variables through the variables object, and composeRequestBody hands
 * this operation to OperationRequestBodyComposer. Each parse overload ends in
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper; Data then reads
 * FirstPage and SecondPage, each of which reads a connection, its edges and their nodes. Every
 * marshaller walks the same tree back out using the same FIELDS arrays, so reading and writing
 * stay in step only while those arrays and the query text agree.
 */
package cz.mitalor.apollo.catalogue

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The five constructor values are the query's variables, and because this is a data class, two
 * queries with equal variables are equal.
 */
data class CataloguePageDetailQuery(
    val firstPageIndex: Int,
    val secondPageIndex: Int,
    val catalogueCode: String,
    val marketId: String,
    val locale: String
) : Query<CataloguePageDetailQuery.Data, CataloguePageDetailQuery.Data, Operation.Variables> {
    /**
     * Returns the constant id. The two shorter composeRequestBody overloads pass
     * autoPersistQueries = false and always include the full document text.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The raw and wrapped data types are the same, so the parsed Data, or null, is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Creates a new mapper on each call, which delegates to Data.invoke, the same path as
     * Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data = Data(responseReader)
        }

    /**
     * The three overloads differ only in which options are fixed: this one also fixes
     * ScalarTypeAdapters.DEFAULT, while the next takes the adapters from the caller.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Only this overload lets the caller switch to persisted-query mode or leave out the document
     * text.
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

    /**
     * Both overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
        ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource): Response<Data> = parse(source,
        ScalarTypeAdapters.DEFAULT)

    /**
     * The bytes are written into an okio Buffer so that the ByteString path and the stream path
     * both end in the BufferedSource overload below.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
        = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
        = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Transient
    private val variables = object : Operation.Variables() {
        // Each name written here must match a $ variable declared in QUERY_DOCUMENT, and the two
        // Int values are written as ints to fit the Int! declarations.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer: InputFieldWriter ->
            writer.writeInt("firstPageIndex", firstPageIndex)
            writer.writeInt("secondPageIndex", secondPageIndex)
            writer.writeString("catalogueCode", catalogueCode)
            writer.writeString("marketId", marketId)
            writer.writeString("locale", locale)
        }

        // Holds the same five entries as the marshaller. mutableMapOf keeps insertion order, so
        // the entries come out in declaration order.
        override fun valueMap(): Map<String, Any> {
            val map = mutableMapOf<String, Any>()
            map["firstPageIndex"] = firstPageIndex
            map["secondPageIndex"] = secondPageIndex
            map["catalogueCode"] = catalogueCode
            map["marketId"] = marketId
            map["locale"] = locale
            return map
        }
    }

    /**
     * Both aliased pages are non-null, so a Data always holds two parsed pages.
     */
    data class Data(
        val firstPage: FirstPage,
        val secondPage: SecondPage
    ): Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], firstPage.marshaller())
            writer.writeObject(FIELDS[1], secondPage.marshaller())
        }

        companion object {
            /**
             * Position matters: index 0 is firstPage and index 1 is secondPage, both in the
             * marshaller and in invoke. Both entries query the server field page under different
             * response names, and their arguments refer to query variables by name. The argument
             * key catalogCode takes the variable catalogueCode, and false marks each page as
             * non-optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject("firstPage", "page", mapOf<String, Any?>(
                    "index" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "firstPageIndex"),
                    "catalogCode" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "catalogueCode"),
                    "marketId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "marketId"),
                    "locale" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "locale")
                ), false, null),
                ResponseField.forObject("secondPage", "page", mapOf<String, Any?>(
                    "index" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "secondPageIndex"),
                    "catalogCode" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "catalogueCode"),
                    "marketId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "marketId"),
                    "locale" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "locale")
                ), false, null)
            )

            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data = Data(responseReader)
            }

            /**
             * The !! makes parsing throw if either page is null or missing, so a response without
             * both pages never becomes a Data.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                firstPage = reader.readObject<FirstPage>(FIELDS[0]) { reader -> FirstPage(reader) }!!,
                secondPage = reader.readObject<SecondPage>(FIELDS[1]) { reader -> SecondPage(reader) }!!
            )
        }
    }

    /**
     * Connection under firstPage. The edges list itself must be present, but any entry in it may
     * be null.
     */
    data class Concepts(
        val __typename: String = "ConceptConnection",
        val edges: List<Edge?>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // A null entry is passed on as writeObject(null), so the written list keeps the same
            // length and positions as edges.
            writer.writeList(FIELDS[1], edges) { value, listItemWriter ->
                value?.forEach { edge: Edge? ->
                    listItemWriter.writeObject(edge?.marshaller())
                }
            }
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Concepts> = object : ResponseFieldMapper<Concepts> {
                override fun map(responseReader: ResponseReader): Concepts = Concepts(responseReader)
            }

            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            /**
             * Null elements from readList stay in the list as nulls. Only a missing or null edges
             * list throws, through the !!.
             */
            operator fun invoke(reader: ResponseReader): Concepts = Concepts(
                __typename = reader.readString(FIELDS[0])!!,
                edges = reader.readList<Edge>(FIELDS[1]) { reader ->
                    reader.readObject<Edge> { reader -> Edge(reader) }
                }!!
            )
        }
    }

    /**
     * A single edge under firstPage, whose node is required.
     */
    data class Edge(
        val __typename: String = "ConceptEdge",
        val node: Node
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], node.marshaller())
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Edge> = object : ResponseFieldMapper<Edge> {
                override fun map(responseReader: ResponseReader): Edge = Edge(responseReader)
            }

            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, false, null)
            )

            /**
             * The __typename default applies only when code builds an Edge directly; parsing
             * always stores the value read from the response and throws if it is null.
             */
            operator fun invoke(reader: ResponseReader): Edge = Edge(
                __typename = reader.readString(FIELDS[0])!!,
                node = reader.readObject<Node>(FIELDS[1]) { reader -> Node(reader) }!!
            )
        }
    }

    /**
     * code is nullable, and its field below is marked optional (true), so a null code parses
     * without error, unlike __typename.
     */
    data class Node(
        val __typename: String = "Concept",
        val code: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], code)
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Node> = object : ResponseFieldMapper<Node> {
                override fun map(responseReader: ResponseReader): Node = Node(responseReader)
            }

            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, true, null)
            )

            /**
             * Example: a response node with __typename "Concept" and code null gives
             * Node("Concept", null).
             */
            operator fun invoke(reader: ResponseReader): Node = Node(
                __typename = reader.readString(FIELDS[0])!!,
                code = reader.readString(FIELDS[1])
            )
        }
    }

    /**
     * index is nullable and read with an optional int field, while concepts is required.
     */
    data class FirstPage(
        val __typename: String = "Page",
        val index: Int?,
        val concepts: Concepts
    ) {
        /**
         * Writes fields in FIELDS order 0 to 2, mirroring invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeInt(FIELDS[1], index)
            writer.writeObject(FIELDS[2], concepts.marshaller())
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<FirstPage> = object : ResponseFieldMapper<FirstPage> {
                override fun map(responseReader: ResponseReader): FirstPage = FirstPage(responseReader)
            }

            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("index", "index", null, true, null),
                ResponseField.forObject("concepts", "concepts", null, false, null)
            )

            /**
             * A null concepts object throws through the !!, while a null index is kept as null.
             */
            operator fun invoke(reader: ResponseReader): FirstPage = FirstPage(
                __typename = reader.readString(FIELDS[0])!!,
                index = reader.readInt(FIELDS[1]),
                concepts = reader.readObject<Concepts>(FIELDS[2]) { reader -> Concepts(reader) }!!
            )
        }
    }

    /**
     * Same shape as FirstPage, but it holds the separate Concepts1, Edge1 and Node1 types, so
     * values from the two pages cannot be swapped even though their fields match.
     */
    data class SecondPage(
        val __typename: String = "Page",
        val index: Int?,
        val concepts: Concepts1
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeInt(FIELDS[1], index)
            writer.writeObject(FIELDS[2], concepts.marshaller())
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<SecondPage> = object : ResponseFieldMapper<SecondPage> {
                override fun map(responseReader: ResponseReader): SecondPage = SecondPage(responseReader)
            }

            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("index", "index", null, true, null),
                ResponseField.forObject("concepts", "concepts", null, false, null)
            )

            /**
             * Reads the second alias's page by the same rules as FirstPage.invoke.
             */
            operator fun invoke(reader: ResponseReader): SecondPage = SecondPage(
                __typename = reader.readString(FIELDS[0])!!,
                index = reader.readInt(FIELDS[1]),
                concepts = reader.readObject<Concepts1>(FIELDS[2]) { reader -> Concepts1(reader) }!!
            )
        }
    }

    /**
     * Connection under secondPage, with the same null rules as Concepts: the list is required and
     * its entries may be null.
     */
    data class Concepts1(
        val __typename: String = "ConceptConnection",
        val edges: List<Edge1?>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Null edges are written as null objects, which keeps list positions.
            writer.writeList(FIELDS[1], edges) { value, listItemWriter ->
                value?.forEach { edge: Edge1? ->
                    listItemWriter.writeObject(edge?.marshaller())
                }
            }
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Concepts1> = object : ResponseFieldMapper<Concepts1> {
                override fun map(responseReader: ResponseReader): Concepts1 = Concepts1(responseReader)
            }

            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            /**
             * Only a missing or null list throws. Null elements are kept as nulls.
             */
            operator fun invoke(reader: ResponseReader): Concepts1 = Concepts1(
                __typename = reader.readString(FIELDS[0])!!,
                edges = reader.readList<Edge1>(FIELDS[1]) { reader ->
                    reader.readObject<Edge1> { reader -> Edge1(reader) }
                }!!
            )
        }
    }

    /**
     * A single edge under secondPage, with a required node.
     */
    data class Edge1(
        val __typename: String = "ConceptEdge",
        val node: Node1
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], node.marshaller())
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Edge1> = object : ResponseFieldMapper<Edge1> {
                override fun map(responseReader: ResponseReader): Edge1 = Edge1(responseReader)
            }

            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, false, null)
            )

            /**
             * Both __typename and node are required here, and a null for either throws.
             */
            operator fun invoke(reader: ResponseReader): Edge1 = Edge1(
                __typename = reader.readString(FIELDS[0])!!,
                node = reader.readObject<Node1>(FIELDS[1]) { reader -> Node1(reader) }!!
            )
        }
    }

    /**
     * Node under secondPage. code may be null, while __typename must be present.
     */
    data class Node1(
        val __typename: String = "Concept",
        val code: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], code)
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Node1> = object : ResponseFieldMapper<Node1> {
                override fun map(responseReader: ResponseReader): Node1 = Node1(responseReader)
            }

            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, true, null)
            )

            /**
             * A null code is kept as null, and only __typename is forced non-null.
             */
            operator fun invoke(reader: ResponseReader): Node1 = Node1(
                __typename = reader.readString(FIELDS[0])!!,
                code = reader.readString(FIELDS[1])
            )
        }
    }

    companion object {
        /**
         * The name must match the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "cataloguePageDetail"
        }

        /**
         * In this raw string, ${'$'} gives a literal dollar sign, so ${'$'}firstPageIndex becomes
         * $firstPageIndex. trimMargin removes everything up to each '|', and minify then compacts
         * the text. __typename is requested at every level because each reader above demands it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query cataloguePageDetail(${'$'}firstPageIndex: Int!, ${'$'}secondPageIndex: Int!, ${'$'}catalogueCode: String!, ${'$'}marketId: String!, ${'$'}locale: String!) {
        |  firstPage: page(index: ${'$'}firstPageIndex, catalogCode: ${'$'}catalogueCode, marketId: ${'$'}marketId, locale: ${'$'}locale) {
        |    __typename
        |    index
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
        |  secondPage: page(index: ${'$'}secondPageIndex, catalogCode: ${'$'}catalogueCode, marketId: ${'$'}marketId, locale: ${'$'}locale) {
        |    __typename
        |    index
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
         * Fixed id string returned by operationId(). It is a constant here and is not derived from
         * the document at runtime.
         */
        const val OPERATION_ID: String = "c45a6ca5f2c0a4639c4cc020efec1727c9a4f66b649d4a34a238e1916a0bea08"
    }
}
