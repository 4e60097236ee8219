/*
 * Carries the numeric "code" and "status" values of a JSON response in an object Realm can store.
 * Only getters are offered as plain accessors; values arrive through Gson or through realmSet$code
 * and realmSet$status.
 */
package interactive.ksi.com.alsoug.model.main_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.interactive_ksi_com_alsoug_model_main_models_StatusRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Status extends RealmObject implements interactive_ksi_com_alsoug_model_main_models_StatusRealmProxyInterface {

    /**
     * Both ints stay 0 when Gson finds no matching key, so a received 0 cannot be told apart from
     * a missing value.
     */
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("status")
    private int status;

    public Status() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getCode() {
        return realmGet$code();
    }

    public int getStatus() {
        return realmGet$status();
    }

    @Override
    public int realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(int code) {
        this.code = code;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }
}
