package app.helpers;

import android.content.Context;

import com.loopj.android.http.RequestParams;

import java.util.HashMap;
import java.util.Map;

/**
 * The form fields of the older requests that several screens send.
 */
public class ApiParams {

    public ApiParams(Context context) {
    }

    /** The user a log-out is for. */
    public RequestParams userParams(String userId) {
        RequestParams params = new RequestParams();
        params.put("user_id", userId);
        return params;
    }

    /** Features an advert with a bought package for the given number of days. */
    public RequestParams paymentParams(int packageTransactionId, int advertId, String count) {
        RequestParams params = new RequestParams();
        params.put("package_transaction_id", packageTransactionId);
        params.put("ad_id", advertId);
        params.put("period", count);
        return params;
    }

    /** The fields sent with one uploaded advert image: its advert, place and featured flag. */
    public Map<String, String> advertFields(String userId, String advertId, String index, String featured) {
        Map<String, String> fields = new HashMap<>();
        fields.put("user_id", userId);
        fields.put("advert_id", advertId);
        fields.put("index", index);
        fields.put("image_feature", featured);
        return fields;
    }
}
