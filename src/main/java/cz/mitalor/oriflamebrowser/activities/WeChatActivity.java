/*
 * Shares a web page to WeChat's timeline, then closes itself. It reads the page link, title and an
 * optional image address from the launching intent. If there is an image, it downloads it on a
 * background task. Both paths end in proceedToShareEvent, which sends a webpage message with a
 * square PNG thumbnail through the API object and finishes the activity.
 */
package cz.mitalor.oriflamebrowser.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cz.mitalor.oriflamebrowser.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;

public class WeChatActivity extends AppCompatActivity {

    // APP_ID provided by WeChat
    private final static String APP_ID = "YOUR_WECHAT_APP_ID";

    private String pageUrl;
    private String pageTitle;
    /**
     * Static, so one value is shared by every instance of this activity in the process.
     * Registration is skipped while it is true.
     */
    private static boolean isRegistered;
    /**
     * Only registerToWeChat assigns this, and shareLink needs it to send the request.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_we_chat);
        provideWeChatSharing();
    }

    private void provideWeChatSharing() {
        if (!isRegistered) {
            registerToWeChat();
        }

        Intent intent = getIntent();
        String url = intent.getStringExtra("imageUrl");
        pageUrl = intent.getStringExtra(Intent.EXTRA_TEXT);
        pageTitle = intent.getStringExtra(Intent.EXTRA_SUBJECT);

        if (url != null) {
            // Quotes are stripped first. Then any address not containing "https" gets "http:"
            // prepended, which turns a scheme-less address starting with two slashes into a full
            // http one.
            url = url.replace("\"", "");
            if (!url.contains("https")) {
                url = "http:" + url;
            }

            downloadImage(url);
        } else {
            proceedToShareEvent(null);
        }
    }

    public void proceedToShareEvent(Bitmap thumbnail) {
        shareLink(thumbnail, pageTitle, pageUrl);
        finish();
    }

    public void registerToWeChat() {
        // Register app at WeChat
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
    }

    private final int THUMB_SIZE = 150;

    public void shareLink(Bitmap thumb, String title, String link) {
        Bitmap thumbnail = thumb;
        if (thumbnail == null) {
            thumbnail = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = link;
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = title;

        // Scales to exactly 150 by 150 with filtering, so a non-square source is stretched rather
        // than cropped.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumbnail, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap may hand back the source itself when no scaling is needed
        if (thumbBmp != thumbnail) {
            thumbnail.recycle();
        }
        // Passing true recycles the scaled bitmap once its PNG bytes are written. After this line
        // neither bitmap is usable, even when scaling returned the source itself.
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Yields the type followed by the current time in milliseconds, or the time alone for a
        // null type.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public void downloadImage(final String imageUrl) {
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... url) {
                Bitmap bitmap;
                try {
                    // A bad address throws MalformedURLException, which is an IOException, so it
                    // also shares without an image. A null result from decodeStream falls back to
                    // the launcher icon in shareLink.
                    bitmap = BitmapFactory.decodeStream(new URL(imageUrl).openStream());
                    proceedToShareEvent(bitmap);
                } catch (IOException e) {
                    proceedToShareEvent(null);
                }

                return null;
            }
        }.execute();
    }

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so compress ignores the quality value of 100.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
