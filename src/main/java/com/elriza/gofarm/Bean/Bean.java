/*
 * Holds a large set of independent String values, two nested lists of Bean and one boolean flag,
 * exposed through getter and setter pairs that do nothing but read or assign a field, with no
 * validation, conversion or cross-field logic. Every String field starts as an empty string, so a
 * getter returns "" rather than null until a setter stores something else, while the two lists
 * start as null and the boolean as false. Many values exist under both a camelCase and an
 * underscore spelling; these are separate fields, so writing one spelling leaves the other
 * untouched and a reader must use the same spelling the writer used. Because the two list fields
 * hold Bean elements, one instance can contain others to any depth.
 */
package com.elriza.gofarm.Bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor runs the field initializers
 * and nothing else; since no setter reads another field, a caller may fill the values in any order
 * and leave any of them at their defaults.
 */
public class Bean {
    /**
     * A generic identifier kept apart from goodsId, themeId, merchantId and the others; setting it
     * does not fill any of those, and none of them falls back to it when empty.
     */
    private String id = "";
    /**
     * Separate from label_type further down; setLabelType and setLabel_type write different
     * fields, so a value stored through one is invisible to the other getter.
     */
    private String labelType = "";
    /**
     * Prices are kept as text, so a fresh instance reports "" here; Double.parseDouble("") throws
     * NumberFormatException, so a caller doing arithmetic must test for an empty value before
     * parsing. This field is also distinct from current_price and packageCurrentPrice.
     */
    private String currentPrice = "";
    /**
     * Independent of userId declared lower down; the two getters can return different values for
     * the same instance if callers write them separately.
     */
    private String user_id = "";             //用户ID
    private String sort = "";            //排序号
    private String level = "";           //级别
    /**
     * One of several creation timestamps held as free text alongside creat_time; none is parsed or
     * compared here, so the format is whatever the setter received.
     */
    private String create_time = "";             //创建时间
    private String themeTitle = "";             //标题
    private String themeHomeImage = "";             //首页图片
    private String themeId = "";             //专题Id
    private String themeSubtitle = "";             //副标题
    private String themeShowImage = "";
    private String bussinessType = "";             //推广位类型
    private String themeSort = "";             //排序
    private String isShow = "";             //是否显示
    /**
     * Separate from area_id; the two spellings are not kept in step by any accessor.
     */
    private String areaId = "";             //所在地区
    /**
     * Separate from merchant_id; the two spellings are not kept in step by any accessor.
     */
    private String merchantId = "";             //商户ID
    /**
     * Three product identifiers coexist on this class, this one, goods_id and packageGoodsId, and
     * nothing copies a value between them, so code that compares products must read the field that
     * was actually filled.
     */
    private String goodsId = "";             //商品ID
    private String goodsSubtitle = "";             //商品副标题
    /**
     * The camelCase goodsSubtitle and this underscore field store two distinct values; a caller
     * that sets one and reads the other gets the default "".
     */
    private String goods_subtitle = "";             //商品副标题
    private String goodsName = "";             //商品名称
    /**
     * Pairs with goodsName in the same way as the subtitle fields: two storage slots, no
     * synchronisation.
     */
    private String goods_name = "";             //商品名称
    private String goodsHomeImg = "";             //商品首页图片
    private String goods_code = "";             //商品编码
    private String goods_type = "";             //商品类型
    private String goodsType = "";             //商品类型
    /**
     * A single String, so any list of carousel images has to be encoded inside this text by
     * callers; the getter returns it unsplit.
     */
    private String goods_carousel_img = "";             //商品轮播图
    private String buy_info = "";             //购买说明
    private String goods_detail = "";             //商品详情
    private String goods_status = "";             //商品状态
    private String label_type = "";             //标签类别
    private String recommend = "";             //首页推荐
    private String publish_status = "";             //发布状态
    private String goods_id = "";             //商品ID
    private String packageId = "";
    private String package_name = "";             //套餐名称
    private String market_price = "";             //市场价
    private String current_price = "";             //门市价
    private String package_info = "";             //套餐介绍
    /**
     * These package-prefixed fields duplicate package_info, package_name, goods_id, market_price
     * and current_price under different names, and each is stored and returned separately.
     */
    private String packagePackageInfo = "";             //套餐介绍
    private String packagePackageName = "";             ///套餐名称
    private String packageGoodsId = "";             ///商品ID
    private String packageMarketPrice = "";             ///市场价
    private String packageCurrentPrice = "";             ///门市价
    /**
     * A count held as text: a fresh instance yields "", and Integer.parseInt("") throws
     * NumberFormatException, so for example a stock check must treat "" as absent before parsing a
     * value such as "12" into 12.
     */
    private String stock_num = "";             //库存数量
    /**
     * delete_flag and deleted_flag are two distinct fields; clearing one leaves the other with
     * whatever it held.
     */
    private String delete_flag = "";             //逻辑删除标识
    private String merchant_id = "";             //商家ID
    private String merchant_name = "";             //商家名称
    private String merchant_address = "";             //商家地址
    private String merchant_description = "";             //商家描述
    private String merchant_phone = "";             //商家电话
    private String detail_img = "";             //详情图片
    private String home_img = "";             //大首页图片
    private String carousel_img = "";             //轮播
    private String area_id = "";             //区域id
    /**
     * latitude/longitude, lat/lng and position are five independent fields; storing coordinates
     * through one pair does not update the other pair or position, so readers must know which pair
     * was written.
     */
    private String latitude = "";             //纬度
    private String longitude = "";             //经度
    private String authentication = "";             //是否实名认证
    private String state = "";             //商家状态
    private String telephone = "";             //商家手机
    private String putaway = "";             //上下架状态
    private String role_id = "";             //角色id
    private String enter_date = "";             //入驻时间
    private String last_edited_time = "";             //最后编辑时间
    private String deleted_flag = "";             //删除标识
    private String merchant_bank_name = "";             //商户开户银行
    private String merchant_boss_name = "";
    private String country_trips = "";             //跨国出行
    private String products_trips = "";             //省内出行
    private String business_img = "";             //营业执照
    private String agent_id = "";             //经纪人ID
    private String agent_level = "";             //经纪公司等级
    private String agent_higher_level = "";             //上级经纪人ID
    private String agent_area = "";             //经纪人所在区域
    private String agent_name = "";             //经纪人名称
    private String corporate_name = "";             //法人名称
    private String contacts_name = "";             //联系人名称
    private String tel_phone = "";             //固定电话
    private String agent_phone = "";             //经纪人电话
    private String password = "";             //密码
    private String creat_time = "";             //创建时间
    /**
     * Starts as null rather than an empty list, so iterating getBeanList() on an instance whose
     * list was never set throws NullPointerException; callers must check for null first.
     */
    private List<Bean> beanList;
    /**
     * Primitive boolean, so it starts as false and can never be null; following the JavaBeans
     * convention for booleans, its accessors are isCheck() and setCheck(), exposing a property
     * named check.
     */
    private boolean isCheck;
    /**
     * parentId here, parentid below and parent_id at the end of the field list are three separate
     * fields whose names differ only in case or an underscore; getParentId and getParentid are
     * different methods returning different values.
     */
    private String parentId = "";
    private String type_id = "";
    private String areaname = "";
    private String parentid = "";
    private String shortname = "";    //简称
    private String lng = "";              //经度
    private String lat = "";              //纬度
    private String position = "";         //经纬度
    /**
     * The two code fields and the two value fields below are four independent strings; nothing
     * here relates a sub code to its parent code.
     */
    private String parent_code = "";
    private String sub_code = "";
    private String sub_value = "";      //子值
    private String parent_value = "";      //主值
    private String browse_id = "";
    private String business_type = "";
    private String business_id = "";
    private String business_count = "";

