/*
 * Offers to save a catalogue page image shown in the web view. The page's og:image address is read
 * through injected JavaScript, its page number is replaced with the one from the browsed URL, and
 * a two-item dialog lets the user download the result as a JPEG through the web view's
 * DownloadPerformer.
 */
package cz.mitalor.oriflamebrowser.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;

import androidx.appcompat.app.AlertDialog;

import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.manager.capability.DownloadPerformer;
import cz.mitalor.oriflamebrowser.manager.view.TallaviaWebView;
import cz.mitalor.oriflamebrowser.model.MetadataFromUrl;

public class ImageDownloadHelper {

    public static void tryToSaveImage(String url, Context context, TallaviaWebView mainWebView) {
        mainWebView.evaluateJavascript(MetadataFromUrl.getJScript("og:image"),
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // evaluateJavascript hands back its result as JSON text, so quotes are
                        // stripped from a string and a missing value arrives as the word null.
                        value = value.replaceAll("\"", "");
                        // Only a browsed URL with a pageNumber parameter and an image address
                        // containing catalogue= are rewritten; anything else shows no dialog.
                        if (value != null && !value.isEmpty() && !value.equals("null") && url.contains("pageNumber=") &&
                                value.contains("catalogue=")) {
                            String hashedUrl = replacePageNumberInCatalogue(url, value);
                            DownloadPerformer downloadPerformer = mainWebView.getDownloadPerformer();
                            if (downloadPerformer != null) {
                                showSaveImageDialog(hashedUrl, context, downloadPerformer);
                            }
                        }
                    }
                });
    }

    private static String replacePageNumberInCatalogue(String catalogueUrl, String imageUrl) {
        Uri uri = Uri.parse(catalogueUrl);
        Uri uri2 = Uri.parse(imageUrl);

        String pageNumber = uri.getQueryParameter("pageNumber");
        pageNumber = padPageNumberToThreeDigits(pageNumber);

        // The seventh path segment of the image address is taken as the catalogue name; an address
        // with fewer segments throws IndexOutOfBoundsException.
        String catalogue = uri2.getPathSegments().get(6);
        String catalogueWithPageNumber = catalogue + "-" + pageNumber;
        // Each dot in the pattern matches any character, so with pageNumber=7 and catalogue
        // segment abc the first abc-001 becomes abc-007.
        return imageUrl.replaceFirst(catalogue + "-...", catalogueWithPageNumber);
    }

    private static String padPageNumberToThreeDigits(String res) {
        // Left-pads with zeros: 7 gives 007, 42 gives 042, and values of three or more characters
        // stay unchanged.
        while (res.length() < 3) {
            res = "0" + res;
        }
        return res;
    }

    private static void showSaveImageDialog(final String imageUrl, Context context, DownloadPerformer downloadPerformer) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(null)
                .setItems(getMenuItems(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        // which follows the getMenuItems order: 0 saves, 1 cancels; the MIME type
                        // is the one registered for the jpg extension.
                        switch (which) {
                            case 0: {
                                downloadPerformer.requestDownload(imageUrl, null, MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg"));
                                break;
                            }
                            case 1: {
                                dialog.cancel();
                                break;
                            }
                        }
                    }
                });
        // context must be an Activity for this cast; a finishing Activity gets no dialog.
        if (!((Activity)context).isFinishing()) {
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    private static String[] getMenuItems() {
        return TranslatorUtils.getTranslatedArray(R.string.lbl_save_image, R.string.lbl_cancel);
    }
}
