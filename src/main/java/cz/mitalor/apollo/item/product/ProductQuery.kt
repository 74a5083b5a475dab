/*
 * Describes one GraphQL read that fetches a product's code and its concept's code for a given
 * product code, market and locale, then turns the JSON reply into typed objects. A caller builds
 * ProductQuery with the three strings, and variables() exposes them both as a name-to-value map
 * and as a marshaller that writes them as strings. composeRequestBody passes the query, its
 * minified document and those variables to OperationRequestBodyComposer. When the reply comes
 * back, each parse overload leads into SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data, then Product, then Concept from nested readers. Each
 * marshaller walks the same tree in the opposite direction.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ProductQuery(
  val productCode: String,
  val marketId: String,
  val locale: String
) : Query<ProductQuery.Data, ProductQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips this anonymous object. Its methods read the
   * constructor properties when called, so they give the same three strings the query holds.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // The keys must match the $-variable names declared in QUERY_DOCUMENT, because the argument
      // map in Data.FIELDS refers to the variables by those names.
      val result = mutableMapOf<String, Any>()
      result["productCode"] = productCode
      result["marketId"] = marketId
      result["locale"] = locale
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeString("productCode", productCode)
      it.writeString("marketId", marketId)
      it.writeString("locale", locale)
    }
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Passes autoPersistQueries as false and withQueryDocument as true, so the request body
    // carries the query text itself.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Wraps the bytes in an okio Buffer so that this overload, and the ByteString overload below
    // it, both end in the BufferedSource version.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Data is already the result type, so it passes through unchanged, and a null stays null.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME
  /**
   * Only __typename is required here. code may be null, which matches the nullable flag true on
   * FIELDS[1].
   */
  data class Concept(
    val __typename: String = "Concept",
    val code: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeString(FIELDS[1], code)
    }

    companion object {
      private val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("code", "code", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Concept {
        // The !! throws NullPointerException if the reply has no __typename, which FIELDS[0]
        // declares non-optional.
        val typename = reader.readString(FIELDS[0])!!
        val code = reader.readString(FIELDS[1])

        return Concept(typename, code)
      }

      fun Mapper(): ResponseFieldMapper<Concept> = ResponseFieldMapper {
        Concept.invoke(it)
      }
    }
  }

  data class Product(
    val __typename: String = "Product",
    val code: String?,
    val concept: Concept
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeString(FIELDS[1], code)
      it.writeObject(FIELDS[2],
          concept.marshaller())
    }

    companion object {
      private val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("code", "code", null, true, null),
          ResponseField.forObject("concept", "concept", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Product {
        val typename = reader.readString(FIELDS[0])!!
        val code = reader.readString(FIELDS[1])
        // readObject hands a nested reader to the lambda. concept is declared non-null, so a
        // missing or null concept object fails at the !! below instead of producing a Product.
        val concept = reader.readObject(FIELDS[2]) {
          Concept.invoke(it)
        }

        return Product(typename, code, concept!!)
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper {
        Product.invoke(it)
      }
    }

  }
  data class Data(
      val product: Product
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(FIELDS[0], product.marshaller())
    }

    companion object {
      /**
       * The argument map binds each product argument to a query variable. The field argument code
       * takes the value of the variable productCode, while marketId and locale map to variables of
       * the same names.
       */
      private val FIELDS =
          arrayOf(ResponseField.forObject("product",
              "product",
          mapOf(
              "code" to
                  mapOf(
                      "kind" to
                          "Variable",
                      "variableName" to "productCode"),
              "marketId" to
                  mapOf(
                      "kind" to
                          "Variable",
                      "variableName" to "marketId"),
              "locale" to
                  mapOf(
                      "kind" to
                          "Variable",
                      "variableName" to "locale")
          ),
              false,
              null))

      operator fun invoke(reader: ResponseReader): Data {
        val product = reader.readObject(FIELDS[0]) {
          Product.invoke(it)
        }

        // A null product in the reply makes this line throw NullPointerException, because Data has
        // no way to hold an absent product.
        return Data(product!!)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }
    }

  }

  companion object {
    /**
     * Fixed identifier returned by operationId(). It does not change with the variable values.
     */
    const val OPERATION_ID =
        "47d56742705aadbc8c000abe6ab738667f7538dd08c2de33125c02afe41b280e"

    /**
     * The query is minified once, when the companion object is initialised. The escaped \$ stops
     * Kotlin from reading the variable names as string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query productQuery(\$productCode: String!, \$marketId: String!, \$locale: String!) {\n" +
            "  product(code: \$productCode, marketId: \$marketId, locale: \$locale) {\n" +
            "    __typename\n" +
            "    code\n" +
            "    concept {\n" +
            "      __typename\n" +
            "      code\n" +
            "    }\n" +
            "  }\n" +
            "}"
    )

    /**
     * The name returned here matches the operation name written after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "productQuery"
      }
    }
  }
}
