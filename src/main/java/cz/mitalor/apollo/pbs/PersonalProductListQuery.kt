/*
 * Defines a GraphQL query that fetches a personal beauty store by sponsor, locale and market, with
 * its profile photo and its product lists down to each product's code and concept code. Callers
 * build the query from three strings, and variables() hands them to the request body composer
 * together with QUERY_DOCUMENT or OPERATION_ID. SimpleOperationResponseParser parses a response
 * through responseFieldMapper(). Each nested class reads its fields in its companion invoke, in
 * the index order of its FIELDS array, and marshaller() writes them back at the same indexes.
 * FIELDS, invoke and marshaller must therefore change together.
 */
package cz.mitalor.apollo.pbs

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
 * The three constructor values are the only state that enters equals, hashCode and copy. They are
 * sent unchanged as the operation variables, with no checks for empty or blank strings.
 */
data class PersonalProductListQuery(
    val sponsorId: String,
    val locale: String,
    val marketId: String
) : Query<PersonalProductListQuery.Data, PersonalProductListQuery.Data, Operation.Variables> {
    /**
     * Returns the constant identifier from the companion, which the request body composer uses
     * when autoPersistQueries is requested.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data and the wrapped result are the same type, so the parsed data is returned unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Because this property is declared in the class body, it is not part of the data class
     * equals, hashCode or copy. Every call to variables() returns this one instance, which reads
     * the constructor properties each time it is asked for values.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The map keys must match the variable names declared in QUERY_DOCUMENT and the
        // variableName entries in Data.FIELDS. For example, sponsorId here feeds the id argument
        // of personalBeautyStore.
        override fun valueMap(): Map<String, Any> = mapOf("sponsorId" to sponsorId, "locale" to locale, "marketId" to marketId)

        // sponsorId is written through CustomType.ID because the query declares it as ID!, so any
        // adapter supplied for that scalar is applied. locale and marketId go out as plain
        // strings.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer ->
            writer.writeCustom("sponsorId", CustomType.ID, sponsorId)
            writer.writeString("locale", locale)
            writer.writeString("marketId", marketId)
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Data(it) with a ResponseReader resolves to the companion invoke operator, not the
     * constructor. Parsing therefore starts at Data.invoke and descends through each nested
     * invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun name(): OperationName = OPERATION_NAME

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Wraps the bytes in a new okio Buffer and delegates to the BufferedSource overload, so all
     * four parse variants end in the same parser call.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * The overloads without adapters use ScalarTypeAdapters.DEFAULT, so custom scalar adapters are
     * not applied through these two.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Both short forms pass autoPersistQueries = false and withQueryDocument = true, so the body
     * always carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Lets the caller choose both flags. Passing withQueryDocument = false leaves the query text
     * out of the body, so only the identifier and variables describe the operation.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * personalBeautyStore is nullable, so a response with a null store yields Data with null
     * instead of failing.
     */
    data class Data(
        val personalBeautyStore: PersonalBeautyStore?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeObject(FIELDS[0], personalBeautyStore?.marshaller())
        }

        companion object {
            /**
             * The argument map binds the field's id, locale and marketId arguments to the
             * operation variables by name. The true flag marks the field as optional, matching the
             * nullable property.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("personalBeautyStore", "personalBeautyStore",
                mapOf("id" to mapOf("kind" to "Variable", "variableName" to "sponsorId"), "locale" to mapOf("kind" to "Variable",
                        "variableName" to "locale"), "marketId" to mapOf("kind" to "Variable", "variableName" to "marketId")), true,
                        null))

            /**
             * The lambda builds the store from a reader over the nested object. No !! follows, so
             * a null store stays null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val personalBeautyStore = reader.readObject<PersonalBeautyStore>(FIELDS[0], { reader ->
                    PersonalBeautyStore(reader)
                })
                return Data(
                        personalBeautyStore = personalBeautyStore
                )
            }

            /**
             * Exposes the same parsing as invoke as a ResponseFieldMapper object.
             * responseFieldMapper() on the query uses its own lambda instead of this.
             */
            fun Mapper() = object : ResponseFieldMapper<Data> {
                override fun map(reader: ResponseReader): Data {
                    return Data.invoke(reader)
                }
            }
        }
    }

    /**
     * The __typename default applies only when the class is built directly, because invoke always
     * passes the value read from the response.
     */
    data class PersonalBeautyStore(
        val __typename: String = "PBS",
        val name: String?,
        val description: String?,
        val profile: Profile,
        val productLists: List<ProductList>
    ) {
        /**
         * Writes each field at the same index that invoke reads it from, so reordering FIELDS
         * changes both directions at once.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], name)
            writer.writeString(FIELDS[2], description)
            writer.writeObject(FIELDS[3], profile.marshaller())
            // Each list element is written through its own marshaller. The value?. guard handles
            // the nullable value the writer callback receives, even though productLists itself is
            // non-null.
            writer.writeList(FIELDS[4], productLists) { value, listItemWriter ->
                value?.forEach {
                    item -> listItemWriter.writeObject(item.marshaller())
                }
            }
        }

        companion object {
            /**
             * invoke reads indexes 0 to 4 in that order. The false flags on __typename, profile
             * and productLists mark them as non-null, and invoke enforces this with !!.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, true, null), ResponseField.forString("description", "description",
                    null, true, null), ResponseField.forObject("profile", "profile", null, false, null),
                    ResponseField.forList("productLists", "productLists", null, false, null))

            operator fun invoke(reader: ResponseReader): PersonalBeautyStore {
                // A missing __typename throws NullPointerException here and aborts parsing of the
                // whole response. The query selects __typename in every selection set, so each
                // object is expected to carry it.
                val __typename = reader.readString(FIELDS[0])!!
                val name = reader.readString(FIELDS[1])
                val description = reader.readString(FIELDS[2])
                val profile = reader.readObject<Profile>(FIELDS[3], { reader ->
                    Profile(reader)
                })!!
                // Each list element is read as an object through ProductList.invoke. A null list
                // fails at the trailing !!.
                val productLists = reader.readList<ProductList>(FIELDS[4]) {
                    it.readObject<ProductList> { reader ->
                        ProductList(reader)
                    }
                }!!
                // productLists.map { it!! } turns List<ProductList?> into List<ProductList>. A
                // single null entry, as in [{...}, null], throws instead of being skipped.
                return PersonalBeautyStore(
                        __typename = __typename,
                        name = name,
                        description = description,
                        profile = profile,
                        productLists = productLists.map { it!! }
                )
            }

            fun Mapper() = object : ResponseFieldMapper<PersonalBeautyStore> {
                override fun map(reader: ResponseReader): PersonalBeautyStore {
                    return PersonalBeautyStore.invoke(reader)
                }
            }
        }
    }

    /**
     * Unlike the store, a product list tolerates null name, products and created. Only __typename
     * is required.
     */
    data class ProductList(
        val __typename: String = "PBSProductList",
        val name: String?,
        val products: Products?,
        val created: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], name)
            writer.writeObject(FIELDS[2], products?.marshaller())
            writer.writeString(FIELDS[3], created)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, true, null), ResponseField.forObject("products", "products", null,
                    true, null), ResponseField.forString("created", "created", null, true, null))

            operator fun invoke(reader: ResponseReader): ProductList {
                val __typename = reader.readString(FIELDS[0])!!
                val name = reader.readString(FIELDS[1])
                // products is optional in FIELDS and kept nullable, so no !! follows this read.
                val products = reader.readObject<Products>(FIELDS[2], { reader ->
                    Products(reader)
                })
                val created = reader.readString(FIELDS[3])
                return ProductList(
                        __typename = __typename,
                        name = name,
                        products = products,
                        created = created
                )
            }

            fun Mapper() = object : ResponseFieldMapper<ProductList> {
                override fun map(reader: ResponseReader): ProductList {
                    return ProductList.invoke(reader)
                }
            }
        }
    }

    /**
     * edges keeps List<Edge?>, so null entries from the response are preserved rather than
     * rejected, while the list itself is required.
     */
    data class Products(
        val __typename: String = "ProductConnection",
        val edges: List<Edge?>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(FIELDS[0], __typename)
            // Null edges are passed to writeObject as null marshallers, so the written list keeps
            // the same length and positions.
            writer.writeList(FIELDS[1], edges) { value, listItemWriter ->
                value?.forEach {
                    item -> listItemWriter.writeObject(item?.marshaller())
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("edges", "edges", null, false, null))

            operator fun invoke(reader: ResponseReader): Products {
                val __typename = reader.readString(FIELDS[0])!!
                // Unlike productLists, no per-element !! follows, so a null edge stays in the
                // list. Only a missing list fails.
                val edges = reader.readList<Edge>(FIELDS[1]) {
                    it.readObject<Edge> { reader ->
                        Edge(reader)
                    }
                }!!
                return Products(
                        __typename = __typename,
                        edges = edges
                )
            }

            fun Mapper() = object : ResponseFieldMapper<Products> {
                override fun map(reader: ResponseReader): Products {
                    return Products.invoke(reader)
                }
            }
        }
    }

    /**
     * node is required, so an edge whose node is null fails parsing at the !! in invoke.
     */
    data class Edge(
        val __typename: String = "ProductEdge",
        val node: Node
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], node.marshaller())
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("node", "node", null, false, null))

            operator fun invoke(reader: ResponseReader): Edge {
                val __typename = reader.readString(FIELDS[0])!!
                val node = reader.readObject<Node>(FIELDS[1], { reader ->
                    Node(reader)
                })!!
                return Edge(
                        __typename = __typename,
                        node = node
                )
            }

            fun Mapper() = object : ResponseFieldMapper<Edge> {
                override fun map(reader: ResponseReader): Edge {
                    return Edge.invoke(reader)
                }
            }
        }
    }

    /**
     * code may be null, but concept is required and read with !!, so a product without a concept
     * aborts the parse.
     */
    data class Node(
        val __typename: String = "Product",
        val code: String?,
        val concept: Concept
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], code)
            writer.writeObject(FIELDS[2], concept.marshaller())
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("code", "code", null, true, null), ResponseField.forObject("concept", "concept", null,
                    false, null))

            operator fun invoke(reader: ResponseReader): Node {
                val __typename = reader.readString(FIELDS[0])!!
                val code = reader.readString(FIELDS[1])
                val concept = reader.readObject<Concept>(FIELDS[2], { reader ->
                    Concept(reader)
                })!!
                return Node(
                        __typename = __typename,
                        code = code,
                        concept = concept
                )
            }

            fun Mapper() = object : ResponseFieldMapper<Node> {
                override fun map(reader: ResponseReader): Node {
                    return Node.invoke(reader)
                }
            }
        }
    }

    /**
     * The last link of the product chain. Only its code is selected, and that code may be null.
     */
    data class Concept(
        val __typename: String = "Concept",
        val code: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], code)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("code", "code", null, true, null))

            operator fun invoke(reader: ResponseReader): Concept {
                val __typename = reader.readString(FIELDS[0])!!
                val code = reader.readString(FIELDS[1])
                return Concept(
                        __typename = __typename,
                        code = code
                )
            }

            fun Mapper() = object : ResponseFieldMapper<Concept> {
                override fun map(reader: ResponseReader): Concept {
                    return Concept.invoke(reader)
                }
            }
        }
    }

    /**
     * The last link under the store profile. photoUrl is kept as a plain nullable string, with no
     * URL parsing or validation.
     */
    data class Profile(
        val __typename: String = "PBSProfile",
        val photoUrl: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], photoUrl)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("photoUrl", "photoUrl", null, true, null))

            operator fun invoke(reader: ResponseReader): Profile {
                val __typename = reader.readString(FIELDS[0])!!
                val photoUrl = reader.readString(FIELDS[1])
                return Profile(
                        __typename = __typename,
                        photoUrl = photoUrl
                )
            }

            fun Mapper() = object : ResponseFieldMapper<Profile> {
                override fun map(reader: ResponseReader): Profile {
                    return Profile.invoke(reader)
                }
            }
        }
    }

    /**
     * Holds the name, identifier and document shared by every instance of the query. None of them
     * depend on the variables.
     */
    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "PersonalProductList"
        }

        /**
         * A constant returned by operationId(). It is not computed from QUERY_DOCUMENT, so editing
         * the document leaves this value unchanged.
         */
        const val OPERATION_ID: String = "c2844b3ecf68b82f227bfdc2d74551357b06598cb9aa6b4d33f4b873cc4d846d"
        /**
         * The text is minified once, when the companion is initialized. ${'$'} writes a literal
         * dollar sign inside a Kotlin raw string, producing $sponsorId and the other variable
         * references.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                query PersonalProductList(${'$'}sponsorId: ID!, ${'$'}locale: String!, ${'$'}marketId: String!) {
                  personalBeautyStore(id: ${'$'}sponsorId, locale: ${'$'}locale, marketId: ${'$'}marketId) {
                    __typename
                    name
                    description
                    profile {
                      __typename
                      photoUrl
                    }
                    productLists {
                      __typename
                      name
                      products {
                        __typename
                        edges {
                          __typename
                          node {
                            __typename
                            code
                            concept {
                              __typename
                              code
                            }
                          }
                        }
                      }
                      created
                    }
                  }
                }
                """.trimIndent()
        )
    }
}
