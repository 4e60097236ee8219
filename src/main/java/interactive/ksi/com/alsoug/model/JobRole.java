/*
 * Models a response with a data part and a status part. DataBean holds an id, a type id, names,
 * display names and a list of OptionsBean entries, each with a name, an English name and an icon.
 * StatusBean holds two integer codes. All classes are plain mutable holders with getters and
 * setters and no annotations, so any field-based mapping goes by the field names exactly as
 * written.
 */
package interactive.ksi.com.alsoug.model;

import java.util.List;

public class JobRole {

    private DataBean data;
    private StatusBean status;

    public DataBean getData() {
        return data;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public static class DataBean {

        private int id;
        private int type_id;
        private String name;
        /**
         * Typed Object, so the getter returns whatever value was stored, and callers must check
         * its type before use.
         */
        private Object name_en;
        /**
         * Camel-case names, unlike the snake-case type_id and name_en beside them; getDisplay_name
         * and setDisplay_name_en still read and write these fields.
         */
        private String displayName;
        private String displayNameEn;
        private List<OptionsBean> options;

        public int getId() {
            return id;
        }

        public int getType_id() {
            return type_id;
        }

        public String getName() {
            return name;
        }



        /**
         * Getter name differs from setName_en, but both use the same field.
         */
        public Object getNameEn() {
            return name_en;
        }

        public String getDisplay_name() {
            return displayName;
        }

        public String getDisplay_name_en() {
            return displayNameEn;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_en(Object name_en) {
            this.name_en = name_en;
        }

        public void setDisplay_name(String displayName) {
            this.displayName = displayName;
        }

        public void setDisplay_name_en(String displayNameEn) {
            this.displayNameEn = displayNameEn;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        /**
         * Static nested class, so it can be created without a DataBean instance.
         */
        public static class OptionsBean {

            private String name;
            private String name_en;
            private String icon;

            public String getName() {
                return name;
            }

            public String getNameEn() {
                return name_en;
            }

            public String getIcon() {
                return icon;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setName_en(String name_en) {
                this.name_en = name_en;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }

    public static class StatusBean {

        /**
         * Both default to 0 when never set.
         */
        private int status;
        private int code;

        public int getStatus() {
            return status;
        }

        public int getCode() {
            return code;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }
}
