/*
 * Wraps a chat list response: Gson fills the list of Chats from "chats" and the shared Status
 * object from "status". Either field stays null if its key is absent. The setters replace whole
 * values, without copying.
 */
package interactive.ksi.com.alsoug.model.chatList;

import interactive.ksi.com.alsoug.model.Status;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelChatList {
    @SerializedName("chats")
    private List<Chats> chats;
    @SerializedName("status")
    private Status status;


    public List<Chats> getChats() {
        return chats;
    }

    public Status getStatus() {
        return status;
    }

    public void setChats(List<Chats> chats) {
        this.chats = chats;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
