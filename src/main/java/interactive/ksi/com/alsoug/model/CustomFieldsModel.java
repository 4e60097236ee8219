/*
 * Holds a sub-category's list of custom fields with the server status. It can be parceled so the
 * fields, together with the answers kept in each DataBean, pass between the add and edit screens.
 * Parceling keeps the list and only the boolean part of the status.
 */
package interactive.ksi.com.alsoug.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The custom fields of a sub-category, in the order the add and edit screens ask them, with the
 * answers given so far.
 */
public class CustomFieldsModel implements Parcelable {

    @Expose
    @SerializedName("data")
    private List<DataBean> data;
    @Expose
    @SerializedName("status")
    private StatusBean status;

    public CustomFieldsModel() {
    }

    public CustomFieldsModel(List<DataBean> data, StatusBean status) {
        this.data = data;
        this.status = status;
    }

    /**
     * Rebuilds the list with DataBean.CREATOR, then creates a fresh StatusBean holding only the
     * flag. The message is not parceled, so it comes back null.
     */
    protected CustomFieldsModel(Parcel in) {
        data = in.createTypedArrayList(DataBean.CREATOR);
        // Status is never null after unparceling. A null status on the writing side comes back as
        // a StatusBean whose flag is false.
        status = new StatusBean();
        status.setStatus(in.readByte() != 0);
    }

    public static final Creator<CustomFieldsModel> CREATOR = new Creator<CustomFieldsModel>() {
        @Override
        public CustomFieldsModel createFromParcel(Parcel in) {
            return new CustomFieldsModel(in);
        }

        @Override
        public CustomFieldsModel[] newArray(int size) {
            return new CustomFieldsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
        // Writes false when status is null, so that case and a false status look the same once
        // read back.
        dest.writeByte((byte) (status != null && status.status ? 1 : 0));
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public StatusBean getStatus() {
        return status;
    }

    /**
     * The server's status object. The boolean says whether the request succeeded, and message
     * carries the server's text.
     */
    public static class StatusBean {
        @Expose
        @SerializedName("status")
        private boolean status;
        @Expose
        @SerializedName("message")
        private String message;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }
    }
}
