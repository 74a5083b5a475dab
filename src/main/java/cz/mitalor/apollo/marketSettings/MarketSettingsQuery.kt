package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class MarketSettingsQuery {

    /**
     * Each wrapper adapts a type's own `invoke(reader)` factory to the function type the readers
     * expect, so the parsing rules live in that type alone.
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

        class RecommendedConceptListReader : (ResponseReader.ListItemReader) -> RecommendedConcept {
            override fun invoke(listItemReader: ResponseReader.ListItemReader): RecommendedConcept {
                // Each list element is a nested object, so it is read through an object reader
                // rather than as a scalar.
                return listItemReader.readObject(RecommendedConceptResponseReader())
            }
        }
    }

    private class NodeMapper : ResponseFieldMapper<MarketSettingsQuery.Node> {
        override fun map(reader: ResponseReader): Node {
            return Node.invoke(reader)
        }
    }

    private class RecommendedConceptMapper : ResponseFieldMapper<RecommendedConcept> {
        override fun map(reader: ResponseReader): RecommendedConcept {
            return RecommendedConcept.invoke(reader)
        }
    }

    private class RegisterMapper : ResponseFieldMapper<Register> {
        override fun map(reader: ResponseReader): Register {
            return Register.invoke(reader)
        }
    }

    /**
     * This is the entry point for the whole response. Nested fields are handled by the mappers and
     * readers above.
     */
    private class DataMapper: ResponseFieldMapper<MarketSettingsQuery.Data> {
        override fun map(reader: ResponseReader): Data {
            return Data.invoke(reader)
        }
    }

    private class QueryMarshaller(val query: MarketSettingsQuery) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // These keys must match the variable names declared in the GraphQL operation, or the
            // server will not bind the values.
            writer.writeString("marketId", query.marketId)
            writer.writeString("locale", query.locale)
        }
    }

    private class RecommendedConceptListWriter : (List<RecommendedConcept>?, ResponseWriter.ListItemWriter) -> Unit {
        override fun invoke(listMember: List<RecommendedConcept>?, listItemWriter: ResponseWriter.ListItemWriter) {
            // A null list writes nothing, and items are written in list order, each through its
            // own marshaller, so the response keeps the same order.
            listMember?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
    }
}
