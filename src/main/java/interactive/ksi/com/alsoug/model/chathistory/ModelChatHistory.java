package interactive.ksi.com.alsoug.model.chathistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a chat's messages with the chat's advert and people.
 */
public class ModelChatHistory {

    @SerializedName("info")
    private Info info;
    @SerializedName("data")
    private List<Data> data;
    @SerializedName("pagination")
    private Pagination pagination;

    public Info getInfo() {
        return info;
    }

    public List<Data> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
