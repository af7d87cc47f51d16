/*
 * Holds one message entry (an image, a name and a text), filled from JSON or by the constructor,
 * with equality by value over all three fields.
 */
package com.obrolio.cangbao.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrivateLetterBean implements Serializable {

    @SerializedName("img")
    private String img;

    @SerializedName("name")
    private String name;

    @SerializedName("msg")
    private String msg;

    public PrivateLetterBean(String img, String name, String msg) {
        this.img = img;
        this.name = name;
        this.msg = msg;
    }

    public PrivateLetterBean() {

    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Runtime classes must match, so a subclass instance never equals an instance of this
        // class even when all fields are identical.
        if (o == null || getClass() != o.getClass()) return false;

        PrivateLetterBean that = (PrivateLetterBean) o;

        if (img != null ? !img.equals(that.img) : that.img != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return msg != null ? msg.equals(that.msg) : that.msg == null;

    }

    @Override
    public int hashCode() {
        // Null fields count as 0. With img and msg null and name "a" (hash 97), the result is 0,
        // then 31*0+97=97, then 31*97+0=3007.
        int result = img != null ? img.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (msg != null ? msg.hashCode() : 0);
        return result;
    }
}
