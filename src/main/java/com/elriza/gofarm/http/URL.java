/*
 * Holds the server root and the endpoint paths that requests are built from. BASE_URL is the
 * server root. Most API paths end in "?json", detail-page paths end in "?" so that parameters can
 * follow, and the H5 page paths end in "userId=" so that the caller appends the user's id.
 */
package com.elriza.gofarm.http;

/**
 * Holds only static string constants grouped by feature, with no instance state or methods.
 */
public class URL {
    /**
     * 加密串
     */
    public static final String SING_INFO = "123456789";
    /**
     * The only non-final field, so code can reassign the server root at runtime; it ends with "/"
     * and the relative paths are joined onto it.
     */
    public static String BASE_URL = "http://192.168.1.135:8081/QNZ_APP/";

    /**
     * H5 页面
     */
    public static final String coupon_center = "coupon_center.jsp?userId=";
    /**
     * Like coupon_center, each H5 path here ends in "userId=" and is used by appending a user id,
     * for example sign followed by the id.
     */
    public static final String coupon_detail = "coupon_detail.jsp?userId=";
    public static final String coin_center = "coin_center.jsp?userId=";
    public static final String coupon_choose = "coupon_choose.jsp?userId=";
    public static final String member_center = "member_center.jsp?userId=";
    public static final String task_center = "task_center.jsp?userId=";
    public static final String sign = "sign.jsp?userId=";
    public static final String service_center = "service_center.jsp?userId=";
    public static final String coin_record = "coin_record.jsp?userId=";
    public static final String lottery = "lottery.jsp?userId=";
    /**
     * These two describe pages carry no query string, so nothing is appended to them.
     */
    public static final String coin_problem = "describe/coin_problem.jsp";
    public static final String pullulate_problem = "describe/pullulate_problem.jsp";


    /************************************************** 首页 *************************************************/
    /**
     * 今日推荐
     */
    public static final String getHomeRecommendAttractionsList = "/userAppHome/getHomeRecommendAttractionsList?json";
    /**
     * 好评商品
     */
    public static final String getHomeRuralHotGoodsList = "/userAppHome/getHomeRuralHotGoodsList?json";
    /**
     * 主题列表
     */
    public static final String getHomeRuralThemeList = "/userAppHome/getHomeRuralThemeList?json";
    /**
     * 获取首页搜索列表
     */
    public static final String getHomeRuralSearchList = "/userAppHome/getHomeRuralSearchList?json";


    /**
     * 获取乡村游列表
     */
    public static final String getRuralList = "/userAppHome/getRuralList?json";
    /**
     * 获取广告列表(乡村游)
     */
    public static final String getHomeAdvertisingList = "/userAppHome/getHomeAdvertisingList?json";
    /**
     * 获取休闲类型集合
     */
    public static final String HomeFarmTypeList = "/userAppHome/getHomeFarmTypeList?json";
    /**
     * 根据休闲主题集合id获取商品集合
     */
    public static final String FarmTypeGoodsList = "/userAppHome/getFarmTypeGoodsList?json";
    /**
     * 根据地区名称获取签约的乡村旅游商家集合
     */
    public static final String getAttractionsMerchantList = "/userAppHome/getAttractionsMerchantList?json";
    /**
     * 获取类型下乡村旅游集合
     */
    public static final String getTypeAttractionsList = "/userAppHome/getTypeAttractionsList?json";


    /************************************************** 商品 *************************************************/
    /**
     * 根据商品id获取商品主题、图文展示内容
     */
    public static final String GoodsInfoImageAndTextDetails = "/userapp/goodsInfo/getGoodsInfoImageAndTextDetails?json";
    /**
     * 根据商品id获取商品关联主题集合
     */
    public static final String getGoodsInfoRelationTheme = "/userapp/goodsInfo/getGoodsInfoRelationTheme?json";
    /**
     * 商品信息
     */
    public static final String goods = "/userapp/goodsInfo/goods?json";
    /**
     * 根据商品id查询商品详情信息
     */
    public static final String h5GoodsInfo = "userapp/goodsInfo/h5GoodsInfo?";
    /**
     * 获取农场类型列表
     */
    public static final String getFarmTypeList = "/userapp/agricultural/farmtype/getFarmTypeList?json";
    /**
     * 获取农场类型下的商品列表
     */
    public static final String getFarmTypeProductList = "/userapp/agricultural/farmtype/getFarmTypeProductList?json";
    /**
     * 农产品信息
     */
    public static final String agriculturalProductInfo = "/userapp/agricultural/product/agriculturalProductInfo?json";
    /**
     * 农产品评价
     */
    public static final String agriculturalProductEvaluate = "/userapp/agricultural/product/agriculturalProductEvaluate?json";


