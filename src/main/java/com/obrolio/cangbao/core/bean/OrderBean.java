/*
 * Holds one order as Gson reads it, plus a list item type that a multi-type adapter uses to choose
 * the order's row layout. The item type is not an annotated field: it comes from the constructor
 * or from setItemType, and getItemType returns it, so the same data can be shown in different
 * buyer or seller row styles. Nested objects are inner classes filled in the same pass: a return
 * address, a list of process steps, refund details, goods fee settings, and an order note with
 * identity, payment and fee data. Money values are strings and times are longs.
 */
package com.obrolio.cangbao.core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderBean implements MultiItemEntity {
    /**
     * Buyer item types run from 0 to 9 and seller item types from 10 to 15, so the two sets never
     * overlap. Worked out: WAIT_SEND is 2, RECEIVE 3, COMMENT 4, SUC 5, FAIL 6, WAIT_RETURN 7,
     * DOING_RETURN 8 and COMPLETE_RETURN 9.
     */
    public static final int BUYER_ORDER_ITEM_TYPE_WAIT_GET_FREIGHT_AMOUNT = 0;//待获取 运费
    public static final int BUYER_ORDER_ITEM_TYPE_WAIT_PAY_FREIGHT_AMOUNT = 1;//待支付 运费
    /**
     * Has the same value, 1, as BUYER_ORDER_ITEM_TYPE_WAIT_PAY_FREIGHT_AMOUNT, so either name
     * selects the same row type.
     */
    public static final int BUYER_ORDER_ITEM_TYPE_WAIT_PAY = 1;//待支付
    public static final int BUYER_ORDER_ITEM_TYPE_WAIT_HAS_PAY_FREIGHT_AMOUNT = 2;//已支付 运费 待 发货
    /**
     * Has the same value, 2, as BUYER_ORDER_ITEM_TYPE_WAIT_HAS_PAY_FREIGHT_AMOUNT. The seven
     * constants below are counted from it, so changing it shifts all of them.
     */
    public static final int BUYER_ORDER_ITEM_TYPE_WAIT_SEND = 2;//待发货
    public static final int BUYER_ORDER_ITEM_TYPE_WAIT_RECEIVE = BUYER_ORDER_ITEM_TYPE_WAIT_SEND + 1;//待收货
    public static final int BUYER_ORDER_ITEM_TYPE_WAIT_COMMENT = BUYER_ORDER_ITEM_TYPE_WAIT_SEND + 2;//待评论
    public static final int BUYER_ORDER_ITEM_TYPE_SUC = BUYER_ORDER_ITEM_TYPE_WAIT_SEND + 3;//交易成功
    public static final int BUYER_ORDER_ITEM_TYPE_FAIL = BUYER_ORDER_ITEM_TYPE_WAIT_SEND + 4;//交易失败
    /**
     * The three return states come after FAIL in the same chain: 2 + 5 gives 7, 2 + 6 gives 8 and
     * 2 + 7 gives 9.
     */
    public static final int BUYER_ORDER_ITEM_TYPE_WAIT_RETURN = BUYER_ORDER_ITEM_TYPE_WAIT_SEND + 5;//待退款
    public static final int BUYER_ORDER_ITEM_TYPE_DOING_RETURN = BUYER_ORDER_ITEM_TYPE_WAIT_SEND + 6;//处理中退货
    public static final int BUYER_ORDER_ITEM_TYPE_COMPLETE_RETURN = BUYER_ORDER_ITEM_TYPE_WAIT_SEND + 7;//已退货
    /**
     * Seller types are literal numbers that are not derived from the buyer chain, so moving
     * WAIT_SEND does not move them. Keeping them above 9 keeps the two sets apart.
     */
    public static final int SELLER_ORDER_ITEM_TYPE_WAIT_PAY = 10;//待支付
    public static final int SELLER_ORDER_ITEM_TYPE_WAIT_SEND = 11;//待发货
    public static final int SELLER_ORDER_ITEM_TYPE_WAIT_RECEIVE = 12;//待收货
    public static final int SELLER_ORDER_ITEM_TYPE_WAIT_COMMENT = 13;//待评论
    public static final int SELLER_ORDER_ITEM_TYPE_SUC = 14;//交易成功
    public static final int SELLER_ORDER_ITEM_TYPE_FAIL = 15;//交易失败


    /**
     * The row type for the adapter. It has no annotation and is set through the constructor or
     * setItemType.
     */
    private int itemType;


    /**
     * Status codes such as this one, distribution_status, remind_status and status are plain ints;
     * their meanings are not defined in this class.
     */
    @SerializedName("comment_status")
    private int comment_status;

    @SerializedName("send_time")
    private long send_time;

    @SerializedName("pay_time")
    private long pay_time;

    @SerializedName("create_time")
    private long create_time;

    /**
     * Amounts are kept as strings throughout, so a caller must parse them before any arithmetic. A
     * key that is missing from the JSON leaves the field null.
     */
    @SerializedName("deposit_amount")
    private String deposit_amount;

    /**
     * The delivery address is split across accept_name, mobile, pca_text and address.
     * ReturnAddress has the same four keys but reads them from its own object.
     */
    @SerializedName("address")
    private String address;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("goods")
    private AuctionGoodsBean goods;

    /**
     * user and seller are read from separate keys into the same User type. user_id and seller_id
     * hold ids as plain ints and are not checked against these objects.
     */
    @SerializedName("user")
    private User user;

    @SerializedName("seller")
    private User seller;

    @SerializedName("pca_text")
    private String pca_text;

    @SerializedName("completion_time")
    private long completion_time;

    /**
     * Time values are longs taken as sent. A missing key leaves 0, so a caller should treat 0 as
     * not set before formatting.
     */
    @SerializedName("end_pay_time")
    private long end_pay_time;

    @SerializedName("end_send_time")
    private long end_send_time;

    @SerializedName("accept_name")
    private String accept_name;

    @SerializedName("real_amount")
    private String real_amount;

    @SerializedName("order_amount")
    private String order_amount;

    @SerializedName("fail_reason")
    private String fail_reason;

    @SerializedName("distribution_status")
    private int distribution_status;

    @SerializedName("remind_status")
    private int remind_status;

    @SerializedName("status")
    private int status;


    @SerializedName("order_no")
    private String order_no;

    @SerializedName("order_id")
    private int order_id;

    /**
     * apply_reopen and apply_note are read from the JSON and also have setters, so code can change
     * them after parsing.
     */
    @SerializedName("apply_reopen")
    private int apply_reopen;


    @SerializedName("apply_note")
    private String apply_note;

    @SerializedName("return_status")
    private int return_status;//退款状态 0-无退款 1-申请退款 2-受理退款 3-拒绝退款 4-退款完成

    /**
     * ReturnInfo also has a return_stage, read from its own nested object. Nothing here keeps the
     * two values equal.
     */
    @SerializedName("return_stage")
    private int return_stage;//退款阶段 1-卖家同意退款 2-买家上传物流信息 3-卖家收到退款商品

    @SerializedName("return_amount")
    private String return_amount;//操作退款金额

    /**
     * An int counter taken as sent; it is not changed in this class.
     */
    @SerializedName("return_number")
    private int return_number;//退款第几次

    @SerializedName("end_return_time")
    private long end_return_time;

    @SerializedName("pay_type")
    private String pay_type;

    /**
     * The order kind from the JSON. It is separate from itemType, which only picks the row layout.
     */
    @SerializedName("type")
    private int type;//0-普通订单 1-秒拍订单

    @SerializedName("goods_id")
    private int goods_id;

    @SerializedName("seller_id")
    private int seller_id;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("auto_delivery_time")
    private long auto_delivery_time;

    /**
     * Steps are kept in the order of the JSON array. The field stays null if the process key is
     * absent.
     */
    @SerializedName("process")
    private List<Process> process;

    /**
     * The nested objects below are filled by Gson from their own keys. Each stays null when its
     * key is missing, so check for null before reading their fields.
     */
    @SerializedName("return_info")
    private ReturnInfo return_info;

    @SerializedName("return_address")
    private ReturnAddress return_address;

    @SerializedName("goods_note")
    private GoodsNote goods_note;

    @SerializedName("order_note")
    private OrderNote order_note;

    /**
     * This order-level pay_status is separate from OrderNote's pay_status, which is read from the
     * nested order_note object.
     */
    @SerializedName("pay_status")
    private int pay_status;

    @SerializedName("freight_status")
    private int freight_status;

    private String promotions;

    private int coupon_id;

    private int usable_coupon;

    @SerializedName("real_freight")
    private String real_freight;

    /**
     * The foreign amounts sit beside order_amount and payable_amount as separate strings; no
     * conversion between them happens here.
     */
    @SerializedName("order_foreign_amount")
    private String order_foreign_amount;

    @SerializedName("payable_foreign_amount")
    private String payable_foreign_amount;

    @SerializedName("payable_amount")
    private String payable_amount;

    @SerializedName("deal_price")
    private String deal_price;

    @SerializedName("tariff_status")
    private int tariff_status;//关税状态0,初始值 1-需缴纳关税 2-已支付关税 3-已免缴关税

    /**
     * When Gson creates an OrderBean, no no-argument constructor is available to run, so itemType
     * starts at 0. That is the value of BUYER_ORDER_ITEM_TYPE_WAIT_GET_FREIGHT_AMOUNT. Call this
     * after parsing to give each order its real row type.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getApply_reopen() {
        return apply_reopen;
    }

    public String getApply_note() {
        return apply_note;
    }

    public String getPromotions() {
        return promotions;
    }

    public void setPromotions(String promotions) {
        this.promotions = promotions;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public int getUsable_coupon() {
        return usable_coupon;
    }

    public void setUsable_coupon(int usable_coupon) {
        this.usable_coupon = usable_coupon;
    }

    public int getFreight_status() {
        return freight_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public GoodsNote getGoods_note() {
        return goods_note;
    }

    public ReturnAddress getReturn_address() {
        return return_address;
    }


    public ReturnInfo getReturn_info() {
        return return_info;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this order.
     */
    public List<Process> getProcess() {
        return process;
    }

    public int getType() {
        return type;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getReturn_amount() {
        return return_amount;
    }

    public int getReturn_number() {
        return return_number;
    }

    public long getEnd_return_time() {
        return end_return_time;
    }

    public int getReturn_stage() {
        return return_stage;
    }

    public long getAuto_delivery_time() {
        return auto_delivery_time;
    }

    /**
     * The only constructor. It stores the row type and leaves every data field at its default
     * until setters or Gson fill it.
     */
    public OrderBean(int type) {
        itemType = type;
    }

    public int getOrder_id() {
        return order_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getStatus() {
        return status;
    }

    public int getRemind_status() {
        return remind_status;
    }

    public int getComment_status() {
        return comment_status;
    }

    public int getDistribution_status() {
        return distribution_status;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public String getAccept_name() {
        return accept_name;
    }

    public long getEnd_pay_time() {
        return end_pay_time;
    }

    public long getEnd_send_time() {
        return end_send_time;
    }

    public long getCompletion_time() {
        return completion_time;
    }

    public User getSeller() {
        return seller;
    }

    public User getUser() {
        return user;
    }

    public AuctionGoodsBean getGoods() {
        return goods;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getDeposit_amount() {
        return deposit_amount;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getPay_time() {
        return pay_time;
    }

    public long getSend_time() {
        return send_time;
    }

    public String getPca_text() {
        return pca_text;
    }

    public String getPay_type() {
        return pay_type;
    }

    /**
     * The adapter reads this to choose a layout. It returns what the constructor or setItemType
     * stored, or 0 if an instance came from Gson and was never updated.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The setters from here on let code build or patch an order without JSON. Each one simply
     * replaces the stored value.
     */
    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setAuto_delivery_time(long auto_delivery_time) {
        this.auto_delivery_time = auto_delivery_time;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setApply_reopen(int apply_reopen) {
        this.apply_reopen = apply_reopen;
    }

    public void setApply_note(String apply_note) {
        this.apply_note = apply_note;
    }

    public void setRemind_status(int remind_status) {
        this.remind_status = remind_status;
    }

    public void setComment_status(int comment_status) {
        this.comment_status = comment_status;
    }

    public void setDistribution_status(int distribution_status) {
        this.distribution_status = distribution_status;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public void setAccept_name(String accept_name) {
        this.accept_name = accept_name;
    }

    public void setEnd_pay_time(long end_pay_time) {
        this.end_pay_time = end_pay_time;
    }

    public void setEnd_send_time(long end_send_time) {
        this.end_send_time = end_send_time;
    }

    public void setCompletion_time(long completion_time) {
        this.completion_time = completion_time;
    }

    public void setSeller(User seller) {
        this.seller = seller;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setGoods(AuctionGoodsBean goods) {
        this.goods = goods;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeposit_amount(String deposit_amount) {
        this.deposit_amount = deposit_amount;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setPay_time(long pay_time) {
        this.pay_time = pay_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public void setPca_text(String pca_text) {
        this.pca_text = pca_text;
    }

    /**
     * A refund status code as sent; compare it with return_stage to tell how far a refund has
     * gone.
     */
    public int getReturn_status() {
        return return_status;
    }

    public String getOrder_foreign_amount() {
        return order_foreign_amount;
    }

    public String getDeal_price() {
        return deal_price;
    }

    public String getPayable_amount() {
        return payable_amount;
    }

    public String getPayable_foreign_amount() {
        return payable_foreign_amount;
    }

    /**
     * Null when the JSON has no order_note, so callers must check it before reading identity or
     * fee fields.
     */
    public OrderNote getOrder_note() {
        return order_note;
    }

    public String getReal_freight() {
        return real_freight;
    }

    public int getTariff_status() {
        return tariff_status;
    }


    /**
     * Address for a return, read from the return_address object. As a non-static inner class it is
     * tied to an OrderBean: Gson fills it during parsing, but creating one with new needs an outer
     * instance.
     */
    public class ReturnAddress {
        @SerializedName("accept_name")
        private String accept_name;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("address")
        private String address;

        @SerializedName("pca_text")
        private String pca_text;

        public String getAccept_name() {
            return accept_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPca_text() {
            return pca_text;
        }

        public String getAddress() {
            return address;
        }
    }


    /**
     * One entry of the process array: a time, a description and an int action code whose meanings
     * are not set here.
     */
    public class Process {
        @SerializedName("time")
        private long time;

        @SerializedName("desc")
        private String desc;

        @SerializedName("action")
        private int action;

        public int getAction() {
            return action;
        }

        public String getDesc() {
            return desc;
        }

        public long getTime() {
            return time;
        }
    }


    /**
     * Refund details from return_info. They hold reason and refusal codes, each with free-text
     * detail, the current stage, courier data for the returned item, and a time for each step with
     * a matching end time.
     */
    public class ReturnInfo {

        @SerializedName("id")
        private int id;

        /**
         * The reason codes are ints whose meanings are not defined in this class. The text field
         * that follows holds the free-form detail.
         */
        @SerializedName("return_reason")
        private int return_reason;//退货原因

        @SerializedName("return_reason_other")
        private String return_reason_other;//退货原因详细描述

        @SerializedName("refuse_reason")
        private int refuse_reason;//拒绝原因

        @SerializedName("refuse_reason_other")
        private String refuse_reason_other;//拒绝原因详细描述

        @SerializedName("return_stage")
        private int return_stage;//退款阶段 1-卖家同意退款 2-买家上传物流信息 3-卖家收到退款商品

        /**
         * The field and its type share the name delivery_info, which Java allows because types and
         * variables live in separate namespaces.
         */
        @SerializedName("delivery_info")
        private delivery_info delivery_info;

        /**
         * Courier name and delivery code for the returned item, nested one level deeper inside
         * return_info.
         */
        public class delivery_info {

            @SerializedName("freight_name")
            private String freight_name;

            @SerializedName("delivery_code")
            private String delivery_code;

            public String getFreight_name() {
                return freight_name;
            }

            public String getDelivery_code() {
                return delivery_code;
            }
        }

        @SerializedName("return_delivery_id")
        private long return_delivery_id;

        @SerializedName("cancel_time")
        private long cancel_time;

        @SerializedName("create_time")
        private long create_time;

        @SerializedName("return_completion_time")
        private long return_completion_time;

        /**
         * Stage times come in pairs: seller_agree_time with end_seller_agree_time, buyer_send_time
         * with end_buyer_send_time, and seller_accept_time with end_seller_accept_time. Each is 0
         * when its key is absent.
         */
        @SerializedName("seller_accept_time")
        private long seller_accept_time;

        @SerializedName("buyer_send_time")
        private long buyer_send_time;

        @SerializedName("seller_agree_time")
        private long seller_agree_time;

        @SerializedName("end_seller_agree_time")
        private long end_seller_agree_time;

        @SerializedName("end_buyer_send_time")
        private long end_buyer_send_time;

        @SerializedName("end_seller_accept_time")
        private long end_seller_accept_time;

        @SerializedName("order_id")
        private int order_id;

        @SerializedName("return_amount")
        private String return_amount;

        /**
         * Null when return_info has no delivery_info key, so check it before reading the courier
         * fields.
         */
        public delivery_info getDelivery_info() {
            return delivery_info;
        }


        /**
         * The stage as sent inside return_info. It is read independently of
         * OrderBean.getReturn_stage.
         */
        public int getReturn_stage() {
            return return_stage;
        }




        public long getReturn_delivery_id() {
            return return_delivery_id;
        }

        public long getCancel_time() {
            return cancel_time;
        }

        public String getReturn_amount() {
            return return_amount;
        }

        public int getReturn_reason() {
            return return_reason;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getReturn_reason_other() {
            return return_reason_other;
        }

        public int getRefuse_reason() {
            return refuse_reason;
        }

        public String getRefuse_reason_other() {
            return refuse_reason_other;
        }

        public long getCreate_time() {
            return create_time;
        }

        public long getSeller_agree_time() {
            return seller_agree_time;
        }

        public long getEnd_seller_agree_time() {
            return end_seller_agree_time;
        }

        public long getBuyer_send_time() {
            return buyer_send_time;
        }

        public long getEnd_buyer_send_time() {
            return end_buyer_send_time;
        }

        public long getSeller_accept_time() {
            return seller_accept_time;
        }

        public long getEnd_seller_accept_time() {
            return end_seller_accept_time;
        }

        public long getReturn_completion_time() {
            return return_completion_time;
        }


        public int getId() {
            return id;
        }

    }


    /**
     * Fee settings for the goods: a title plus int commission and service values, whose units are
     * not stated here.
     */
    public class GoodsNote {

        @SerializedName("title")
        private String title;

        @SerializedName("commission")
        private int commission;

        @SerializedName("service")
        private int service;

        public String getTitle() {
            return title;
        }

        public int getCommission() {
            return commission;
        }

        public int getService() {
            return service;
        }
    }
    
    /**
     * Extra order data from order_note: identity card details, a payment record, a fee breakdown
     * and shipping info. Identity and payment fields are read-only, while the fee and shipping
     * fields also have setters.
     */
    public class OrderNote {
        @SerializedName("id")
        private int id;

        @SerializedName("order_id")
        private int order_id;

        @SerializedName("user_id")
        private int user_id;

        @SerializedName("name")
        private String name;//身份证姓名

        @SerializedName("card")
        private String card;//身份证号码

        @SerializedName("positive")
        private String positive;//身份证正面

        @SerializedName("back")
        private String back;//身份证反面

        @SerializedName("pay_status")
        private int pay_status;//支付状态 0待支付 1已支付

        /**
         * out_trade_no and trade_no are two separate payment reference strings, stored as sent.
         */
        @SerializedName("out_trade_no")
        private String out_trade_no;

        @SerializedName("trade_no")
        private String trade_no;

        @SerializedName("pay_type")
        private String pay_type;

        @SerializedName("commission_fee")
        private String commission_fee; //成交总佣金

        @SerializedName("service_fee")
        private String service_fee; //成交总服务费

        @SerializedName("pay_time")
        private long pay_time;

        @SerializedName("amount")
        private String amount;

        @SerializedName("pay_end_time")
        private long pay_end_time;

        private String freight_info;//快递信息
        private int transport_type; //发货类型 1：保税区直邮 2：国内直邮


        @SerializedName("online_auction_fee")
        private String online_auction_fee; //互联网拍卖会佣金


        @SerializedName("overseas_fee")
        private String overseas_fee; //海外佣金

        @SerializedName("vat")
        private String vat;

        /**
         * An int flag that sits beside the premium amount string; its values are not defined here.
         */
        @SerializedName("is_premium")
        private int is_premium;

        @SerializedName("premium")
        private String premium; //溢价释放：

        @SerializedName("packing_fee")
        private String packing_fee; //包装费：

        @SerializedName("take_fee")
        private String take_fee; //取件费：

        @SerializedName("freight_service")
        private String freight_service; //国内国内运费费： 包含 安保、服务

        @SerializedName("freight_amount")
        private String freight_amount; //国内国内运费：

        /**
         * The fee getters return the strings as stored. A null means the key was absent, so parse
         * them only after a null check.
         */
        public String getFreight_amount() {
            return freight_amount;
        }

        public void setFreight_amount(String freight_amount) {
            this.freight_amount = freight_amount;
        }

        public String getFreight_service() {
            return freight_service;
        }

        public void setFreight_service(String freight_service) {
            this.freight_service = freight_service;
        }

        public String getTake_fee() {
            return take_fee;
        }

        public void setTake_fee(String take_fee) {
            this.take_fee = take_fee;
        }

        public String getPacking_fee() {
            return packing_fee;
        }

        public void setPacking_fee(String packing_fee) {
            this.packing_fee = packing_fee;
        }

        public String getPremium() {
            return premium;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        public int getIs_premium() {
            return is_premium;
        }

        public void setIs_premium(int is_premium) {
            this.is_premium = is_premium;
        }

        public String getVat() {
            return vat;
        }

        public void setVat(String vat) {
            this.vat = vat;
        }

        public String getOverseas_fee() {
            return overseas_fee;
        }

        public void setOverseas_fee(String overseas_fee) {
            this.overseas_fee = overseas_fee;
        }

        public String getOnline_auction_fee() {
            return online_auction_fee;
        }

        public void setOnline_auction_fee(String online_auction_fee) {
            this.online_auction_fee = online_auction_fee;
        }

        /**
         * Returns the stored int. Values other than those listed on the field are not rejected.
         */
        public int getTransport_type() {
            return transport_type;
        }

        public void setTransport_type(int transport_type) {
            this.transport_type = transport_type;
        }


        public String getFreight_info() {
            return freight_info;
        }

        public void setFreight_info(String freight_info) {
            this.freight_info = freight_info;
        }

        public int getId() {
            return id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getCard() {
            return card;
        }

        public String getPositive() {
            return positive;
        }

        public String getBack() {
            return back;
        }

        /**
         * This is OrderNote's own status, independent of OrderBean.getPay_status.
         */
        public int getPay_status() {
            return pay_status;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getCommission_fee() {
            return commission_fee;
        }

        public String getService_fee() {
            return service_fee;
        }

        public long getPay_time() {
            return pay_time;
        }

        public String getAmount() {
            return amount;
        }

        /**
         * A long taken as sent; it is 0 when pay_end_time is missing from the JSON.
         */
        public long getPay_end_time() {
            return pay_end_time;
        }
    }

}
