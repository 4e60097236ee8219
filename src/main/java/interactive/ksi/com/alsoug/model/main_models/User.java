/*
 * Pairs a user id with that user's pending adverts; Gson parses them from "user_id" and
 * "user_ads", and Realm can store the result. Public getters and setters forward to realmGet$ and
 * realmSet$ methods, which on a plain instance read and write the fields directly. PendingUsers
 * holds a list of these objects.
 */
package interactive.ksi.com.alsoug.model.main_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.interactive_ksi_com_alsoug_model_main_models_UserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class User extends RealmObject implements interactive_ksi_com_alsoug_model_main_models_UserRealmProxyInterface {
    @Expose
    @SerializedName("user_id")
    private String userId ;
    @Expose
    @SerializedName("user_ads")
    private RealmList<PendingAdvert> pendingAdvertList;

    public User() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public RealmList<PendingAdvert> getPendingAdvertList() {
        return realmGet$pendingAdvertList();
    }

    public void setPendingAdvertList(RealmList<PendingAdvert> pendingAdvertList) {
        realmSet$pendingAdvertList(pendingAdvertList);
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public RealmList realmGet$pendingAdvertList() {
        return pendingAdvertList;
    }

    @Override
    public void realmSet$pendingAdvertList(RealmList pendingAdvertList) {
        this.pendingAdvertList = pendingAdvertList;
    }
}
