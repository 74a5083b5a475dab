/*
 * Computes the signature for a Vuforia request's Authorization header. It joins method, body MD5,
 * content type, Date header and URI path with newlines, signs that with HMAC-SHA1 under the secret
 * key and Base64-encodes the result. tmsSignature builds the string, and the two private helpers
 * do the hashing.
 */
package cz.mitalor.oriflamebrowser.vuforiaCloudReco.util;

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
import org.apache.http.protocol.HTTP;

public class VuforiaRequestsUtil {

    /**
     * Precondition: the URI and Date header must already be on the request, since getFirstHeader
     * returns null when the header is missing. For a POST to /v1/query, the signed string is
     * "POST\n<md5 hex>\nmultipart/form-data\n<date>\n/v1/query".
     */
    public static String tmsSignature(HttpUriRequest request, String secretKey) throws SignatureException, IOException, NoSuchAlgorithmException, InvalidKeyException {

        String httpMethod = request.getMethod();
        String contentType = "";
        // Fixed body digest used for non-POST requests, which carry no entity here.
        String hexDigest = "d41d8cd98f00b204e9800998ecf8427e";

        if (httpMethod.equalsIgnoreCase("POST")) {
            // Only the bare media type is signed, not the boundary parameter sent in the header.
            contentType = "multipart/form-data";
            hexDigest = contentMD5((HttpEntityEnclosingRequestBase) request);
        }

        String requestPath = request.getURI().getPath();
        String dateValue = request.getFirstHeader(HTTP.DATE_HEADER).getValue();
        String toDigest = httpMethod + "\n" + hexDigest + "\n" + contentType + "\n" + dateValue + "\n" + requestPath;

        return calculateRFC2104HMAC(secretKey, toDigest);
    }

    /**
     * Writes the whole entity into memory and returns its MD5 as 32 lowercase hex characters.
     */
    private static String contentMD5(HttpEntityEnclosingRequestBase request) throws IOException {
        ByteArrayOutputStream outstr = new ByteArrayOutputStream();

        try {
            request.getEntity().writeTo(outstr);
        } catch (IOException e) {
            throw new IOException("ERROR: IOException caught when writing Content MD5 hash", e);
        }

        byte[] md5 = DigestUtils.md5(outstr.toByteArray());
        char[] md5HexData = Hex.encodeHex(md5);

        String md5Hex = new String(md5HexData);
        md5Hex = md5Hex.toLowerCase();

        return md5Hex;
    }

    private static String calculateRFC2104HMAC(String key, String toDigest) throws SignatureException, InvalidKeyException, NoSuchAlgorithmException {
        SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);
        byte[] digest = mac.doFinal(toDigest.getBytes());
        // Passing false to encodeBase64 gives a single unbroken line, which can go straight into
        // the header value.
        return new String(Base64.encodeBase64(digest, false));
    }

}
