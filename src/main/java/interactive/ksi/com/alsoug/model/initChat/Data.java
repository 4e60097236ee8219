/*
 * Holds the object under the data key of a modelInitchat response: Gson fills the four fields from
 * the JSON keys named in their annotations, and the class only stores and returns them.
 */
package interactive.ksi.com.alsoug.model.initChat;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("topic")
    private int topic;
    @SerializedName("advert_id")
    private int advert_id;
    /**
     * chat_uuid is an int, so Gson must find a whole number here; text that is not one makes the
     * parse fail.
     */
    @SerializedName("chat_uuid")
    private int chat_uuid;



    public int getAdvert_id() {
        return advert_id;
    }

    public int getChat_uuid() {
        return chat_uuid;
    }

    public int getTopic() {
        return topic;
    }

    public String getUserId() {
        return userId;
    }

    public void setAdvert_id(int advert_id) {
        this.advert_id = advert_id;
    }

    public void setChat_uuid(int chat_uuid) {
        this.chat_uuid = chat_uuid;
    }

    public void setTopic(int topic) {
        this.topic = topic;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
