/*
 * Maps the GraphQL scalars ID and URL to the Kotlin class names used for their values.
 */
package cz.mitalor.apollo.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
  ID {
    override fun typeName() = "ID"

    override fun className() = "kotlin.String"
  },
  URL {
    override fun typeName() = "URL"

    override fun className() = "kotlin.Any"
  }
}
