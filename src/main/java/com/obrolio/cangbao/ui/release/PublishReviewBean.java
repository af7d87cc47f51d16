/*
 * Holds one entry of a publish list: a video, photo or cover path, flags saying which kind it is
 * or whether it stands for an add-photo or add-video slot, and the keys used for upload. It
 * implements the preview library's thumbnail interface so entries can be handed to an image
 * viewer, which reads the photo path as the image address. Only the photo path is parceled, so a
 * bean rebuilt from a Parcel keeps that path and has every other field at its default.
 */
package com.obrolio.cangbao.ui.release;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.Objects;

public class PublishReviewBean implements IThumbViewInfo {
    private String videoPath;
    private String photoPath;
    private String coverPath;
    //标识用户是否是添加照片
    private boolean isAddPhotoIcon;
    private boolean isAddVideoIcon;
    //标识是不是封面
    private boolean isCover;
    private boolean isPhoto;
    private boolean isVideo;

    //用于上传的key
    private String uploadKey;
    /**
     * Upload key for the cover; it is set by the constructor or setCoverKey and is left out of
     * equals and hashCode.
     */
    private String coverKey;


    public String getCoverKey() {
        return coverKey;
    }

    public void setCoverKey(String coverKey) {
        this.coverKey = coverKey;
    }

    /**
     * The argument order puts coverKey before uploadKey, the reverse of the field order, so
     * swapping them at a call site compiles but stores each key in the other field.
     */
    public PublishReviewBean(String videoPath, String photoPath, String coverPath, boolean isAddPhotoIcon, boolean isAddVideoIcon, boolean isCover, boolean isPhoto, boolean isVideo, String coverKey, String uploadKey) {
        this.videoPath = videoPath;
        this.photoPath = photoPath;
        this.coverPath = coverPath;
        this.isAddPhotoIcon = isAddPhotoIcon;
        this.isAddVideoIcon = isAddVideoIcon;
        this.isCover = isCover;
        this.isPhoto = isPhoto;
        this.isVideo = isVideo;
        this.uploadKey = uploadKey;
        this.coverKey = coverKey;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public boolean isAddPhotoIcon() {
        return isAddPhotoIcon;
    }

    public void setAddPhotoIcon(boolean addPhotoIcon) {
        isAddPhotoIcon = addPhotoIcon;
    }

    public boolean isAddVideoIcon() {
        return isAddVideoIcon;
    }

    public void setAddVideoIcon(boolean addVideoIcon) {
        isAddVideoIcon = addVideoIcon;
    }

    public boolean isCover() {
        return isCover;
    }

    public void setCover(boolean cover) {
        isCover = cover;
    }

    public boolean isPhoto() {
        return isPhoto;
    }

    public void setPhoto(boolean photo) {
        isPhoto = photo;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public String getUploadKey() {
        return uploadKey;
    }

    public void setUploadKey(String uploadKey) {
        this.uploadKey = uploadKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PublishReviewBean that = (PublishReviewBean) o;
        // Compares the three paths, the five flags and uploadKey; two beans that differ only in
        // coverKey are equal.
        return isAddPhotoIcon == that.isAddPhotoIcon && isAddVideoIcon == that.isAddVideoIcon && isCover == that.isCover && isPhoto == that.isPhoto && isVideo == that.isVideo && Objects.equals(videoPath, that.videoPath) && Objects.equals(photoPath, that.photoPath) && Objects.equals(coverPath, that.coverPath) && Objects.equals(uploadKey, that.uploadKey);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal beans always hash alike.
        return Objects.hash(videoPath, photoPath, coverPath, isAddPhotoIcon, isAddVideoIcon, isCover, isPhoto, isVideo, uploadKey);
    }

    public static final Parcelable.Creator<PublishReviewBean> CREATOR = new Parcelable.Creator<PublishReviewBean>() {
        @Override
        public PublishReviewBean createFromParcel(Parcel in) {
            return new PublishReviewBean(in);
        }

        @Override
        public PublishReviewBean[] newArray(int size) {
            return new PublishReviewBean[size];
        }
    };

    /**
     * Reads only photoPath, in step with writeToParcel; if more fields are added, reads must
     * follow the same order as the writes.
     */
    protected PublishReviewBean(Parcel in) {
        photoPath = in.readString();
    }

    @Override
    public String getUrl() {
        return photoPath;
    }

    @Override
    public Rect getBounds() {
        // Returns an empty Rect with all edges at zero rather than a measured view position.
        return new Rect();
    }

    @Override
    public String getVideoUrl() {
        // Returns an empty string whatever videoPath holds.
        return "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // videoPath, coverPath, the flags and both keys are not written, so they are lost when the
        // bean crosses a Parcel.
        dest.writeString(photoPath);
    }

    @Override
    public int describeContents() {
        // Nothing such as a file descriptor is written, so no special contents are reported.
        return 0;
    }
}
