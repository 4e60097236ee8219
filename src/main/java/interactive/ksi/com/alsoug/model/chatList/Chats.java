/*
 * One row of a chat list, read by Gson from an element of the "chats" array. It gives the advert
 * the chat concerns, the other party's id and name, and the last message with its text and two
 * time strings. Every field has a getter, and all but advertUrl and advertTitle have setters.
 * Those two can only be set by parsing.
 */
package interactive.ksi.com.alsoug.model.chatList;

import com.google.gson.annotations.SerializedName;

public class Chats {
    @SerializedName("advert_id")
    private int advert_id;
    @SerializedName("advert_name")
    private String advert_name;
    /**
     * The JSON key here is camelCase, unlike the snake_case keys of the other fields.
     */
    @SerializedName("imageURI")
    private String imageURI;
    /**
     * The Java name differs from the JSON key "advert_url", and only the annotation binds them.
     * The same goes for advertTitle.
     */
    @SerializedName("advert_url")
    private String advertUrl;
    @SerializedName("last_message_text")
    private String last_message_text;
    /**
     * The local and UTC times are two independent strings taken as sent, with no parsing or
     * conversion between them.
     */
    @SerializedName("last_message_time")
    private String last_message_time;
    @SerializedName("last_message_utc_time")
    private String last_message_utc_time;
    /**
     * Ids are primitive ints, so a missing key reads as 0.
     */
    @SerializedName("chat_id")
    private int chat_id;
    @SerializedName("sender_name")
    private String sender_name;
    @SerializedName("advert_title")
    private String advertTitle;
    /**
     * The id of the other party in the chat. It reads as 0 if the key is absent.
     */
    @SerializedName("to_id")
    private int to_id;

    public String getAdvertTitle() {
        return advertTitle;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public int getAdvert_id() {
        return advert_id;
    }

    public String getAdvert_name() {
        return advert_name;
    }

    public int getChat_id() {
        return chat_id;
    }

    public String getImageURI() {
        return imageURI;
    }

    public String getLast_message_text() {
        return last_message_text;
    }

    public String getLast_message_time() {
        return last_message_time;
    }

    public String getLast_message_utc_time() {
        return last_message_utc_time;
    }

    public String getSender_name() {
        return sender_name;
    }

    public int getTo_id() {
        return to_id;
    }

    public void setAdvert_id(int advert_id) {
        this.advert_id = advert_id;
    }

    public void setAdvert_name(String advert_name) {
        this.advert_name = advert_name;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }

    public void setImageURI(String imageURI) {
        this.imageURI = imageURI;
    }

    public void setLast_message_text(String last_message_text) {
        this.last_message_text = last_message_text;
    }

    public void setLast_message_time(String last_message_time) {
        this.last_message_time = last_message_time;
    }

    public void setLast_message_utc_time(String last_message_utc_time) {
        this.last_message_utc_time = last_message_utc_time;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public void setTo_id(int to_id) {
        this.to_id = to_id;
    }

}
