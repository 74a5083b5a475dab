/*
 * Defines a GraphQL query that fetches the current price for a list of product codes in a given
 * market and locale, and maps the JSON response into nested immutable classes. The query instance
 * holds the three arguments. Its variables object exposes them as a map and writes them into the
 * request body. Parsing goes through SimpleOperationResponseParser, which uses responseFieldMapper
 * to build Data, then Products, then each Edge, Node and Price from a ResponseReader, indexing
 * each class's FIELDS array. Each class's marshaller writes the same fields back in the same index
 * order, so FIELDS, the readers, the writers and QUERY_DOCUMENT must all stay in step.
 */
package cz.mitalor.apollo.share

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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only the three constructor arguments take part in equals, hashCode and copy, so two queries with
 * the same codes, market and locale compare equal.
 */
data class GetPriceOfProductsQuery(
    val productCodes: List<String>,
    val marketId: String,
    val locale: String
) : Query<GetPriceOfProductsQuery.Data, GetPriceOfProductsQuery.Data, Operation.Variables> {

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The raw and wrapped data types are both Data, so the parsed value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this mapper on the response root, and it delegates to Data.invoke, which
   * starts the nested read.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so this overload reuses the BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to the default adapters, which are enough because the query uses only String and
   * Float values.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text (withQueryDocument true) without persisted-query hashing
   * (autoPersistQueries false), matching the argument order of the three-argument overload below.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call, keyed by the variable names in QUERY_DOCUMENT, for example
    // productCodes=[A1, B2], marketId, locale.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["productCodes"] = productCodes
      result["marketId"] = marketId
      result["locale"] = locale
      return result
    }


    // Writes each code as a string item in list order; an empty productCodes list writes a list
    // with no items.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        writer ->
        writer.writeList("productCodes") { listItemWriter ->
          productCodes.forEach { productCodesItem ->
            listItemWriter.writeString(productCodesItem)
          }
        }
        writer.writeString("marketId", marketId)
        writer.writeString("locale", locale)
      }
    }
  }

  /**
   * One element of the edges list, wrapping a single product node; the __typename default applies
   * only when an Edge is constructed directly, because parsing takes the value from the response.
   */
  data class Edge(
    val __typename: String = "ProductEdge",
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeObject(FIELDS[1], node.marshaller())
      }
    }

    companion object {
      /**
       * Readers and writers address fields by index: 0 is __typename and 1 is node, and both are
       * declared non-optional.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("node", "node", null, false, null)
      )

      /**
       * The !! on __typename and node throws a NullPointerException when the response has either
       * of them null or missing.
       */
      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(FIELDS[0])!!

        val node = reader.readObject<Node>(FIELDS[1]) {
          reader ->
          Node(reader)
        }

        return Edge(
            __typename = __typename, node = node!!
        )
      }

      /**
       * Wraps invoke in a ResponseFieldMapper for callers that need a mapper object rather than
       * the operator.
       */
      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { reader ->
        Edge(reader)
      }
    }
  }

  /**
   * code is optional both here and in FIELDS, while price is required.
   */
  data class Node(
    val __typename: String = "Product",
    val code: String?,
    val price: Price
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], code)
        writer.writeObject(FIELDS[2], price.marshaller())
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("code", "code", null, true, null),
          ResponseField.forObject("price", "price", null, false, null)
      )

      /**
       * code is read without !! so a missing code yields null, but a missing price fails at
       * price!!.
       */
      operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(FIELDS[0])!!

        val code = reader.readString(FIELDS[1])

        val price = reader.readObject<Price>(FIELDS[2]) {
          reader ->
          Price(reader)
        }

        return Node(
            __typename = __typename, code = code, price = price!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { reader ->
        Node(reader)
      }
    }
  }

  /**
   * current holds the GraphQL Float as a nullable Double.
   */
  data class Price(
    val __typename: String = "Price",
    val current: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeDouble(FIELDS[1], current)
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("current", "current", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Price {
        val __typename = reader.readString(FIELDS[0])!!

        // When current is null or absent, readDouble gives null, so the Price is still built with
        // current = null instead of failing.
        val current = reader.readDouble(FIELDS[1])

        return Price(
            __typename = __typename, current = current
        )
      }

      fun Mapper(): ResponseFieldMapper<Price> = ResponseFieldMapper { reader ->
        Price(reader)
      }
    }
  }

  data class Data(
    val products: Products
  ) : Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], products.marshaller())
    }

    companion object {
      /**
       * Each argument of products points at a query variable; the argument codes takes the
       * variable productCodes, as in QUERY_DOCUMENT, so the variable names must match the keys in
       * valueMap.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("products", "products", mapOf(
              "codes" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "productCodes"
              ),
              "marketId" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "marketId"
              ),
              "locale" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "locale"
              )
          ), false, null)
      )

      /**
       * products is required, and products!! throws when it is null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val products = reader.readObject<Products>(FIELDS[0]) {
          reader ->
          Products(reader)
        }

        return Data(
            products = products!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }

  /**
   * The edges list itself is required, but its elements may be null.
   */
  data class Products(
    val __typename: String = "ProductConnection",
    val edges: List<Edge?>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // A null element is written as a null object through value?.marshaller(), so null entries
        // keep their positions in the list.
        writer.writeList(FIELDS[1], edges) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Products {
        val __typename = reader.readString(FIELDS[0])!!

        // Each list item is read as a nested object, so a null entry in the JSON array becomes a
        // null Edge, while a missing edges list fails at edges!!.
        val edges = reader.readList<Edge>(FIELDS[1]) {
          reader ->
          reader.readObject<Edge> {
            reader ->
            Edge(reader)
          }
        }

        return Products(
            __typename = __typename, edges = edges!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Products> = ResponseFieldMapper { reader ->
        Products(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "3183ceda32f8d471862b5d635ffe79268421c4ad6b044d58ca983892aefcf0ad"

    /**
     * ${'$'} inserts a literal dollar sign, since a bare $ would start a Kotlin string template.
     * The minifier compacts the whitespace before the text is sent, and each selection set here
     * must match the FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetPriceOfProducts(${'$'}productCodes: [String!]!, ${'$'}marketId: String!, ${'$'}locale: String!) {\n" +
        "  products(codes: ${'$'}productCodes, marketId: ${'$'}marketId, locale: ${'$'}locale) {\n" +
        "    __typename\n" +
        "    edges {\n" +
        "      __typename\n" +
        "      node {\n" +
        "        __typename\n" +
        "        code\n" +
        "        price {\n" +
        "          __typename\n" +
        "          current\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Returns the same operation name that is declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetPriceOfProducts"
    }
  }
}
