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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/** GraphQL query loading the basic and current prices of products by their concept codes. */
data class PriceQuery(
  val conceptCodes: List<String>,
  val marketId: String,
  val locale: String
) : Query<
  PriceQuery.Data,
  PriceQuery.Data,
  Operation.Variables> {
  /**
   * Marked transient so Java serialization of the query skips this anonymous object, which only
   * reads the three constructor properties.
   */
  @Transient
  private val variables = object : Operation.Variables() {
    public override fun valueMap(): Map<String, Any> =
      mutableMapOf<String, Any>().apply {
        // Keys must match the $-variable names declared in QUERY_DOCUMENT and the "variableName"
        // entries in Data.fields.
        put("conceptCodes", conceptCodes)
        put("marketId", marketId)
        put("locale", locale)
      }

    // Writes the same three variables as valueMap(); when one changes, the other must change with
    // it.
    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer ->
        writer.writeList("conceptCodes") { listItemWriter ->
          conceptCodes.forEach() { listItemWriter.writeString(it) }}
        writer.writeString("marketId", marketId)
        writer.writeString("locale", locale)
    }
  }

  /**
   * Must equal the operation name inside QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  public override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      responseReader -> Data.invoke(responseReader)
  }


  public override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Defaults to sending the full document without persisted-query use.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  public override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  public override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a Buffer and parsed through the BufferedSource overload.
   */
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The default adapters are enough here because the query selects only String and Double scalars.
   */
  public override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  public data class Data(
    public val products: Products
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
          writer.writeObject(fields[0], products.marshaller())
    }

    public companion object {
      /**
       * Each argument of products is bound to a query variable by name, so the "codes" argument
       * takes the value of $conceptCodes.
       */
      public val fields: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "products",
          "products",
          mapOf<String, Map<String, String>>(
            "codes" to mapOf<String, String>(
              "kind" to "Variable",
              "variableName" to "conceptCodes"
            ),
            "marketId" to mapOf<String, String>(
              "kind" to "Variable",
              "variableName" to "marketId"
            ),
            "locale" to mapOf<String, String>(
              "kind" to "Variable",
              "variableName" to "locale"
            )
          ),
          false,
          null
        )
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // The products field is declared non-null, so a null or missing value makes !! throw a
        // NullPointerException while parsing.
        val products = reader.readObject<Products>(fields[0]) { reader ->
          Products.invoke(reader)
        }!!

        return Data(
          products = products
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
          responseReader -> invoke(responseReader)
      }
    }
  }

  public data class Products(
    public val __typename: String = "ProductConnection",
    public val edges: List<Edge>
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      // A null list writes nothing, and a null edge is handed to the writer as a null marshaller.
      writer.writeList(fields[1], edges) { value, listItemWriter ->
        value?.forEach { edge -> listItemWriter.writeObject(edge?.marshaller()) }
      }
    }

    public companion object {
      public val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Products {
        // __typename is declared non-null, so its absence makes parsing fail.
        val __typename = reader.readString(fields[0])!!
        // Each list item is read as an Edge object; a missing edges list fails on !! like any
        // other non-null field.
        val edges = reader.readList<Edge>(fields[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge.invoke(reader)
          }
        }!!.map { it!! }


        return Products(
          __typename = __typename,
          edges = edges
        )
      }

      public fun Mapper(): ResponseFieldMapper<Products> = ResponseFieldMapper {
          responseReader -> invoke(responseReader)
      }
    }
  }

  public data class Edge(
    public val __typename: String = "ProductEdge",
    public val node: Node
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeObject(fields[1], node.marshaller())
    }

    public companion object {
      public val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(fields[0])!!
        val node = reader.readObject<Node>(fields[1]) { reader ->
          Node.invoke(reader)
        }!!


        return Edge(
          __typename = __typename,
          node = node
        )
      }

      public fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
      }
    }
  }

  public data class Node(
    public val __typename: String = "Product",
    public val code: String?,
    public val price: Price
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeString(fields[1], code)
      writer.writeObject(fields[2], price.marshaller())
    }

    public companion object {
      public val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, true, null),
        ResponseField.forObject("price", "price", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(fields[0])!!
        // code is declared nullable, so a null code is kept rather than rejected.
        val code = reader.readString(fields[1])
        val price = reader.readObject<Price>(fields[2]) { reader ->
          Price.invoke(reader)
        }!!


        return Node(
          __typename = __typename,
          code = code,
          price = price
        )
      }

      public fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper {
          responseReader -> invoke(responseReader)
      }
    }
  }

  public data class Price(
    public val __typename: String = "Price",
    public val basic: Double?,
    public val current: Double?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeDouble(fields[1], basic)
      writer.writeDouble(fields[2], current)
    }

    public companion object {
      public val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("basic", "basic", null, true, null),
        ResponseField.forDouble("current", "current", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): Price {
        val __typename = reader.readString(fields[0])!!
        // basic and current are both nullable, so a product may come back with either price
        // unknown.
        val basic = reader.readDouble(fields[1])
        val current = reader.readDouble(fields[2])


        return Price(
          __typename = __typename,
          basic = basic,
          current = current
        )
      }

      public fun Mapper(): ResponseFieldMapper<Price> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
      }
    }
  }

  public companion object {
    /**
     * Identifies this query to the server when the request body is composed with
     * autoPersistQueries set; it must stay in step with QUERY_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "e3358b1714d0457bb352f51e327b70669fb590c25946672274d16498d8a37233"

    /**
     * Minified before use, so the text sent to the server carries no indentation or newlines.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query priceQuery(\$conceptCodes: [String!]!, \$marketId: String!, \$locale: String!) {\n  products(codes: \$conceptCodes, marketId: \$marketId, locale: \$locale) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        code\n        price {\n          __typename\n          basic\n          current\n        }\n      }\n    }\n  }\n}"
    )

    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "priceQuery"
      }
    }
  }
}
