/*
 * Holds one entry of the myJobs list in Data, linking an ad id to an applicant id along with its
 * own id and creation time. Gson fills every field from the key named in its annotation.
 */
package interactive.ksi.com.alsoug.model.listAds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyJob {

    /**
     * adsId, applicantId and id default to 0 when their keys are absent or null, so 0 should not
     * be taken as a real id.
     */
    @Expose
    @SerializedName("ads_id")
    private int adsId;
    @Expose
    @SerializedName("applicant_id")
    private int applicantId;
    /**
     * createdAt keeps the raw JSON string as it arrives, with no date parsing here.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("id")
    private int id;

    public int getAdsId() {
        return adsId;
    }

    public int getApplicantId() {
        return applicantId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public void setAdsId(int adsId) {
        this.adsId = adsId;
    }

    public void setApplicantId(int applicantId) {
        this.applicantId = applicantId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

}
