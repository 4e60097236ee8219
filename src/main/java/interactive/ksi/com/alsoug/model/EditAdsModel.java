/*
 * Holds the data for editing one ad so it can be passed between Android components as a Parcel: a
 * DataBean with the ad's fields and images, a StatusBean with code and status, and a list of
 * CustomFieldsBean entries. Every type here implements Parcelable. Each writeToParcel writes its
 * fields in exactly the order its protected Parcel constructor reads them, so a written
 * EditAdsModel is rebuilt field for field through the CREATOR chain. The only constructors shown
 * take a Parcel. DataBean exposes getters only, while the other types also have setters.
 */
package interactive.ksi.com.alsoug.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class EditAdsModel implements Parcelable {

    /**
     * Written with writeParcelable, which records the concrete class name, so a null value is
     * written as null and readParcelable returns null rather than failing.
     */
    private DataBean data;
    private StatusBean status;
    /**
     * Travels as a typed list. A null list is written as length -1, and createTypedArrayList turns
     * that back into null, not an empty list.
     */
    private List<CustomFieldsBean> customFields;

    /**
     * Reads data, status, then the custom fields, in the same order writeToParcel writes them.
     * Swapping any two steps on only one side misaligns every later read.
     */
    protected EditAdsModel(Parcel in) {
        data = in.readParcelable(DataBean.class.getClassLoader());
        status = in.readParcelable(StatusBean.class.getClassLoader());
        customFields = in.createTypedArrayList(CustomFieldsBean.CREATOR);
    }

    /**
     * Android finds this public static field by name when it rebuilds an EditAdsModel from a
     * parcel, so renaming or removing it breaks unparcelling.
     */
    public static final Creator<EditAdsModel> CREATOR = new Creator<EditAdsModel>() {
        @Override
        public EditAdsModel createFromParcel(Parcel in) {
            return new EditAdsModel(in);
        }

        @Override
        public EditAdsModel[] newArray(int size) {
            return new EditAdsModel[size];
        }
    };

    /**
     * Zero tells the parcel that no file descriptors are carried; none of the fields here or in
     * the nested types hold one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is handed down to the nested Parcelables. writeTypedList writes each CustomFieldsBean
     * without its class name, which is why the constructor must pass CustomFieldsBean.CREATOR
     * explicitly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeParcelable(status, flags);
        dest.writeTypedList(customFields);
    }

    public List<CustomFieldsBean> getCustomFields() {
        return customFields;
    }

    public DataBean getData() {
        return data;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setCustomFields(List<CustomFieldsBean> customFields) {
        this.customFields = customFields;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    /**
     * Has getters only, and every field except negativeTypeIds is final, so the Parcel constructor
     * is the only shown code that assigns them. A changed ad therefore needs a new DataBean rather
     * than an edit to this one.
     */
    public static class DataBean implements Parcelable {

        private final int id;

        private final int category_id;
        private final String category_name;
        private final int category_type;
        /**
         * Category price bounds are ints, while the ad's own prices below are Strings, so
         * comparing an ad price with these bounds needs parsing first.
         */
        private final int category_min_price;

        private final int category_max_price;
        private final int country_id;
        private final String country_name;
        private final int city_id;

        private final String city_name;
        private final String currency;
        private final int area_id;
        private final String area_name;

        private final String ads_title;
        private final String ads_content;
        private final String ads_price;
        private final String ads_max_price;

        /**
         * Each of the two phone numbers is kept whole here and also split further down into an int
         * country code plus String national and region parts. Nothing in this class checks that
         * the parts agree with the whole number.
         */
        private final String ads_whatsapp_number;
        private final String ads_contact_email;
        private final String name_of_announcer;
        private final String ads_contact_number;
        private final String created_by;

        private final int ads_status;
        private final int show_number;
        private final int ads_whatsapp_number_country_code;
        private final String ads_whatsapp_number_national;

        private final String ads_whatsapp_number_region_code;
        private final int ads_contact_number_country_code;
        private final String ads_contact_number_national;
        private final String ads_contact_number_region_code;
        private final List<ImagesBean> images;

        /**
         * Only these three fields carry Gson annotations. SerializedName binds the snake_case JSON
         * keys to camelCase fields, and Expose matters only if the Gson instance is built to skip
         * fields without it.
         */
        @Expose
        @SerializedName("negative_comment")
        final
        String negativeComment;

        @Expose
        @SerializedName("negative_type_ids")
        List<Integer> negativeTypeIds;

        @Expose
        @SerializedName("apply_method")
        final String applyMethod;

        /**
         * The ints and strings must be read in the exact sequence writeToParcel writes them; one
         * read of the wrong kind shifts every later field. Images come through ImagesBean.CREATOR
         * because writeTypedList stores no per-item class name. negativeTypeIds comes last via
         * readArrayList, which can rebuild the Integers because writeList tags each element's
         * type.
         */
        protected DataBean(Parcel in) {
            id = in.readInt();
            category_id = in.readInt();
            category_name = in.readString();
            category_type = in.readInt();
            category_min_price = in.readInt();
            category_max_price = in.readInt();
            country_id = in.readInt();
            country_name = in.readString();
            city_id = in.readInt();
            city_name = in.readString();
            currency = in.readString();
            area_id = in.readInt();
            area_name = in.readString();
            ads_title = in.readString();
            ads_content = in.readString();
            ads_price = in.readString();
            ads_max_price = in.readString();
            ads_whatsapp_number = in.readString();
            ads_contact_email = in.readString();
            name_of_announcer = in.readString();
            ads_contact_number = in.readString();
            created_by = in.readString();
            ads_status = in.readInt();
            show_number = in.readInt();
            ads_whatsapp_number_country_code = in.readInt();
            ads_whatsapp_number_national = in.readString();
            ads_whatsapp_number_region_code = in.readString();
            ads_contact_number_country_code = in.readInt();
            ads_contact_number_national = in.readString();
            ads_contact_number_region_code = in.readString();
            images = in.createTypedArrayList(ImagesBean.CREATOR);
            negativeComment = in.readString();
            applyMethod = in.readString();
            negativeTypeIds = in.readArrayList(Integer.class.getClassLoader());
        }

        /**
         * Used when EditAdsModel's constructor calls readParcelable for the data field.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getAds_contact_email() {
            return ads_contact_email;
        }

        public String getAds_contact_number() {
            return ads_contact_number;
        }

        public int getAds_contact_number_country_code() {
            return ads_contact_number_country_code;
        }

        public String getAds_contact_number_national() {
            return ads_contact_number_national;
        }

        public String getAds_contact_number_region_code() {
            return ads_contact_number_region_code;
        }

        public String getAds_content() {
            return ads_content;
        }

        public String getAds_max_price() {
            return ads_max_price;
        }

        public String getAds_price() {
            return ads_price;
        }

        public int getAds_status() {
            return ads_status;
        }

        public String getAds_title() {
            return ads_title;
        }

        public String getAds_whatsapp_number() {
            return ads_whatsapp_number;
        }

        public int getAds_whatsapp_number_country_code() {
            return ads_whatsapp_number_country_code;
        }

        public String getAds_whatsapp_number_national() {
            return ads_whatsapp_number_national;
        }

        public String getAds_whatsapp_number_region_code() {
            return ads_whatsapp_number_region_code;
        }

        public String getApplyMethod() {
            return applyMethod;
        }

        public int getAreaId() {
            return area_id;
        }

        public String getAreaName() {
            return area_name;
        }

        public int getCategory_id() {
            return category_id;
        }

        public int getCategory_max_price() {
            return category_max_price;
        }

        public int getCategory_min_price() {
            return category_min_price;
        }

        public String getCategory_name() {
            return category_name;
        }

        public int getCategory_type() {
            return category_type;
        }

        public String getCityName() {
            return city_name;
        }

        public int getCity_id() {
            return city_id;
        }

        public int getCountryId() {
            return country_id;
        }

        public String getCountry_name() {
            return country_name;
        }

        public String getCreated_by() {
            return created_by;
        }

        public String getCurrency() {
            return currency;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the held list itself, not a copy, so changes a caller makes to it appear in any
         * later writeToParcel.
         */
        public List<ImagesBean> getImages() {
            return images;
        }

        public String getName_of_announcer() {
            return name_of_announcer;
        }

        public String getNegativeComment() {
            return negativeComment;
        }

        public List<Integer> getNegativeTypeIds() {
            return negativeTypeIds;
        }

        public int getShow_number() {
            return show_number;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must mirror the parcel constructor field for field. The last four entries are the
         * images list, then negativeComment, then applyMethod, then negativeTypeIds.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(category_id);
            dest.writeString(category_name);
            dest.writeInt(category_type);
            dest.writeInt(category_min_price);
            dest.writeInt(category_max_price);
            dest.writeInt(country_id);
            dest.writeString(country_name);
            dest.writeInt(city_id);
            dest.writeString(city_name);
            dest.writeString(currency);
            dest.writeInt(area_id);
            dest.writeString(area_name);
            dest.writeString(ads_title);
            dest.writeString(ads_content);
            dest.writeString(ads_price);
            dest.writeString(ads_max_price);
            dest.writeString(ads_whatsapp_number);
            dest.writeString(ads_contact_email);
            dest.writeString(name_of_announcer);
            dest.writeString(ads_contact_number);
            dest.writeString(created_by);
            dest.writeInt(ads_status);
            dest.writeInt(show_number);
            dest.writeInt(ads_whatsapp_number_country_code);
            dest.writeString(ads_whatsapp_number_national);
            dest.writeString(ads_whatsapp_number_region_code);
            dest.writeInt(ads_contact_number_country_code);
            dest.writeString(ads_contact_number_national);
            dest.writeString(ads_contact_number_region_code);
            // Writes a count and then each image in turn. A null list is written as -1 and reads
            // back as null.
            dest.writeTypedList(images);
            dest.writeString(negativeComment);
            dest.writeString(applyMethod);
            dest.writeList(negativeTypeIds);
        }

        /**
         * One image entry of an ad: its path, a numeric id and a boolean flag, parcelled as a
         * string, an int and then a byte.
         */
        public static class ImagesBean implements Parcelable {

            private String path;
            /**
             * The JSON key id is bound to the field idX, so the Java name differs from the key.
             */
            @SerializedName("id")
            private int idX;
            private boolean image_feature;

            /**
             * The boolean travels as a byte: true is written as 1 and false as 0, and any nonzero
             * byte reads back as true.
             */
            protected ImagesBean(Parcel in) {
                path = in.readString();
                idX = in.readInt();
                image_feature = in.readByte() != 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(path);
                dest.writeInt(idX);
                dest.writeByte((byte) (image_feature ? 1 : 0));
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ImagesBean> CREATOR = new Creator<ImagesBean>() {
                @Override
                public ImagesBean createFromParcel(Parcel in) {
                    return new ImagesBean(in);
                }

                @Override
                public ImagesBean[] newArray(int size) {
                    return new ImagesBean[size];
                }
            };

            public int getIdX() {
                return idX;
            }

            public String getPath() {
                return path;
            }

            public boolean isImage_feature() {
                return image_feature;
            }

            public void setIdX(int idX) {
                this.idX = idX;
            }

            public void setImage_feature(boolean image_feature) {
                this.image_feature = image_feature;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }

    /**
     * Carries two ints, code then status. This type is separate from
     * EmployeeSubListingModel.StatusBean, and the two are not interchangeable even though their
     * fields match.
     */
    public static class StatusBean implements Parcelable {

        private int code;
        private int status;

        protected StatusBean(Parcel in) {
            code = in.readInt();
            status = in.readInt();
        }

        public static final Creator<StatusBean> CREATOR = new Creator<StatusBean>() {
            @Override
            public StatusBean createFromParcel(Parcel in) {
                return new StatusBean(in);
            }

            @Override
            public StatusBean[] newArray(int size) {
                return new StatusBean[size];
            }
        };

        public int getCode() {
            return code;
        }

        public int getStatus() {
            return status;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(code);
            dest.writeInt(status);
        }
    }

    /**
     * Describes one custom field with its current value. It parcels as an int, four strings, two
     * bytes, a string and an int, in declaration order.
     */
    public static class CustomFieldsBean implements Parcelable {

        private int id;
        /**
         * The accessors are named getDisplay_name and setDisplay_name, but under Gson's default
         * naming the JSON key comes from this field name, displayName.
         */
        private String displayName;
        private String field_name;
        private String value;
        /**
         * Held as one String, so any structure inside it has to be parsed by the caller.
         */
        private String field_options;
        private boolean field_required;
        private boolean field_searchable;
        private String field_type;
        private int field_depends_on;

        /**
         * For example, id 5, four strings, required true, searchable false, type and dependency 0
         * read back as readInt, four readString calls, byte 1, byte 0, readString and readInt. The
         * order must match writeToParcel below.
         */
        protected CustomFieldsBean(Parcel in) {
            id = in.readInt();
            displayName = in.readString();
            field_name = in.readString();
            value = in.readString();
            field_options = in.readString();
            field_required = in.readByte() != 0;
            field_searchable = in.readByte() != 0;
            field_type = in.readString();
            field_depends_on = in.readInt();
        }

        public static final Creator<CustomFieldsBean> CREATOR = new Creator<CustomFieldsBean>() {
            @Override
            public CustomFieldsBean createFromParcel(Parcel in) {
                return new CustomFieldsBean(in);
            }

            @Override
            public CustomFieldsBean[] newArray(int size) {
                return new CustomFieldsBean[size];
            }
        };

        public String getDisplay_name() {
            return displayName;
        }

        public int getField_depends_on() {
            return field_depends_on;
        }

        public String getField_name() {
            return field_name;
        }

        public String getField_options() {
            return field_options;
        }

        public String getField_type() {
            return field_type;
        }

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public boolean isField_required() {
            return field_required;
        }

        public boolean isField_searchable() {
            return field_searchable;
        }

        public void setDisplay_name(String displayName) {
            this.displayName = displayName;
        }

        public void setField_depends_on(int field_depends_on) {
            this.field_depends_on = field_depends_on;
        }

        public void setField_name(String field_name) {
            this.field_name = field_name;
        }

        public void setField_options(String field_options) {
            this.field_options = field_options;
        }

        public void setField_required(boolean field_required) {
            this.field_required = field_required;
        }

        public void setField_searchable(boolean field_searchable) {
            this.field_searchable = field_searchable;
        }

        public void setField_type(String field_type) {
            this.field_type = field_type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must stay in step with the constructor above; adding a field means adding it at the same
         * position on both sides.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(displayName);
            dest.writeString(field_name);
            dest.writeString(value);
            dest.writeString(field_options);
            dest.writeByte((byte) (field_required ? 1 : 0));
            dest.writeByte((byte) (field_searchable ? 1 : 0));
            dest.writeString(field_type);
            dest.writeInt(field_depends_on);
        }
    }
}
