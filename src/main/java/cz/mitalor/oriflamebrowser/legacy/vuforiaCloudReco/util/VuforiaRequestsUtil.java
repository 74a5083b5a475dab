/*
 * Computes a request signature for the target management service. It hashes a newline-joined
 * string of the HTTP method, the body's MD5, a content type, the Date header and the URI path with
 * HMAC-SHA1 under the secret key, and returns the result as Base64. tmsSignature builds that
 * string, passes POST bodies to contentMd5 and passes the string to hmacSha1 for the keyed hash.
 */
package cz.mitalor.oriflamebrowser.legacy.vuforiaCloudReco.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpUriRequest;

public class VuforiaRequestsUtil {

    /**
     * The request must already carry a Date header, because getFirstHeader returns null without
     * one. For methods other than POST, the content type stays empty and the hash stays the fixed
     * default.
     */
    public static String tmsSignature(HttpUriRequest request, String tmsSecretKey) throws SignatureException, IOException, NoSuchAlgorithmException, InvalidKeyException {

        String httpVerb = request.getMethod();
        String contentType = "";
        // Compute the MD5 hash of Content for POST requests (otherwise it's the MD5 hash of an empty string)
        String content_md5hash = "d41d8cd98f00b204e9800998ecf8427e"; // empty string hash

        // Only POST bodies are hashed. For POST, the request must be an entity-enclosing request
        // or the cast throws ClassCastException.
        if (httpVerb.equalsIgnoreCase("POST")) {
            // POST has a BODY, which is hashed into the signed string
            final HttpEntityEnclosingRequestBase entityEnclosingRequest = (HttpEntityEnclosingRequestBase) request;
            contentType = "multipart/form-data";
            content_md5hash = contentMd5(entityEnclosingRequest);
        }

        // Only the URI path is signed, so any query string is left out. For example, a GET signs
        // its verb, the default hash, an empty line, the date and the path.
        String stringToSign =
                httpVerb + "\n"
                        + content_md5hash + "\n"
                        + contentType + "\n"
                        + request.getFirstHeader("Date").getValue() + "\n"
                        + request.getURI().getPath();

        return hmacSha1(tmsSecretKey, stringToSign);
    }

    private static String contentMd5(HttpEntityEnclosingRequestBase entityEnclosingRequest) throws IOException {
        String content_md5hash;// Compute the MD5 hash of the request entity
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The whole entity is buffered in memory so it can be hashed in one call.
            entityEnclosingRequest.getEntity().writeTo(baos);
        } catch (IOException e) {
            throw new IOException("ERROR: IOException caught when writing Content MD5 hash", e);
        }
        char[] md5Chars = Hex.encodeHex(DigestUtils.md5(baos.toByteArray()));
        content_md5hash = new String(md5Chars);
        content_md5hash = content_md5hash.toLowerCase();
        return content_md5hash;
    }

    private static String hmacSha1(String key, String value) throws SignatureException, InvalidKeyException, NoSuchAlgorithmException {
        SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);
        byte[] rawHmac = mac.doFinal(value.getBytes());

        // base64-encode the hmac
        rawHmac = Base64.encodeBase64(rawHmac, false);
        // base64-encoded string
        return new String(rawHmac);
    }

}
