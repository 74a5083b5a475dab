/*
 * Sends one GraphQL query that fetches the settings of a market for a locale, and turns the
 * server's JSON reply into a tree of immutable Kotlin data classes. The query object supplies the
 * two variables, the query text, its id and name, and builds request bodies. Parsing runs through
 * SimpleOperationResponseParser, which calls Data.Mapper, and from there each nested type's
 * invoke(reader) builds its own children. Each nested type keeps a FIELDS array that its invoke
 * and its marshaller both index by position, so reading and writing share one field table. Those
 * tables must stay in step with the selections in QUERY_DOCUMENT, because values are looked up by
 * the response names they declare.
 */
package cz.mitalor.apollo.landingPage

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

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality, hashing and copy depend only on marketId and locale, because the variables object
 * below is declared in the body rather than in the constructor. Both values are always sent as
 * non-null strings, matching the String! types declared in QUERY_DOCUMENT.
 */
data class LandingPageQuery(
  val marketId: String,
  val locale: String
) : Query<LandingPageQuery.Data, LandingPageQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call, so a copy() of the query with another locale yields that
    // new locale here. The keys must equal the variable names in QUERY_DOCUMENT and the
    // variableName entries in Data.FIELDS.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["marketId"] = this@LandingPageQuery.marketId
      this["locale"] = this@LandingPageQuery.locale
    }

    // Writes the same two values into the variables part of the request body; keep it in step with
    // valueMap, since one feeds the request and the other feeds name-based lookups of the field
    // arguments.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("marketId", this@LandingPageQuery.marketId)
      writer.writeString("locale", this@LandingPageQuery.locale)
    }
  }

  /**
   * Returns the fixed hash constant; OPERATION_ID notes where it travels.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the already minified text, computed once when the companion object is initialized.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The name object is shared by every instance of this query.
   */
  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The data type and the wrapped type are both Data, so no conversion is needed and a null reply
   * stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Entry point for parsing: the response parser hands the root reader to this mapper, which
   * builds Data and, through it, the whole nested tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      Data.Mapper()

  /**
   * Main parse path; the other three overloads all end here. IOException comes from reading the
   * source, while GraphQL errors listed in the reply are returned inside the Response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an in-memory okio Buffer so they can be read through the BufferedSource
   * overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so a caller that needs its own adapter for the ID scalar read
   * in Node must call the two-argument form instead.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Goes through the ByteString overload above with default adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
   * query text and no persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the overload above, with default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Full form: with autoPersistQueries = true the body also carries OPERATION_ID as the
   * persisted-query hash, and withQueryDocument = false leaves the query text out.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the reply; marketSettings is nullable because its FIELDS entry passes true as the
   * optional flag.
   */
  data class Data(
    val marketSettings: MarketSettings?
  ) : Operation.Data {
    // Writes the single root field through the nested marshaller, which in turn writes the whole
    // MarketSettings subtree.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], marketSettings?.marshaller())
    }

    companion object {
      /**
       * The argument map marks locale and marketId as references to operation variables of the
       * same names instead of literal values, so their values come from valueMap when the field is
       * resolved.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("marketSettings", "marketSettings", mapOf<String, Any>(
              "locale" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "locale"
              ),
              "marketId" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "marketId"
              )
          ), true, null)
      )

      /**
       * Wraps invoke in a ResponseFieldMapper object; every nested type below follows the same
       * Mapper and invoke pair.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data = Data.invoke(reader)
      }

      /**
       * Reads the root field and hands the nested object to MarketSettings(reader); if the server
       * sends null, readObject does not run the lambda and marketSettings ends up null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            marketSettings = reader.readObject(FIELDS[0]) { reader ->
              MarketSettings(reader)
            }
        )
      }
    }
  }

  /**
   * The __typename default is replaced in invoke by the value the server sent. Nullable properties
   * match FIELDS entries with optional = true; the non-null ones (recommendedConcepts, brands,
   * pdpStandards, registrationButtons, iconicProduct) are forced with !! in invoke.
   */
  data class MarketSettings(
    val __typename: String = "MarketSettings",
    val isScannerEnabled: Boolean?,
    val benefitBanner: BenefitBanner?,
    val landingPageVideoUrl: String?,
    val landingPageVideoThumbnailUrl: String?,
    val recommendedConcepts: List<RecommendedConcept>,
    val brands: Brands,
    val businessOpportunityUrl: String?,
    val termsOfUseUrl: String?,
    val privaciPolicyUrl: String?,
    val supportPhoneNumber: String?,
    val supportEmail: String?,
    val registrations: String?,
    /**
     * Product Details Page Standards
     */
    val pdpStandards: Boolean,
    val registrationButtons: RegistrationButtons,
    val iconicProduct: IconicProduct,
    val launch: Launch?
  ) {
    /**
     * Writes every field with the same index as in FIELDS and invoke, so the three must change
     * together; inserting a field at index 3, for example, moves landingPageVideoUrl to FIELDS[4]
     * in all three places.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeBoolean(FIELDS[1], isScannerEnabled)
      writer.writeObject(FIELDS[2], benefitBanner?.marshaller())
      writer.writeString(FIELDS[3], landingPageVideoUrl)
      writer.writeString(FIELDS[4], landingPageVideoThumbnailUrl)
      // Each concept is written through its own marshaller; the safe call on items covers a null
      // list, although recommendedConcepts itself is non-null.
      writer.writeList(FIELDS[5], recommendedConcepts) { items, listItemWriter ->
        items?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      // brands, registrationButtons and iconicProduct are non-null, so their marshallers are
      // called directly, while the optional objects use ?. and pass null when absent.
      writer.writeObject(FIELDS[6], brands.marshaller())
      writer.writeString(FIELDS[7], businessOpportunityUrl)
      writer.writeString(FIELDS[8], termsOfUseUrl)
      writer.writeString(FIELDS[9], privaciPolicyUrl)
      writer.writeString(FIELDS[10], supportPhoneNumber)
      writer.writeString(FIELDS[11], supportEmail)
      writer.writeString(FIELDS[12], registrations)
      writer.writeBoolean(FIELDS[13], pdpStandards)
      writer.writeObject(FIELDS[14], registrationButtons.marshaller())
      writer.writeObject(FIELDS[15], iconicProduct.marshaller())
      writer.writeObject(FIELDS[16], launch?.marshaller())
    }

    companion object {
      /**
       * Seventeen entries, indices 0 to 16. The fourth argument is the optional flag; the entries
       * with false are exactly the ones invoke forces with !!, so a missing or null value there
       * ends parsing with a NullPointerException.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isScannerEnabled", "isScannerEnabled", null, true, null),
          ResponseField.forObject("benefitBanner", "benefitBanner", null, true, null),
          ResponseField.forString("landingPageVideoUrl", "landingPageVideoUrl", null, true, null),
          ResponseField.forString("landingPageVideoThumbnailUrl",
              "landingPageVideoThumbnailUrl", null, true, null),
          ResponseField.forList("recommendedConcepts", "recommendedConcepts", null, false, null),
          ResponseField.forObject("brands", "brands", null, false, null),
          ResponseField.forString("businessOpportunityUrl", "businessOpportunityUrl", null, true,
              null),
          ResponseField.forString("termsOfUseUrl", "termsOfUseUrl", null, true, null),
          ResponseField.forString("privaciPolicyUrl", "privaciPolicyUrl", null, true, null),
          ResponseField.forString("supportPhoneNumber", "supportPhoneNumber", null, true, null),
          ResponseField.forString("supportEmail", "supportEmail", null, true, null),
          ResponseField.forString("registrations", "registrations", null, true, null),
          ResponseField.forBoolean("pdpStandards", "pdpStandards", null, false, null),
          ResponseField.forObject("registrationButtons", "registrationButtons", null, false, null),
          ResponseField.forObject("iconicProduct", "iconicProduct", null, false, null),
          ResponseField.forObject("launch", "launch", null, true, null)
      )

      /**
       * Same Mapper pattern as Data, for callers that need a mapper for this level alone.
       */
      fun Mapper(): ResponseFieldMapper<MarketSettings> = object : ResponseFieldMapper<MarketSettings> {
        override fun map(reader: ResponseReader): MarketSettings =
            MarketSettings.invoke(reader)
      }

      /**
       * Reads each property by its FIELDS entry and builds child objects through their own invoke
       * functions, depth first.
       */
      operator fun invoke(reader: ResponseReader): MarketSettings {
        // Example: a reply with "brands": null makes readObject return null and the !! throws; a
        // reply whose recommendedConcepts is [ {"code": "a"}, null ] gets through the list read
        // but fails at it!! in the map.
        return MarketSettings(
            __typename = reader.readString(FIELDS[0])!!,
            isScannerEnabled = reader.readBoolean(FIELDS[1]),
            benefitBanner = reader.readObject(FIELDS[2]) { reader ->
              BenefitBanner(reader)
            },
            landingPageVideoUrl = reader.readString(FIELDS[3]),
            landingPageVideoThumbnailUrl = reader.readString(FIELDS[4]),
            recommendedConcepts =
                reader.readList(FIELDS[5]) { reader ->
              reader.readObject { reader ->
                RecommendedConcept(reader)
              }
            }!!.map { it!! },
            brands = reader.readObject(FIELDS[6]) { reader ->
              Brands(reader)
            }!!,
            businessOpportunityUrl = reader.readString(FIELDS[7]),
            termsOfUseUrl = reader.readString(FIELDS[8]),
            privaciPolicyUrl = reader.readString(FIELDS[9]),
            supportPhoneNumber = reader.readString(FIELDS[10]),
            supportEmail = reader.readString(FIELDS[11]),
            registrations = reader.readString(FIELDS[12]),
            pdpStandards = reader.readBoolean(FIELDS[13])!!,
            registrationButtons = reader.readObject(FIELDS[14]) { reader ->
              RegistrationButtons(reader)
            }!!,
            iconicProduct = reader.readObject(FIELDS[15]) { reader ->
              IconicProduct(reader)
            }!!,
            launch = reader.readObject(FIELDS[16]) { reader ->
              Launch(reader)
            }
        )
      }
    }
  }

  /**
   * Optional banner; text and url may each be null on their own, so a banner can arrive with only
   * one of them.
   */
  data class BenefitBanner(
    val __typename: String = "BenefitBanner",
    val text: String?,
    val url: String?
  ) {
    /**
     * Writes the three fields in FIELDS order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], text)
      writer.writeString(FIELDS[2], url)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("text", "text", null, true, null),
          ResponseField.forString("url", "url", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<BenefitBanner> = object : ResponseFieldMapper<BenefitBanner> {
        override fun map(reader: ResponseReader): BenefitBanner =
            BenefitBanner.invoke(reader)
      }

      /**
       * Only __typename is forced; text and url pass through as null when absent.
       */
      operator fun invoke(reader: ResponseReader): BenefitBanner {
        return BenefitBanner(
            __typename = reader.readString(FIELDS[0])!!,
            text = reader.readString(FIELDS[1]),
            url = reader.readString(FIELDS[2])
        )
      }
    }
  }

  /**
   * One entry of recommendedConcepts; code is optional, so an entry can exist with a null code.
   */
  data class RecommendedConcept(
    val __typename: String = "Concept",
    val code: String?
  ) {
    /**
     * Writes __typename and code at the same indices invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], code)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("code", "code", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<RecommendedConcept> = object : ResponseFieldMapper<RecommendedConcept> {
        override fun map(reader: ResponseReader): RecommendedConcept =
            RecommendedConcept.invoke(reader)
      }

      /**
       * Only __typename is forced here; a missing code simply stays null.
       */
      operator fun invoke(reader: ResponseReader): RecommendedConcept {
        return RecommendedConcept(
            __typename = reader.readString(FIELDS[0])!!,
            code = reader.readString(FIELDS[1])
        )
      }
    }
  }

  /**
   * Connection wrapper for brands; edges is non-null and, once invoke succeeds, holds no null
   * entries.
   */
  data class Brands(
    val __typename: String = "BrandConnection",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Writes each edge through Edge.marshaller, which in turn writes its node.
      writer.writeList(FIELDS[1], edges) { items, listItemWriter ->
        items?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Brands> = object : ResponseFieldMapper<Brands> {
        override fun map(reader: ResponseReader): Brands = Brands.invoke(reader)
      }

      /**
       * Unlike the other lists, the !! also sits inside the item lambda, so a null edge throws
       * while the list is still being read, before map { it!! } runs.
       */
      operator fun invoke(reader: ResponseReader): Brands {
        return Brands(
            __typename = reader.readString(FIELDS[0])!!,
            edges =
                reader.readList(FIELDS[1]) { reader ->
              reader.readObject { reader ->
                Edge(reader)
              }!!
            }!!.map { it!! }
        )
      }
    }
  }

  /**
   * One brand edge; node is required and forced with !! in invoke.
   */
  data class Edge(
    val __typename: String = "BrandEdge",
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // node is non-null, so its marshaller is called without a safe call.
      writer.writeObject(FIELDS[1], node.marshaller())
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("node", "node", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Edge> = object : ResponseFieldMapper<Edge> {
        override fun map(reader: ResponseReader): Edge = Edge.invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): Edge {
        return Edge(
            __typename = reader.readString(FIELDS[0])!!,
            node = reader.readObject(FIELDS[1]) { reader ->
              Node(reader)
            }!!
        )
      }
    }
  }

  /**
   * Brand node carrying only its id, typed as the ID custom scalar.
   */
  data class Node(
    val __typename: String = "Brand",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // The cast holds because FIELDS[1] is built with forCustomType; changing that entry to
      // another factory would make this cast fail with ClassCastException.
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      fun Mapper(): ResponseFieldMapper<Node> = object : ResponseFieldMapper<Node> {
        override fun map(reader: ResponseReader): Node = Node.invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): Node {
        // readCustomType converts the raw value with the adapter registered for CustomType.ID in
        // the adapters passed to parse; the result is taken as a String and forced non-null.
        return Node(
            __typename = reader.readString(FIELDS[0])!!,
            id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        )
      }
    }
  }

  /**
   * Same connection shape as Brands, but its edges hold Edge1, and a null edge is caught only by
   * the map { it!! } after the list has been read.
   */
  data class RegistrationButtons(
      val __typename: String = "RegistrationButtonConnection",
      val edges: List<Edge1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Writes each Edge1 through its own marshaller.
      writer.writeList(FIELDS[1], edges) { items, listItemWriter ->
        items?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RegistrationButtons> = object : ResponseFieldMapper<RegistrationButtons> {
        override fun map(reader: ResponseReader): RegistrationButtons =
            RegistrationButtons.invoke(reader)
      }

      operator fun invoke(
          reader: ResponseReader
      ): RegistrationButtons {
        return RegistrationButtons(
            __typename = reader.readString(FIELDS[0])!!,
            edges =
                reader.readList(FIELDS[1]) { reader ->
              reader.readObject { reader ->
                Edge1(reader)
              }
            }!!.map { it!! }
        )
      }
    }
  }

  /**
   * Kept apart from Edge because its node has a different shape; both are nested in one enclosing
   * class, so their names must differ.
   */
  data class Edge1(
      val __typename: String = "RegistrationButtonEdge",
      val node: Node1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // node is required, so its marshaller is called directly.
      writer.writeObject(FIELDS[1], node.marshaller())
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("node", "node", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Edge1> = object : ResponseFieldMapper<Edge1> {
        override fun map(reader: ResponseReader): Edge1 =
            Edge1.invoke(reader)
      }

      operator fun invoke(
          reader: ResponseReader
      ): Edge1 {
        return Edge1(
            __typename = reader.readString(FIELDS[0])!!,
            node = reader.readObject(FIELDS[1]) { reader ->
              Node1(reader)
            }!!
        )
      }
    }
  }

  /**
   * label and url are required and forced with !! in invoke; key is optional and is still
   * requested, read and written, so removing it means editing FIELDS, invoke, the marshaller and
   * QUERY_DOCUMENT together.
   */
  data class Node1(
      val __typename: String = "RegistrationButton",
      val label: String,
      val url: String,
      @Deprecated("No longer needed in favor of controlling logic by server")
      val key: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], label)
      writer.writeString(FIELDS[2], url)
      writer.writeString(FIELDS[3], key)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("label", "label", null, false, null),
          ResponseField.forString("url", "url", null, false, null),
          ResponseField.forString("key", "key", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Node1> = object : ResponseFieldMapper<Node1> {
        override fun map(reader: ResponseReader): Node1 =
            Node1.invoke(reader)
      }

      operator fun invoke(
          reader: ResponseReader
      ): Node1 {
        // A button without a label or url in the reply throws here and fails the whole parse.
        return Node1(
            __typename = reader.readString(FIELDS[0])!!,
            label = reader.readString(FIELDS[1])!!,
            url = reader.readString(FIELDS[2])!!,
            key = reader.readString(FIELDS[3])
        )
      }
    }
  }

  /**
   * concept and imageUrl are both optional, while the IconicProduct itself is required in
   * MarketSettings.
   */
  data class IconicProduct(
    val __typename: String = "IconicProduct",
    val concept: Concept?,
    val imageUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // A null concept is passed through as null.
      writer.writeObject(FIELDS[1], concept?.marshaller())
      writer.writeString(FIELDS[2], imageUrl)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("concept", "concept", null, true, null),
          ResponseField.forString("imageUrl", "imageUrl", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<IconicProduct> = object : ResponseFieldMapper<IconicProduct> {
        override fun map(reader: ResponseReader): IconicProduct = IconicProduct.invoke(reader)
      }

      operator fun invoke(reader: ResponseReader):
          IconicProduct {
        // concept is read with the Concept class, which also selects name.
        return IconicProduct(
            __typename = reader.readString(FIELDS[0])!!,
            concept = reader.readObject(FIELDS[1]) { reader ->
              Concept(reader)
            },
            imageUrl = reader.readString(FIELDS[2])
        )
      }
    }
  }

  /**
   * Same schema type as RecommendedConcept and Concept1, but this selection also asks for name;
   * each selection set gets its own class.
   */
  data class Concept(
    val __typename: String = "Concept",
    val code: String?,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], code)
      writer.writeString(FIELDS[2], name)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("code", "code", null, true, null),
          ResponseField.forString("name", "name", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Concept> = object : ResponseFieldMapper<Concept> {
        override fun map(reader: ResponseReader): Concept = Concept.invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): Concept {
        return Concept(
            __typename = reader.readString(FIELDS[0])!!,
            code = reader.readString(FIELDS[1]),
            name = reader.readString(FIELDS[2])
        )
      }
    }
  }

  /**
   * Optional launch block; every property except __typename may be null, concept included.
   */
  data class Launch(
    val __typename: String = "ProductLaunch",
    val imageUrl: String?,
    val title: String?,
    val body: String?,
    val button: String?,
    val concept: Concept1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], imageUrl)
      writer.writeString(FIELDS[2], title)
      writer.writeString(FIELDS[3], body)
      writer.writeString(FIELDS[4], button)
      // concept uses Concept1, whose selection holds only code.
      writer.writeObject(FIELDS[5], concept?.marshaller())
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("imageUrl", "imageUrl", null, true, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("body", "body", null, true, null),
          ResponseField.forString("button", "button", null, true, null),
          ResponseField.forObject("concept", "concept", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Launch> = object : ResponseFieldMapper<Launch> {
        override fun map(reader: ResponseReader): Launch = Launch.invoke(reader)
      }

      operator fun invoke(reader: ResponseReader):
          Launch {
        return Launch(
            __typename = reader.readString(FIELDS[0])!!,
            imageUrl = reader.readString(FIELDS[1]),
            title = reader.readString(FIELDS[2]),
            body = reader.readString(FIELDS[3]),
            button = reader.readString(FIELDS[4]),
            concept = reader.readObject(FIELDS[5]) { reader ->
              Concept1(reader)
            }
        )
      }
    }
  }

  /**
   * Selects only code, unlike Concept, which also selects name.
   */
  data class Concept1(
    val __typename: String = "Concept",
    val code: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], code)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("code", "code", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Concept1> = object : ResponseFieldMapper<Concept1> {
        override fun map(reader: ResponseReader): Concept1 = Concept1.invoke(reader)
      }

      operator fun invoke(reader: ResponseReader):
          Concept1 {
        return Concept1(
            __typename = reader.readString(FIELDS[0])!!,
            code = reader.readString(FIELDS[1])
        )
      }
    }
  }

  companion object {
    /**
     * operationId() returns this constant, and request bodies built with autoPersistQueries = true
     * carry it as the persisted-query hash.
     */
    const val OPERATION_ID: String =
        "aacea022e1e3b2787538eb41cbd971b49256d8b160d93bdaf5f0b812117e3714"

    /**
     * ${"$"} yields a literal dollar sign, so $marketId and $locale reach the server as GraphQL
     * variables rather than being taken as Kotlin templates. minify collapses the newlines and
     * indentation before the text is used, and each selected field name here must match the
     * response name of a FIELDS entry.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query landingPage(${"$"}marketId: String!, ${"$"}locale: String!) {\n"
          + "  marketSettings(locale: ${"$"}locale, marketId: ${"$"}marketId) {\n"
          + "    __typename\n"
          + "    isScannerEnabled\n"
          + "    benefitBanner {\n"
          + "      __typename\n"
          + "      text\n"
          + "      url\n"
          + "    }\n"
          + "    landingPageVideoUrl\n"
          + "    landingPageVideoThumbnailUrl\n"
          + "    recommendedConcepts {\n"
          + "      __typename\n"
          + "      code\n"
          + "    }\n"
          + "    brands {\n"
          + "      __typename\n"
          + "      edges {\n"
          + "        __typename\n"
          + "        node {\n"
          + "          __typename\n"
          + "          id\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "    businessOpportunityUrl\n"
          + "    termsOfUseUrl\n"
          + "    privaciPolicyUrl\n"
          + "    supportPhoneNumber\n"
          + "    supportEmail\n"
          + "    registrations\n"
          + "    pdpStandards\n"
          + "    registrationButtons {\n"
          + "      __typename\n"
          + "      edges {\n"
          + "        __typename\n"
          + "        node {\n"
          + "          __typename\n"
          + "          label\n"
          + "          url\n"
          + "          key\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "    iconicProduct {\n"
          + "      __typename\n"
          + "      concept {\n"
          + "        __typename\n"
          + "        code\n"
          + "        name\n"
          + "      }\n"
          + "      imageUrl\n"
          + "    }\n"
          + "    launch {\n"
          + "      __typename\n"
          + "      imageUrl\n"
          + "      title\n"
          + "      body\n"
          + "      button\n"
          + "      concept {\n"
          + "        __typename\n"
          + "        code\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}")

    /**
     * The returned name must equal the operation name written after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "landingPage"
    }
  }
}
