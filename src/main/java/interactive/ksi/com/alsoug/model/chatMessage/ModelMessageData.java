/*
 * Holds one chat message's sender name, text, time, sender and recipient ids and seen-by value as
 * plain strings, with no checks or conversion in any accessor. The accessors use snake_case names
 * (getChat_from_name reads chatFromName), so code that maps by property name sees those names,
 * while code that maps by field name sees the camelCase ones.
 */
package interactive.ksi.com.alsoug.model.chatMessage;

public class ModelMessageData {

    private String chatFromName;
    private String chatMessage;
    private String chatTime;
    private String fromUuId;
    /**
     * seenBy is the only value whose getter and setter share the field's own name.
     */
    private String seenBy;
    private String toUuId;

    public String getChat_from_name() {
        return chatFromName;
    }

    public void setChat_from_name(String chat_from_name) {
        this.chatFromName = chat_from_name;
    }

    public String getChat_message() {
        return chatMessage;
    }

    public void setChat_message(String chat_message) {
        this.chatMessage = chat_message;
    }

    public String getChat_time() {
        return chatTime;
    }

    public void setChat_time(String chat_time) {
        this.chatTime = chat_time;
    }

    public String getFrom_uuid() {
        return fromUuId;
    }

    public void setFrom_uuid(String from_uuid) {
        this.fromUuId = from_uuid;
    }

    public String getSeenBy() {
        return seenBy;
    }

    public void setSeenBy(String seenBy) {
        this.seenBy = seenBy;
    }

    public String getTo_uuid() {
        return toUuId;
    }

    public void setTo_uuid(String to_uuid) {
        this.toUuId = to_uuid;
    }
}
