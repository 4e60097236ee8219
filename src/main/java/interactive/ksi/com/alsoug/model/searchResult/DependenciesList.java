/*
 * Wraps a DataBean list that is read through getDependencies; with no @SerializedName, Gson binds
 * it to the key "dependenciesList".
 */
package interactive.ksi.com.alsoug.model.searchResult;

import interactive.ksi.com.alsoug.model.DataBean;

import java.util.List;

public class DependenciesList {
    private List<DataBean> dependenciesList;

    public List<DataBean> getDependencies() {
        return dependenciesList;
    }
}
