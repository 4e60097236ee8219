/*
 * Realm object holding the list of pending adverts, which Gson fills from the "pending_ads" key.
 */
package interactive.ksi.com.alsoug.model.main_models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.interactive_ksi_com_alsoug_model_main_models_PendingAdsRealmProxyInterface;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingAds extends RealmObject implements interactive_ksi_com_alsoug_model_main_models_PendingAdsRealmProxyInterface {
    @Expose
    @SerializedName("pending_ads")
    private RealmList<PendingAdvert> pendingAdvertList;


    /**
     * When Realm creates this object as a managed RealmObjectProxy, this lets the proxy attach its
     * Realm context; a plain new instance skips the step.
     */
    public PendingAds() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The getter and setter go through the realmGet$ and realmSet$ accessors, which a managed
     * proxy overrides to use the database instead of the field.
     */
    public List<PendingAdvert> getPendingAdvertList() {
        return realmGet$pendingAdvertList();
    }

    public void setPendingAdvertList(RealmList<PendingAdvert> pendingAdvertList) {
        realmSet$pendingAdvertList(pendingAdvertList);
    }

    @Override
    public RealmList realmGet$pendingAdvertList() {
        return pendingAdvertList;
    }

    public void realmSet$pendingAdvertList(RealmList pendingAdvertList) {
        this.pendingAdvertList = pendingAdvertList;
    }
}
