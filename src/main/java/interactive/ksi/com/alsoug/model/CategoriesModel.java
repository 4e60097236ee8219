/*
 * Gson model of the category tree: a list of top categories, each holding its list of child
 * sub-categories. Top categories are plain data objects. Only ChildData is Parcelable, so a chosen
 * sub-category, with its price range, parent and photo rule, can be passed between screens in a
 * Bundle or Intent. The setters let the tree be built in code as well as parsed.
 */
package interactive.ksi.com.alsoug.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The category tree: top categories, each with its sub-categories (childs). Built from the
 * offline catalogue by OfflineDataHandler.
 */
public class CategoriesModel {

    /**
     * Null when the JSON has no "data" key, and no check guards against it, so callers that loop
     * over the list must handle null.
     */
    @Expose
    @SerializedName("data")
    private List<CategoriesData> data;

    public List<CategoriesData> getData() {
        return data;
    }

    public void setData(List<CategoriesData> data) {
        this.data = data;
    }

    /**
     * A top category. It is not Parcelable, so only its children can be handed between screens
     * directly.
     */
    public static class CategoriesData {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("category_name")
        private String category_name;
        @Expose
        @SerializedName("category_slug")
        private String category_slug;
        @Expose
        @SerializedName("category_type")
        private int category_type;
        @Expose
        @SerializedName("image_path")
        private String image_path;
        /**
         * The JSON key keeps its mixed case, "has_custom_Field", and must match the server exactly
         * for Gson to fill it. The value has a setter but no getter here.
         */
        @Expose
        @SerializedName("has_custom_Field")
        private String has_custom_Field;
        /**
         * Sub-categories under the key "childs". This stays null if the key is missing, rather
         * than becoming an empty list.
         */
        @Expose
        @SerializedName("childs")
        private List<ChildData> childs;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getCategory_slug() {
            return category_slug;
        }

        public void setCategory_slug(String category_slug) {
            this.category_slug = category_slug;
        }

        public int getCategory_type() {
            return category_type;
        }

        public void setCategory_type(int category_type) {
            this.category_type = category_type;
        }

        public String getImage_path() {
            return image_path;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public void setHas_custom_Field(String has_custom_Field) {
            this.has_custom_Field = has_custom_Field;
        }

        public List<ChildData> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildData> childs) {
            this.childs = childs;
        }

        /**
         * A sub-category, handed between the add-advert screens.
         */
        public static class ChildData implements Parcelable {
            @Expose
            @SerializedName("id")
            private int id;
            @Expose
            @SerializedName("category_name")
            private String category_name;
            @Expose
            @SerializedName("category_slug")
            private String category_slug;
            @Expose
            @SerializedName("category_type")
            private int category_type;
            /**
             * The price bounds are kept as strings exactly as the JSON gives them. Any numeric use
             * needs parsing by the caller.
             */
            @Expose
            @SerializedName("min_price")
            private String min_price;
            @Expose
            @SerializedName("max_price")
            private String max_price;
            /**
             * The id of the top category this child sits under. It is 0 when the JSON leaves it
             * out.
             */
            @Expose
            @SerializedName("parent")
            private int parent;
            @Expose
            @SerializedName("parent_category_name")
            private String parentCategoryName;
            @Expose
            @SerializedName("parent_category_image_url")
            private String parentCategoryImageUrl;
            /**
             * Parcelled as a byte, 1 for true and 0 for false, because Parcel has no boolean
             * writer used here.
             */
            @Expose
            @SerializedName("photo_required")
            private boolean photo_required;

            /**
             * The no-argument constructor lets screens build a ChildData in code and fill it
             * through the setters.
             */
            public ChildData() {
            }

            /**
             * Reads the ten fields in the same order writeToParcel writes them. Adding a field
             * means adding it at the same position in both methods.
             */
            protected ChildData(Parcel in) {
                id = in.readInt();
                category_name = in.readString();
                category_slug = in.readString();
                category_type = in.readInt();
                min_price = in.readString();
                max_price = in.readString();
                parent = in.readInt();
                parentCategoryName = in.readString();
                parentCategoryImageUrl = in.readString();
                // Any non-zero byte reads back as true, which matches the 1 or 0 written below.
                photo_required = in.readByte() != 0;
            }

            /**
             * Android looks this CREATOR up by name when a ChildData is read from a Bundle or
             * Intent.
             */
            public static final Creator<ChildData> CREATOR = new Creator<ChildData>() {
                @Override
                public ChildData createFromParcel(Parcel in) {
                    return new ChildData(in);
                }

                @Override
                public ChildData[] newArray(int size) {
                    return new ChildData[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Write order: id, name, slug, type, min and max price, parent, parent name, parent
             * image URL, then the photo flag.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(category_name);
                dest.writeString(category_slug);
                dest.writeInt(category_type);
                dest.writeString(min_price);
                dest.writeString(max_price);
                dest.writeInt(parent);
                dest.writeString(parentCategoryName);
                dest.writeString(parentCategoryImageUrl);
                dest.writeByte((byte) (photo_required ? 1 : 0));
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public String getCategory_slug() {
                return category_slug;
            }

            public void setCategory_slug(String category_slug) {
                this.category_slug = category_slug;
            }

            public int getCategory_type() {
                return category_type;
            }

            public void setCategory_type(int category_type) {
                this.category_type = category_type;
            }

            public String getMin_price() {
                return min_price;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price;
            }

            public String getMax_price() {
                return max_price;
            }

            public void setMax_price(String max_price) {
                this.max_price = max_price;
            }

            public int getParent() {
                return parent;
            }

            public void setParent(int parent) {
                this.parent = parent;
            }

            public String getParentCategoryName() {
                return parentCategoryName;
            }

            public void setParentCategoryName(String parentCategoryName) {
                this.parentCategoryName = parentCategoryName;
            }

            public String getParentCategoryImageUrl() {
                return parentCategoryImageUrl;
            }

            public void setParentCategoryImageUrl(String parentCategoryImageUrl) {
                this.parentCategoryImageUrl = parentCategoryImageUrl;
            }

            public boolean isPhoto_required() {
                return photo_required;
            }

            public void setPhoto_required(boolean photo_required) {
                this.photo_required = photo_required;
            }
        }
    }
}
