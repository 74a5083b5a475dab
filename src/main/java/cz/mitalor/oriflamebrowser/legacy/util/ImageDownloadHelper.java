/*
 * Offers to save the catalogue page image shown in a web view. It reads the page's og:image meta
 * value through injected JavaScript. When the page URL carries pageNumber= and the image value
 * contains catalogue=, it rewrites the image URL to use the current page number. It then shows a
 * two-item dialog: the first item hands the URL to the view's DownloadPerformer as a JPEG
 * download, and the second cancels.
 */
package cz.mitalor.oriflamebrowser.legacy.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;

import androidx.appcompat.app.AlertDialog;

import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.manager.capability.DownloadPerformer;
import cz.mitalor.oriflamebrowser.legacy.manager.view.TallaviaWebView;
import cz.mitalor.oriflamebrowser.legacy.model.MetadataFromUrl;

public class ImageDownloadHelper {

    public static String resolveImageUrl(String webUrl, String metaImageUrl) {
        return replacePageNumber(webUrl, metaImageUrl);
    }

    // Replaces the "..." page placeholder in the image path with the zero-padded page number of the web URL
    public static String replacePageNumber(String webUrl, String metaImageUrl) {
        Uri webUri = Uri.parse(webUrl);
        Uri pageUri = Uri.parse(metaImageUrl);
        // A URL without pageNumber gives null here, and padPageNumber would then throw.
        // tryToSaveImage checks for pageNumber= before calling this.
        String pageNumber = webUri.getQueryParameter("pageNumber");
        pageNumber = padPageNumber(pageNumber);
        // The seventh path segment, at index 6, is taken as the page prefix. An image URL with
        // fewer segments throws IndexOutOfBoundsException.
        String page = pageUri.getPathSegments().get(6);
        String originalUrlPart = String.format("%s-...", page);
        String newUrlPart = String.format("%s-%s", page, pageNumber);
        // replaceFirst treats the pattern as a regular expression: page is not quoted and each dot
        // matches any character. So the first text of the form segment, dash and any three
        // characters becomes segment, dash and the padded number.
        return metaImageUrl.replaceFirst(originalUrlPart, newUrlPart);
    }

    public static void tryToSaveImage(final String url, final Context context, final TallaviaWebView webView) {
        String jscript = MetadataFromUrl.getJScript("og:image");

        webView.evaluateJavascript(jscript,
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        // evaluateJavascript delivers a JSON-encoded value, so the surrounding
                        // quotes are stripped. A null script result arrives as the text null,
                        // which the check below rejects.
                        s = s.replaceAll("\"", "");
                        String imageMeta = s;
                        if (imageMeta != null && !imageMeta.isEmpty() && !imageMeta.equals("null") && url.contains("pageNumber=") && imageMeta.contains("catalogue=")) {
                            String resolvedUrl = resolveImageUrl(url, imageMeta);
                            DownloadPerformer downloadPerformer = webView.getDownloadPerformer();
                            // Without a DownloadPerformer on the view, the image is skipped with
                            // no dialog.
                            if (downloadPerformer != null) {
                                saveImage(resolvedUrl, context, downloadPerformer);
                            }

                        } else {
                            if (LegacyApp.INSTANCE.getAppBuildConfig().getDebug()) {
                                Log.w(TallaviaWebView.class.getSimpleName(), "No image found");
                            }
                        }
                    }
                }
        );
    }

    public static void saveImage(String url, Context context, DownloadPerformer downloadPerformer) {
        showSaveImageDialog(url, context, downloadPerformer);
    }

    public static String padPageNumber(String pageNumber) {
        // Left-pads to at least three digits: 7 becomes 007, 42 becomes 042, and 1234 stays
        // unchanged. An empty string becomes 000.
        while (pageNumber.length() < 3) {
            pageNumber = "0" + pageNumber;
        }
        return pageNumber;
    }

    /**
     * The order matters: index 0 is save and index 1 is cancel, matching the switch in
     * showSaveImageDialog.
     */
    public static String[] getSaveImageOptions() {
        return TranslatorUtils.getTranslatedArray(
                R.string.lbl_save_image,
                R.string.lbl_cancel
        );
    }

    public static void showSaveImageDialog(final String url, final Context context, final DownloadPerformer downloadPerformer) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(null)
                .setItems(getSaveImageOptions(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                String extension = "jpg";
                                // The jpg extension is mapped to its MIME type through the
                                // platform table, and null is passed as the second argument of
                                // requestDownload.
                                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                                downloadPerformer.requestDownload(url, null, mimeType);
                                break;
                            case 1:
                                dialog.cancel();
                                break;
                        }
                    }
                });
        // context must be an Activity, or the cast throws. The dialog is not shown while that
        // Activity is finishing, because showing a dialog on a finishing Activity can fail with a
        // window token error.
        if (!((Activity) context).isFinishing()) {
            builder.create().show();
        }
    }
}
