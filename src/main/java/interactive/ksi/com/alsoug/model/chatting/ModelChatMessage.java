/*
 * Holds one chat message in memory as plain strings: a key, the receiver's and sender's uuids and
 * images, the sender's name, the time, the text and a seenBy value. Everything is set by the one
 * constructor. Afterwards only the two image fields are fixed, and every other field can be
 * replaced through its setter.
 */
package interactive.ksi.com.alsoug.model.chatting;

public class ModelChatMessage {

    private final String from_img;
    private final String to_img;
    /**
     * No field is checked for null, so a message may hold null in any of these.
     */
    private String KEY, to_uuid, from_uuid, chat_from_name, chat_time, chat_message, seenBy;

    /**
     * The argument order differs from the field order: to_uuid comes before from_uuid, and to_img
     * comes before from_img as the last two arguments. All arguments are Strings, so swapping two
     * of them still compiles.
     */
    public ModelChatMessage(String key, String to_uuid, String from_uuid, String chat_from_name, String chat_time, String chat_message, String seenBy, String to_img, String from_img) {
        KEY = key;
        this.to_uuid = to_uuid;
        this.from_uuid = from_uuid;
        this.chat_from_name = chat_from_name;
        this.chat_time = chat_time;
        this.chat_message = chat_message;
        this.seenBy = seenBy;
        this.to_img = to_img;
        this.from_img = from_img;
    }

    public String getFrom_img() {
        return from_img;
    }

    public String getKEY() {
        return KEY;
    }

    public String getTo_img() {
        return to_img;
    }

    public void setKEY(String KEY) {
        this.KEY = KEY;
    }

    public String getChat_from_name() {
        return chat_from_name;
    }

    public void setChat_from_name(String chat_from_name) {
        this.chat_from_name = chat_from_name;
    }

    public String getChat_message() {
        return chat_message;
    }

    public void setChat_message(String chat_message) {
        this.chat_message = chat_message;
    }

    public String getChat_time() {
        return chat_time;
    }

    public void setChat_time(String chat_time) {
        this.chat_time = chat_time;
    }

    public String getFrom_uuid() {
        return from_uuid;
    }

    public void setFrom_uuid(String from_uuid) {
        this.from_uuid = from_uuid;
    }

    /**
     * This returns the stored seenBy string exactly as the constructor or setSeenBy gave it, with
     * no conversion.
     */
    public String isSeenBy() {
        return seenBy;
    }

    public void setSeenBy(String seenBy) {
        this.seenBy = seenBy;
    }

    public String getTo_uuid() {
        return to_uuid;
    }

    public void setTo_uuid(String to_uuid) {
        this.to_uuid = to_uuid;
    }

}
