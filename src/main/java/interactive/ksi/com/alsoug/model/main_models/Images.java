package interactive.ksi.com.alsoug.model.main_models;

import io.realm.RealmObject;

import wb.a_2;
import wb.c_2;

public class Images extends RealmObject {

    public Images() {

    }


    /**
     * Holds raw image bytes and is null until setImage is called.
     */
    @a_2
    @c_2("image")
    private byte[] image;


    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }
}
