package com.obrolio.cangbao.component.constant;

import android.os.Environment;

import com.obrolio.cangbao.app.CangBaoApp;

import java.io.File;

/**
 * 全局常量
 */
public class Constants {

    //================= 路径 ====================

    /**
     * Matisse 拍照用的 FileProvider，必须与 AndroidManifest 中 provider 的 authorities 一致
     */
    public static final String CAPTURE_PROVIDER = "com.obrolio.cangbao.fileprovider";

    /**
     * 缓存目录(设置页的清除缓存)。应用的 cache 目录；应用还未创建时退回到 sd 卡下的目录。
     */
    public static final String PATH_CACHE = cachePath();

    /**
     * Runs once, when Constants is first loaded. If CangBaoApp.getInstance() is still null at that
     * point, PATH_CACHE keeps the sd card path for the rest of the process.
     */
    private static String cachePath() {
        CangBaoApp app = CangBaoApp.getInstance();
        File dir = app != null ? app.getCacheDir()
                : new File(Environment.getExternalStorageDirectory(), "cangbao/cache");
        return dir.getAbsolutePath();
    }

    //================= intent / bundle / SharedPreferences 的 key ====================

    public static final String ACCESS_TOKEN = "access_token";
    public static final String OPEN_ID = "open_id";
    /**
     * 用户id，intent 的 int 值，也是 SharedPreferences 中保存登陆用户 id 的 key
     */
    public static final String USER_ID = "user_id";
    /**
     * 是否已打开过 app(SharedPreferences boolean)
     */
    public static final String IS_OPEN_APP = "is_open_app";
    public static final String ADDRESS_ID = "address_id";
    public static final String CLEARANCE_ID = "clearance_id";
    public static final String CERTIFICATE_TYPE = "certificate_type";
    public static final String EDIT_KEY = "edit_key";
    /**
     * WebDetailActivity 的网址和标题
     */
    public static final String PROTOCAL_URL = "protocal_url";
    public static final String TOOLBAR_TITLE = "toolbar_title";
    public static final String RECHARGE_MONEY = "recharge_money";
    public static final String SELECT_BIND_BANK_CARD = "select_bind_bank_card";
    public static final String SEARCH_ID = "search_id";
    public static final String SEARCH_TYPE = "search_type";
    public static final String SEARCH_MARK = "search_mark";
    public static final String SEARCH_TITLE = "search_title";

    //================= 认证类型 (与服务端的 "1"/"2" 对应) ====================

    public static final String CARD_TYPE_PERSONAL = "1";
    /**
     * These are strings sent to the server as they are; compare them with equals, not ==.
     */
    public static final String CARD_TYPE_COMPANY = "2";

    //================= 支付场景 (pay/method/{scene}，也是微信支付的 extData) ====================

    public static final String PAY_SCENE_ORDER = "1";
    /**
     * Values go into the pay/method path unchanged, so they must match the server's scene numbers.
     */
    public static final String PAY_SCENE_BOND = "2";
    /**
     * 充值(保证金账户充值也用 "3" 取支付方式)
     */
    public static final String PAY_SCENE_RECHARGE = "3";
    public static final String PAY_SCENE_FREIGHT = "4";

    /**
     * 非余额支付的单笔限额(元)，超过时先提示
     */
    public static final double LIMIT_MONEY = 50000;

    //================= 服务端的状态值 ====================

    /**
     * 个人认证
     */
    public static final int IS_AUTHENTICATE = 1;
    /**
     * 企业(店铺)认证
     */
    public static final int IS_AUTHENTICATE_SHOP = 2;
    /**
     * Each pair is the 1/0 value of a server int field; a missing field parses as 0, the NOT_
     * value.
     */
    public static final int IS_COLLECTION = 1;
    public static final int NOT_COLLECTION = 0;
    public static final int IS_FOLLOW = 1;
    public static final int NOT_FOLLOW = 0;
    public static final int IS_UP = 1;
    public static final int NOT_UP = 0;
    /**
     * 已设置支付密码
     */
    public static final int IS_PAY_PASSWORD = 1;
    /**
     * 已实名
     */
    public static final int IS_REAL_NAME = 1;

    //================= requestCode / resultCode ====================

    public static final int REQUEST_CODE_CHOOSE_ADDRESS = 9999;
    /**
     * Request codes must differ within one screen's onActivityResult and fit in 16 bits when
     * started from a Fragment or FragmentActivity; 9999 and 1001–1008 both do.
     */
    public static final int REQUEST_CODE_CHOOSE_BIND_CARD = 1001;
    public static final int REQUEST_CODE_CHOOSE_PHOTO = 1002;
    public static final int REQUEST_CODE_CHOOSE_VIDEO = 1003;
    public static final int REQUEST_CODE_EDIT_VIDEO = 1004;
    public static final int REQUEST_CODE_RELEASE = 1005;
    public static final int REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_ZHENG = 1006;
    public static final int REQUEST_CODE_CHOOSE_PHOTO_PERSONAL_FAN = 1007;
    public static final int REQUEST_CODE_CHOOSE_PHOTO_BUSINISS = 1008;

    /**
     * Result codes start at 2001, so they never equal a request code, RESULT_OK (-1) or
     * RESULT_CANCELED (0).
     */
    public static final int RESULT_CODE_EDIT_VIDEO = 2001;
    public static final int RESULT_CODE_TAKE = 2002;
}
