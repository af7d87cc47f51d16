/*
 * A bottom-sheet comment list for an auction. onCreate sets up a dimmed bottom window, a
 * RecyclerView over miniCommentList, and a comment-count label. Taps on the write view or on parts
 * of a row ask CommentDialogCallBack to open the editor, with a target id and a reply label.
 * Scrolling down to the last item calls isLoad, and updateCommentListData appends each page that
 * comes back. Dismissing empties the adapter data.
 */
package com.obrolio.cangbao.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.core.bean.MiniComment;
import com.obrolio.cangbao.core.callback.CommentDialogCallBack;
import com.obrolio.cangbao.ui.adapter.CommentListDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class AuctionCommentBottomDialog extends Dialog {
    /**
     * 评论区数据单独管理
     */
    private List<MiniComment> miniCommentList = new ArrayList<>();
    private RecyclerView mCommentListView;
    private ImageView mCloseIcon;
    private TextView mCommentClickView,mCommentNumTextView;
    private Context mContext;
    private CommentListDialogAdapter mCommentListDialogAdapter;
    private IPresenter mPresenter;
    private int pageNum = 1;

    /**
     * Two-way link to the host. It opens the comment editor through onShowEditCommentView and
     * requests the next page through isLoad.
     */
    private CommentDialogCallBack mCommentDialogCallBack;
    public AuctionCommentBottomDialog(Context context, CommentDialogCallBack commentDialogCallBack, IPresenter presenter) {
        super(context, R.style.custom_base_dialog);
        mContext = context;
        mCommentDialogCallBack = commentDialogCallBack;
        mPresenter = presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_auction_comment_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mCommentListView = findViewById(R.id.comment_list);
        mCommentNumTextView = findViewById(R.id.comment_num);
        mCommentClickView = findViewById(R.id.comment_click_view);
        mCloseIcon = findViewById(R.id.close_icon);
        mCommentListDialogAdapter = new CommentListDialogAdapter(R.layout.item_comment_dialog_item,miniCommentList);
        mCommentListView.addItemDecoration(new SpaceItemDecoration(30));
        mCommentListView.setAdapter(mCommentListDialogAdapter);
        mCommentListView.setLayoutManager(new LinearLayoutManager(mContext));
        // Shows the count of comments present when the dialog is created. Later counts come from
        // the string passed to updateCommentListData.
        mCommentNumTextView.setText(String.format(mContext.getString(R.string.comment_num),miniCommentList.size()));
        mCommentClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes "0" as the target id with no reply label, unlike the row taps below,
                // which pass a real comment id and a "reply@nick" label.
                mCommentDialogCallBack.onShowEditCommentView("0",null);
            }
        });
        mCommentListDialogAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped position is looked up in miniCommentList, the list given to the adapter
            // when it was created.
            MiniComment miniComment = miniCommentList.get(position);
            switch (view.getId()) {
                case R.id.seller_img:
                case R.id.seller_comment_content:
                case R.id.comment_content:
                case R.id.seller_name:
                case R.id.name:
                case R.id.reply_view:
                    // Taps on the avatar, name, content or reply area target this comment, using
                    // its id and its author's nickname.
                    mCommentDialogCallBack.onShowEditCommentView(String.valueOf(miniComment.getComment_id()),mContext.getString(R.string.reply)+"@"+miniComment.getUser().getNick_name());
                    break;
                case R.id.user_name:
                    // A tap on the quoted user name targets the parent comment instead, using
                    // parent_id and the parent author's nickname.
                    mCommentDialogCallBack.onShowEditCommentView(String.valueOf(miniComment.getParent_id()),mContext.getString(R.string.reply)+"@"+miniComment.getParent().getUser().getNick_name());
                    break;
                default:
                    break;
            }
        });
        mCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        setCanceledOnTouchOutside(true);
        mCommentListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Asks for more data only while scrolling down, once the last item is on screen.
                // For example, 5 visible, first visible at 15 and a total of 20 gives 20 >= 20, so
                // isLoad is called. This can fire on every scroll event while the end stays
                // visible.
                if (dy > 0) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        mCommentDialogCallBack.isLoad();
                    }
                }
            }
        });
    }
    /**
     * Appends a page to the existing rows rather than replacing them. The label is the given count
     * string followed by a suffix resource.
     */
    public void updateCommentListData(List<MiniComment> miniCommentList,String count){
        mCommentListDialogAdapter.addData(miniCommentList);
        mCommentNumTextView.setText(count +mContext.getResources().getString(R.string.comment_num_size));
    }
    /**
     * Empties the adapter's data and drops the reference to miniCommentList after the dialog
     * closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mCommentListDialogAdapter.getData().clear();
        miniCommentList = null;
    }

}
