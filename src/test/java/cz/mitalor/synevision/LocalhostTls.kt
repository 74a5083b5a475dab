package cz.mitalor.synevision

import java.io.File
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import okhttp3.mockwebserver.MockWebServer

/**
 * Serves this MockWebServer over TLS with a fresh certificate for localhost, and puts that
 * certificate in the platform trust store, which the libraries' own clients use. Returns the
 * trust store setting to put back afterwards.
 */
fun MockWebServer.useLocalhostTls(): String? {
    val keystore = File.createTempFile("localhost", ".p12").apply { delete(); deleteOnExit() }
    ProcessBuilder(
        File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "localhost",
        "-keyalg", "RSA", "-keysize", "2048", "-validity", "1", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
        "-storetype", "PKCS12", "-keystore", keystore.path, "-storepass", "changeit"
    ).redirectErrorStream(true).start().waitFor()
    val keys = KeyStore.getInstance("PKCS12").apply { keystore.inputStream().use { load(it, "changeit".toCharArray()) } }
    val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        .apply { init(keys, "changeit".toCharArray()) }.keyManagers
    useHttps(SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }.socketFactory, false)
    val previous = System.getProperty("javax.net.ssl.trustStore")
    System.setProperty("javax.net.ssl.trustStore", keystore.path)
    System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
    return previous
}

fun restoreTrustStore(previous: String?) {
    if (previous == null) System.clearProperty("javax.net.ssl.trustStore") else System.setProperty("javax.net.ssl.trustStore", previous)
}