    /************************************************** 用户 *************************************************/
    /**
     * 根据用户id获取用户足迹
     */
    public static final String getUserBrowseDetail = "/browseDetail/getUserBrowseDetail?json";
    /**
     * 删除用户足迹
     */
    public static final String deleteUserBrowseDetail = "/browseDetail/deleteUserBrowseDetail?json";
    /**
     * 新增用户足迹
     */
    public static final String addUserBrowseDetail = "/browseDetail/addUserBrowseDetail?json";
    /**
     * 其他用户信息
     */
    public static final String otherUserInfo = "/userapp/user/otherUserInfo?json";
    /**
     * 获取我的统计数量
     */
    public static final String getMyCount = "/userAppMyInformation/getMyCount?json";
    /**
     * 用户登录
     */
    public static final String findUserLogIn = "/userAppMyInformation/findUserLogIn?json";
    /**
     * 添加用户信息
     */
    public static final String addUserInfo = "/userAppMyInformation/addUserInfo?json";


    /************************************************** 主题模块 *************************************************/
    /**
     * 获取专题表
     */
    public static final String getThemeTypeList = "/userapp/theme/getThemeTypeList?json";

    /**
     * 主题包
     */
    public static final String getThemePack = "/userapp/theme/getThemePack?json";
    /**
     * 获取主题信息表
     */
    public static final String getThemeListByTypeId = "/userapp/theme/getThemeListByTypeId?json";
    /**
     * 根据主题id查询主题详情信息
     */
    public static final String h5ThemeInfo = "userapp/theme/h5ThemeInfo?";
    /**
     * 主题信息
     */
    public static final String themeInfo = "/userapp/theme/themeInfo?json";
    /************************************************** 评论信息 *************************************************/
    /**
     * 根据其他信息获取评论列表
     */
    public static final String getCommentList = "/userAppComment/getCommentList?json";
    /**
     * 获取我的商户评论列表
     */
    public static final String getMyMerchantCommentList = "/userAppComment/getMyMerchantCommentList?json";
    /**
     * 获取我的专题评论列表
     */
    public static final String getMyThemeCommentList = "/userAppComment/getMyThemeCommentList?json";
    /**
     * 根据其他信息获取评论信息
     */
    public static final String getCommentInfo = "/userAppComment/getCommentInfo?json";
    /**
     * 获取评论详情
     */
    public static final String getCommentDetail = "/userAppComment/getCommentDetail?json";

    /************************************************** 商户信息模块 *************************************************/
    /**
     * 获取商户评论
     */
    public static final String getMerchantCommentList = "/userAppMerchant/getMerchantCommentList?json";
    /**
     * 获取商家信息
     */
    public static final String getMerchantInfo = "/userAppMerchant/getMerchantInfo?json";
    /**
     * 获取商家商品
     */
    public static final String getMerchantInfoGoods = "/userAppMerchant/getMerchantInfoGoods?json";
    /**
     * 根据商户id查询商户详情信息
     */
    public static final String h5getMerchantInfoByMerchantId = "userAppMerchant/h5getMerchantInfoByMerchantId?";
    /**
     * 获取商家评论信息
     */
    public static final String getMerchantInfoComment = "/userAppMerchant/getMerchantInfoComment?json";
    /**
     * 根据商户id获取商户信息
     */
    public static final String getMerchantInfoByMerchantId = "/userAppMerchant/getMerchantInfoByMerchantId?json";
    /**
     * 查询商户详情信息
     */
    public static final String h5GetMerchantInfo = "userAppMerchant/h5GetMerchantInfo?";
    /**
     * 根据地区名称获取签约的乡村旅游商家集合
     */
    public static final String h5GetAttractionsMerchantList = "userAppHome/h5GetAttractionsMerchantList?";

