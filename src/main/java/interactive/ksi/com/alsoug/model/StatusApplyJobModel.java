/*
 * Gson-mapped reply for a job application, or for any call returning a "status" object that
 * carries user and session details. StatusData lacks @SerializedName except on one field, so its
 * field names must stay identical to the JSON keys; that is why they keep snake_case, as in
 * auth_token and first_name, while userId expects a camelCase "userId" key. Callers read
 * getStatus() and then inspect the code, message and user fields on the nested object. Setters on
 * both levels allow the object to be built or altered in code as well as deserialized.
 */
package interactive.ksi.com.alsoug.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StatusApplyJobModel {

    private StatusData status;

    public StatusData getStatus() {
        return status;
    }

    public void setStatus(StatusData status) {
        this.status = status;
    }


    public static class StatusData {


        private String auth_token;
        private int code;
        private String first_name;
        private int is_admin;
        private String last_name;
        private String login_number;
        private String message;
        /**
         * Typed as Object so the key can hold a string, a number or null without failing
         * deserialization. Callers must check the runtime type before using it.
         */
        private Object phone_number;
        /**
         * "protected" is a Java keyword and cannot be a field name, so the key is mapped onto
         * protectedX instead.
         */
        @SerializedName("protected")
        private int protectedX;
        private int status;
        private int userId;
        /**
         * The wildcard element type gives no target class, so Gson builds elements with its
         * default mapping. Callers must cast or inspect each element.
         */
        private List<?> user_permission;
        /**
         * This is a primitive, so a missing key reads as false rather than null. The same holds
         * for the int fields, which read as 0.
         */
        private boolean verified;
        private String whatsapp_number;

        public String getAuth_token() {
            return auth_token;
        }

        public int getCode() {
            return code;
        }

        public String getFirst_name() {
            return first_name;
        }

        public int getIs_admin() {
            return is_admin;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getLogin_number() {
            return login_number;
        }

        public String getMessage() {
            return message;
        }

        public Object getPhone_number() {
            return phone_number;
        }

        public int getProtectedX() {
            return protectedX;
        }

        public int getStatus() {
            return status;
        }

        public int getUserId() {
            return userId;
        }

        public List<?> getUser_permission() {
            return user_permission;
        }

        public String getWhatsapp_number() {
            return whatsapp_number;
        }

        public boolean isVerified() {
            return verified;
        }

        public void setAuth_token(String auth_token) {
            this.auth_token = auth_token;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public void setIs_admin(int is_admin) {
            this.is_admin = is_admin;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public void setLogin_number(String login_number) {
            this.login_number = login_number;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPhone_number(Object phone_number) {
            this.phone_number = phone_number;
        }

        public void setProtectedX(int protectedX) {
            this.protectedX = protectedX;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUser_permission(List<?> user_permission) {
            this.user_permission = user_permission;
        }

        public void setVerified(boolean verified) {
            this.verified = verified;
        }

        public void setWhatsapp_number(String whatsapp_number) {
            this.whatsapp_number = whatsapp_number;
        }
    }
}
