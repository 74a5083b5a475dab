/*
 * Derives the token endpoint from the identity URI supplied by another repository.
 */
package cz.mitalor.app.domain.repository

import io.reactivex.rxjava3.core.Single

class AccessTokenUrlRepositoryImpl(private val identityUriRepository: IdentityUriRepository) : AccessTokenUrlRepository {

    /**
     * Each read starts a new lookup; the result is the identity URI with the path segments connect
     * and token appended, so it ends in /connect/token.
     */
    override val url: Single<String>
        get() = identityUriRepository.getIdentityUri().map { model ->
            model.identityUri.buildUpon().appendPath("connect").appendPath("token").build().toString()
        }
}
