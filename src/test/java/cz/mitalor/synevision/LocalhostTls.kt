package cz.mitalor.synevision

import cz.mitalor.stubserver.localhostTls
import okhttp3.mockwebserver.MockWebServer

/**
 * Serves this MockWebServer over TLS with the JVM's one certificate for localhost (the stand-in
 * server's, cz.mitalor.stubserver.localhostTls), and puts that certificate in the platform trust
 * store, which the libraries' own clients use. Returns the trust store setting to put back
 * afterwards.
 */
fun MockWebServer.useLocalhostTls(): String? {
    val (keystore, sockets) = localhostTls
    useHttps(sockets, false)
    val previous = System.getProperty("javax.net.ssl.trustStore")
    System.setProperty("javax.net.ssl.trustStore", keystore)
    System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
    return previous
}

fun restoreTrustStore(previous: String?) {
    if (previous == null) System.clearProperty("javax.net.ssl.trustStore") else System.setProperty("javax.net.ssl.trustStore", previous)
}
