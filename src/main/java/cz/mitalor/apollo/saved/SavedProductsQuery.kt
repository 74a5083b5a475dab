/*
 * Defines a GraphQL query, run through the Apollo runtime, that fetches products by a list of
 * codes for one market and locale, and turns the JSON response into nested immutable data classes.
 * The query object holds the three variables and exposes them both as a name-to-value map and
 * through a marshaller that writes them into the request body. Request-body composition and
 * response parsing are delegated to Apollo helpers, which call back into responseFieldMapper.
 * Parsing runs top-down: Data reads products, Products reads its edges, each Edge reads a Node,
 * and each Node reads its Color, Price and Concept. Every nested type reads and writes its fields
 * by index into its own RESPONSE_FIELDS array, so those arrays, the invoke readers and the
 * marshallers must stay in the same order.
 */
package cz.mitalor.apollo.saved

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
 * Equality and hashCode come from the three constructor properties only; the variables object is
 * declared in the body, so it plays no part in them.
 */
public data class SavedProductsQuery(
  public val productCodes: List<String>,
  public val marketId: String,
  public val locale: String
) : Query<SavedProductsQuery.Data, SavedProductsQuery.Data, Operation.Variables> {
  /**
   * Built once per instance from the constructor values. The JVM field is marked transient, so
   * Java serialization skips it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // These keys must match the $-variable names declared in QUERY_DOCUMENT, because the GraphQL
    // variables JSON is sent under these names.
    public override fun valueMap(): Map<String, Any?> = mapOf(
    "productCodes" to productCodes,
    "marketId" to marketId,
    "locale" to locale
	    )

    // Writes the same three variables under the same names as valueMap. An empty productCodes list
    // is still written, as an empty array.
    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeList("productCodes") { listItemWriter ->
      for (item in productCodes) {
        // The element type is String rather than String?, so no null can reach this write; that
        // fits the query's [String!]! declaration.
        listItemWriter.writeString(item)
      }
    }
    writer.writeString("marketId", marketId)
    writer.writeString("locale", locale)
    }
  }

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so this overload always sends
   * the full query text.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Apollo's parser builds Data through responseFieldMapper and collects any GraphQL errors into
   * the Response.
   */
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * The root mapper. Every nested object is built from inside Data.invoke.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * Uses the default scalar adapters. The query selects only built-in scalars (String, Int,
   * Float), so no custom adapter is needed.
   */
  public override fun composeRequestBody(): ByteString =
      composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in an okio Buffer so that the BufferedSource overload does the parsing.
   */
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  public override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether a persisted-query flag is set and whether the document text is
   * included.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the constant from the companion object, which Apollo uses to identify the operation
   * apart from its text.
   */
  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  /**
   * The data type and the wrapped type are the same here, so the parsed data is returned
   * unchanged, including null.
   */
  public override fun wrapData(data: Data?): Data? = data

  public data class Data(
    public val products: Products
  ) : Operation.Data {
    /**
     * Writes products under index 0, mirroring the read in invoke.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], products.marshaller())
    }

    public companion object {
      /**
       * Each argument entry binds a field argument to a query variable by name. For example, the
       * field's "codes" argument takes the value of the productCodes variable. The false flag
       * marks products as non-optional.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("products", "products", mapOf<String, Any>(
          "codes" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "productCodes"
          ),
          "marketId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "marketId"
          ),
          "locale" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "locale"
          )
        ), false, null)
      )

      /**
       * If products is absent or null, readObject returns null and the !! throws a
       * NullPointerException, so the whole parse fails instead of producing a partial Data.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        val products: Products = reader.readObject<Products>(RESPONSE_FIELDS[0]) {
          Products.invoke(it)
        }!!
        return Data(
          products = products
        )
      }
    }
  }

  /**
   * The default __typename applies only when an instance is built by hand; invoke always passes
   * the value read from the response.
   */
  public data class Products(
    public val __typename: String = "ProductConnection",
    public val edges: List<Edge?>,
    public val totalCount: Int
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list makes the forEach a no-op. A null element is passed on as writeObject(null),
      // so nulls inside the list are kept as nulls.
      writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
        value?.forEach { edge -> listItemWriter.writeObject(edge?.marshaller()) }
      }
      writer.writeInt(RESPONSE_FIELDS[2], totalCount)
    }

    public companion object {
      /**
       * Indices 0, 1 and 2 are used in the same order by marshaller and invoke.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Products {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Individual edges may be null, which gives the List<Edge?> type. Only a missing or null
        // list as a whole fails the !!.
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge.invoke(reader)
          }
        }!!
        // Apollo reads the GraphQL Int as a boxed value; the !! rejects a missing count instead of
        // defaulting to 0.
        val totalCount = reader.readInt(RESPONSE_FIELDS[2])!!
        return Products(
          __typename = __typename,
          edges = edges,
          totalCount = totalCount
        )
      }
    }
  }

  /**
   * The wrapper between the product list and each product node.
   */
  public data class Edge(
    public val __typename: String = "ProductEdge",
    public val node: Node
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
    }

    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null node fails the parse, even though the edge list itself may hold null edges.
        val node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node.invoke(reader)
        }!!
        return Edge(
          __typename = __typename,
          node = node
        )
      }
    }
  }

  /**
   * code and imageUrl may be null, but color, price and concept are required; a response that
   * lacks any of those three fails parsing.
   */
  public data class Node(
    public val __typename: String = "Product",
    public val code: String?,
    public val imageUrl: String?,
    public val color: Color,
    public val price: Price,
    public val concept: Concept
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], code)
      writer.writeString(RESPONSE_FIELDS[2], imageUrl)
      writer.writeObject(RESPONSE_FIELDS[3], color.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], price.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], concept.marshaller())
    }

    public companion object {
      /**
       * The boolean argument is true exactly for the fields typed nullable in Node (code and
       * imageUrl).
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, true, null),
        ResponseField.forString("imageUrl", "imageUrl", null, true, null),
        ResponseField.forObject("color", "color", null, false, null),
        ResponseField.forObject("price", "price", null, false, null),
        ResponseField.forObject("concept", "concept", null, false, null)
      )

      /**
       * Reads fields in array order, and only the non-null fields carry a !!.
       */
      public operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val code = reader.readString(RESPONSE_FIELDS[1])
        val imageUrl = reader.readString(RESPONSE_FIELDS[2])
        val color = reader.readObject<Color>(RESPONSE_FIELDS[3]) { reader ->
          Color.invoke(reader)
        }!!
        val price = reader.readObject<Price>(RESPONSE_FIELDS[4]) { reader ->
          Price.invoke(reader)
        }!!
        val concept = reader.readObject<Concept>(RESPONSE_FIELDS[5]) { reader ->
          Concept.invoke(reader)
        }!!
        return Node(
          __typename = __typename,
          code = code,
          imageUrl = imageUrl,
          color = color,
          price = price,
          concept = concept
        )
      }
    }
  }

  /**
   * Every field except __typename is nullable, so a colour that has only a name still parses.
   */
  public data class Color(
    public val __typename: String = "Color",
    public val name: String?,
    public val hex: String?,
    public val imageUrl: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null name, hex or imageUrl is written as a null value, not dropped.
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], hex)
      writer.writeString(RESPONSE_FIELDS[3], imageUrl)
    }

    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("hex", "hex", null, true, null),
        ResponseField.forString("imageUrl", "imageUrl", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): Color {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        val hex = reader.readString(RESPONSE_FIELDS[2])
        val imageUrl = reader.readString(RESPONSE_FIELDS[3])
        return Color(
          __typename = __typename,
          name = name,
          hex = hex,
          imageUrl = imageUrl
        )
      }
    }
  }

  /**
   * Both amounts are nullable Doubles. If current is missing, the result holds null rather than
   * 0.0, so callers must handle the missing case.
   */
  public data class Price(
    public val __typename: String = "Price",
    public val basic: Double?,
    public val current: Double?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], basic)
      writer.writeDouble(RESPONSE_FIELDS[2], current)
    }

    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("basic", "basic", null, true, null),
        ResponseField.forDouble("current", "current", null, true, null)
      )

      /**
       * GraphQL Float values are read as Double, and a null amount stays null.
       */
      public operator fun invoke(reader: ResponseReader): Price {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val basic = reader.readDouble(RESPONSE_FIELDS[1])
        val current = reader.readDouble(RESPONSE_FIELDS[2])
        return Price(
          __typename = __typename,
          basic = basic,
          current = current
        )
      }
    }
  }

  /**
   * Like Color, only __typename is required here.
   */
  public data class Concept(
    public val __typename: String = "Concept",
    public val code: String?,
    public val name: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], code)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, true, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * Reads __typename, code and name at indices 0, 1 and 2, matching RESPONSE_FIELDS.
       */
      public operator fun invoke(reader: ResponseReader): Concept {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val code = reader.readString(RESPONSE_FIELDS[1])
        val name = reader.readString(RESPONSE_FIELDS[2])
        return Concept(
          __typename = __typename,
          code = code,
          name = name
        )
      }
    }
  }

  public companion object {
    /**
     * Returned by operationId(); its text is opaque to this class.
     */
    public const val OPERATION_ID: String =
        "659aaef086a08ad8b9bf25430ec2074f19473933a09f3805bc2eacceed57b3ed"

    /**
     * The ${'$'} template puts a literal dollar sign into the string, so "${'$'}locale" becomes
     * "$locale" in the GraphQL text instead of being read as a Kotlin template. The document is
     * minified once, when the companion is initialised, and the same string is then reused by
     * every instance.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query savedProducts(${'$'}productCodes: [String!]!, ${'$'}marketId: String!, ${'$'}locale: String!) {\n" +
        "  products(codes: ${'$'}productCodes, marketId: ${'$'}marketId, locale: ${'$'}locale) {\n" +
        "    __typename\n" +
        "    edges {\n" +
        "      __typename\n" +
        "      node {\n" +
        "        __typename\n" +
        "        code\n" +
        "        imageUrl\n" +
        "        color {\n" +
        "          __typename\n" +
        "          name\n" +
        "          hex\n" +
        "          imageUrl\n" +
        "        }\n" +
        "        price {\n" +
        "          __typename\n" +
        "          basic\n" +
        "          current\n" +
        "        }\n" +
        "        concept {\n" +
        "          __typename\n" +
        "          code\n" +
        "          name\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    totalCount\n" +
        "  }\n" +
        "}"
    )

    /**
     * Must equal the operation name in QUERY_DOCUMENT ("query savedProducts").
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "savedProducts"
    }
  }
}
