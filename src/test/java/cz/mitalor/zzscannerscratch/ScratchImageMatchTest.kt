package cz.mitalor.zzscannerscratch

import cz.mitalor.stubserver.*
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Test

class ScratchImageMatchTest {
    @Test
    fun scratch() {
        val server = StubServer().useLocalhostTls().start()
        val pages = server.data.catalogue
        for (a in pages) for (b in pages) if (a.number < b.number) println("d(${a.number},${b.number})=" + a.cells.zip(b.cells).count { it.first != it.second })
        val client = OkHttpClient()
        for (page in pages.map { it.cells } + listOf(List(64) { false })) {
            val img = BufferedImage(500, 625, BufferedImage.TYPE_INT_RGB)
            for (y in 0 until 625) for (x in 0 until 500) { val c = page[(y * 8 / 625) * 8 + x * 8 / 500]; val v = if (c) 215 else 40; img.setRGB(x, y, (v shl 16) or (v shl 8) or v) }
            val out = ByteArrayOutputStream(); ImageIO.write(img, "jpg", out)
            val body = """{"payload":{"market":"cz","locale":"cs-CZ","image":"${Base64.getEncoder().encodeToString(out.toByteArray())}"}}"""
            val post = client.newCall(Request.Builder().url(server.url("v2/query/")).header("x-api-key", "k").post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
            val id = Regex("\"query_id\":\"([0-9a-f]+)\"").find(post)!!.groupValues[1]
            val get = client.newCall(Request.Builder().url(server.url("v2/query/$id")).header("x-api-key", "k").build()).execute().body!!.string()
            println(get.take(700))
        }
        server.shutdown(); restoreTrustStore()
    }
}
