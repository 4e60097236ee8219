/*
 * A Gson-mapped blog post that can also travel in a Bundle or Intent as a Parcelable. It keeps its
 * four fields in one fixed parcel order.
 */
package interactive.ksi.com.alsoug.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A blog post listed on the older home and listing pages.
 */
public class Blog implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("uri")
    private String uri;
    @Expose
    @SerializedName("image_path")
    private String imagePath;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, title, uri, imagePath.
     * Changing one order without the other shifts every later field into the wrong slot.
     */
    protected Blog(Parcel in) {
        id = in.readInt();
        title = in.readString();
        uri = in.readString();
        imagePath = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild a Blog from a parcel, and to make
     * typed arrays of Blog.
     */
    public static final Creator<Blog> CREATOR = new Creator<Blog>() {
        @Override
        public Blog createFromParcel(Parcel in) {
            return new Blog(in);
        }

        @Override
        public Blog[] newArray(int size) {
            return new Blog[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(uri);
        dest.writeString(imagePath);
    }
}
