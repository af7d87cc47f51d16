/*
 * Two callbacks: isLoad without arguments, and one passing a comment id and replayName.
 */
package com.obrolio.cangbao.core.callback;

public interface CommentDialogCallBack {

    void isLoad();

    void onShowEditCommentView(String commentId, String replayName);
}