    /**
     * Like beanList this starts as null; each element is itself a Bean, so the comment-related
     * fields are read from those elements rather than from the holder.
     */
    private List<Bean> goodsComment;
    /**
     * comment_id and commentId are separate storage for the same kind of value; the same split
     * applies to the time, floor number, object and content fields that follow.
     */
    private String comment_id = "";    //评论ID
    private String commentId = "";
    /**
     * A single String even though it may describe several images; splitting or joining them is
     * left to callers, and the camelCase commendImages is a separate field.
     */
    private String commend_images = "";    //评论图片
    private String comment_content = "";    //评论内容
    private String be_comment_id = "";    //评论对象
    /**
     * A level held as text; ordering comments by it numerically requires parsing, since as strings
     * "10" sorts before "9".
     */
    private String floor_number = ""; //层级
    private String bussinessId = "";  //对应ID
    private String userHeadImg = "";  //头像
    private String userNick = "";   //评论名字
    private String commendImages = "";   //评论图片集
    private String comment_time = "";    //评论时间
    private String beCommentId = "";     //评论对象
    private String commentTime = "";     //评论时间
    private String floorNumber = "";    //层级
    private String userId = "";   //用户ID
    private String userSex = "";    //评论性别
    private String commentContent = "";    //评论内容
    private String userLevel = "";    //层级
    //优惠卷
    private String coupon_id = "";
    /**
     * The coupon counts below (add_num, limit_num, grant_num, grant_top) are all text, so a fresh
     * instance reports "" for each and any arithmetic must parse them first.
     */
    private String add_num = "";
    private String optime = "";
    private String coupon_name = "";
    private String discount_type = "";
    private String coupon_desc = "";
    /**
     * start_time and end_time are stored as given; nothing here checks that one precedes the other
     * or that either is a valid date, so any comparison happens in callers.
     */
    private String start_time = "";
    private String end_time = "";
    private String limit_num = "";
    private String grant_num = "";
    private String grant_top = "";
    private String use_scope = "";
    private String grant_type = "";
    private String grant_obj = "";
    private String pregrant_time = "";
    private String endgrant_time = "";
    private String user_notice = "";
    private String coupon_status = "";
    private String coupon_img = "";
    private String receive_time = "";
    private String coupon_type_name = "";
    private String coupon_type_desc = "";
    private String task_name = "";
    private String task_switch = "";
    private String remark = "";
    private String last_time = "";
    private String coupon_type_id = "";
    /**
     * Thresholds and amounts are text, and string comparison misorders them: "9".compareTo("100")
     * is positive, so a minimum consumption of "100" would wrongly look smaller than "9"; parse
     * both to numbers before comparing.
     */
    private String min_consumption = "";
    private String discount_money = "";
    private String discount_desc = "";
    private String subordinate_column = "";
    private String type_name = "";      //标题
    private String icon = "";      //图标地址
    private String parent_id = "";      //父级ID

