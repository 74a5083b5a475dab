/*
 * Models sponsor info as either one extra URL parameter pair or none.
 */
package cz.mitalor.shared

sealed class SponsorInfoMethod {
    class AdditionalUrlParameter(val parameterPair: Pair<String, String>) :
        SponsorInfoMethod()

    object NoSponsorInfo : SponsorInfoMethod()
}
