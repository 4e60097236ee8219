/*
 * Describes a listing category that Gson decodes with its nested subcategories, Realm stores, and
 * Android passes between components as a Parcelable. The Parcel constructor and writeToParcel must
 * handle the same fields in the same order. They carry seven scalar fields but not the subcategory
 * list, so a copy read back from a Parcel has no subcategories.
 */
package interactive.ksi.com.alsoug.model.main_models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.RealmList;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category extends RealmObject implements Parcelable {


    @Expose
    @SerializedName("category_name")
    private String categoryName;
    @Expose
    @SerializedName("category_name_en")
    private String categoryNameEn;
    /**
     * Starts as an empty string when built through the no-arg constructor, so it stays non-null if
     * Gson finds no category_slug key; a parcel that carried null still restores null.
     */
    @Expose
    @SerializedName("category_slug")
    private String categorySlug="";
    @Expose
    @SerializedName("category_type")
    private int categoryType;
    /**
     * Holds the has_custom_Field value as raw text, and the class never turns it into a boolean.
     */
    @Expose
    @SerializedName("has_custom_Field")
    private String hasCustomFields;
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * The RealmList lets Realm keep the childs array as related SubCategory objects, and the
     * getter hands it out typed as List.
     */
    @Expose
    @SerializedName("childs")
    private RealmList<SubCategory> subCategories;

    @Expose
    @SerializedName("image_path")
    private String imagePath;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public String getHasCustomFields() {
        return hasCustomFields;
    }

    public int getId() {
        return id;
    }

    public List<SubCategory> getSubCategories() {
        return subCategories;
    }

    public String getImagePath() {
        return imagePath;
    }


    ///parcelable




    protected Category(Parcel in) {
        // The read order (id, name, name_en, slug, type, image path, custom-field text) mirrors
        // writeToParcel exactly; changing one side alone shifts every later value into the wrong
        // field.
        id = in.readInt();
        categoryName = in.readString();
        categoryNameEn = in.readString();
        categorySlug = in.readString();
        categoryType = in.readInt();
        imagePath = in.readString();
        hasCustomFields=in.readString();
    }

    /**
     * Android calls CREATOR to rebuild Category objects and arrays from a Parcel.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(categoryName);
        dest.writeString(categoryNameEn);
        dest.writeString(categorySlug);
        dest.writeInt(categoryType);
        dest.writeString(imagePath);
        dest.writeString(hasCustomFields);
    }

    /**
     * Realm requires this public no-argument constructor, and Gson uses it when creating
     * instances.
     */
    public Category() {
    }
}
