/*
 * Gson model of a reply that holds a status and the list of areas. Each area carries an id, a name
 * and a slug. setData lets callers replace the list after parsing or fill it by hand.
 */
package interactive.ksi.com.alsoug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The areas of one city, from the offline catalogue or from the server.
 */
public class AreaModel {

    @Expose
    @SerializedName("status")
    private Status status;
    @Expose
    @SerializedName("data")
    private List<DataBean> data;

    public Status getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One area. Keys absent from the JSON leave the defaults: 0 for id and null for the strings.
     */
    public static class DataBean {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("slug")
        private String slug;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }
    }
}