    /************************************************** 平台页面 *************************************************/
    /**
     * 根据平台地区获取公告、热点信息
     */
    public static final String getAppPageViewByAreaId = "/userapp/userAppPage/getAppPageViewByAreaId?json";
    /**
     * 获取推荐商品
     */
    public static final String getMerchandiseRecommendationByAreaId = "/userapp/userAppPage/getMerchandiseRecommendationByAreaId?json";

    /************************************************** 订单信息 *************************************************/
    /**
     * 订单评论列表
     */
    public static final String getOrderCommentList = "/userAppMyInformation/getOrderCommentList?json";
    /**
     * 查询个人订单信息
     */
    public static final String getOrderList = "/userAppOrderInfo/getOrderList?json";
    /**
     * 查询条件查询订单信息
     */
    public static final String getUserserOrderList = "/userAppOrderInfo/getUserserOrderList?json";
    /**
     * 添加出行人
     */
    public static final String addPassenger = "/userAppMyInformation/addPassenger?json";
    /**
     * 修改出行人
     */
    public static final String updatePassenger = "/userAppMyInformation/updatePassenger?json";
    /**
     * 查询出行人列表
     */
    public static final String findPassengerList = "/userAppMyInformation/findPassengerList?json";
    /**
     * 退款金额
     */
    public static final String getOrderRefundAmount = "/userAppOrderInfo/getOrderRefundAmount?json";
    /**
     * 取消订单
     */
    public static final String updateCanceRuralTourOrder = "/userAppOrderInfo/updateCanceRuralTourOrder?json";
    /**
     * 删除订单
     */
    public static final String deleteOrder = "/userAppOrderInfo/deleteOrder?json";
    /**
     * 订单详情
     */
    public static final String getRuralTourOrderInfo = "/userAppOrderInfo/getRuralTourOrderInfo?json";
    /**
     * 订单退款申请
     */
    public static final String addRuralTourRefundOrder = "/userAppOrderInfo/addRuralTourRefundOrder?json";


    /************************************************** 支付接口 *************************************************/
    /**
     * 更新乡村游订单
     */
    public static final String updateRuralTourOrder = "/userAppPayOrder/updateRuralTourOrder?json";

    /**
     * 添加乡村游订单支付
     */
    public static final String addRuralTourOrderPay = "/userAppPayOrder/addRuralTourOrderPay?json";

    /**
     * 客户端获取订单支付信息
     */
    public static final String getPayOrderInfo = "/userAppPayOrder/getPayOrderInfo?json";

    /**
     * 获取地址列表
     */
    public static final String getUserAppAddress = "/userapp/address/getUserAppAddress?json";

    /**
     * 更新地址
     */
    public static final String updateUserAppAddess = "/userapp/address/updateUserAppAddess?json";
    /**
     * 删除地址
     */
    public static final String deleteUserAppAddress = "/userapp/address/deleteUserAppAddress?json";
    /**
     * 添加地址
     */
    public static final String addUserAppAddess = "/userapp/address/addUserAppAddess?json";


    /************************************************** 收藏接口 *************************************************/
    /**
     * 查看我是否收藏了
     */
    public static final String findMyCollectConform = "/userAppMyInformation/findMyCollectConform?json";
    /**
     * 收藏ADD
     */
    public static final String addCollect = "/userAppMyInformation/addCollect?json";

    /**
     * 删除购物车
     */
    public static final String deleteShoppingCart = "/app/shopping/shoppingCart/deleteShoppingCart?json";
    /**
     * 查询收藏列表
     */
    public static final String findCollectList = "/userAppMyInformation/findCollectList?json";

    /*************************************************** 看点关注 *************************************************/


