/*
 * Serializes the variables of a ConceptQuery as three string input fields, conceptCode, marketId
 * and locale, written in that order to Apollo's InputFieldWriter.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

@Suppress("unused")
class ConceptQueryVariablesMarshaller(private val query: ConceptQuery): InputFieldMarshaller {
    @Suppress("NAME_SHADOWING")
    override fun marshal(writer: InputFieldWriter) {
        // run makes the writer the receiver, so each writeString below is called on it.
        return writer.run {
            writeString("conceptCode", query.conceptCode)
            writeString("marketId", query.marketId)
            writeString("locale", query.locale)
        }
    }
}
