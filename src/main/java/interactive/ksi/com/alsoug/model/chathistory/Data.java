/*
 * Carries one chat-history entry as Gson reads it from JSON, each key bound to a field by its
 * @SerializedName. Ids, the message and the time all stay strings exactly as received. The object
 * is filled once during parsing and then read through the getters.
 */
package interactive.ksi.com.alsoug.model.chathistory;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("advert_id")
    private String advert_id;

    @SerializedName("chat_id")
    private String chat_id;

    @SerializedName("firebase_id")
    private String firebase_id;

    @SerializedName("from_id")
    private String from_id;

    /**
     * The field name differs from the key "from_img", so the annotation is what binds them; there
     * is no setter, so only Gson's reflective field writes can fill it.
     */
    @SerializedName("from_img")
    private String fromImage;

    @SerializedName("id")
    private String id;

    @SerializedName("message")
    private String message;

    /**
     * Kept as the raw string from the server; no parsing or time-zone handling happens here.
     */
    @SerializedName("time")
    private  String time;

    @SerializedName("to_id")
    private String to_id;

    /**
     * Like fromImage, it is bound to "to_img" only through the annotation and has no setter, so
     * once parsing is done it keeps the parsed value or stays null.
     */
    @SerializedName("to_img")
    private String toImage;

    public String getAdvert_id() {
        return this.advert_id;
    }

    public String getChat_id() {
        return this.chat_id;
    }

    public String getFirebase_id() {
        return this.firebase_id;
    }

    public String getFromImage() {
        return this.fromImage;
    }

    public String getFrom_id() {
        return this.from_id;
    }

    public String getId() {
        return this.id;
    }

    public String getMessage() {
        return this.message;
    }

    public String getTime() {
        return this.time;
    }

    public String getToImage() {
        return this.toImage;
    }

    public String getTo_id() {
        return this.to_id;
    }

    public void setAdvert_id(String advert_id) {
        this.advert_id = advert_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setFirebase_id(String firebase_id) {
        this.firebase_id = firebase_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }
}
