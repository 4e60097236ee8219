/*
 * Stores one image's bytes as a Realm object, with a no-arg constructor and a setter so the bytes
 * can also be filled in code.
 */
package interactive.ksi.com.alsoug.model.main_models;

import io.realm.RealmObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Images extends RealmObject {

    public Images() {

    }


    /**
     * Realm keeps the byte array as binary data; with Gson's default mapping it is read from a
     * JSON array of numbers.
     */
    @Expose
    @SerializedName("image")
    private byte[] image;


    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }
}
