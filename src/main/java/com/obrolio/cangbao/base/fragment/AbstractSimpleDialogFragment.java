/*
 * Base class for dialog fragments that inflate a layout given by the subclass and bind it with
 * ButterKnife. The dialog window is placed and sized in onStart. Placement comes from setter
 * fields that must be set before the dialog starts: an explicit x/y offset takes precedence over
 * the showMode gravity preset, and a height ratio is applied last. The ButterKnife binding made in
 * onCreateView is released in onDestroyView. Each -1 field value means "not set".
 */
package com.obrolio.cangbao.base.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.utils.DeviceUtils;

public abstract class AbstractSimpleDialogFragment extends DialogFragment {

    /**
     * Inflated layout; it is set in onCreateView before initEventAndData runs, so subclasses can
     * use it there.
     */
    public View mRootView;

    /**
     * Holds the ButterKnife binding so it can be released when the view is destroyed.
     */
    private Unbinder unBinder;

    /** 显示位置 x */
    private int x = -1;
    /** 显示位置 y */
    private int y = -1;
    /** 高度 */
    private float height = -1;
    /**
     * 显示方式
     * 1 居上
     * 2 居底
     * 0,3 居中
     */
    private int showMode = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment framework attaches the
        // returned view itself.
        mRootView = inflater.inflate(getLayout(), container, false);
        unBinder = ButterKnife.bind(this,mRootView);
        // Runs after binding, so the bound views are already populated when the subclass sets up
        // events and data.
        initEventAndData();
        return mRootView;
    }

    protected abstract void initEventAndData();

    protected abstract int getLayout() ;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder.EMPTY is skipped because there is nothing to release. The field is cleared so
        // that a second onDestroyView does nothing.
        if(unBinder!=null && unBinder != Unbinder.EMPTY){
            unBinder.unbind();
            unBinder=null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Custom placement is used only when both coordinates are set. If either one is -1, the
        // code falls back to the showMode preset.
        if(x !=-1 && y!=-1){
            setCustomLocation();
        }else{
            setLocation();
        }

        // Runs after placement, so a positive ratio replaces the WRAP_CONTENT height set by
        // setCustomLocation. A ratio of 0 or -1 leaves the height unchanged.
        if(height >0 ){
            WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();

            attributes.height =(int) (DeviceUtils.getScreenHeight(getContext()) * height);

            getDialog().getWindow().setAttributes(attributes);
        }
    }

    private void setLocation(){

        // When no mode has been set, the window keeps its default gravity, animation and width.
        if(showMode == -1){
            return ;
        }

        // Modes 0 and 3 change neither gravity nor animation, so the dialog stays centred. Mode 1
        // pins it to the top and mode 2 to the bottom, each with its own window animation. Any
        // other value also falls through to the width change below.
        switch (showMode){
            case 0:
                break;
            case 1:
                getDialog().getWindow().setGravity(Gravity.TOP);
                getDialog().getWindow().setWindowAnimations(R.style.custom_top_dialog);
                break;
            case 2:
                getDialog().getWindow().setGravity(Gravity.BOTTOM);
                getDialog().getWindow().setWindowAnimations(R.style.BottomDialoganimation);
                break;
            case 3:
                break;
            default:
        }

        // Every mode other than -1 stretches the window to the full screen width.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.FILL_PARENT;
        getDialog().getWindow().setAttributes(attributes);

    }

    /**
     * 设置对话框位置。
     */
    private void setCustomLocation() {

        Window window    = getDialog().getWindow();
        // Setting the background again here keeps the window transparent.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置对话框居左下显示
        window.setGravity(Gravity.START | Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // With START|BOTTOM gravity, x is measured from the left edge and y upward from the bottom
        // edge. For example, x=20 and y=100 places the dialog 20 px in from the left and 100 px
        // above the bottom.
        params.x = x;
        params.y = y;
        params.width  = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // An alpha of 0.7 makes the whole dialog window, content included, 30% transparent.
        params.alpha = 0.7f;
        window.setAttributes(params);
    }

    /**
     * Takes effect on the next onStart, so it must be called before the dialog is shown.
     */
    public void setShowMode(int mode){
        this.showMode = mode;
    }
    public void setShowHeight(float ratio){
        // Stored as a ratio and converted to pixels in onStart, e.g. a 1920 px screen with ratio 0.5 gives 960.
        // No context is needed here, so this can be called before the dialog is shown.
        this.height = ratio;
    }
    /**
     * Both values must be non-negative to take effect, because -1 in either one selects showMode
     * placement in onStart.
     */
    public void setShowAttributes(int x,int y){
       this.x = x;
       this.y = y;
    }

    /** The fragment's view; throws IllegalStateException when it has none (not created yet or destroyed). */
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
