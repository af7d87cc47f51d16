package com.obrolio.cangbao.core.bean.address;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One province of assets/area.json: province → city (ChildBeanX) → area (ChildBean). The area
 * code is what the server takes as the region id. The picker shows each level by its name.
 */
public class AreaJsonBean {

    @SerializedName("name")
    private String name;

    /**
     * Null when the key is missing, so check it before walking to the cities.
     */
    @SerializedName("child")
    private List<ChildBeanX> child;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildBeanX> getChild() {
        return child;
    }

    public void setChild(List<ChildBeanX> child) {
        this.child = child;
    }

    /**
     * The picker label; toString returns the same name, so list adapters show it too.
     */
    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * A city.
     */
    public static class ChildBeanX {

        @SerializedName("name")
        private String name;

        /**
         * Null when the key is missing, as for the province's child.
         */
        @SerializedName("child")
        private List<ChildBean> child;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public String getPickerViewText() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }

        /**
         * An area. An empty one (name "", code 0) stands in for a city without areas.
         */
        public static class ChildBean {

            @SerializedName("name")
            private String name = "";

            /**
             * Only this level has a code; province and city are known by name alone.
             */
            @SerializedName("code")
            private int code;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getPickerViewText() {
                return name;
            }

            @Override
            public String toString() {
                return name;
            }
        }
    }
}
