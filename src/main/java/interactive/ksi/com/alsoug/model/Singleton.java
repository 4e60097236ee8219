/*
 * Process-wide holder for the chat currently in focus: the target's id and display name, the chat
 * and advert uuids, and the message recipient id. getInstance lazily creates the shared object.
 * getmInstance and setmInstance expose the raw static slot directly.
 */
package interactive.ksi.com.alsoug.model;

public class Singleton {

    private static Singleton mInstance = null;

    /**
     * Unlike getInstance, this never creates an instance, so it returns null until getInstance or
     * setmInstance has stored one.
     */
    public static Singleton getmInstance() {
        return mInstance;
    }

    /**
     * Passing null clears the shared chat state. The next getInstance call then builds a fresh
     * object with every field null.
     */
    public static void setmInstance(Singleton mInstance) {
        Singleton.mInstance = mInstance;
    }

    private String chatTo;
    private String chatUuid;
    private String advertUuid;
    private String msgTouserId;

    private String ChatToName;

    public String getAdvertUuid() {
        return advertUuid;
    }

    public String getChatTo() {
        return chatTo;
    }

    public String getChatToName() {
        return ChatToName;
    }

    public String getChatUuid() {
        return chatUuid;
    }

    public String getMsgTouserId() {
        return msgTouserId;
    }

    public void setAdvertUuid(String advertUuid) {
        this.advertUuid = advertUuid;
    }

    public void setChatTo(String chatTo) {
        this.chatTo = chatTo;
    }

    public void setChatToName(String chatToName) {
        ChatToName = chatToName;
    }

    public void setChatUuid(String chatUuid) {
        this.chatUuid = chatUuid;
    }

    public void setMsgTouserId(String msgTouserId) {
        this.msgTouserId = msgTouserId;
    }

    /**
     * Creates the instance on the first call and returns the same object on later calls, until
     * setmInstance replaces it.
     */
    public static Singleton getInstance() {
        if (mInstance == null) {
            mInstance = new Singleton();

        }
        return mInstance;
    }

}
