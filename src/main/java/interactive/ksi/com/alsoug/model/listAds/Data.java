/*
 * Groups the job lists and the profile that Gson reads from the data object of the response, under
 * the keys myJobs, myOfferedJobs and profile.
 */
package interactive.ksi.com.alsoug.model.listAds;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * The lists start null and stay null when their key is absent, while an empty JSON array
     * yields an empty list, so callers must check for null before iterating.
     */
    @Expose
    @SerializedName("myJobs")
    private List<MyJob> myJobs = null;
    @Expose
    @SerializedName("myOfferedJobs")
    private List<MyOfferedJob> myOfferedJobs = null;
    @Expose
    @SerializedName("profile")
    private Profile profile;

    public List<MyJob> getMyJobs() {
        return myJobs;
    }

    public List<MyOfferedJob> getMyOfferedJobs() {
        return myOfferedJobs;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setMyJobs(List<MyJob> myJobs) {
        this.myJobs = myJobs;
    }

    public void setMyOfferedJobs(List<MyOfferedJob> myOfferedJobs) {
        this.myOfferedJobs = myOfferedJobs;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

}