    /**
     * Reads goodsType only; getGoods_type reads the underscore field, and the two may disagree.
     */
    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    /**
     * Returns the primitive flag directly, so the result is false on any instance where setCheck
     * was never called.
     */
    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Overwrites the flag with no side effects on any other field.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made to the returned list are
     * seen by every holder of this Bean; the result is null until setBeanList runs.
     */
    public List<Bean> getBeanList() {
        return beanList;
    }

    /**
     * Stores the given reference as is, including null, so the caller and this instance share one
     * list afterwards.
     */
    public void setBeanList(List<Bean> beanList) {
        this.beanList = beanList;
    }

    public String getThemeShowImage() {
        return themeShowImage;
    }

    public void setThemeShowImage(String themeShowImage) {
        this.themeShowImage = themeShowImage;
    }

    public String getBussinessType() {
        return bussinessType;
    }

    public void setBussinessType(String bussinessType) {
        this.bussinessType = bussinessType;
    }

    public String getThemeSort() {
        return themeSort;
    }

    public void setThemeSort(String themeSort) {
        this.themeSort = themeSort;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Returns the held reference, which is null until setGoodsComment stores a list.
     */
    public List<Bean> getGoodsComment() {
        return goodsComment;
    }

    /**
     * Keeps the caller's list object; later additions to that list show up through getGoodsComment
     * without another call here.
     */
    public void setGoodsComment(List<Bean> goodsComment) {
        this.goodsComment = goodsComment;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getBussinessId() {
        return bussinessId;
    }

    public void setBussinessId(String bussinessId) {
        this.bussinessId = bussinessId;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getCommendImages() {
        return commendImages;
    }

    public void setCommendImages(String commendImages) {
        this.commendImages = commendImages;
    }

    public String getBeCommentId() {
        return beCommentId;
    }

    public void setBeCommentId(String beCommentId) {
        this.beCommentId = beCommentId;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * Returns "" on a fresh instance; after setId(null) it returns null, because setters store
     * whatever they receive.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    /**
     * Reads the underscore field only; getUserId reads the separate camelCase field.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public String getThemeHomeImage() {
        return themeHomeImage;
    }

    public void setThemeHomeImage(String themeHomeImage) {
        this.themeHomeImage = themeHomeImage;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getThemeSubtitle() {
        return themeSubtitle;
    }

    public void setThemeSubtitle(String themeSubtitle) {
        this.themeSubtitle = themeSubtitle;
    }

    /**
     * Returns goodsId only; goods_id and packageGoodsId must be read through their own getters.
     */
    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsSubtitle() {
        return goodsSubtitle;
    }

    public void setGoodsSubtitle(String goodsSubtitle) {
        this.goodsSubtitle = goodsSubtitle;
    }

    public String getGoods_subtitle() {
        return goods_subtitle;
    }

    public void setGoods_subtitle(String goods_subtitle) {
        this.goods_subtitle = goods_subtitle;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoodsHomeImg() {
        return goodsHomeImg;
    }

    public void setGoodsHomeImg(String goodsHomeImg) {
        this.goodsHomeImg = goodsHomeImg;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getGoods_carousel_img() {
        return goods_carousel_img;
    }

    public void setGoods_carousel_img(String goods_carousel_img) {
        this.goods_carousel_img = goods_carousel_img;
    }

    public String getBuy_info() {
        return buy_info;
    }

    public void setBuy_info(String buy_info) {
        this.buy_info = buy_info;
    }

    public String getGoods_detail() {
        return goods_detail;
    }

    public void setGoods_detail(String goods_detail) {
        this.goods_detail = goods_detail;
    }

    public String getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(String goods_status) {
        this.goods_status = goods_status;
    }

    public String getLabel_type() {
        return label_type;
    }

    public void setLabel_type(String label_type) {
        this.label_type = label_type;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getPublish_status() {
        return publish_status;
    }

    public void setPublish_status(String publish_status) {
        this.publish_status = publish_status;
    }

    /**
     * The underscore counterpart of getGoodsId; a value set through setGoodsId does not appear
     * here.
     */
    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public String getPackage_info() {
        return package_info;
    }

    public void setPackage_info(String package_info) {
        this.package_info = package_info;
    }

    public String getPackagePackageInfo() {
        return packagePackageInfo;
    }

    public void setPackagePackageInfo(String packagePackageInfo) {
        this.packagePackageInfo = packagePackageInfo;
    }

    public String getPackagePackageName() {
        return packagePackageName;
    }

    public void setPackagePackageName(String packagePackageName) {
        this.packagePackageName = packagePackageName;
    }

    public String getPackageGoodsId() {
        return packageGoodsId;
    }

    public void setPackageGoodsId(String packageGoodsId) {
        this.packageGoodsId = packageGoodsId;
    }

    public String getPackageMarketPrice() {
        return packageMarketPrice;
    }

    public void setPackageMarketPrice(String packageMarketPrice) {
        this.packageMarketPrice = packageMarketPrice;
    }

    public String getPackageCurrentPrice() {
        return packageCurrentPrice;
    }

    public void setPackageCurrentPrice(String packageCurrentPrice) {
        this.packageCurrentPrice = packageCurrentPrice;
    }

    /**
     * Returns the raw text; a result of "" means the field was never set or was set to empty, not
     * that stock is zero.
     */
    public String getStock_num() {
        return stock_num;
    }

    public void setStock_num(String stock_num) {
        this.stock_num = stock_num;
    }

    public String getDelete_flag() {
        return delete_flag;
    }

    public void setDelete_flag(String delete_flag) {
        this.delete_flag = delete_flag;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getMerchant_address() {
        return merchant_address;
    }

    public void setMerchant_address(String merchant_address) {
        this.merchant_address = merchant_address;
    }

    public String getMerchant_description() {
        return merchant_description;
    }

    public void setMerchant_description(String merchant_description) {
        this.merchant_description = merchant_description;
    }

    public String getMerchant_phone() {
        return merchant_phone;
    }

    public void setMerchant_phone(String merchant_phone) {
        this.merchant_phone = merchant_phone;
    }

    public String getDetail_img() {
        return detail_img;
    }

    public void setDetail_img(String detail_img) {
        this.detail_img = detail_img;
    }

    public String getHome_img() {
        return home_img;
    }

    public void setHome_img(String home_img) {
        this.home_img = home_img;
    }

    public String getCarousel_img() {
        return carousel_img;
    }

    public void setCarousel_img(String carousel_img) {
        this.carousel_img = carousel_img;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    /**
     * Returns text as stored; pairing it with getLongitude rather than getLng matters, since the
     * two coordinate pairs are filled independently.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPutaway() {
        return putaway;
    }

    public void setPutaway(String putaway) {
        this.putaway = putaway;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getEnter_date() {
        return enter_date;
    }

    public void setEnter_date(String enter_date) {
        this.enter_date = enter_date;
    }

    public String getLast_edited_time() {
        return last_edited_time;
    }

    public void setLast_edited_time(String last_edited_time) {
        this.last_edited_time = last_edited_time;
    }

    public String getDeleted_flag() {
        return deleted_flag;
    }

    public void setDeleted_flag(String deleted_flag) {
        this.deleted_flag = deleted_flag;
    }

    public String getMerchant_bank_name() {
        return merchant_bank_name;
    }

    public void setMerchant_bank_name(String merchant_bank_name) {
        this.merchant_bank_name = merchant_bank_name;
    }

    public String getMerchant_boss_name() {
        return merchant_boss_name;
    }

    public void setMerchant_boss_name(String merchant_boss_name) {
        this.merchant_boss_name = merchant_boss_name;
    }

    public String getCountry_trips() {
        return country_trips;
    }

    public void setCountry_trips(String country_trips) {
        this.country_trips = country_trips;
    }

    public String getProducts_trips() {
        return products_trips;
    }

    public void setProducts_trips(String products_trips) {
        this.products_trips = products_trips;
    }

    public String getBusiness_img() {
        return business_img;
    }

    public void setBusiness_img(String business_img) {
        this.business_img = business_img;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public String getAgent_level() {
        return agent_level;
    }

    public void setAgent_level(String agent_level) {
        this.agent_level = agent_level;
    }

    public String getAgent_higher_level() {
        return agent_higher_level;
    }

    public void setAgent_higher_level(String agent_higher_level) {
        this.agent_higher_level = agent_higher_level;
    }

    public String getAgent_area() {
        return agent_area;
    }

    public void setAgent_area(String agent_area) {
        this.agent_area = agent_area;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getCorporate_name() {
        return corporate_name;
    }

    public void setCorporate_name(String corporate_name) {
        this.corporate_name = corporate_name;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    public void setContacts_name(String contacts_name) {
        this.contacts_name = contacts_name;
    }

    public String getTel_phone() {
        return tel_phone;
    }

    public void setTel_phone(String tel_phone) {
        this.tel_phone = tel_phone;
    }

    public String getAgent_phone() {
        return agent_phone;
    }

    public void setAgent_phone(String agent_phone) {
        this.agent_phone = agent_phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    /**
     * Differs from getParentId only by the case of one letter and reads a different field, so an
     * IDE autocomplete slip returns the wrong value.
     */
    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    /**
     * Reads lng only; getLongitude and getPosition are not consulted.
     */
    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getParent_code() {
        return parent_code;
    }

    public void setParent_code(String parent_code) {
        this.parent_code = parent_code;
    }

    public String getSub_code() {
        return sub_code;
    }

    public void setSub_code(String sub_code) {
        this.sub_code = sub_code;
    }

    public String getSub_value() {
        return sub_value;
    }

    public void setSub_value(String sub_value) {
        this.sub_value = sub_value;
    }

    public String getParent_value() {
        return parent_value;
    }

    public void setParent_value(String parent_value) {
        this.parent_value = parent_value;
    }

    public String getBrowse_id() {
        return browse_id;
    }

    public void setBrowse_id(String browse_id) {
        this.browse_id = browse_id;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getBusiness_count() {
        return business_count;
    }

    public void setBusiness_count(String business_count) {
        this.business_count = business_count;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getCommend_images() {
        return commend_images;
    }

    public void setCommend_images(String commend_images) {
        this.commend_images = commend_images;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getBe_comment_id() {
        return be_comment_id;
    }

    public void setBe_comment_id(String be_comment_id) {
        this.be_comment_id = be_comment_id;
    }

    public String getFloor_number() {
        return floor_number;
    }

    public void setFloor_number(String floor_number) {
        this.floor_number = floor_number;
    }

    public String getComment_time() {
        return comment_time;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getAdd_num() {
        return add_num;
    }

    public void setAdd_num(String add_num) {
        this.add_num = add_num;
    }

    public String getOptime() {
        return optime;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    public String getCoupon_desc() {
        return coupon_desc;
    }

    public void setCoupon_desc(String coupon_desc) {
        this.coupon_desc = coupon_desc;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * Returns the end time text as stored; no parsing or comparison with start_time happens here.
     */
    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(String limit_num) {
        this.limit_num = limit_num;
    }

    public String getGrant_num() {
        return grant_num;
    }

    public void setGrant_num(String grant_num) {
        this.grant_num = grant_num;
    }

    public String getGrant_top() {
        return grant_top;
    }

    public void setGrant_top(String grant_top) {
        this.grant_top = grant_top;
    }

    public String getUse_scope() {
        return use_scope;
    }

    public void setUse_scope(String use_scope) {
        this.use_scope = use_scope;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public String getGrant_obj() {
        return grant_obj;
    }

    public void setGrant_obj(String grant_obj) {
        this.grant_obj = grant_obj;
    }

    public String getPregrant_time() {
        return pregrant_time;
    }

    public void setPregrant_time(String pregrant_time) {
        this.pregrant_time = pregrant_time;
    }

    public String getEndgrant_time() {
        return endgrant_time;
    }

    public void setEndgrant_time(String endgrant_time) {
        this.endgrant_time = endgrant_time;
    }

    public String getUser_notice() {
        return user_notice;
    }

    public void setUser_notice(String user_notice) {
        this.user_notice = user_notice;
    }

    public String getCoupon_status() {
        return coupon_status;
    }

    public void setCoupon_status(String coupon_status) {
        this.coupon_status = coupon_status;
    }

    public String getCoupon_img() {
        return coupon_img;
    }

    public void setCoupon_img(String coupon_img) {
        this.coupon_img = coupon_img;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public String getCoupon_type_name() {
        return coupon_type_name;
    }

    public void setCoupon_type_name(String coupon_type_name) {
        this.coupon_type_name = coupon_type_name;
    }

    public String getCoupon_type_desc() {
        return coupon_type_desc;
    }

    public void setCoupon_type_desc(String coupon_type_desc) {
        this.coupon_type_desc = coupon_type_desc;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_switch() {
        return task_switch;
    }

    public void setTask_switch(String task_switch) {
        this.task_switch = task_switch;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getCoupon_type_id() {
        return coupon_type_id;
    }

    public void setCoupon_type_id(String coupon_type_id) {
        this.coupon_type_id = coupon_type_id;
    }

    public String getMin_consumption() {
        return min_consumption;
    }

    public void setMin_consumption(String min_consumption) {
        this.min_consumption = min_consumption;
    }

    /**
     * Returns the amount as text, so a fresh instance yields "" and arithmetic must parse the
     * value, treating "" as absent.
     */
    public String getDiscount_money() {
        return discount_money;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public String getDiscount_desc() {
        return discount_desc;
    }

    public void setDiscount_desc(String discount_desc) {
        this.discount_desc = discount_desc;
    }

    public String getSubordinate_column() {
        return subordinate_column;
    }

    public void setSubordinate_column(String subordinate_column) {
        this.subordinate_column = subordinate_column;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * The third parent identifier on this class, stored apart from parentId and parentid; it
     * returns "" until setParent_id stores another value.
     */
    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
}