    /**
     * 查询默认用户
     */
    public static final String findDefaultUser = "/userAppMyInformation/findDefaultUser?json";
    /***
     * 关注我的人
     */
    public static final String findFollowUser = "/userAppMyInformation/findFollowUser?json";
    /**
     * 关注状态
     */
    public static final String updateFollowState = "/userAppMyInformation/updateFollowState?json";
    /**
     * 获取亲密用户
     */
    public static final String getCloselyUser = "/userAppMyInformation/getCloselyUser?json";
    /**
     * 点赞
     */
    public static final String addPraise = "/userAppMyInformation/addPraise?json";
    /**
     * 修改个人信息
     */
    public static final String updateMyInformation = "/userAppMyInformation/updateMyInformation?json";
    /**
     * 查询个人信息：
     */
    public static final String findMyInformation = "/userAppMyInformation/findMyInformation?json";


    /**
     * 获取验证码
     */
    public static final String getIdeCode = "/userAppMyInformation/getIdeCode?json";

    /******************************************************************************** 系统消息 *********************************************************************************************************/


    /**
     * 获取消息列表
     */
    public static final String getMessageList = "/userAppMessage/getMessageList?json";
    /**
     * 获取消息
     */
    public static final String getMessage = "/userAppMessage/getMessage?json";

    /**
     * 已读修改状态
     */
    public static final String updateMessageReaderState = "/userAppMessage/updateMessageReaderState?json";
    /**
     * 删除消息
     */
    public static final String deleteMessage = "/userAppMessage/deleteMessage?json";
    /**
     * 未读数量
     */
    public static final String getUserCheckMessageNum = "/userAppMessage/getUserCheckMessageNum?json";
    /**
     * 获取未读信息列表
     */
    public static final String getUserCheckMessageList = "/userAppMessage/getUserCheckMessageList?json";




    /******************************************************************************** 实名认证*********************************************************************************************************/
    /**
     * 实名认证
     */
    public static final String userAuthBinding = "/userAppMyInformation/userAuthBinding";
    /**
     * 更新密码
     */
    public static final String updateUserPassWord = "/userAppMyInformation/updateUserPassWord?json";
    /**
     * 版本更新
     */
    public static final String getVersionInfo = "/app/versionInfo/getVersionInfo?json";
    /**
     * 强制更新
     */
    public static final String getMandatoryUpdates = "/app/versionInfo/getMandatoryUpdates?json";


    /******************************************************************************** 购物车 *********************************************************************************************************/

    /**
     * 添加购物车
     */
    public static final String saveShoppingCart = "/app/shopping/shoppingCart/saveShoppingCart?json";
    /**
     * 购物车
     */
    public static final String getShoppingCartByUserId = "/app/shopping/shoppingCart/getShoppingCartByUserId?json";
    /**
     * 更新购物车
     */
    public static final String updateShoppingCart = "/app/shopping/shoppingCart/updateShoppingCart?json";


    /******************************************************************************** 留言反馈 *********************************************************************************************************/

    /**
     * 添加反馈
     */
    public static final String addFeedback = "/userAppMyInformation/addFeedback?json";
    /**
     * 添加评论
     */
    public static final String addComment = "/userAppMyInformation/addComment?json";
    /**
     * 我的评论
     */
    public static final String findMyComment = "/userAppMyInformation/findMyComment?json";
    /**
     * 投诉
     */
    public static final String addReport = "/userAppMyInformation/addReport?json";

    /******************************************************************************** 我的优惠券*********************************************************************************************************/
    /**
     * 优惠券
     */
    public static final String findCouponList = "/userAppMyInformation/findCouponList?json";


    /**
     * 查询优惠活动
     */
    public static final String queryActivities = "/userapp/preferentialactivities/queryActivities";

    /**
     * 分享商品分享记录
     */
    public static final String saveShareRecord = "/userapp/sharerecord/saveShareRecord";

    /**
     * 更新设备token
     */
    public static final String updateDeviceToken = "/userAppMyInformation/updateDeviceToken?json";

    /****************************
     * 获取城市入驻信息
     *****************************/
    public static final String getCityInfoSettled = "/userapp/area/getCityInfoSettled?json";

