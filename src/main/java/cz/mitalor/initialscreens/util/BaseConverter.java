/*
 * Turns any Serializable into Base64 text with Java serialization, and turns such text back into
 * an object, so objects can be stored as strings; the two methods form a round trip. Both report
 * failure by logging and returning null instead of throwing.
 */
package cz.mitalor.initialscreens.util;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class BaseConverter {
    /**
     * Convert any object, which implement Serializable to base64 String
     *
     * @param object for store to preferences
     */
    public static String objectToBase64String(Serializable object) {
        String result = null;
        ByteArrayOutputStream byteArrayOutputStream;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            // Closing before toByteArray flushes the object stream's buffered bytes; reading the
            // array first could give an incomplete record.
            objectOutputStream.close();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            result = Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (IOException e) {
            Log.e("PrefHelper", "objectToBase64String", e);
        }
        return result;
    }

    /**
     * Convert from Base64 to type which implements Serializable
     * @param input base64String
     * @return type based on input
     */
    public static Serializable stringToBase64Object(String input) {
        Serializable result = null;
        ObjectInputStream objectInputStream;
        try {
            // Malformed Base64 throws IllegalArgumentException, which is caught below, so bad
            // input gives null just like a failed read.
            byte[] b = Base64.decode(input, Base64.DEFAULT);

            objectInputStream = new ObjectInputStream(new ByteArrayInputStream(b));

            // A stored null also comes back as null, so callers can't tell it apart from a
            // failure.
            result = (Serializable) objectInputStream.readObject();
        } catch (IllegalArgumentException | IOException | ClassNotFoundException | ClassCastException e) {
            Log.e("PrefHelper", "stringToBase64Object", e);
        }
        return result;
    }
}
