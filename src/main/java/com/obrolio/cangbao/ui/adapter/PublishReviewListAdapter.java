/*
 * Shows each media tile of a draggable grid of review photos and videos, and uploads to Qiniu
 * storage any photo or video that has no storage key yet. For such an item it first fetches an
 * image token and a video token together through the presenter. It then uploads the photo, or the
 * video plus its cover image, shows progress on the CircleProgress and stores the returned keys on
 * the item. mUploadingItems marks items whose upload is in flight so that rebinding a row does not
 * start a second upload, and the token, video and photo failure paths shown remove the item so a
 * later bind can retry. A successful upload rebinds the row, which then takes the display-only
 * branch, and calls the upLoadSuc callback, so upLoadSuccess must be called before any upload
 * finishes.
 */
package com.obrolio.cangbao.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.BaseObserver;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.login.QiniuToken;
import com.obrolio.cangbao.presenter.EditPublishGoodsPresenter;
import com.obrolio.cangbao.ui.release.PublishReviewBean;
import com.obrolio.cangbao.utils.ImageLoader;
import com.obrolio.cangbao.utils.LogHelper;
import com.obrolio.cangbao.utils.OtherUtils;
import com.obrolio.cangbao.utils.RxUtils;
import com.obrolio.cangbao.widget.circleprogress.CircleProgress;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishReviewListAdapter extends BaseItemDraggableAdapter<PublishReviewBean, BaseViewHolder> {
    /**
     * Supplies the two token observables, and through addRxBindingSubscribe it holds the
     * subscription that drives each upload.
     */
    private EditPublishGoodsPresenter mPresenter;
    private UploadManager mUploadManager;//七牛上传上传图片的管理者

    /**
     * A single video uploader serves every row, and each video upload sets its progress and result
     * listeners on this same instance.
     */
    private PLShortVideoUploader mVideoUploadManager;
    private Context context;
    /**
     * Storage key of the cover image. It is filled by the first automatic cover assignment (a
     * video at bind position 0 or a photo at bind position 1) or by setCoverKey.
     */
    private String coverKey;
    /**
     * Once true, the upload callbacks stop assigning a cover automatically; callers can clear it
     * with setIsSetCoverKey to allow a new assignment.
     */
    private boolean isSetCoverKey = false;
    /**
     * Set when a cover is assigned automatically and again whenever a cover item is bound in the
     * display branch, so it follows the cover tile after it is dragged and rebound.
     */
    private int coverPosition;
    private IBaseView IBaseView;
    /**
     * Called directly, with no null check, after a photo or video upload succeeds and when a cover
     * upload reports 100 percent.
     */
    private upLoadSuc suc;
    /**
     * Membership is by identity, so two beans that are equal by equals() are still tracked apart.
     * The set is synchronized because both binding and the upload callbacks add to it or remove
     * from it.
     */
    private final Set<PublishReviewBean> mUploadingItems = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    /**
     * The data list becomes the adapter's backing list, which getData() later scans to count
     * photos. The video uploader is built on the application instance with a default
     * PLUploadSetting.
     */
    public PublishReviewListAdapter(IBaseView baseView,EditPublishGoodsPresenter presenter, Context context, int layoutResId, ArrayList<PublishReviewBean> data) {
        super(layoutResId, data);
        this.context = context;
        mPresenter = presenter;
        this.IBaseView = baseView;

        PLUploadSetting setting = new PLUploadSetting();
        mVideoUploadManager = new PLShortVideoUploader(CangBaoApp.getInstance(), setting);
        mUploadManager = OtherUtils.INSTANCE.getQiNiuUploadManager();
    }
    /**
     * Registers the callback that is fired when uploads succeed. It has to be set before the first
     * upload completes.
     */
    public void upLoadSuccess(upLoadSuc suc){
        this.suc = suc;
    }
    @Override
    protected void convert(BaseViewHolder helper, PublishReviewBean item) {
        ImageView view = helper.getView(R.id.review_photo);
        // The position is read once at bind time and used later in the upload callbacks to decide
        // the cover. The notifyItemChanged calls instead read the position again when the callback
        // runs.
        int position = helper.getAdapterPosition();
        CircleProgress circleProgress = helper.getView(R.id.donut_progress);
        // Every overlay starts hidden; each branch below turns on only the views its item needs.
        helper.setVisible(R.id.photo_delete_icon, false);
        helper.setVisible(R.id.cover_icon, false);
        helper.setVisible(R.id.add_photo_view, false);
        helper.setVisible(R.id.add_video_view, false);
        helper.setVisible(R.id.donut_progress, false);
        helper.setVisible(R.id.play_icon, false);
        helper.setVisible(R.id.review_photo, false);
        //尚未上传过，先上传
        if (TextUtils.isEmpty(item.getUploadKey()) && TextUtils.isEmpty(item.getCoverKey()) && !item.isAddPhotoIcon() && !item.isAddVideoIcon() && !mUploadingItems.contains(item)) {
            // The item is marked before any asynchronous work starts, so a rebind while the tokens
            // are still loading skips it.
            mUploadingItems.add(item);
            //先刷新token
            Observable<QiniuToken> qiniuTokenObservable = Observable.zip(mPresenter.getQiNiuImageTokenFromRemote(), mPresenter.getQiNiuVideoTokenFromRemote(),
                    (qiNiuTokenResults, qiNiuVideoTokenResults) -> {
                        QiniuToken token = new QiniuToken();
                        if (qiNiuTokenResults.getResponseCode() == 200 && qiNiuVideoTokenResults.getResponseCode() == 200) {
                            String images_token = qiNiuTokenResults.getResponseData().getImages_token();
                            String video_token = qiNiuVideoTokenResults.getResponseData().getVideo_token();
                            token.setImages_token(images_token);
                            token.setVideo_token(video_token);
                        }
                        return token;
                    });
            // doOnError frees the item if either token request fails, so the next bind of the row
            // tries again.
            mPresenter.addRxBindingSubscribe(qiniuTokenObservable
                    .compose(RxUtils.rxSchedulerHelper())
                    .doOnError(e -> mUploadingItems.remove(item))
                    .subscribeWith(new BaseObserver<QiniuToken>(IBaseView) {
                        @Override
                        public void onNext(QiniuToken qiniuToken) {
                            // Both tokens are needed even for a photo, so a missing one aborts the
                            // whole upload and releases the item for a retry.
                            if (TextUtils.isEmpty(qiniuToken.getImages_token()) || TextUtils.isEmpty(qiniuToken.getVideo_token())) {
                                mUploadingItems.remove(item);
                                return;
                            }
                            if (item.isVideo()) {//视频上传
                                helper.setVisible(R.id.photo_delete_icon,true);
                                if (!TextUtils.isEmpty(item.getVideoPath())) {
                                    // The upload starts before the listeners below are attached to
                                    // the shared uploader.
                                    mVideoUploadManager.startUpload(item.getVideoPath(), qiniuToken.getVideo_token());
                                    mVideoUploadManager.setUploadProgressListener(new PLUploadProgressListener() {
                                        @Override
                                        public void onUploadProgress(String filePath, double percent) {
                                            // Progress UI is posted to the UI thread through the
                                            // app's runOnUIThread.
                                            CangBaoApp.getInstance().runOnUIThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    helper.setVisible(R.id.donut_progress, true);
                                                    // percent runs from 0 to 1 and is truncated to a
                                                    // whole percent, e.g. 0.456 becomes 45.
                                                    int progress=(int) (percent * 100);
                                                    circleProgress.setProgress(progress);
                                                }
                                            });
                                        }
                                    });
                                    mVideoUploadManager.setUploadResultListener(new PLUploadResultListener() {
                                        @Override
                                        public void onUploadVideoSuccess(JSONObject jsonObject) {
                                            try {
                                                // The "key" field of the result JSON becomes the
                                                // upload key; once it is set, the item leaves the
                                                // upload branch on later binds.
                                                String key = jsonObject.getString("key");
                                                item.setUploadKey(key);
                                                mUploadingItems.remove(item);
                                                // Rebinds the row at its current adapter position so
                                                // it is shown in its uploaded state.
                                                notifyItemChanged(helper.getAdapterPosition());
                                                suc.upSuc();
                                            } catch (JSONException e) {
                                                mUploadingItems.remove(item);
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onUploadVideoFailed(int i, String s) {
                                            mUploadingItems.remove(item);
                                            LogHelper.d(s);
                                        }
                                    });
                                    // A video's cover image is shown from its local path and
                                    // uploaded on its own to image storage under a generated file
                                    // name.
                                    helper.setVisible(R.id.play_icon, true);
                                    String coverPath = item.getCoverPath();
                                    if (!TextUtils.isEmpty(coverPath)) {
                                        helper.setVisible(R.id.review_photo, true);
                                        Glide.with(context).load(coverPath).apply(new RequestOptions().centerCrop()).into(view);
                                        // This cover upload passes no options, so it shows no
                                        // progress. Its completion neither removes the item from
                                        // mUploadingItems nor calls the callback.
                                        mUploadManager.put(coverPath, ImageLoader.generateFileName(), qiniuToken.getImages_token(), new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                                //res包含hash、key等信息，具体字段取决于上传策略的设置
                                                if (info.isOK()) {
                                                    item.setCoverKey(key);
                                                    // Only a video bound at position 0 becomes the
                                                    // automatic cover, and only if no cover has been
                                                    // assigned yet.
                                                    if (!isSetCoverKey && position == 0) {
                                                        coverKey = item.getCoverKey();
                                                        item.setCover(true);
                                                        isSetCoverKey = true;
                                                        coverPosition = position;
                                                    }
                                                }
                                            }
                                        }, null);
                                    }
                                }
                            } else if (item.isPhoto()) {//照片
                                helper.setVisible(R.id.photo_delete_icon, true);
                                if (!TextUtils.isEmpty(item.getPhotoPath())) {
                                    helper.setVisible(R.id.review_photo, true);
                                    Glide.with(context).load(item.getPhotoPath()).apply(new RequestOptions().centerCrop()).into(view);
                                    // The photo goes to image storage under a generated file name
                                    // with the image token.
                                    mUploadManager.put(item.getPhotoPath(), ImageLoader.generateFileName(), qiniuToken.getImages_token(), new UpCompletionHandler() {
                                                @Override
                                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                                    //res包含hash、key等信息，具体字段取决于上传策略的设置
                                                    mUploadingItems.remove(item);
                                                    if (info.isOK()) {
                                                        item.setUploadKey(key);
                                                        notifyItemChanged(helper.getAdapterPosition());
                                                        // A photo bound at position 1 becomes the automatic
                                                        // cover when none has been assigned yet. Its own key
                                                        // is used as the cover key.
                                                        if (!isSetCoverKey && position == 1) {
                                                            coverKey = key;
                                                            item.setCover(true);
                                                            isSetCoverKey = true;
                                                            coverPosition = position;
                                                        }
                                                        suc.upSuc();
                                                    }
                                                }
                                            }, new UploadOptions(null, null, false, new UpProgressHandler() {
                                                @Override
                                                public void progress(String key, double percent) {
                                                    CangBaoApp.getInstance().runOnUIThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            circleProgress.setVisibility(View.VISIBLE);
                                                            int progress=(int) (percent * 100);
                                                            circleProgress.setProgress(progress);
                                                        }
                                                    });
                                                }
                                            }, null)
                                    );
                                }
                            } else if (item.isAddPhotoIcon()) {//添加照片
                                helper.setVisible(R.id.add_photo_view, true);
                                // Counts items flagged as photos across the whole backing list.
                                int photoCount = 0;
                                if (!getData().isEmpty()) {
                                    for (PublishReviewBean reviewBean : getData()) {
                                        if (reviewBean.isPhoto()) {
                                            photoCount++;
                                        }
                                    }
                                }
                                helper.setText(R.id.photo_num, "(" + photoCount + "/9)");
                            } else if (item.isAddVideoIcon()) {
                                helper.setVisible(R.id.add_video_view, true);
                            }
                            // An item already flagged as cover also uploads its cover path. The
                            // returned key is stored as the cover key and the row is rebound.
                            if (item.isCover()) {
                                helper.setVisible(R.id.cover_icon, true);
                                helper.setVisible(R.id.photo_delete_icon,true);
                                if (!TextUtils.isEmpty(item.getCoverPath())) {
                                    view.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(item.getCoverPath()).apply(new RequestOptions().centerCrop()).into(view);
                                    mUploadManager.put(item.getCoverPath(), ImageLoader.generateFileName(), qiniuToken.getImages_token(), new UpCompletionHandler() {
                                                @Override
                                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                                    //res包含hash、key等信息，具体字段取决于上传策略的设置
                                                    if (info.isOK()) {
                                                        item.setCoverKey(key);
                                                        notifyItemChanged(helper.getAdapterPosition());
                                                    }
                                                }
                                            }, new UploadOptions(null, null, false, new UpProgressHandler() {
                                                @Override
                                                public void progress(String key, double percent) {
                                                    CangBaoApp.getInstance().runOnUIThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            circleProgress.setVisibility(View.VISIBLE);
                                                            int progress=(int) (percent * 100);
                                                            circleProgress.setProgress(progress);
                                                            // For a cover upload, the callback fires when
                                                            // progress reaches 100 and not from the completion
                                                            // handler. This call runs on the UI thread.
                                                            if (progress==100){
                                                                suc.upSuc();
                                                            }
                                                        }
                                                    });
                                                }
                                            }, null)
                                    );
                                }
                            }
                        }
                    }));
        }else {
            //显示视频
            if (item.isVideo()) {
                // Display-only branch for items that are uploaded, already uploading or
                // placeholders. It changes visibility and images and makes no network calls.
                helper.setVisible(R.id.photo_delete_icon, true);
                if (!TextUtils.isEmpty(item.getVideoPath())) {
                    helper.setVisible(R.id.play_icon, true);
                    // Glide is given the video file path itself to show a frame of the video.
                    Glide.with(context).load(item.getVideoPath()).apply(new RequestOptions().centerCrop()).into(view);
                    view.setVisibility(View.VISIBLE);
                }
                //显示照片
            } else if (item.isPhoto()) {
                helper.setVisible(R.id.photo_delete_icon, true);
                if (!TextUtils.isEmpty(item.getPhotoPath())) {
                    view.setVisibility(View.VISIBLE);
                    Glide.with(context).load(item.getPhotoPath()).apply(new RequestOptions().centerCrop()).into(view);
                }
            } else if (item.isAddPhotoIcon()) {//添加照片
                helper.setVisible(R.id.add_photo_view, true);
                // The counter text is built from the number of photo items in the list, e.g. three
                // photos give "(3/9)".
                int photoCount = 0;
                if (!getData().isEmpty()) {
                    for (PublishReviewBean reviewBean : getData()) {
                        if (reviewBean.isPhoto()) {
                            photoCount++;
                        }
                    }
                }
                helper.setText(R.id.photo_num, "(" + photoCount + "/9)");
            } else if (item.isAddVideoIcon()) {
                helper.setVisible(R.id.add_video_view, true);
            }
            //显示封面
            if (item.isCover()) {
                helper.setVisible(R.id.cover_icon, true);
                helper.setVisible(R.id.photo_delete_icon,true);
                // Binding a cover item records its current position, so getCoverPosition reflects
                // where the cover tile is after it has been dragged and rebound.
                coverPosition = position;
                if (!TextUtils.isEmpty(item.getCoverPath())) {
                    view.setVisibility(View.VISIBLE);
                    // The cover path is loaded the same way for photos and videos; items that are
                    // neither get the view made visible but no image is loaded.
                    if (item.isPhoto()) {
                        Glide.with(context).load(item.getCoverPath()).apply(new RequestOptions().centerCrop()).into(view);
                    } else if (item.isVideo()) {
                        if (!TextUtils.isEmpty(item.getCoverPath())) {
                            Glide.with(context).load(item.getCoverPath()).apply(new RequestOptions().centerCrop()).into(view);
                        } else {
                            //获取目标视频的缩略图
                            Glide.with(context).load(item.getVideoPath()).apply(new RequestOptions().centerCrop()).into(view);
                        }
                    }

                }
            }
        }
        // Child clicks are registered on every bind, in both branches, and reach the adapter's
        // item-child click listener. There they are told apart by view id: delete, add video or
        // add photo.
        helper.addOnClickListener(R.id.photo_delete_icon);
        helper.addOnClickListener(R.id.add_video_view);
        helper.addOnClickListener(R.id.add_photo_view);
    }

    /**
     * Lets the caller set or clear the cover key, e.g. when the user chooses another cover.
     */
    public void setCoverKey(String coverKey) {
        this.coverKey = coverKey;
    }

    public String getCoverKey() {
        return this.coverKey;
    }

    /**
     * Lets the caller move the recorded cover position, e.g. after a tile is removed or reordered.
     */
    public void setCoverPosition(int position) {
        this.coverPosition = position;
    }

    public int getCoverPosition() {
        return this.coverPosition;
    }

    /**
     * Clearing this flag lets the next qualifying upload at position 0 or 1 claim the cover again.
     */
    public void setIsSetCoverKey(boolean isSetCoverKey) {
        this.isSetCoverKey = isSetCoverKey;
    }

    public boolean getIsSetCoverKey() {
        return this.isSetCoverKey;
    }

    /**
     * Decodes a full-screen video thumbnail and crops it to 250 by 250, recycling the decoded
     * frame. Returns null when no frame could be decoded.
     */
    private Bitmap getVideoThumbnail(String filePath) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
        if (bitmap != null) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 250, 250,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * Callback that tells the host screen an upload has finished, so it can refresh whatever
     * depends on the upload keys.
     */
    public interface upLoadSuc{
        void upSuc();
    }
}
