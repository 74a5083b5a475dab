/*
 * Defines a GraphQL query that fetches the current catalog for one market and locale, with its
 * code and validity window, and turns the JSON reply into typed Kotlin objects. The Apollo runtime
 * gets the variables, query text, operation id and name from this object, then calls its methods
 * to build request bodies and parse responses. Parsing goes from responseFieldMapper to Data,
 * which reads CurrentCatalog, which reads Valid. Each class's marshaller writes its fields back in
 * the order of its FIELDS array. All state is the two constructor strings and the companion
 * constants.
 */
package cz.mitalor.apollo.main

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

import cz.mitalor.apollo.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CurrentCatalogueValidityQuery(
    val marketId: String,
    val locale: String
) : Query<CurrentCatalogueValidityQuery.Data, CurrentCatalogueValidityQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys must match the $marketId and $locale names in QUERY_DOCUMENT and the
        // variableName entries in Data's FIELDS, or the arguments will not resolve.
        override fun valueMap(): Map<String, Any> {
            return mutableMapOf(
                    "marketId" to this@CurrentCatalogueValidityQuery.marketId,
                    "locale" to this@CurrentCatalogueValidityQuery.locale
            )
        }

        // Both values are written as strings to match the String! declarations. Because both
        // properties are non-null, neither is ever written as null.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("marketId", this@CurrentCatalogueValidityQuery.marketId)
            writer.writeString("locale", this@CurrentCatalogueValidityQuery.locale)
        }
    }

    /**
     * The fixed identifier the runtime can send in place of the query text when persisted queries
     * are in use.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun wrapData(data: Data?): Data? = data

    /**
     * The flags follow the order of the three-argument overload below: no auto-persist, and the
     * query document is included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The parser reads the JSON and builds the typed Data object through responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }

    /**
     * Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters:
    ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument, scalarTypeAdapters
    )

    data class Data(
            val currentCatalog: CurrentCatalog
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // currentCatalog is non-null, so its nested marshaller is always written.
                writer.writeObject(FIELDS[0], currentCatalog.marshaller())
            }
        }
        companion object {
            /**
             * Each argument names a query variable rather than a literal value, so the runtime
             * fills it in from variables(). The false flag marks the field as non-optional.
             */
            private val FIELDS = arrayOf(
                    ResponseField.forObject("currentCatalog", "currentCatalog", mapOf<String, Any>("marketId" to mapOf<String, Any>("kind"
                    to "Variable", "variableName" to "marketId"), "locale" to mapOf<String, Any>("kind" to "Variable",
                    "variableName" to "locale")), false, null)
            )

            /**
             * The !! throws a NullPointerException if the response has no currentCatalog or it is
             * null, which matches its non-optional field.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val currentCatalog: CurrentCatalogueValidityQuery.CurrentCatalog?
                currentCatalog = reader.readObject(FIELDS[0]) { responseReader ->
                    CurrentCatalog(
                        responseReader
                    )
                }
                return Data(
                    currentCatalog!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

        }
    }

    /**
     * The "Catalog" default applies only when this class is built directly. invoke always passes
     * the __typename read from the response.
     */
    data class CurrentCatalog(
            val __typename: String = "Catalog",
            val code: String?,
            val valid: Valid?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                // The cast holds because FIELDS[1] is created with forCustomType. The value goes
                // through the adapter registered for CustomType.ID.
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, code)
                // When valid is null, a null object is written for the field.
                writer.writeObject(FIELDS[2], valid?.marshaller())
            }
        }
        companion object {
            private val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("code", "code", null, true, CustomType.ID, null),
                    ResponseField.forObject("valid", "valid", null, true, null)
            )

            /**
             * The arguments are read in FIELDS index order. The ID value is cast to String?, so an
             * ID adapter that returns any other type causes a ClassCastException here.
             */
            operator fun invoke(reader: ResponseReader): CurrentCatalog {
                return CurrentCatalog(
                        reader.readString(FIELDS[0])!!,
                        reader.readCustomType(FIELDS[1] as ResponseField.CustomTypeField) as String?,
                        reader.readObject(FIELDS[2]) { responseReader ->
                            Valid(responseReader)
                        }
                )
            }

            fun Mapper(): ResponseFieldMapper<CurrentCatalog> = ResponseFieldMapper { invoke(it) }

        }
    }

    /**
     * from and to stay as raw strings; no date parsing happens here.
     */
    data class Valid(
            val __typename: String = "Valid",
            val from: String?,
            val to: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], from)
                writer.writeString(FIELDS[2], to)
            }
        }
        companion object {
            private val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("from", "from", null, true, null),
                    ResponseField.forString("to", "to", null, true, null)
            )

            /**
             * Only __typename is asserted non-null. A missing from or to becomes null.
             */
            operator fun invoke(reader: ResponseReader): Valid {
                return Valid(
                        reader.readString(FIELDS[0])!!,
                        reader.readString(FIELDS[1]),
                        reader.readString(FIELDS[2])
                )
            }

            fun Mapper(): ResponseFieldMapper<Valid> = ResponseFieldMapper { invoke(it) }

        }
    }

    companion object {
        const val OPERATION_ID = "76234ae1975393e8a647adea3e8ed388cbcb86e7744d50f246e6fa500128fc2a"

        /**
         * The \$ escapes keep Kotlin from treating $marketId and $locale as string templates.
         * minify compacts the whitespace once, when the companion is initialized.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query currentCatalogueValidity(\$marketId: String!, \$locale: " +
                "String!) {\n  currentCatalog(marketId: \$marketId, locale: \$locale) {\n    __typename\n    code\n   " +
                " valid {\n      __typename\n      from\n      to\n    }\n  }\n}"
        )

        /**
         * The name must equal the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "currentCatalogueValidity"
        }
    }
}