    /****************************
     * (省市接口)获取所有的省
     *****************************/
    public static final String getAllProvinces = "/userapp/area/getAllProvinceRelevanceCitys/getAllProvinces?json";
    /**
     * (省市接口)根据省级获取市 (二级)
     */
    public static final String getCitysByProvinceId = "/userapp/area/getAllProvinceRelevanceCitys/getCitysByProvinceId?json";
    /**
     * 获取所有省市
     */
    public static final String getAllProvinceRelevanceCitys = "/userapp/area/getAllProvinceRelevanceCitys?json";

    /**
     * 添加城市入驻信息
     */
    public static final String addCityInfoSettled = "/userapp/area/addCityInfoSettled?json";


    /**************
     * 商品下单
     *****************/
    public static final String orderAgricultural = "/userapp/orderAgricultural/add?json";
    /**
     * 获取物流信息
     */
    public static final String orderAgriculturalgetLogisticsInfo = "/userapp/orderAgricultural/getLogisticsInfo?json";
    /**
     * 取消
     */
    public static final String orderAgriculturalcancel = "/userapp/orderAgricultural/cancel?json";

    /**
     * 确定收货
     */
    public static final String orderAgriculturalconfirmReceipt = "/userapp/orderAgricultural/confirmReceipt?json";

    /**
     * 查询特定订单
     */
    public static final String orderAgriculturalDetailInfo = "/userapp/orderAgricultural/detailInfo?json";
    /**
     * 删除订单
     */
    public static final String orderAgriculturaldelete = "/userapp/orderAgricultural/delete?json";
    /**
     * 支付
     */
    public static final String orderAgriculturalpay = "/userapp/orderAgricultural/pay?json";

    /**
     * 所有、待支付 、待发货、待送餐、待收货、待评价
     */
    public static final String orderAgriculturalInfo = "/userapp/orderAgricultural/info?json";


    /**
     * 获取商品评论信息
     */
    public static final String goodsEvaluate = "/userapp/goodsInfo/goodsEvaluate?json";


/** ==============================================  商家订单系统 ===========================================**/


    /** 商家账户体系 **/
    public static final String getMerchantInfoByMerchantPhone = "/merchantapp/order/getMerchantInfoByMerchantPhone?json";




    /**
     *  返回 转账记录列表
     */
    public static final String getTransferLsList = "/merchantapp/order/getTransferLsList?json";

    /**
     *  商家收入列表
     */
    public static final String getMerchantIncomeList = "/merchantapp/order/getMerchantIncomeList?json";
    /**
     *  商家账户余额
     */
    public static final String getMerchantAccountBalance = "/merchantapp/order/getMerchantAccountBalance?json";

    /**
     * 累计收入
     */
    public static final String getMerchantIncomeSumAccount = "/merchantapp/order/getMerchantIncomeSumAccount?json";

    /**
     * 转账总金额
     */
    public static final String getMerchantTransferSumAccount = "/merchantapp/order/getMerchantTransferSumAccount?json";

    /**
     *  商家订单分页
     */
    public static final String merchantOrderPage = "/merchantapp/order/merchantOrderPage?json";


    /**
     *  返回 未核销订单集合
     */
    public static final String getCheckOrderList = "/merchantapp/order/getCheckOrderList?json";

    /**
     *  用户核销订单
     */
    public static final String updateOrderConsumerVerification = "/merchantapp/order/updateOrderConsumerVerification?json";

    /****************  审核信息 ***************/

    /**
     * 获取审核信息
     */
    public static final String getmerchantMessage = "/merchantAppMessage/getMessage?json";
    /**
     * 删除相关信息
     */
    public static final String deletemerchantMessage = "/merchantAppMessage/deleteMessage?json";
    /**
     * 获取审核信息集合
     */
    public static final String getmerchantMessageList = "/merchantAppMessage/getMessageList?json";

    /**
     * 获取数量
     */
    public static final String getCheckMessageNum = "/merchantAppMessage/getCheckMessageNum?json";
    /**
     * 获取未读数据
     */
    public static final String getCheckMessageList = "/merchantAppMessage/getCheckMessageList?json";

    /**
     * 已读修改状态
     */
    public static final String updateMessageType = "/merchantAppMessage/updateMessageType?json";


    /**
     * 添加商家收款
     */
    public static final String addMerchantReceivables = "/merchantReceivables/addMerchantReceivables";




}
