/*
 * Sends one bitmap to the Vuforia cloud recognition query endpoint and parses the JSON reply into
 * a VuforiaCloudRecoResponse. The work is wrapped in an RxJava Single, so nothing runs until it is
 * subscribed. createMultipartEntity builds a JPEG multipart body. setHeaders then adds the content
 * type, the date and an Authorization header signed through VuforiaRequestsUtil, which hashes that
 * body, so the entity must be attached first. One boundary, fixed per class load, is shared by the
 * body and the Content-Type header.
 */
package cz.mitalor.oriflamebrowser.vuforiaCloudReco.api;

import android.graphics.Bitmap;

import com.google.gson.GsonBuilder;

import cz.mitalor.oriflamebrowser.vuforiaCloudReco.api.model.VuforiaCloudRecoResponse;
import cz.mitalor.oriflamebrowser.vuforiaCloudReco.util.VuforiaRequestsUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.Date;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.DateUtils;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class ImageRecognitionQuery {

    private static final String URL = "https://cloudreco.vuforia.com/v1/query";
    /**
     * 30 * 1000 = 30000 ms, used as both the connection timeout and the socket read timeout.
     */
    private static final int TIMEOUT = 30 * 1000; //timeout in milis
    private static final int JPEG_QUALITY = 90;
    private static final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    /**
     * Chosen once when the class loads: a fixed prefix plus one character of AB at index |nextInt
     * % 62|, which stays within 0..61. For example, nextInt = -125 gives -125 % 62 = -1, so index
     * 1 and character '1'.
     */
    private static final String BOUNDARY = "--WebKitFormBoundary128675" + AB.charAt(Math.abs(new Random().nextInt() % AB.length()));

    public static Single<VuforiaCloudRecoResponse> getVuforiaCloudRecognitionSingle(final Bitmap bitmap, final String accessKey, final String secretKey) {
        return Single.create(new SingleOnSubscribe<VuforiaCloudRecoResponse>() {
            @Override
            public void subscribe(SingleEmitter<VuforiaCloudRecoResponse> emitter) throws Exception {
                try {
                    HttpUriRequest request = new HttpPost();
                    HttpParams params = new BasicHttpParams();
                    HttpConnectionParams.setConnectionTimeout(params, TIMEOUT);
                    HttpConnectionParams.setSoTimeout(params, TIMEOUT);
                    HttpClient client = new DefaultHttpClient(params);
                    ((HttpPost) request).setURI(new URI(URL));
                    ((HttpPost) request).setEntity(createMultipartEntity(bitmap));
                    // Must come after setURI and setEntity, because the signature signs the URI
                    // path and hashes the body.
                    setHeaders(request, accessKey, secretKey);
                    HttpResponse response = client.execute(request);
                    if (response != null) {
                        HttpEntity entity = response.getEntity();
                        String entityString = EntityUtils.toString(entity);
                        emitter.onSuccess(new GsonBuilder().create().fromJson(entityString,VuforiaCloudRecoResponse.class));
                    } else {
                        emitter.onError(new IOException("Unable to get response."));
                    }
                } catch (InvalidKeyException | SignatureException | NoSuchAlgorithmException | URISyntaxException | IOException e) {
                    emitter.onError(e);
                }
            }
        });

    }

    /**
     * Compresses the bitmap in memory at JPEG quality 90 and wraps it as the "image" part,
     * together with a text part asking for all target data.
     */
    private static HttpEntity createMultipartEntity(Bitmap bitmap) {
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, bos);
        return MultipartEntityBuilder.create()
                .addBinaryBody("image", bos.toByteArray(), ContentType.create("image/jpeg"), "image.jpg")
                .addTextBody("include_target_data", "all", ContentType.create("text/plain"))
                .setBoundary(BOUNDARY)
                .build();
    }

    private static void setHeaders(HttpUriRequest request, String accessKey, String secretKey) throws NoSuchAlgorithmException, SignatureException, InvalidKeyException, IOException {
        // Removes a trailing "+00:00" from the formatted date if one is there. The same string is
        // both sent and signed.
        String date = DateUtils.formatDate(new Date()).replaceFirst("[+]00:00$", "");
        Header contentType = new BasicHeader(HTTP.CONTENT_TYPE, "multipart/form-data; boundary=" + BOUNDARY);
        request.setHeader(contentType);
        request.setHeader(new BasicHeader("Cache-Control", "no-cache"));
        request.setHeader(new BasicHeader(HTTP.DATE_HEADER, date));
        // Must be set last, because the signature reads the Date header set just above.
        request.setHeader("Authorization", "VWS " + accessKey + ":" + VuforiaRequestsUtil.tmsSignature(request, secretKey));
    }

}
