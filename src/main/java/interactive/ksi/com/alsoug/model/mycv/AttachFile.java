/*
 * Holds one attached file record, made of an id, a file value and a link. Gson fills it from the
 * JSON keys named in the annotations, and Android carries it between components as a Parcel. The
 * Parcel constructor reads the three strings in exactly the order writeToParcel writes them, so a
 * new field must go at the same position in both.
 */
package interactive.ksi.com.alsoug.model.mycv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AttachFile implements Parcelable {
    @SerializedName("id")
    String id;
    @SerializedName("attach_file")
    String attach_file;
    @SerializedName("link")
    String link;

    /**
     * Only CREATOR calls this constructor. A field written as a null string reads back as null.
     */
    protected AttachFile(Parcel in) {
        id = in.readString();
        attach_file = in.readString();
        link = in.readString();
    }

    public static final Creator<AttachFile> CREATOR = new Creator<AttachFile>() {
        @Override
        public AttachFile createFromParcel(Parcel in) {
            return new AttachFile(in);
        }

        @Override
        public AttachFile[] newArray(int size) {
            return new AttachFile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(attach_file);
        dest.writeString(link);
    }

    public String getAttach_file() {
        return attach_file;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public void setAttach_file(String attach_file) {
        this.attach_file = attach_file;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Meant for logging; a null field prints as the word null.
     */
    @Override
    public String toString() {
        return "AttachFile{" +
                "id='" + id + '\'' +
                ", attach_file='" + attach_file + '\'' +
                ", link='" + link + '\'' +
                '}';
    }
}
