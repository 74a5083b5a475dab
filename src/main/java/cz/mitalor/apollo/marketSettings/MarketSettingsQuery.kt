/*
 * Describes one GraphQL query that fetches the settings of a market for a given locale, and
 * converts between its JSON response and a tree of immutable Kotlin data classes. Data is the
 * root. Its companion invoke reads the nullable marketSettings object, and each nested class reads
 * its own fields through a ResponseReader in the order of its private FIELDS array, calling the
 * child class's invoke for each nested object. marshaller() walks the same tree back out to a
 * ResponseWriter. The query object supplies the query text, the two string variables and the
 * request body, and every parse overload turns raw bytes into a Response<Data> through the library
 * parser.
 */
package cz.mitalor.apollo.marketSettings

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import cz.mitalor.apollo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the two variables of the query. Both are non-null strings because QUERY_DOCUMENT declares
 * them as String!. As a data class, two instances with equal marketId and locale compare equal;
 * the variables property in the body plays no part in that, because data class equality only uses
 * primary constructor properties.
 */
data class MarketSettingsQuery(
  val marketId: String,
  val locale: String
) : Query<MarketSettingsQuery.Data, MarketSettingsQuery.Data, Operation.Variables> {
  /**
   * The same pattern repeats in every nested class. FIELDS lists the selected fields, invoke reads
   * them from a ResponseReader, marshaller writes them back using the same indexes, and Mapper
   * wraps invoke for APIs that expect a ResponseFieldMapper. Here only __typename is required;
   * text and url may be null.
   */
  data class BenefitBanner(
    val __typename: String = "BenefitBanner",
    val text: String?,
    val url: String?
  ) {
    /**
     * Writes each property under the ResponseField at the matching index, so FIELDS[1] must stay
     * the text field and FIELDS[2] the url field for the output to carry the right names.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], text)
        writer.writeString(FIELDS[2], url)
      }

    companion object {
      /**
       * Each entry gives responseName, fieldName, arguments, an optional flag and conditions. Here
       * the flag is true exactly where the Kotlin property is nullable, so adding a field means
       * keeping the flag, the property type and any !! in invoke consistent with each other.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BenefitBanner {
        // !! turns a null __typename into a NullPointerException, which propagates out of every
        // enclosing invoke call instead of yielding a partly filled object.
        val __typename = reader.readString(FIELDS[0])!!
        val text = reader.readString(FIELDS[1])
        val url = reader.readString(FIELDS[2])
        return BenefitBanner(
          __typename = __typename,
          text = text,
          url = url
        )
      }

      /**
       * Mapper is a function rather than a property, so each call returns a new lambda that
       * delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<BenefitBanner> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Reads one element of the recommendedConcepts list. It has the same shape as Concept and
   * Concept1 but is a separate type, so values taken from the three places cannot be assigned to
   * one another.
   */
  data class RecommendedConcept(
    val __typename: String = "Concept",
    val code: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], code)
      }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): RecommendedConcept {
        val __typename = reader.readString(FIELDS[0])!!
        val code = reader.readString(FIELDS[1])
        return RecommendedConcept(
          __typename = __typename,
          code = code
        )
      }

      fun Mapper(): ResponseFieldMapper<RecommendedConcept> = ResponseFieldMapper { reader ->
          invoke(reader)
      }
    }
  }

  /**
   * Reads a brand node. Its id is a custom scalar declared as CustomType.ID, so the value passes
   * through whatever adapter the ScalarTypeAdapters in use registers for that type.
   */
  data class Node(
    val __typename: String = "Brand",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // This cast works only because FIELDS[1] was built with forCustomType. If the array were
        // reordered so that index 1 held a plain field, both this line and the read in invoke
        // would throw ClassCastException.
        writer.writeCustom((FIELDS[1] as ResponseField.CustomTypeField), id)
      }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      operator fun invoke(reader: ResponseReader): Node {
        val __typename = reader.readString(FIELDS[0])!!
        // The call assumes the adapter for CustomType.ID yields a String, and !! rejects a null
        // id, because the id property is non-null.
        val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        return Node(
          __typename = __typename,
          id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Wraps one Node. node is required, so a null node in the response makes invoke throw at the !!
   * that follows readObject.
   */
  data class Edge(
    val __typename: String = "BrandEdge",
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // node.marshaller() runs at once here to produce the child marshaller; the writer then
        // runs it to fill the nested object.
        writer.writeObject(FIELDS[1], node.marshaller())
      }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(FIELDS[0])!!
        // The lambda parameter shadows the outer reader. Inside the block, reader is the reader
        // scoped to the node object, and that is the one Node's invoke needs.
        val node = reader.readObject<Node>(FIELDS[1]) { reader ->
            Node(reader)
        }!!
        return Edge(
          __typename = __typename,
          node = node
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Represents the brands connection as a required list of edges, each edge holding one node with
   * an id.
   */
  data class Brands(
    val __typename: String = "BrandConnection",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // The list lambda receives the whole list and writes each edge as one object item, in list
        // order. The value?. guard means a null list produces no items.
        writer.writeList(FIELDS[1], edges) { value, listItemWriter ->
            value?.forEach { item ->
                listItemWriter.writeObject(item.marshaller())
            }
        }
      }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      @Suppress("UNCHECKED_CAST")
      operator fun invoke(reader: ResponseReader): Brands {
        val __typename = reader.readString(FIELDS[0])!!
        // Each list item is read as an object through a nested reader. Unlike the map { it!! }
        // used for the other lists, the unchecked cast does not examine the elements one by one;
        // the !! only rejects a null list.
        val edges = reader.readList<Edge>(FIELDS[1]) { reader ->
            reader.readObject<Edge> { reader ->
                Edge(reader)
            }
        }!! as List<Edge>
        return Brands(
          __typename = __typename,
          edges = edges
        )
      }

      fun Mapper(): ResponseFieldMapper<Brands> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Holds two optional links typed as CustomType.URL. They are declared Any? because the runtime
   * class comes from the adapter registered for URL, not from this class.
   */
  data class AsBP(
    val __typename: String = "AsBP",
    val learnMoreLink: Any?,
    val registerLink: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeCustom((FIELDS[1] as ResponseField.CustomTypeField), learnMoreLink)
        writer.writeCustom((FIELDS[2] as ResponseField.CustomTypeField), registerLink)
      }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("learnMoreLink", "learnMoreLink", null, true, CustomType.URL, null),
        ResponseField.forCustomType("registerLink", "registerLink", null, true, CustomType.URL, null)
      )

      operator fun invoke(reader: ResponseReader): AsBP {
        val __typename = reader.readString(FIELDS[0])!!
        val learnMoreLink = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)
        val registerLink = reader.readCustomType<Any>(FIELDS[2] as ResponseField.CustomTypeField)
        return AsBP(
          __typename = __typename,
          learnMoreLink = learnMoreLink,
          registerLink = registerLink
        )
      }

      fun Mapper(): ResponseFieldMapper<AsBP> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Has the same fields and URL typing as AsBP but is a separate type, read from the asVIP field
   * of Register.
   */
  data class AsVIP(
    val __typename: String = "AsVIP",
    val learnMoreLink: Any?,
    val registerLink: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeCustom((FIELDS[1] as ResponseField.CustomTypeField), learnMoreLink)
        writer.writeCustom((FIELDS[2] as ResponseField.CustomTypeField), registerLink)
      }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("learnMoreLink", "learnMoreLink", null, true, CustomType.URL, null),
        ResponseField.forCustomType("registerLink", "registerLink", null, true, CustomType.URL, null)
      )

      operator fun invoke(reader: ResponseReader): AsVIP {
        val __typename = reader.readString(FIELDS[0])!!
        val learnMoreLink = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)
        val registerLink = reader.readCustomType<Any>(FIELDS[2] as ResponseField.CustomTypeField)
        return AsVIP(
          __typename = __typename,
          learnMoreLink = learnMoreLink,
          registerLink = registerLink
        )
      }

      fun Mapper(): ResponseFieldMapper<AsVIP> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Register itself is required by MarketSettings, but asBP and asVIP are both optional, and each
   * may be null independently of the other.
   */
  data class Register(
    val __typename: String = "Register",
    val asBP: AsBP?,
    val asVIP: AsVIP?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // A null child passes a null marshaller to writeObject rather than skipping the call, so
        // every entry in FIELDS is written on each run.
        writer.writeObject(FIELDS[1], asBP?.marshaller())
        writer.writeObject(FIELDS[2], asVIP?.marshaller())
      }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("asBP", "asBP", null, true, null),
        ResponseField.forObject("asVIP", "asVIP", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Register {
        val __typename = reader.readString(FIELDS[0])!!
        val asBP = reader.readObject<AsBP>(FIELDS[1]) { reader ->
            AsBP(reader)
        }
        val asVIP = reader.readObject<AsVIP>(FIELDS[2]) { reader ->
            AsVIP(reader)
        }
        return Register(
          __typename = __typename,
          asBP = asBP,
          asVIP = asVIP
        )
      }

      fun Mapper(): ResponseFieldMapper<Register> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Three optional URL scalars. Each goes through the same cast-to-CustomTypeField step, so
   * indexes 1 to 3 must stay custom-type fields.
   */
  data class CustomProfile(
    val __typename: String = "CustomProfile",
    val image: Any?,
    val facebook: Any?,
    val instagram: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeCustom((FIELDS[1] as ResponseField.CustomTypeField), image)
        writer.writeCustom((FIELDS[2] as ResponseField.CustomTypeField), facebook)
        writer.writeCustom((FIELDS[3] as ResponseField.CustomTypeField), instagram)
      }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("image", "image", null, true, CustomType.URL, null),
        ResponseField.forCustomType("facebook", "facebook", null, true, CustomType.URL, null),
        ResponseField.forCustomType("instagram", "instagram", null, true, CustomType.URL, null)
      )

      operator fun invoke(reader: ResponseReader): CustomProfile {
        val __typename = reader.readString(FIELDS[0])!!
        val image = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)
        val facebook = reader.readCustomType<Any>(FIELDS[2] as ResponseField.CustomTypeField)
        val instagram = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)
        return CustomProfile(
          __typename = __typename,
          image = image,
          facebook = facebook,
          instagram = instagram
        )
      }

      fun Mapper(): ResponseFieldMapper<CustomProfile> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * links is a required list of URL scalars with no null elements; customProfile is optional.
   */
  data class FollowUs(
    val __typename: String = "FollowUs",
    val links: List<Any>,
    val customProfile: CustomProfile?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeList(FIELDS[1], links) { value, listItemWriter ->
            value?.forEach { item ->
                listItemWriter.writeCustom(CustomType.URL, item)
            }
        }
        writer.writeObject(FIELDS[2], customProfile?.marshaller())
      }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("links", "links", null, false, null),
        ResponseField.forObject("customProfile", "customProfile", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): FollowUs {
        val __typename = reader.readString(FIELDS[0])!!
        // readList yields a list whose items may be null. map { it!! } builds a new list and
        // throws at the first null item; for example, [a, null] fails on the second element. The
        // outer !! rejects a null list.
        val links = reader.readList<Any>(FIELDS[1]) { reader ->
            reader.readCustomType<Any>(CustomType.URL)
        }!!.map { it!! }
        val customProfile = reader.readObject<CustomProfile>(FIELDS[2]) { reader ->
            CustomProfile(reader)
        }
        return FollowUs(
          __typename = __typename,
          links = links,
          customProfile = customProfile
        )
      }

      fun Mapper(): ResponseFieldMapper<FollowUs> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Read from IconicProduct.concept; only __typename is required.
   */
  data class Concept(
    val __typename: String = "Concept",
    val code: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], code)
      }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Concept {
        val __typename = reader.readString(FIELDS[0])!!
        val code = reader.readString(FIELDS[1])
        return Concept(
          __typename = __typename,
          code = code
        )
      }

      fun Mapper(): ResponseFieldMapper<Concept> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Required in MarketSettings, although its concept and imageUrl are both optional.
   */
  data class IconicProduct(
    val __typename: String = "IconicProduct",
    val concept: Concept?,
    val imageUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeObject(FIELDS[1], concept?.marshaller())
        writer.writeString(FIELDS[2], imageUrl)
      }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("concept", "concept", null, true, null),
        ResponseField.forString("imageUrl", "imageUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): IconicProduct {
        val __typename = reader.readString(FIELDS[0])!!
        val concept = reader.readObject<Concept>(FIELDS[1]) { reader ->
            Concept(reader)
        }
        val imageUrl = reader.readString(FIELDS[2])
        return IconicProduct(
          __typename = __typename,
          concept = concept,
          imageUrl = imageUrl
        )
      }

      fun Mapper(): ResponseFieldMapper<IconicProduct> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Same selection as Concept but read from Launch.concept. The suffix keeps the two nested types
   * apart within the query class, so they are not interchangeable.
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
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Concept1 {
        val __typename = reader.readString(FIELDS[0])!!
        val code = reader.readString(FIELDS[1])
        return Concept1(
          __typename = __typename,
          code = code
        )
      }

      fun Mapper(): ResponseFieldMapper<Concept1> = ResponseFieldMapper { reader -> invoke(reader)
        }
    }
  }

  /**
   * Optional block in which every field besides __typename may be null. Its concept is a Concept1,
   * not a Concept.
   */
  data class Launch(
    val __typename: String = "ProductLaunch",
    val imageUrl: String?,
    val title: String?,
    val body: String?,
    val button: String?,
    val buttonLaunchUrl: String?,
    val concept: Concept1?
  ) {
    /**
     * Writes the seven fields by index. concept goes last and is written as a nested object, or as
     * a null marshaller when it is absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeString(FIELDS[1], imageUrl)
        writer.writeString(FIELDS[2], title)
        writer.writeString(FIELDS[3], body)
        writer.writeString(FIELDS[4], button)
        writer.writeString(FIELDS[5], buttonLaunchUrl)
        writer.writeObject(FIELDS[6], concept?.marshaller())
      }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("imageUrl", "imageUrl", null, true, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("body", "body", null, true, null),
        ResponseField.forString("button", "button", null, true, null),
        ResponseField.forString("buttonLaunchUrl", "buttonLaunchUrl", null, true, null),
        ResponseField.forObject("concept", "concept", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Launch {
        val __typename = reader.readString(FIELDS[0])!!
        val imageUrl = reader.readString(FIELDS[1])
        val title = reader.readString(FIELDS[2])
        val body = reader.readString(FIELDS[3])
        val button = reader.readString(FIELDS[4])
        val buttonLaunchUrl = reader.readString(FIELDS[5])
        val concept = reader.readObject<Concept1>(FIELDS[6]) { reader ->
            Concept1(reader)
        }
        return Launch(
          __typename = __typename,
          imageUrl = imageUrl,
          title = title,
          body = body,
          button = button,
          buttonLaunchUrl = buttonLaunchUrl,
          concept = concept
        )
      }

      fun Mapper(): ResponseFieldMapper<Launch> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Root settings object with 24 selected fields. The required ones are __typename,
   * recommendedConcepts, brands, pdpStandards, register, followUs, iconicProduct and
   * aaIsNewOriAppShowSticky; a null value for any of them in the response makes invoke throw.
   */
  data class MarketSettings(
    val __typename: String = "MarketSettings",
    val benefitBanner: BenefitBanner?,
    val landingPageVideoUrl: String?,
    val landingPageVideoThumbnailUrl: String?,
    val catalogLink: String?,
    val recommendedConcepts: List<RecommendedConcept>,
    val brands: Brands,
    val businessOpportunityUrl: String?,
    val termsOfUseUrl: String?,
    val privaciPolicyUrl: String?,
    val supportPhoneNumber: String?,
    val supportEmail: String?,
    val supportChatLink: Any?,
    val pdpStandards: Boolean,
    val registrations: String?,
    val register: Register,
    val followUs: FollowUs,
    val iconicProduct: IconicProduct,
    val launch: Launch?,
    val aaHeader: String?,
    val aaText: String?,
    val aaButton: String?,
    val aaNovagePlusUrl: String?,
    val aaIsNewOriAppShowSticky: Boolean
  ) {
    /**
     * Writes all 24 fields by index. The indexes here, in FIELDS and in invoke must name the same
     * field, so inserting a field in the middle means shifting every later index in all three
     * places.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeObject(FIELDS[1], benefitBanner?.marshaller())
        writer.writeString(FIELDS[2], landingPageVideoUrl)
        writer.writeString(FIELDS[3], landingPageVideoThumbnailUrl)
        writer.writeString(FIELDS[4], catalogLink)
        // A non-null list, so every concept is written as an object item in order; an empty list
        // yields no items.
        writer.writeList(FIELDS[5], recommendedConcepts) { value, listItemWriter ->
            value?.forEach { item ->
                listItemWriter.writeObject(item.marshaller())
            }
        }
        writer.writeObject(FIELDS[6], brands.marshaller())
        writer.writeString(FIELDS[7], businessOpportunityUrl)
        writer.writeString(FIELDS[8], termsOfUseUrl)
        writer.writeString(FIELDS[9], privaciPolicyUrl)
        writer.writeString(FIELDS[10], supportPhoneNumber)
        writer.writeString(FIELDS[11], supportEmail)
        // FIELDS[12] is the only custom scalar in this class, and this cast depends on it staying
        // at index 12.
        writer.writeCustom((FIELDS[12] as ResponseField.CustomTypeField), supportChatLink)
        // pdpStandards is a non-null Boolean, so the writer always receives true or false, never
        // null.
        writer.writeBoolean(FIELDS[13], pdpStandards)
        writer.writeString(FIELDS[14], registrations)
        writer.writeObject(FIELDS[15], register.marshaller())
        writer.writeObject(FIELDS[16], followUs.marshaller())
        writer.writeObject(FIELDS[17], iconicProduct.marshaller())
        writer.writeObject(FIELDS[18], launch?.marshaller())
        writer.writeString(FIELDS[19], aaHeader)
        writer.writeString(FIELDS[20], aaText)
        writer.writeString(FIELDS[21], aaButton)
        writer.writeString(FIELDS[22], aaNovagePlusUrl)
        writer.writeBoolean(FIELDS[23], aaIsNewOriAppShowSticky)
      }

    companion object {
      /**
       * Order matters only through the indexes used in marshaller and invoke. The optional flags
       * here mirror the nullability of the constructor properties, with eight required entries.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("benefitBanner", "benefitBanner", null, true, null),
        ResponseField.forString("landingPageVideoUrl", "landingPageVideoUrl", null, true, null),
        ResponseField.forString("landingPageVideoThumbnailUrl", "landingPageVideoThumbnailUrl", null, true, null),
        ResponseField.forString("catalogLink", "catalogLink", null, true, null),
        ResponseField.forList("recommendedConcepts", "recommendedConcepts", null, false, null),
        ResponseField.forObject("brands", "brands", null, false, null),
        ResponseField.forString("businessOpportunityUrl", "businessOpportunityUrl", null, true, null),
        ResponseField.forString("termsOfUseUrl", "termsOfUseUrl", null, true, null),
        ResponseField.forString("privaciPolicyUrl", "privaciPolicyUrl", null, true, null),
        ResponseField.forString("supportPhoneNumber", "supportPhoneNumber", null, true, null),
        ResponseField.forString("supportEmail", "supportEmail", null, true, null),
        ResponseField.forCustomType("supportChatLink", "supportChatLink", null, true, CustomType.URL, null),
        ResponseField.forBoolean("pdpStandards", "pdpStandards", null, false, null),
        ResponseField.forString("registrations", "registrations", null, true, null),
        ResponseField.forObject("register", "register", null, false, null),
        ResponseField.forObject("followUs", "followUs", null, false, null),
        ResponseField.forObject("iconicProduct", "iconicProduct", null, false, null),
        ResponseField.forObject("launch", "launch", null, true, null),
        ResponseField.forString("aaHeader", "aaHeader", null, true, null),
        ResponseField.forString("aaText", "aaText", null, true, null),
        ResponseField.forString("aaButton", "aaButton", null, true, null),
        ResponseField.forString("aaNovagePlusUrl", "aaNovagePlusUrl", null, true, null),
        ResponseField.forBoolean("aaIsNewOriAppShowSticky", "aaIsNewOriAppShowSticky", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MarketSettings {
        val __typename = reader.readString(FIELDS[0])!!
        val benefitBanner = reader.readObject<BenefitBanner>(FIELDS[1]) { reader ->
            BenefitBanner(reader)
        }
        val landingPageVideoUrl = reader.readString(FIELDS[2])
        val landingPageVideoThumbnailUrl = reader.readString(FIELDS[3])
        val catalogLink = reader.readString(FIELDS[4])
        // readObject is nested inside readList. The outer lambda gets a list item reader and the
        // inner one a reader scoped to that item's object. map { it!! } then rejects any null
        // element, and the outer !! rejects a null list.
        val recommendedConcepts = reader.readList<RecommendedConcept>(FIELDS[5]) { reader ->
            reader.readObject<RecommendedConcept> { reader ->
                RecommendedConcept(reader)
            }
        }!!.map { it!! }
        // The !! here and after register, followUs and iconicProduct makes a null for these
        // required objects throw, instead of producing a MarketSettings with missing parts.
        val brands = reader.readObject<Brands>(FIELDS[6]) { reader ->
            Brands(reader)
        }!!
        val businessOpportunityUrl = reader.readString(FIELDS[7])
        val termsOfUseUrl = reader.readString(FIELDS[8])
        val privaciPolicyUrl = reader.readString(FIELDS[9])
        val supportPhoneNumber = reader.readString(FIELDS[10])
        val supportEmail = reader.readString(FIELDS[11])
        val supportChatLink = reader.readCustomType<Any>(FIELDS[12] as ResponseField.CustomTypeField)
        // readBoolean returns a nullable Boolean. !! throws on null, so the non-null Boolean
        // properties never fall back silently to false.
        val pdpStandards = reader.readBoolean(FIELDS[13])!!
        val registrations = reader.readString(FIELDS[14])
        val register = reader.readObject<Register>(FIELDS[15]) { reader ->
            Register(reader)
        }!!
        val followUs = reader.readObject<FollowUs>(FIELDS[16]) { reader ->
            FollowUs(reader)
        }!!
        val iconicProduct = reader.readObject<IconicProduct>(FIELDS[17]) { reader ->
            IconicProduct(reader)
        }!!
        val launch = reader.readObject<Launch>(FIELDS[18]) { reader ->
            Launch(reader)
        }
        val aaHeader = reader.readString(FIELDS[19])
        val aaText = reader.readString(FIELDS[20])
        val aaButton = reader.readString(FIELDS[21])
        val aaNovagePlusUrl = reader.readString(FIELDS[22])
        val aaIsNewOriAppShowSticky = reader.readBoolean(FIELDS[23])!!
        return MarketSettings(
          __typename = __typename,
          benefitBanner = benefitBanner,
          landingPageVideoUrl = landingPageVideoUrl,
          landingPageVideoThumbnailUrl = landingPageVideoThumbnailUrl,
          catalogLink = catalogLink,
          recommendedConcepts = recommendedConcepts,
          brands = brands,
          businessOpportunityUrl = businessOpportunityUrl,
          termsOfUseUrl = termsOfUseUrl,
          privaciPolicyUrl = privaciPolicyUrl,
          supportPhoneNumber = supportPhoneNumber,
          supportEmail = supportEmail,
          supportChatLink = supportChatLink,
          pdpStandards = pdpStandards,
          registrations = registrations,
          register = register,
          followUs = followUs,
          iconicProduct = iconicProduct,
          launch = launch,
          aaHeader = aaHeader,
          aaText = aaText,
          aaButton = aaButton,
          aaNovagePlusUrl = aaNovagePlusUrl,
          aaIsNewOriAppShowSticky = aaIsNewOriAppShowSticky
        )
      }

      fun Mapper(): ResponseFieldMapper<MarketSettings> = ResponseFieldMapper { reader ->
          invoke(reader)
      }
    }
  }

  /**
   * Root of the response. marketSettings is null whenever the response has null for it, so callers
   * must check it before reaching any field.
   */
  data class Data(
    val marketSettings: MarketSettings?
  ) : Operation.Data {
    /**
     * Writes the single root field, passing a null marshaller when marketSettings is null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(FIELDS[0], marketSettings?.marshaller())
      }

    companion object {
      /**
       * The argument map ties the field's locale and marketId arguments to the query variables of
       * the same names, with kind Variable. These names must match the arguments in QUERY_DOCUMENT
       * and the keys in the variables valueMap.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("marketSettings", "marketSettings", mapOf(
          "locale" to mapOf(
            "kind" to "Variable",
            "variableName" to "locale"
          ),
          "marketId" to mapOf(
            "kind" to "Variable",
            "variableName" to "marketId"
          )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // Starts the whole descent: MarketSettings' invoke reads its own fields and calls each
        // child invoke in turn.
        val marketSettings = reader.readObject<MarketSettings>(FIELDS[0]) { reader ->
            MarketSettings(reader)
        }
        return Data(
          marketSettings = marketSettings
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Both this map and the marshaller below read the constructor values, and their keys must
    // match the $marketId and $locale names declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mapOf(
      "marketId" to marketId,
      "locale" to locale
    )

    // Returns a new InputFieldMarshaller on each call. It writes both variables as strings under
    // the same keys as valueMap.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("marketId", marketId)
        writer.writeString("locale", locale)
      }
    }
  }

  /**
   * Composes the body with autoPersistQueries false and withQueryDocument true, so the full query
   * text is always sent along with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the overload above, with ScalarTypeAdapters.DEFAULT in place of a caller-supplied set.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags; the two overloads above fix them to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Every parse overload ends here. SimpleOperationResponseParser reads the JSON from the source
   * and parses it against this operation, using the given adapters for the URL and ID scalars.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Chooses the default adapters, then continues through the ByteString overload below, which
   * wraps the bytes in an okio Buffer and reaches the source-based parse.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Chooses the default adapters and goes straight to the source-based parse.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the operation data type and the wrapped type, so wrapping is the identity and a
   * null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a new mapper on each call. It starts reading at Data's invoke, the root of the whole
   * reader tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader)
      }

  companion object {
    /**
     * Returned by operationId(). It is a fixed literal, so editing QUERY_DOCUMENT does not change
     * it.
     */
    const val OPERATION_ID: String =
        "c32ceaa155723e66edaeabea6b0c1c4e5aac7a5b9e3de67ac72f73e33ac193e1"

    /**
     * The raw string uses ${'$'} and ${"$"} to emit literal dollar signs for the variable
     * references. trimMargin strips everything up to each | margin, and minify then compacts the
     * text. The selection set has to match the FIELDS arrays field by field, because a field read
     * through FIELDS but missing from this text would not appear in the response.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """query marketSettings(${'$'}marketId: String!, ${'$'}locale: String!) {
          |  marketSettings(locale: ${"$"}locale, marketId: ${"$"}marketId) {
          |    __typename
          |    benefitBanner {
          |      __typename
          |      text
          |      url
          |    }
          |    landingPageVideoUrl
          |    landingPageVideoThumbnailUrl
          |    catalogLink
          |    recommendedConcepts {
          |      __typename
          |      code
          |    }
          |    brands {
          |      __typename
          |      edges {
          |        __typename
          |        node {
          |          __typename
          |          id
          |        }
          |      }
          |    }
          |    businessOpportunityUrl
          |    termsOfUseUrl
          |    privaciPolicyUrl
          |    supportPhoneNumber
          |    supportEmail
          |    supportChatLink
          |    pdpStandards
          |    registrations
          |    register {
          |      __typename
          |      asBP {
          |        __typename
          |        learnMoreLink
          |        registerLink
          |      }
          |      asVIP {
          |        __typename
          |        learnMoreLink
          |        registerLink
          |      }
          |    }
          |    followUs {
          |      __typename
          |      links
          |      customProfile {
          |        __typename
          |        image
          |        facebook
          |        instagram
          |      }
          |    }
          |    iconicProduct {
          |      __typename
          |      concept {
          |        __typename
          |        code
          |      }
          |      imageUrl
          |    }
          |    launch {
          |      __typename
          |      imageUrl
          |      title
          |      body
          |      button
          |      buttonLaunchUrl
          |      concept {
          |        __typename
          |        code
          |      }
          |    }
          |    aaHeader
          |    aaText
          |    aaButton
          |    aaNovagePlusUrl
          |    aaIsNewOriAppShowSticky
          |  }
          |}""".trimMargin()
    )

    /**
     * The name matches the one after query in QUERY_DOCUMENT and is returned by name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "marketSettings"
    }
  }

  /**
   * Groups function-typed readers, each forwarding to the companion invoke of one type, so each
   * can be passed wherever a (ResponseReader) -> T is expected.
   */
  private class MarketSettingsResponseReaders {

    class LaunchResponseReader : (ResponseReader) -> Launch {
      override fun invoke(reader: ResponseReader): Launch {
        return Launch.invoke(reader)
      }
    }

    class RegisterResponseReader : (ResponseReader) -> Register {
      override fun invoke(reader: ResponseReader): Register {
        return Register.invoke(reader)
      }
    }

    class AsVIPResponseReader : (ResponseReader) -> AsVIP {
      override fun invoke(reader: ResponseReader): AsVIP {
        return AsVIP.invoke(reader)
      }
    }

    class AsBPResponseReader : (ResponseReader) -> AsBP {
      override fun invoke(reader: ResponseReader): AsBP {
        return AsBP.invoke(reader)
      }
    }

    class IconicProductResponseReader : (ResponseReader) -> IconicProduct {
      override fun invoke(reader: ResponseReader): IconicProduct {
        return IconicProduct.invoke(reader)
      }
    }

    class FollowUsResponseReader : (ResponseReader) -> FollowUs {
      override fun invoke(reader: ResponseReader): FollowUs {
        return FollowUs.invoke(reader)
      }
    }

    class RecommendedConceptResponseReader : (ResponseReader) -> RecommendedConcept {
      override fun invoke(reader: ResponseReader): RecommendedConcept {
        return RecommendedConcept.invoke(reader)
      }
    }

    /**
     * Reads one list item as an object, creating a new RecommendedConceptResponseReader for each
     * item to parse its fields.
     */
    class RecommendedConceptListReader : (ResponseReader.ListItemReader) -> RecommendedConcept {
      override fun invoke(listItemReader: ResponseReader.ListItemReader): RecommendedConcept {
        return listItemReader.readObject(RecommendedConceptResponseReader())
      }
    }
  }

  /**
   * A named ResponseFieldMapper class in place of the lambda that Node.Mapper() returns; both end
   * in Node.invoke.
   */
  private class NodeMapper : ResponseFieldMapper<MarketSettingsQuery.Node> {
    override fun map(reader: ResponseReader): Node {
      return Node.invoke(reader)
    }
  }

  /**
   * Named mapper for a single recommended concept, ending in RecommendedConcept.invoke.
   */
  private class RecommendedConceptMapper : ResponseFieldMapper<RecommendedConcept> {
    override fun map(reader: ResponseReader): RecommendedConcept {
      return RecommendedConcept.invoke(reader)
    }
  }

  /**
   * Named mapper for Register, ending in Register.invoke, which reads both optional children.
   */
  private class RegisterMapper : ResponseFieldMapper<Register> {
    override fun map(reader: ResponseReader): Register {
      return Register.invoke(reader)
    }
  }

  /**
   * Named mapper for the root, equivalent to what responseFieldMapper() returns.
   */
  private class DataMapper: ResponseFieldMapper<MarketSettingsQuery.Data> {
    override fun map(reader: ResponseReader): Data {
      return Data.invoke(reader)
    }
  }

  /**
   * Writes the same two variables as the marshaller inside variables, but reads them from the
   * query instance it is given.
   */
  private class QueryMarshaller(val query: MarketSettingsQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("marketId", query.marketId)
      writer.writeString("locale", query.locale)
    }
  }

  /**
   * Has the same effect as the list lambda in MarketSettings.marshaller: a null list writes no
   * items, and otherwise each concept is written as an object, in order.
   */
  private class RecommendedConceptListWriter : (List<RecommendedConcept>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(listMember: List<RecommendedConcept>?, listItemWriter: ResponseWriter.ListItemWriter) {
      listMember?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }
}
