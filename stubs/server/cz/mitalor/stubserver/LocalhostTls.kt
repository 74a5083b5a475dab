// https for the stand-in server (StubServer.useHttps), for the APIs the app reaches over https
// only (the image-match API of cz.mitalor.synevision): a certificate for "localhost", made with
// the JDK's keytool, which this JVM's default trust store is pointed at, so that the libraries'
// own clients accept it. restoreTrustStore() puts the JVM's setting back.
package cz.mitalor.stubserver

import java.io.File
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

private var previousTrustStore: String? = null

private const val KEY_STORE_PROPERTY = "stubserver.localhost.keystore"

/**
 * One certificate per JVM, so that every server made with it is trusted at once, also by a client
 * that keeps the trust store it was first made with (Ktor's OkHttp engine builds all its clients
 * from one OkHttpClient, made once per class loader). The key store's path is kept in a system
 * property, which every class loader (each Robolectric sandbox has its own) sees.
 */
val localhostTls: Pair<String, SSLSocketFactory> by lazy {
    val path = synchronized(System.getProperties()) {
        System.getProperty(KEY_STORE_PROPERTY) ?: File.createTempFile("localhost", ".p12").apply { delete(); deleteOnExit() }.also { keystore ->
            ProcessBuilder(
                File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "localhost",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "1", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
                "-storetype", "PKCS12", "-keystore", keystore.path, "-storepass", "changeit"
            ).redirectErrorStream(true).start().waitFor()
            System.setProperty(KEY_STORE_PROPERTY, keystore.path)
        }.path
    }
    val keys = KeyStore.getInstance("PKCS12").apply { File(path).inputStream().use { load(it, "changeit".toCharArray()) } }
    val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        .apply { init(keys, "changeit".toCharArray()) }.keyManagers
    path to SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }.socketFactory
}

/** Points the JVM's trust store at [localhostTls]'s certificate; returns the setting it replaced. */
fun trustLocalhost(): String? = System.getProperty("javax.net.ssl.trustStore").also {
    System.setProperty("javax.net.ssl.trustStore", localhostTls.first)
    System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
}

fun restoreTrustStore(previous: String?) {
    previous?.let { System.setProperty("javax.net.ssl.trustStore", it) } ?: System.clearProperty("javax.net.ssl.trustStore")
}

fun StubServer.useLocalhostTls(): StubServer {
    previousTrustStore = trustLocalhost()
    return useHttps(localhostTls.second)
}

fun restoreTrustStore() = restoreTrustStore(previousTrustStore)
