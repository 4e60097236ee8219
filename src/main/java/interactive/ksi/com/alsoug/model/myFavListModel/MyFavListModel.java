package interactive.ksi.com.alsoug.model.myFavListModel;

import com.google.gson.annotations.SerializedName;

/**
 * The favourites reply: {"data": {"status", "code", "data": [...]}}.
 */
public class MyFavListModel {

    @SerializedName("data")
    private Data data;
}
