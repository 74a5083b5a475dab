/*
 * A single extension that MitalorVisionTest calls from its constructor, so TLS and trust are in
 * place before any request is made.
 */
package cz.mitalor.synevision

import cz.mitalor.stubserver.localhostTls
import cz.mitalor.stubserver.trustLocalhost
import okhttp3.mockwebserver.MockWebServer

/**
 * Serves this MockWebServer over TLS with the JVM's one certificate for localhost (the stand-in
 * server's, cz.mitalor.stubserver.localhostTls), and puts that certificate in the platform trust
 * store, which the libraries' own clients use. Returns the trust store setting to put back
 * afterwards (cz.mitalor.stubserver.restoreTrustStore).
 */
fun MockWebServer.useLocalhostTls(): String? {
    // false turns tunnelling off, so connections are answered over TLS directly.
    useHttps(localhostTls.second, false)
    return trustLocalhost()
}
