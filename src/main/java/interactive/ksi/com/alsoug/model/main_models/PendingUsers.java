/*
 * Wraps the list of users found under the JSON key "pending_users" in an object Realm can store,
 * and each User carries its own pending adverts. getUsers and setUsers pass through realmGet$users
 * and realmSet$users, which on a plain instance touch the field directly.
 */
package interactive.ksi.com.alsoug.model.main_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.interactive_ksi_com_alsoug_model_main_models_PendingUsersRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PendingUsers extends RealmObject implements interactive_ksi_com_alsoug_model_main_models_PendingUsersRealmProxyInterface {
    @Expose
    @SerializedName("pending_users")
    private RealmList<User> users ;

    public PendingUsers() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<User> getUsers() {
        return realmGet$users();
    }

    public void setUsers(RealmList<User> users) {
        realmSet$users(users);
    }

    @Override
    public RealmList realmGet$users() {
        return users;
    }

    @Override
    public void realmSet$users(RealmList users) {
        this.users = users;
    }
}
