/*
 * Builds the GraphQL query for one product page from three string arguments, turns it into request
 * bodies, and parses replies into a tree of immutable data classes. Every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper and so Data.invoke; that reads
 * Concept, which reads Brand, DefaultProduct and the Product list, and each Product reads Color,
 * Volume, Price and Concept1. Each nested class keeps a private FIELDS array whose index order is
 * shared by its reader (invoke) and its writer (marshaller), so both must change together. The
 * marshallers walk the same tree the other way to write an instance back out in response shape.
 */
package cz.mitalor.apollo.pdp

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
import java.io.IOException

/**
 * As a data class, two queries with the same three arguments are equal. Data is used for both the
 * data and the wrapped type parameters, which is why wrapData can return its input unchanged.
 */
data class ProductPageQuery (
  val conceptCode: String,
  val marketId: String,
  val locale: String
) : Query<ProductPageQuery.Data, ProductPageQuery.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("conceptCode", conceptCode)
      writer.writeString("marketId", marketId)
      writer.writeString("locale", locale)
    }

    // Builds a new mutable map on each call with the same three keys the marshaller writes, so
    // callers get a fresh map every time.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["conceptCode"] = conceptCode
      this["marketId"] = marketId
      this["locale"] = locale
    }
  }

  /**
   * Returns the fixed identifier from the companion; it does not depend on the three arguments.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Never requests automatic persisted queries and always puts the query text in the body, with
   * the caller's scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * The two-argument BufferedSource overload is where every other parse overload ends up; the
   * parser drives responseFieldMapper to build Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Same settings as the overload that takes adapters, but fixed to ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource, then
   * delegates to the source overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The only composer overload that passes both flags through from the caller instead of fixing
   * them to false and true.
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
   * Chains to the ByteString overload with default adapters, which buffers the bytes and then
   * reaches the source overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun variables(): Operation.Variables = variables

  /**
   * Entry point for reading the root object: the parser hands its root reader here and Data.invoke
   * builds the tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun wrapData(data: Data?): Data? = data

  /**
   * The brand's id is requested as the custom scalar CustomType.ID but held here as a plain
   * String.
   */
  data class Brand(
    val __typename: String = "Brand",
    val id: String,
    val name: String?,
    val imageUrl: String?
  ) {
    /**
     * Writes the fields in FIELDS index order. The id goes through writeCustom, and the cast holds
     * because FIELDS[1] was built with forCustomType.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(Brand.FIELDS[0], this@Brand.__typename)
      writer.writeCustom(Brand.FIELDS[1] as ResponseField.CustomTypeField, this@Brand.id)
      writer.writeString(Brand.FIELDS[2], this@Brand.name)
      writer.writeString(Brand.FIELDS[3], this@Brand.imageUrl)
    }

    companion object {
      /**
       * The fourth argument of each factory marks the field optional: __typename and id are
       * required (false), while name and imageUrl may be null (true).
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false,
        CustomType.ID, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("imageUrl", "imageUrl", null, true, null)
      )

      /**
       * The !! on __typename and id throws NullPointerException if the reply lacks either, which
       * aborts the whole parse. Name and imageUrl simply stay null.
       */
      operator fun invoke(reader: ResponseReader): Brand = reader.run {
        val __typename = readString(FIELDS[0])!!
        val id = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(FIELDS[2])
        val imageUrl = readString(FIELDS[3])
        Brand(
          __typename = __typename,
          id = id,
          name = name,
          imageUrl = imageUrl
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that want a mapper object instead of
       * calling invoke with a reader.
       */
      fun Mapper(): ResponseFieldMapper<Brand> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Selects only __typename and code from the concept's default product. Code may be null, but
   * __typename is forced non-null in invoke.
   */
  data class DefaultProduct(
    val __typename: String = "Product",
    val code: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(DefaultProduct.FIELDS[0], this@DefaultProduct.__typename)
      writer.writeString(DefaultProduct.FIELDS[1], this@DefaultProduct.code)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): DefaultProduct = reader.run {
        val __typename = readString(FIELDS[0])!!
        val code = readString(FIELDS[1])
        DefaultProduct(
          __typename = __typename,
          code = code
        )
      }

      fun Mapper(): ResponseFieldMapper<DefaultProduct> =
          ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Every field but __typename is an optional string, so a colour with no name, hex or image still
   * parses.
   */
  data class Color(
    val __typename: String = "Color",
    val name: String?,
    val hex: String?,
    val imageUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(Color.FIELDS[0], this@Color.__typename)
      writer.writeString(Color.FIELDS[1], this@Color.name)
      writer.writeString(Color.FIELDS[2], this@Color.hex)
      writer.writeString(Color.FIELDS[3], this@Color.imageUrl)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("hex", "hex", null, true, null),
        ResponseField.forString("imageUrl", "imageUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Color = reader.run {
        val __typename = readString(FIELDS[0])!!
        val name = readString(FIELDS[1])
        val hex = readString(FIELDS[2])
        val imageUrl = readString(FIELDS[3])
        Color(
          __typename = __typename,
          name = name,
          hex = hex,
          imageUrl = imageUrl
        )
      }

      fun Mapper(): ResponseFieldMapper<Color> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Value and unit are both kept as optional strings; no numeric parsing or unit handling happens
   * here.
   */
  data class Volume(
    val __typename: String = "Volume",
    val value: String?,
    val unit: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(Volume.FIELDS[0], this@Volume.__typename)
      writer.writeString(Volume.FIELDS[1], this@Volume.value)
      writer.writeString(Volume.FIELDS[2], this@Volume.unit)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("value", "value", null, true, null),
        ResponseField.forString("unit", "unit", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Volume = reader.run {
        val __typename = readString(FIELDS[0])!!
        val value = readString(FIELDS[1])
        val unit = readString(FIELDS[2])
        Volume(
          __typename = __typename,
          value = value,
          unit = unit
        )
      }

      fun Mapper(): ResponseFieldMapper<Volume> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Both amounts are optional doubles read with readDouble. For example, basic 19.9 and current
   * 14.9 are kept exactly as read, and either becomes null when absent.
   */
  data class Price(
    val __typename: String = "Price",
    val basic: Double?,
    val current: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(Price.FIELDS[0], this@Price.__typename)
      writer.writeDouble(Price.FIELDS[1], this@Price.basic)
      writer.writeDouble(Price.FIELDS[2], this@Price.current)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("basic", "basic", null, true, null),
        ResponseField.forDouble("current", "current", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Price = reader.run {
        val __typename = readString(FIELDS[0])!!
        val basic = readDouble(FIELDS[1])
        val current = readDouble(FIELDS[2])
        Price(
          __typename = __typename,
          basic = basic,
          current = current
        )
      }

      fun Mapper(): ResponseFieldMapper<Price> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * A separate class from Concept because products.concept selects only __typename and code, not
   * the full concept selection.
   */
  data class Concept1(
    val __typename: String = "Concept",
    val code: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(Concept1.FIELDS[0], this@Concept1.__typename)
      writer.writeString(Concept1.FIELDS[1], this@Concept1.code)
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Concept1 = reader.run {
        val __typename = readString(FIELDS[0])!!
        val code = readString(FIELDS[1])
        Concept1(
          __typename = __typename,
          code = code
        )
      }

      fun Mapper(): ResponseFieldMapper<Concept1> =
          ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * The four nested objects are non-nullable properties, matching the false optional flag in
   * FIELDS[3] to FIELDS[6].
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
    /**
     * Each nested object is written with its own marshaller, so writing a Product recursively
     * writes its colour, volume, price and concept.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(Product.FIELDS[0], this@Product.__typename)
      writer.writeString(Product.FIELDS[1], this@Product.code)
      writer.writeString(Product.FIELDS[2], this@Product.imageUrl)
      writer.writeObject(Product.FIELDS[3], this@Product.color.marshaller())
      writer.writeObject(Product.FIELDS[4], this@Product.volume.marshaller())
      writer.writeObject(Product.FIELDS[5], this@Product.price.marshaller())
      writer.writeObject(Product.FIELDS[6], this@Product.concept.marshaller())
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, true, null),
        ResponseField.forString("imageUrl", "imageUrl", null, true, null),
        ResponseField.forObject("color", "color", null, false, null),
        ResponseField.forObject("volume", "volume", null, false, null),
        ResponseField.forObject("price", "price", null, false, null),
        ResponseField.forObject("concept", "concept", null, false, null)
      )

      /**
       * Each readObject hands a sub-reader to the nested class's invoke. The trailing !! means one
       * product with a null colour, volume, price or concept throws and fails the whole response,
       * not just that product.
       */
      operator fun invoke(reader: ResponseReader): Product = reader.run {
        val __typename = readString(FIELDS[0])!!
        val code = readString(FIELDS[1])
        val imageUrl = readString(FIELDS[2])
        val color = readObject<Color>(FIELDS[3]) { reader ->
          Color(reader)
        }!!
        val volume = readObject<Volume>(FIELDS[4]) { reader ->
          Volume(reader)
        }!!
        val price = readObject<Price>(FIELDS[5]) { reader ->
          Price(reader)
        }!!
        val concept = readObject<Concept1>(FIELDS[6]) { reader ->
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

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * The only class holding a list, and the only one whose nested object (brand) is allowed to be
   * null.
   */
  data class Concept(
    val __typename: String = "Concept",
    val code: String?,
    val description: String?,
    val howToUse: String?,
    val ingredients: String?,
    val name: String?,
    val brand: Brand?,
    val defaultProduct: DefaultProduct,
    val products: List<Product>
  ) {
    /**
     * Brand is written through a safe call, so a missing brand passes a null marshaller to
     * writeObject.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(Concept.FIELDS[0], this@Concept.__typename)
      writer.writeString(Concept.FIELDS[1], this@Concept.code)
      writer.writeString(Concept.FIELDS[2], this@Concept.description)
      writer.writeString(Concept.FIELDS[3], this@Concept.howToUse)
      writer.writeString(Concept.FIELDS[4], this@Concept.ingredients)
      writer.writeString(Concept.FIELDS[5], this@Concept.name)
      writer.writeObject(Concept.FIELDS[6], this@Concept.brand?.marshaller())
      writer.writeObject(Concept.FIELDS[7], this@Concept.defaultProduct.marshaller())
      // Each product is written as a nested object of the list
      writer.writeList(Concept.FIELDS[8], this@Concept.products) { items, listItemWriter ->
        items?.forEach { product ->
          listItemWriter.writeObject(product.marshaller())
        }
      }
    }

    companion object {
      /**
       * Brand is the only optional object here; defaultProduct and products are required.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("howToUse", "howToUse", null, true, null),
        ResponseField.forString("ingredients", "ingredients", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forObject("brand", "brand", null, true, null),
        ResponseField.forObject("defaultProduct", "defaultProduct", null, false, null),
        ResponseField.forList("products", "products", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Concept = reader.run {
        val __typename = readString(FIELDS[0])!!
        val code = readString(FIELDS[1])
        val description = readString(FIELDS[2])
        val howToUse = readString(FIELDS[3])
        val ingredients = readString(FIELDS[4])
        val name = readString(FIELDS[5])
        // No !! here, unlike defaultProduct below, so a missing brand leaves Concept.brand as
        // null.
        val brand = readObject<Brand>(FIELDS[6]) { reader ->
          Brand(reader)
        }
        val defaultProduct = readObject<DefaultProduct>(FIELDS[7]) { reader ->
          DefaultProduct(reader)
        }!!
        // Each list element is read as an object through Product.invoke. The list itself is forced
        // non-null, and the map below forces each element non-null as well.
        val products = readList<Product>(FIELDS[8]) { reader ->
          reader.readObject<Product> { reader ->
            Product(reader)
          }
        }!!.map {
          // With products read as [p1, null], the second element throws NullPointerException here.
          // An empty list passes and gives an empty products list.
          it!!
        }
        Concept(
          __typename = __typename,
          code = code,
          description = description,
          howToUse = howToUse,
          ingredients = ingredients,
          name = name,
          brand = brand,
          defaultProduct = defaultProduct,
          products = products
        )
      }

      fun Mapper(): ResponseFieldMapper<Concept> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Root of the reply. Its single concept field is what the parse overloads return inside
   * Response.
   */
  data class Data(
    val concept: Concept
  ) : Operation.Data {
    /**
     * Writes the root concept object, which then writes its own subtree through the nested
     * marshallers.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], concept.marshaller())
    }

    companion object {
      // The concept arguments are bound to the query variables of the same meaning
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("concept", "concept", mapOf<String, Any>(
          "code" to mapOf<String, Any>("kind" to "Variable", "variableName" to "conceptCode"),
          "marketId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "marketId"),
          "locale" to mapOf<String, Any>("kind" to "Variable", "variableName" to "locale")), false,
            null)
      )

      /**
       * The concept is forced non-null, so a reply whose concept is null throws here instead of
       * returning Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val concept = readObject<Concept>(FIELDS[0]) { reader ->
          Concept(reader)
        }!!
        Data(
          concept = concept
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    /**
     * Constant returned unchanged by operationId().
     */
    const val OPERATION_ID: String = "e5e160ccc2ecd0385a672efe31d819939bc12308d93d8bfac2aaf5b23e3402ea"

    /**
     * The raw string cannot use backslash escapes, so ${'$'} puts a literal dollar sign before
     * each variable name. trimMargin strips everything up to each |, and the minifier then
     * compacts the text. The selection set names the same fields, in the same order, that the
     * FIELDS arrays read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query productPage(${'$'}conceptCode: String!, ${'$'}marketId: String!, ${'$'}locale: String!) {
      |  concept(code: ${'$'}conceptCode, marketId: ${'$'}marketId, locale: ${'$'}locale) {
      |    __typename
      |    code
      |    description
      |    howToUse
      |    ingredients
      |    name
      |    brand {
      |      __typename
      |      id
      |      name
      |      imageUrl
      |    }
      |    defaultProduct {
      |      __typename
      |      code
      |    }
      |    products {
      |      __typename
      |      code
      |      imageUrl
      |      color {
      |        __typename
      |        name
      |        hex
      |        imageUrl
      |      }
      |      volume {
      |        __typename
      |        value
      |        unit
      |      }
      |      price {
      |        __typename
      |        basic
      |        current
      |      }
      |      concept {
      |        __typename
      |        code
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returns the same name that follows the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "productPage"
    }
  }
}
