/*
 * Sends a bitmap to the Vuforia cloud recognition query endpoint and returns the parsed JSON reply
 * as an RxJava Single. The HTTP call runs when the Single is subscribed, on whatever scheduler the
 * caller picks. It compresses the image into a multipart body, adds Date and Content-Type headers,
 * and signs the request with the access and secret keys. Then it posts the request and maps the
 * body with Gson. Both the body and the Content-Type header use the one static BOUNDARY, so they
 * always agree.
 */
package cz.mitalor.oriflamebrowser.legacy.vuforiaCloudReco.api;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.gson.GsonBuilder;

import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.vuforiaCloudReco.api.model.VuforiaCloudRecoResponse;
import cz.mitalor.oriflamebrowser.legacy.vuforiaCloudReco.util.VuforiaRequestsUtil;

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
import org.apache.http.util.EntityUtils;

public class ImageRecognitionQuery {
    /**
     * The boundary ends in one character picked at random from the 62-char alphabet when the class
     * loads. The value then stays the same for the whole process. Math.abs of the remainder keeps
     * the index in 0..61; for example, nextInt -125 gives -125 % 62 = -1, so the index is 1.
     */
    private static final String BOUNDARY =
            "--WebKitFormBoundary128675" + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".charAt(Math.abs(new Random().nextInt() % 62));

    public static Single<VuforiaCloudRecoResponse> getVuforiaCloudRecognitionSingle(final Bitmap bitmap, final String accessKey, final String secretKey) {
        return Single.create(new SingleOnSubscribe<VuforiaCloudRecoResponse>() {
            @Override
            public void subscribe(SingleEmitter<VuforiaCloudRecoResponse> e) throws Exception {
                try {
                    final HttpPost request = new HttpPost();
                    // Create a default Http parameters object to set the connection
                    // timeout which will be used by the HttpClient
                    final BasicHttpParams httpParams = new BasicHttpParams();
                    // Both the connect and the read timeout are 30000 ms, so a stalled server
                    // fails the Single after about 30 seconds, not forever.
                    HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
                    HttpConnectionParams.setSoTimeout(httpParams, 30000);
                    HttpClient httpClient = new DefaultHttpClient(httpParams);

                    request.setURI(new URI("https://cloudreco.vuforia.com/v1/query"));
                    request.setEntity(buildRequestEntity(bitmap));
                    // Signing must come after setEntity, because it sets the Content-Type and Date
                    // headers the signature is computed with.
                    signRequest(request, accessKey, secretKey);
                    HttpResponse response = httpClient.execute(request);
                    // A null response becomes an IOException on the Single, so subscribers always
                    // get either onSuccess or onError.
                    if (response != null) {
                        String result = EntityUtils.toString(response.getEntity());
                        // The raw JSON is logged only in debug builds.
                        if (LegacyApp.appBuildConfig.getDebug()) {
                            Log.d("ImageRecoQueryResponse", result);
                        }
                        VuforiaCloudRecoResponse model = new GsonBuilder().create().fromJson(result, VuforiaCloudRecoResponse.class);
                        e.onSuccess(model);
                    } else {
                        e.onError(new IOException("Unable to get response."));
                    }
                } catch (InvalidKeyException | SignatureException | NoSuchAlgorithmException | URISyntaxException | IOException e1) {
                    // Key, signature, URI and I/O failures go to onError instead of being thrown
                    // out of subscribe.
                    e.onError(e1);
                }
            }
        });
    }


    private static HttpEntity buildRequestEntity(Bitmap bitmap) {
        //we need a byte stream for the multipart entity, not the bitmap.
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // JPEG at quality 90 into memory. The byte array becomes the "image" part, and the
        // "include_target_data" part is set to "all".
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, b);

        // Multipart entities more conveniently create form-data body parts
        return MultipartEntityBuilder.create()
                .addBinaryBody("image", b.toByteArray(), ContentType.create("image/jpeg"), "image.jpg")
                .addTextBody("include_target_data", "all", ContentType.create("text/plain"))
                .setBoundary(BOUNDARY)
                .build();
    }

    /**
     * Header order matters: Content-Type, Cache-Control and Date are set first, then the signature
     * is computed from the request, and Authorization is added last as "VWS accessKey:signature".
     */
    private static void signRequest(final HttpUriRequest request, final String accessKey, final String secretKey) throws NoSuchAlgorithmException,
            SignatureException, InvalidKeyException, IOException {
        // The Date header uses the HTTP date format from DateUtils. replaceFirst removes only a
        // "+00:00" at the very end and leaves any other text as it is.
        final String DATE = DateUtils.formatDate(new Date()).replaceFirst("[+]00:00$", "");// drop a trailing +00:00 offset


        request.setHeader(new BasicHeader("Content-Type", "multipart/form-data; boundary=" + BOUNDARY));
        request.setHeader(new BasicHeader("Cache-Control", "no-cache"));
        request.setHeader(new BasicHeader("Date", DATE));
        final String requestSignature = VuforiaRequestsUtil.tmsSignature(request, secretKey);
        request.setHeader("Authorization", "VWS " + accessKey + ":" + requestSignature);
    }
}
