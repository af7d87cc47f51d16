package com.obrolio.cangbao.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One goods comment ("mini_comment" of AuctionGoodsBean and comment/column). A reply carries the
 * comment it answers in "parent", which is null otherwise.
 */
public class MiniComment implements Serializable {

    @SerializedName("comment_id")
    private int comment_id;

    @SerializedName("parent_id")
    private int parent_id;

    /**
     * May contain HTML; shown through Html.fromHtml.
     */
    @SerializedName("comment")
    private String comment;

    /**
     * Seconds.
     */
    @SerializedName("create_time")
    private int create_time;

    /**
     * Every field type must also be Serializable, or Java serialization of this object fails with
     * NotSerializableException.
     */
    @SerializedName("user")
    private UserBean user;

    @SerializedName("parent")
    private ParentBean parent;

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    /**
     * Null when the key is missing; check it before passing it to Html.fromHtml.
     */
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Convert with create_time * 1000L; an int multiply overflows.
     */
    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Only one level deep: ParentBean has no parent of its own, so a reply shows just the comment
     * it answers.
     */
    public ParentBean getParent() {
        return parent;
    }

    public void setParent(ParentBean parent) {
        this.parent = parent;
    }

    /**
     * Has the same keys as the first three fields of User, but is a type of its own, with no
     * profile or authenticate, and cannot be used as a User.
     */
    public static class UserBean implements Serializable {

        @SerializedName("user_id")
        private int user_id;

        @SerializedName("nick_name")
        private String nick_name;

        @SerializedName("user_icon")
        private String user_icon;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public void setUser_icon(String user_icon) {
            this.user_icon = user_icon;
        }
    }

    /**
     * The comment a reply answers.
     */
    public static class ParentBean implements Serializable {

        /**
         * create_time is seconds in an int, like the reply's own; convert it with 1000L.
         */
        @SerializedName("comment_id")
        private int comment_id;

        @SerializedName("comment")
        private String comment;

        @SerializedName("create_time")
        private int create_time;

        /**
         * The author of the answered comment, with the same UserBean shape as the reply's author.
         */
        @SerializedName("user")
        private UserBean user;

        public int getComment_id() {
            return comment_id;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }
    }
}
