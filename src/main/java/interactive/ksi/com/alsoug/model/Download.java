/*
 * Parcelable holder for a download's percent done, so the value can travel in a broadcast's Intent
 * extras. It is read-only once built.
 */
package interactive.ksi.com.alsoug.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How far a file download has come, in percent, as a download broadcast carries it.
 */
public class Download implements Parcelable {

    /**
     * Final and set only from a parcel, since there is no other constructor or setter here.
     */
    private final int progress;

    /**
     * Only reading from a parcel creates a Download, and the single int written by writeToParcel
     * is read back here.
     */
    protected Download(Parcel in) {
        progress = in.readInt();
    }

    public static final Creator<Download> CREATOR = new Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel in) {
            return new Download(in);
        }

        @Override
        public Download[] newArray(int size) {
            return new Download[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progress);
    }

    public int getProgress() {
        return progress;
    }
}
