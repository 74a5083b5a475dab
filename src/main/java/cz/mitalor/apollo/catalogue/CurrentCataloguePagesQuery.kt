/*
 * Defines a GraphQL query for Apollo's runtime that fetches the current catalogue for a market and
 * locale: its code, its validity range, and its pages with the codes of each page's concepts. The
 * constructor arguments become the query variables, which the variables object writes when a
 * request body is composed. A response goes through SimpleOperationResponseParser, which uses
 * responseFieldMapper to reach Data.invoke. From there each nested type's invoke reads its own
 * fields and calls the next type's invoke: Data, then CurrentCatalog, then Valid and Page, then
 * Concepts, Edge and Node. Every reader and marshaller picks fields by position in its type's
 * FIELDS array, so that order must stay in step with both methods.
 */
package cz.mitalor.apollo.catalogue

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
 * Because this is a data class, two queries with equal marketId and locale compare and hash as
 * equal.
 */
data class CurrentCataloguePagesQuery(val marketId: kotlin.String, val locale: kotlin.String) :
	Query<CurrentCataloguePagesQuery.Data, CurrentCataloguePagesQuery.Data, Operation.Variables> {
	/**
	 * Java serialization skips this field; its values come only from marketId and locale.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
			// A new map is built on each call; the keys match the $marketId and $locale variable
			// names in QUERY_DOCUMENT.
			override fun valueMap(): Map<String, Any> {
				val result = mutableMapOf<String, Any>()
				result["marketId"] = marketId
				result["locale"] = locale
				return result
			}

			override fun marshaller(): InputFieldMarshaller {
				// Both variables are written as strings and are non-null, matching the String!
				// declarations in the query document.
				return InputFieldMarshaller { writer ->
					writer.writeString("marketId",
						marketId)
					writer.writeString("locale", locale)
				}
			}
		}

	/**
	 * The same literal is held in OPERATION_ID; keep the two identical whenever either changes.
	 */
	override fun operationId(): String = "d91c536a1a54866cfff4ad47dc9b1c9027317ce130f4fb1998c50f403a0c3eca"

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * Data is both the raw and the wrapped type, so it is returned unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	/**
	 * Builds the root Data from the reader; nested objects are built inside Data.invoke.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

	override fun variables(): Operation.Variables = variables

	/**
	 * Every other parse overload ends up here.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Copies the bytes into an okio Buffer so that the BufferedSource overload can parse them.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Here autoPersistQueries is false and withQueryDocument is true, so the body carries the full
	 * query text.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString =
		OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * The response root; currentCatalog is declared non-optional.
	 */
	data class Data(val currentCatalog: CurrentCatalog) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeObject(FIELDS[0],
					currentCatalog.marshaller())
			}
		}

		companion object {
			/**
			 * The arguments map links each field argument to a query variable by name, with kind
			 * set to Variable; false marks the field as non-optional.
			 */
			val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("currentCatalog",
				"currentCatalog",
				mapOf<String, Any>("marketId" to mapOf<String, Any>("kind" to "Variable",
						"variableName" to "marketId"),
					"locale" to mapOf<String, Any>("kind" to "Variable",
							"variableName" to "locale")),
				false,
				null))

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

			operator fun invoke(reader: ResponseReader): Data {
				return reader.run {
					// The !! throws if the server sends a null currentCatalog, which enforces the
					// non-optional declaration.
					val currentCatalog = readObject<CurrentCatalog>(FIELDS[0]) { reader ->
						CurrentCatalog.invoke(reader)
					}!!
					Data(currentCatalog)
				}
			}
		}
	}

	/**
	 * Catalog payload; __typename defaults to Catalog, but invoke passes the value read from the
	 * response.
	 */
	data class CurrentCatalog(
		val __typename: String = "Catalog",
		val code: kotlin.String?,
		val valid: Valid?,
		val pages: List<Page>
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], __typename)
				// code is an ID custom scalar, so its field is cast to CustomTypeField for
				// writeCustom, and invoke reads it back through readCustomType as a String.
				writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField,
					code)
				writer.writeObject(FIELDS[2],
					valid?.marshaller())
				// Each page is written as a nested object through its own marshaller.
				writer.writeList(FIELDS[3], pages) { value, listItemWriter ->
					value?.forEach { value ->
						listItemWriter.writeObject(value.marshaller())
					}
				}
			}
		}

		companion object {
			/**
			 * Positions are 0 __typename, 1 code, 2 valid, 3 pages; invoke and marshaller both
			 * depend on this order.
			 */
			val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
				"__typename",
				null,
				false,
				null),
				ResponseField.forCustomType("code", "code", null, true, CustomType.ID, null),
				ResponseField.forObject("valid", "valid", null, true, null),
				ResponseField.forList("pages", "pages", null, false, null))

			fun Mapper(): ResponseFieldMapper<CurrentCatalog> = ResponseFieldMapper { invoke(it) }

			operator fun invoke(reader: ResponseReader): CurrentCatalog {
				return reader.run {
					val __typename = readString(FIELDS[0])!!
					val code = readCustomType<kotlin.String>(FIELDS[1] as ResponseField.CustomTypeField)
					val valid = readObject<Valid>(FIELDS[2]) { reader -> Valid.invoke(reader) }
					// Both the list and each item are forced non-null; for example, a response
					// pages of [page, null] throws in map instead of producing a list with one
					// entry.
					val pages = readList<Page>(FIELDS[3]) { reader -> reader.readObject { reader -> Page.invoke(reader) } }!!.map { it!! }
					CurrentCatalog(__typename,
						code,
						valid,
						pages)
				}
			}
		}
	}

	/**
	 * A single catalogue page; concepts is required, while index and url are optional.
	 */
	data class Page(
		val __typename: String = "Page",
		val index: Int?,
		val url: kotlin.String?,
		val concepts: Concepts
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], __typename)
				// A null index is written as null, because the field is declared optional.
				writer.writeInt(FIELDS[1], index)
				writer.writeString(FIELDS[2],
					url)
				writer.writeObject(FIELDS[3],
					concepts.marshaller())
			}
		}

		companion object {
			val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
				"__typename",
				null,
				false,
				null),
				ResponseField.forInt("index", "index", null, true, null),
				ResponseField.forString("url", "url", null, true, null),
				ResponseField.forObject("concepts", "concepts", null, false, null))

			fun Mapper(): ResponseFieldMapper<Page> = ResponseFieldMapper { invoke(it) }

			operator fun invoke(reader: ResponseReader): Page {
				return reader.run {
					val __typename = readString(FIELDS[0])!!
					val index = readInt(FIELDS[1])
					val url = readString(FIELDS[2])
					// The !! throws when concepts is missing, in line with its non-optional field.
					val concepts = readObject<Concepts>(FIELDS[3]) { reader -> Concepts.invoke(reader) }!!
					Page(__typename,
						index,
						url,
						concepts)
				}
			}
		}
	}

	/**
	 * Connection wrapper for a page's concepts.
	 */
	data class Concepts(
		val __typename: String = "ConceptConnection",
		val edges: List<Edge?>
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], __typename)
				// Null edges are written as null items, because the list's element type is
				// nullable.
				writer.writeList(FIELDS[1], edges) { value, listItemWriter ->
					value?.forEach { value ->
						listItemWriter.writeObject(value?.marshaller())
					}
				}
			}
		}

		companion object {
			val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
				"__typename",
				null,
				false,
				null),
				ResponseField.forList("edges", "edges", null, false, null))

			fun Mapper(): ResponseFieldMapper<Concepts> = ResponseFieldMapper { invoke(it) }

			operator fun invoke(reader: ResponseReader): Concepts {
				return reader.run {
					val __typename = readString(FIELDS[0])!!
					// Only the list itself is forced non-null; for example, edges of [edge, null]
					// stays a two-item list whose second entry is null, unlike pages.
					val edges = readList<Edge>(FIELDS[1]) { reader -> reader.readObject { reader -> Edge.invoke(reader) } }!!
					Concepts(__typename,
						edges)
				}
			}
		}
	}

	/**
	 * One edge of the concept connection; it always carries a node.
	 */
	data class Edge(
		val __typename: String = "ConceptEdge",
		val node: Node
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], __typename)
				writer.writeObject(FIELDS[1], node.marshaller())
			}
		}

		companion object {
			val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
				"__typename",
				null,
				false,
				null),
				ResponseField.forObject("node", "node", null, false, null))

			fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { invoke(it) }

			operator fun invoke(reader: ResponseReader): Edge {
				return reader.run {
					val __typename = readString(FIELDS[0])!!
					// The !! throws when node is null.
					val node = readObject<Node>(FIELDS[1]) { reader -> Node.invoke(reader) }!!
					Edge(__typename,
						node)
				}
			}
		}
	}

	/**
	 * Leaf concept; here code is read as a plain string, not as the ID custom scalar used for the
	 * catalogue code.
	 */
	data class Node(
		val __typename: String = "Concept",
		val code: kotlin.String?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], __typename)
				writer.writeString(FIELDS[1],
					code)
			}
		}

		companion object {
			val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
				"__typename",
				null,
				false,
				null),
				ResponseField.forString("code", "code", null, true, null))

			fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { invoke(it) }

			operator fun invoke(reader: ResponseReader): Node {
				return reader.run {
					val __typename = readString(FIELDS[0])!!
					// The value may be null, since the field is declared optional.
					val code = readString(FIELDS[1])
					Node(__typename,
						code)
				}
			}
		}
	}

	/**
	 * Validity range of the catalogue; from and to stay raw strings, with no date conversion.
	 */
	data class Valid(
		val __typename: String = "Valid",
		val from: kotlin.String?,
		val to: kotlin.String?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], __typename)
				writer.writeString(FIELDS[1],
					from)
				writer.writeString(FIELDS[2],
					to)
			}
		}

		companion object {
			val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
				"__typename",
				null,
				false,
				null),
				ResponseField.forString("from", "from", null, true, null),
				ResponseField.forString("to", "to", null, true, null))

			/**
			 * Gives a ResponseFieldMapper for reading a Valid on its own; the query path calls
			 * invoke directly.
			 */
			fun Mapper(): ResponseFieldMapper<Valid> = ResponseFieldMapper { invoke(it) }

			operator fun invoke(reader: ResponseReader): Valid {
				return reader.run {
					val __typename = readString(FIELDS[0])!!
					val from = readString(FIELDS[1])
					val to = readString(FIELDS[2])
					Valid(__typename,
						from,
						to)
				}
			}
		}
	}

	companion object {
		const val OPERATION_ID: String =
			"d91c536a1a54866cfff4ad47dc9b1c9027317ce130f4fb1998c50f403a0c3eca"
		/**
		 * ${'$'} yields a literal dollar sign inside the Kotlin string. Minifying strips the
		 * whitespace before the text is sent, and the selection order here matches the FIELDS
		 * arrays.
		 */
		val QUERY_DOCUMENT: String =
			QueryDocumentMinifier.minify("query currentCataloguePages(${'$'}marketId: String!, ${'$'}locale: String!) {\n  currentCatalog(marketId: ${'$'}marketId, locale: ${'$'}locale) {\n    __typename\n    code\n    valid {\n      __typename\n      from\n      to\n    }\n    pages {\n      __typename\n      index\n      url\n      concepts {\n        __typename\n        edges {\n          __typename\n          node {\n            __typename\n            code\n          }\n        }\n      }\n    }\n  }\n}")
		/**
		 * This name must match the name given in QUERY_DOCUMENT, currentCataloguePages.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "currentCataloguePages"
		}
	}
}
