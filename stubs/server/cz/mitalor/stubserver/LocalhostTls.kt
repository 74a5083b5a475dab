// https for the stand-in server (StubServer.useHttps), for the APIs the app reaches over https
// only (the image-match API of cz.mitalor.synevision): a fresh certificate for "localhost",
// made with the JDK's keytool, which this JVM's default trust store is pointed at, so that the
// libraries' own clients accept it. restoreTrustStore() puts the JVM's setting back.
package cz.mitalor.stubserver

import java.io.File
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

private var previousTrustStore: String? = null

/** One certificate per JVM, so that every server made with it is trusted at once. */
private val localhost: Pair<String, SSLSocketFactory> by lazy {
    val keystore = File.createTempFile("localhost", ".p12").apply { delete(); deleteOnExit() }
    ProcessBuilder(
        File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "localhost",
        "-keyalg", "RSA", "-keysize", "2048", "-validity", "1", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
        "-storetype", "PKCS12", "-keystore", keystore.path, "-storepass", "changeit"
    ).redirectErrorStream(true).start().waitFor()
    val keys = KeyStore.getInstance("PKCS12").apply { keystore.inputStream().use { load(it, "changeit".toCharArray()) } }
    val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        .apply { init(keys, "changeit".toCharArray()) }.keyManagers
    keystore.path to SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }.socketFactory
}

fun StubServer.useLocalhostTls(): StubServer {
    previousTrustStore = System.getProperty("javax.net.ssl.trustStore")
    System.setProperty("javax.net.ssl.trustStore", localhost.first)
    System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
    return useHttps(localhost.second)
}

fun restoreTrustStore() {
    previousTrustStore?.let { System.setProperty("javax.net.ssl.trustStore", it) } ?: System.clearProperty("javax.net.ssl.trustStore")
}
