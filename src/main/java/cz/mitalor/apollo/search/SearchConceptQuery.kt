/*
 * Defines one GraphQL query operation for the Apollo runtime: it carries five input variables,
 * composes them with QUERY_DOCUMENT into a request body, and parses the response into nested data
 * classes. On parsing, SimpleOperationResponseParser uses responseFieldMapper, which hands the
 * root reader to Data.invoke. That reads SearchConcept, which reads each Edge, which reads its
 * Node. Each class keeps a FIELDS array that is shared by its reader and its marshaller, so both
 * use the same field order and indices. The marshallers write a parsed tree back out with the same
 * field definitions.
 */
package cz.mitalor.apollo.search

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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The five constructor parameters are the query variables, and they alone decide data-class
 * equality and hashCode.
 */
data class SearchConceptQuery(
  val query: String,
  val offset: Int,
  val maxCount: Int,
  val locale: String,
  val marketId: String
) : Query<SearchConceptQuery.Data, SearchConceptQuery.Data, Operation.Variables> {
  @Transient
  private val variableValues: Operation.Variables = object : Operation.Variables() {
    // Keys must match the variable names declared in QUERY_DOCUMENT; mutableMapOf keeps insertion
    // order, so the map lists variables in declaration order.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("query", query)
      put("offset", offset)
      put("maxCount", maxCount)
      put("locale", locale)
      put("marketId", marketId)
    }

    // Writes the same five values with typed writers; offset and maxCount go through writeInt to
    // match their Int! declarations.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("query", query)
      writer.writeInt("offset", offset)
      writer.writeInt("maxCount", maxCount)
      writer.writeString("locale", locale)
      writer.writeString("marketId", marketId)
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The operation's data type and its wrapped result type are both Data, so no conversion is
   * needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variableValues

  /**
   * The parser calls this with a reader positioned at the response's data object; Data(it)
   * resolves to the companion's invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * With these defaults the body carries the full query text, and automatic persisted queries stay
   * off.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can parse them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  data class Data(
    val searchConcept: SearchConcept
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], searchConcept.marshaller())
    }
    companion object {
      /**
       * Each argument is a Variable reference, so the runtime fills it from variables() rather
       * than from a literal; the false flag marks the field non-optional.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("searchConcept", "searchConcept", mapOf<String, Any>(
            "query" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "query"
            ),
            "offset" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "offset"
            ),
            "maxCount" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "maxCount"
            ),
            "locale" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "locale"
            ),
            "marketId" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "marketId"
            )
        ), false, null)
      )
      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws NullPointerException if searchConcept is missing or null, which enforces
        // the non-optional field.
        val searchConcept = reader.readObject<SearchConcept>(FIELDS[0]) { searchConceptReader -> SearchConcept.invoke(searchConceptReader) }!!
        return Data(searchConcept)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  /**
   * The __typename default applies only when the object is built in code; parsed instances take
   * the value from the response.
   */
  data class SearchConcept(
    val __typename: String = "SearchConceptConnection",
    val edges: List<Edge>,
    val totalCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Each edge is delegated to its own marshaller, so the nested Edge and Node fields are
      // written recursively in their FIELDS order.
      writer.writeList(FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
      writer.writeInt(FIELDS[2], totalCount)
    }
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): SearchConcept {
        val __typename = reader.readString(FIELDS[0])!!
        // Both the list and each element are forced non-null, so a missing edges list or any null
        // entry throws NullPointerException. For example, a response with edges [e1, null] fails
        // during parsing.
        val edges = reader.readList<Edge>(FIELDS[1]) { listItemReader -> listItemReader.readObject<Edge> { edgeReader -> Edge.invoke(edgeReader) } }!!.map { it!! }
        // readInt returns a nullable value; !! rejects a missing totalCount.
        val totalCount = reader.readInt(FIELDS[2])!!
        return SearchConcept(__typename, edges, totalCount)
      }

      fun Mapper(): ResponseFieldMapper<SearchConcept> = ResponseFieldMapper.invoke {
        SearchConcept(it)
      }
    }
  }

  data class Edge(
    val __typename: String = "ConceptEdge",
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // node is non-nullable here, so its marshaller is always written.
      writer.writeObject(FIELDS[1], node.marshaller())
    }
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(FIELDS[0])!!
        // A null node fails the whole parse with NullPointerException.
        val node = reader.readObject<Node>(FIELDS[1]) { nodeReader -> Node.invoke(nodeReader) }!!
        return Edge(__typename, node)
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke {
        Edge(it)
      }
    }
  }

  data class Node(
    val __typename: String = "Concept",
    val code: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // code may be null, and the field is declared optional, so null is written as-is.
      writer.writeString(FIELDS[1], code)
    }
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, true, null)
      )
      operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(FIELDS[0])!!
        // There is no !! here, so an absent or null code becomes a Node with code == null.
        val code = reader.readString(FIELDS[1])
        return Node(__typename, code)
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke {
        Node(it)
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SearchConcept"
    }

    /**
     * ${'$'} yields a literal dollar sign inside the raw string; trimMargin strips the leading |
     * margins, and minify then compacts the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query SearchConcept(${'$'}query: String!, ${'$'}offset: Int!, ${'$'}maxCount: Int!, ${'$'}locale: String!, ${'$'}marketId: String!) {
        |  searchConcept(query: ${'$'}query, offset: ${'$'}offset, maxCount: ${'$'}maxCount, locale: ${'$'}locale, marketId: ${'$'}marketId) {
        |    __typename
        |    edges {
        |      __typename
        |      node {
        |        __typename
        |        code
        |      }
        |    }
        |    totalCount
        |  }
        |}
        """.trimMargin()
    )

    const val OPERATION_ID: String = "80a0ed5392f16e33f714abba0e3466508a64e3ce27f814d56834e78e27ecc8c7"
  }
}
