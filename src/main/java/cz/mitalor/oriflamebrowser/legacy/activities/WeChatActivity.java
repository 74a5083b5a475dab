/*
 * Shares one web link to the WeChat timeline and then closes itself. onCreate ends at once unless
 * the build config enables WeChat sharing. Otherwise handleIntent registers with the WeChat API
 * and reads the link, title and optional image URL from the launching Intent. It then either
 * downloads the image in an AsyncTask or goes straight on without one. Both paths reach
 * proceedToShareEvent, which sends through shareLink and calls finish(). shareLink turns the
 * image, or the launcher icon, into a square PNG thumbnail and posts a webpage message.
 */
package cz.mitalor.oriflamebrowser.legacy.activities;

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

import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;

/**
 * Activity only for opening WeChat app and its API
 * It shares a link... no other usage
 */

public class WeChatActivity extends AppCompatActivity {

    /* VARS & Static Const*/
    private String shareSubject;
    private String shareText;

    /**
     * Created in registerToWeChat and used by shareLink, so registration has to run before any
     * share.
     */
    private IWXAPI wxApi;
    /**
     * Side length in pixels of the square thumbnail; the image is stretched to it without keeping
     * its aspect ratio.
     */
    private final int thumbnailSize = 150;
    private static boolean registered = false;


    /* LiveCycle methods */

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        this.setContentView(R.layout.activity_we_chat);

        // Skip activity, if buildConfig doesn't allow WeChat
        if(LegacyApp.appBuildConfig.getWechatSharingEnabled()){
            handleIntent();
        } else {
            finish();// skip this this Activity
        }
    }


    /* Own methods */


    private void handleIntent(){
        if(!registered) registerToWeChat();
        Intent intent = getIntent();
        String imageUrl = intent.getStringExtra("imageUrl");
        // The Intent's text extra becomes the shared webpage URL, and the subject extra becomes
        // its title.
        shareText = intent.getStringExtra(Intent.EXTRA_TEXT);
        shareSubject = intent.getStringExtra(Intent.EXTRA_SUBJECT);

        if (imageUrl != null) {
            imageUrl = imageUrl.replace("\"", "");
            if (!imageUrl.contains("https")) {
                imageUrl = "http:" + imageUrl;
            }
            downloadImage(imageUrl);
        } else {
            proceedToShareEvent(null);
        }
    }


    /**
     * Share link
     *
     * @param image       thumbnail picture, the launcher icon when null
     */
    public void proceedToShareEvent(Bitmap image) {
        shareLink(image, shareSubject, shareText);
        finish();

    }


    public void registerToWeChat() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }


    public void shareLink(Bitmap image, String title, String webpageUrl) {
        WXWebpageObject webpage;
        Bitmap bmp;
        Bitmap thumbBmp;
        SendMessageToWX.Req req;

        if (image == null) {
            image = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
        }

        webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;

        bmp = image;
        thumbBmp = Bitmap.createScaledBitmap(bmp, thumbnailSize, thumbnailSize, true); // resize to square
        // createScaledBitmap can return the same bitmap when no resize is needed, so the source is
        // recycled only when a new bitmap was made.
        if (thumbBmp != bmp) bmp.recycle();
        // Passing true recycles the thumbnail after compressing it, so thumbBmp must not be used
        // after this line.
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        req = new SendMessageToWX.Req();
        req.transaction = createTransactionId("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    /**
     * Returns the type followed by the current time in milliseconds, or just the milliseconds when
     * type is null, so requests sent in different milliseconds get different IDs.
     */
    private String createTransactionId(String type) {
        if (type == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return type + System.currentTimeMillis();
    }


    /** Download Image from URL */
    public void downloadImage(final String url) {
        // The URL comes from the captured url parameter; the empty String array passed to execute
        // is only cast and never read.
        final AsyncTask getImage = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                return loadBitmap((String[]) params);
            }

            protected String loadBitmap(String... params) {
                try {
                    Bitmap image = BitmapFactory.decodeStream(new URL(url).openStream());
                    proceedToShareEvent(image);
                } catch (IOException ioe) {
                    // A failed download still shares the link, using the launcher icon as the
                    // thumbnail.
                    proceedToShareEvent(null);
                }
                return null;
            }
        };
        getImage.execute(new String[0]);
    }


    /** Bitmap to array of bytes*/
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean bCompress) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (bCompress) {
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
