/*
 * Collects the server address and the relative request paths as string constants of an interface.
 * Each path starts with a slash and BASE_URL ends without one, so appending a path to BASE_URL
 * leaves exactly one slash between host and path. Most paths sit under /Mart/ and are grouped by
 * controller, while the area lookups use /area/Area/ and the image upload uses /api/Upload/. Names
 * here repeat those in ACTION, so a request code and its path can be paired by name, and a renamed
 * or added entry needs a matching change in both files.
 */
package com.jl.project.compet.api;

/**
 * Description：接口连接地址
 * Package com.jl.project.compet.api
 */

public interface UrlConstants {

    /**
     * Every other constant in this interface is a relative path; only this one carries the scheme
     * and host, so pointing the app at another server means changing this single value.
     */
    String  BASE_URL = "https://api.mart.example";                  //正式地址
    /**
     * This is the only path under /api/; it shares its name with ACTION.UPLOADIMAGEPIC, whose code
     * is 64.
     */
    String UPLOADIMAGEPIC = "/api/Upload/Upload" ;                    // 图片上传


/*-----------------------------------首页*----------------------------------------*/

    String LOGIN = "/Mart/Account/Login" ;                    // 登录
    /**
     * This path and SEARCHHOTDATALIST (GetHotSearchtermsWords) are two Home paths that differ only
     * in the middle of the name, so they must not be swapped.
     */
    String HOMEPAGESEARCHHOT = "/Mart/Home/GetHotSearchWords"; // 首页顶部热门搜索关键字
    String GETHOMEPAGEBANNER = "/Mart/Home/GetsScrollPicture";          //首页图片轮播banner
    String GETHOMEPAGEMODLE = "/Mart/Home/GetsModuleGroup";          //首页模块组件
    /**
     * GetsReferrer exists both here under Home and under Product for GETRECOMMENDLISTDATA, and
     * only the controller segment tells the two calls apart.
     */
    String GETHOMEPAGERECOMMEND = "/Mart/Home/GetsReferrer";     //首页推荐
    String GETHOMEPAGENOTICE = "/Mart/Common/GetNotices"; //获取首页主页公告信息
    String GETHOMEPAGEPICDATA = "/Mart/Home/GetsPICMoudle";        //配置频道里热门专区图片
    String GETPINDAOHOTLISTDATA = "/Mart/Home/GetsHotChannel";        //热门频道图片
    /**
     * Adding to the cart posts to CartChangeQTY, while CHANGESHOPCARNUMBER uses CartSetQTY; these
     * are separate endpoints even though both touch the quantity.
     */
    String ADDBYPRODUCTSHOPCAR = "/Mart/Cart/CartChangeQTY";         // 加入购物车
    /**
     * This is an Account path placed in the Home group, and its request code in ACTION is 324.
     */
    String SETPASSWORDCAHGE = "/Mart/Account/AddSecondPwd";         // 添加二级密码
    String SEARCHHOTDATALIST = "/Mart/Home/GetHotSearchtermsWords";         // 获取热门搜索数据

/*----------------------------------首页Home完结----------------------------------*/




/*----------------------------------- 生态链 ---------------------------------------------*/

    String GETHOMEPAGEMODLEDATA = "/Mart/Product/GetModuleByID";        //获取模块的分类列表信息
    String GETPLUSJIANGXUANDATA = "/Mart/Product/GetsPLUS"; //plus讲选数据
    String GETHOMAPGEGUSSYOULIKE = "/Mart/Product/GetsLike"; //猜你喜欢
    /**
     * Single deletion goes to CartDelete and bulk deletion to CartDeletes, with the trailing s as
     * the only difference. The same split repeats for ScoreCartDelete and ScoreCartDeletes.
     */
    String DELETESINGLEPRODUCT = "/Mart/Cart/CartDelete";
    String DELETESHOPCARLIST = "/Mart/Cart/CartDeletes";                      //删除购物车数据根据购物车id集合
    String GETTYPELISTBYHOME = "/Mart/Product/GetCategories"; //商城主页面获取分类信息
    /**
     * Product/Get here and Article/Get further down share the final segment, so only the
     * controller tells product detail from article detail.
     */
    String GETPRODUCTDETAIL = "/Mart/Product/Get";      //获取商品详情数据
    String POSTCOLLECTDATA = "/Mart/Product/PostCollect";                   // 收藏商品
    String CHANGESHOPCARNUMBER = "/Mart/Cart/CartSetQTY";                     // 更改商品数量
    String GETRECOMMENDLISTDATA = "/Mart/Product/GetsReferrer";        // 获得推荐列表数据
    String GETSEARCHLISTPRODDUCT = "/Mart/Product/GetsByCategory";        //  商品搜索
    String GETPRODUCTCOMMENTLIST="/Mart/Product/GetComments";           //获取商品的评论列表数据
    String GETMINECOLLECTLISTDATA = "/Mart/Product/GetsCollect";        //  获取我的收藏列表
    /**
     * Product/BuyNow here and Cart/BuyNow in SHOPCARBUYNOWDATA are different endpoints. The score
     * flow repeats this split with Product/BuyScoreNow and Cart/BuyScoreNow.
     */
    String BYNOWBFOREORDERSUBMIT = "/Mart/Product/BuyNow" ;             //立即购买
    /**
     * PostCollect, GetsCollect and DeleteCollect share the Product controller, adding, listing and
     * removing favourites.
     */
    String DLETETECLOOLECTDATA = "/Mart/Product/DeleteCollect" ;        //取消收藏商品
/*----------------------------------  生态链结束 --------------------------------------------*/



/*----------------------------------  文章数据 --------------------------------------------*/
    String GETWENZHANGBANNERDATA = "/Mart/Article/GetsChannelSlideshow";        //获取问题文章的banner数据
    String GETAITTRCLALISTDATA ="/Mart/Article/GetArticleCategory" ;            //获取文章分类列表数据
    String GETWENZHANGLYTBYTYPE = "/Mart/Article/GetsByQuery" ;                 //通过类型获取文章列表
    String GETAIRCTDETAILDATA = "/Mart/Article/Get" ;                               //获取文章详细内容
    /**
     * This path and DeleteLike pair with the adjacent ACTION codes 103 and 104.
     */
    String WENZHANGDETAILLIKE = "/Mart/Article/PostLike" ;                               //文章详情点赞
    String DELETELIKEBYAID = "/Mart/Article/DeleteLike" ;                           //文章点赞内容删除
/*----------------------------------  文章数据结束 -------------------------------------------*/

/*----------------------------------  订单数据 --------------------------------------------*/

    String ORDERCENTERPOSTORDER = "/Mart/OrderCenter/PostOrder";        //订单中心提交订单
    String SHOPCARBUYNOWDATA =  "/Mart/Cart/BuyNow";        //购物车点击立即购买数据
    String GETMINEORDERBYSTATE =  "/Mart/Order/GetByState";    //通过订单状态获取订单数据
    String GETORDERDETAILCENTER = "/Mart/OrderCenter/GetOrderCenter";         //获取订单中心详细数据
    /**
     * PostPay, PostCancel, PostImp and PostReceive share the Order controller. The score block
     * mirrors the last two with Score/PostScoreImp and Score/PostOrderReceive.
     */
    String POSTPAYBYBILLNUMBER =    "/Mart/Order/PostPay";              // 通过传入单号支付成功
    String CANCELORDERBYNUMBER =   "/Mart/Order/PostCancel"   ;  //根据账单id取消订单
    /**
     * GetInfoFull and GetInfo on the next line are distinct Order endpoints;
     * Score/GetOrderInfoFull is the score-order counterpart.
     */
    String TOBEPAIDDETAILDATA = "/Mart/Order/GetInfoFull";    //待付款订单详情数据
    String ORDERDETAILEVALUATION = "/Mart/Order/GetInfo";         //订单详情评价
    /**
     * Order/GetWayBill and Score/GetWayBill share a final segment but read waybills for different
     * order kinds.
     */
    String CHECKORDERWULIUDATA = "/Mart/Order/GetWayBill" ;                     //查看订单物流
    String POSTCOMMENTUPLOAD = "/Mart/Order/PostComment";                     //发表购物评论
    String POSTIMPBYNUMBER = "/Mart/Order/PostImp";                     //根据提交的单号进行催单
    String POSTSUBMITBYNUMBER ="/Mart/Order/PostReceive";                    //通过传入单号确认收货

    String GETMINECLOUNDDATA = "/Mart/CloudStock/GetMyCloudTotalPrice";          //获取我的云仓总共的价值
    /**
     * The pay configuration and PostHFPay sit under Order, while the HF withdrawal below goes to
     * the SP controller, like the other HF bank paths.
     */
    String PAYTOBEPAIDTYPE = "/Mart/Order/GetPayConfig";          //获取支付配置
    String NEWSHANGHAIPAY = "/Mart/Order/PostHFPay";          //提交HF支付
    String HUIFUDINGDANDRAWDATA = "/Mart/SP/WithdrawHF";          //HF提现
/*----------------------------------  订单数据结束 --------------------------------------------*/





/*----------------------------------- 积分  -----------------------------------------------*/
    String GETJIFENLIEBIAO = "/Mart/Score/GetsScore";        //获取积分商品数据
    /**
     * Score products, score orders and their waybills all live under the Score controller, unlike
     * the score cart paths, which sit under Cart.
     */
    String GETPOINTSDETAILDATA ="/Mart/Score/GetScoreProduct";        //获取积分商品详细数据
    String GETPOINTSEDETAILDATA ="/Mart/Score/GetOrderInfoFull";        //获取积分订单详细数据
    String GETPOINTSORDERLIST = "/Mart/Score/GetOrderByState";      //获取积分订单列表根据状态
    String CHECKPOINTSWULIUDATA= "/Mart/Score/GetWayBill" ;       //查看积分物流的物流信息
    /**
     * A score order placed here goes to Score/PostScoreOrder, whereas QUERENJIFENDINGDAN posts the
     * cart-based score order to OrderCenter/PostCartScoreOrder.
     */
    String JIFENXIADANJIEKOU = "/Mart/Score/PostScoreOrder" ;      //积分下单接口
    String SUBMITHUOWUBYBILLNUMBER = "/Mart/Score/PostOrderReceive" ;      //根据账单号提交收货
    String REMINDPOINTSORDER = "/Mart/Score/PostScoreImp" ;      //积分订单催单
/*---------------------------------- 积分结束  ------------------------------------------*/

/*----------------------------------地址 数据结束-----------------------------------------*/

    String GETADDRESSLISTDATA ="/Mart/UserAddress/GetUserAddressList" ;       //获取地址列表数据
    /**
     * The five /area/Area/ paths form a chain: provinces first, then cities by province ID,
     * districts by city ID, streets by district ID and communities by street ID, so each level is
     * requested with an ID taken from the level before it.
     */
    String GETPROVICESHENGSHI ="/area/Area/GetProvinces" ;             //获取地址省市信息
    String GETCITYBYPROVINCESID = "/area/Area/GetCitiesByProvinceID" ;    //获取城市信息
    String GETDISTANCELISTDATA = "/area/Area/GetDistrictsByCityID" ;    //获取区县信息
    String GETSTREETBYAREAID = "/area/Area/GetStreetsByDistrictID" ;    //获取街道信息
    String GETCOMMUNITYBYSTREETID = "/area/Area/GetCommunitiesByStreetID" ;        //根据street获取小区信息
    /**
     * Saving, reading, deleting and fetching the default address all use the UserAddress
     * controller.
     */
    String POSTUPLOADADDRESSDATA="/Mart/UserAddress/SaveUserAddress" ;        //上传一条地址信息
    String GETADDRESSDETAILDATA = "/Mart/UserAddress/GetAddress" ;        //获取一条地址详情信息
    String DELETEUSERADDRESSDATA = "/Mart/UserAddress/DeleteAddress" ;        //删除一条用户地址信息
    String GETDEFAULTADDRESS = "/Mart/UserAddress/GetUserDefaultAddress" ; //获取默认地址信息
    /**
     * Area names by ID come from the Account controller, not from the /area/ paths above.
     */
    String GETUSERINFOADDRESS = "/Mart/Account/GetAreaName" ;     //根据区域id获取用户地址
/*----------------------------------地址数据结束------------------------------------------*/


/*----------------------------------  个人消息---------------------------------------------*/
    String CHANGEUSERINFODATA = "/Mart/Account/SetInfo" ;                 //修改个人信息
    /**
     * Account/SetInfo and Account/GetInfo differ from ShareIncome/GetInfo in GETMINEBONUSINFODATA,
     * so the controller segment matters when matching these paths.
     */
    String GETUSERINFODATA = "/Mart/Account/GetInfo" ;                 //获取用户个人信息数据
    String GETMINEFANSLISTDATA = "/Mart/ShareIncome/GetFans" ;                 //获取我的粉丝信息
    /**
     * GetReceives lists incoming transfers and PostReceive posts to the same controller, while
     * details of one entry come from Account/GetReceiverInfo.
     */
    String GETRECEIVESINDATA = "/Mart/ShareIncome/GetReceives" ;                 //获取转赠转入的信息
    String POSTRECEIVEDATA = "/Mart/ShareIncome/PostReceive" ;                 //获取转赠转出的信息数据
    String GETRECEIVERINFODATA = "/Mart/Account/GetReceiverInfo" ;  //获取一条转赠转入的信息详情数据
    String POSTTRANSFERDATA = "/Mart/ShareIncome/PostTransfer" ;  //转账操作请求数据
    String GETDRAWVLEDETAIL = "/Mart/ShareIncome/GetWithDrwaInfo" ;  //获取提现介绍说明
    /**
     * GetsLockScore and GetsLockCash on the next line are parallel ShareIncome lists for locked
     * score and locked cash.
     */
    String GETLICKSCOREDATA = "/Mart/ShareIncome/GetsLockScore" ;  //获取锁定积分数据
    String GETSLOCKCASHLISTDATA = "/Mart/ShareIncome/GetsLockCash" ;  //获取锁定现金数据
    String GETLOCKFREEZEDETAIL = "/Mart/ShareIncome/GetLockRewardInfo" ;  //获取冻结奖励说明详情
    String GETACCOUNTLOGINFO = "/Mart/ShareIncome/GetAccountLogInfo" ;  //获取财务记录
    /**
     * This path sits under the Score controller even though it is listed in the personal block.
     */
    String GETSCOREPOINTDUIGE = "/Mart/Score/GetScoreFreConfig" ;  //获取积分下单兑换的积分比列数据
    String GETSHAREOBJECTDATA ="/Mart/Common/GetShareObj" ;  //获取分享的单个图片和内容数据
    String GETBONUSDETAILDATA = "/Mart/ShareIncome/GetReward" ;  //获取收益信息列表内容
    String GETMINEBONUSINFODATA = "/Mart/ShareIncome/GetInfo" ;  //获取我的收益信息
    String GETMINEBONUSLISTDATA = "/Mart/ShareIncome/GetCashLog" ;  //获取我的收益记录
    String GETJIFENPOINTSLISTDATA = "/Mart/ShareIncome/GetScoreLog" ;  //获取积分记录
    /**
     * The three PV paths are GetMyPV for the current figure, GetMySumRangePV for a range total and
     * GetMyPVLog for the log entries.
     */
    String GETMINEPERSONALPV = "/Mart/ShareIncome/GetMyPV" ;  //获取我的PV
    String GETRANGESEARCHDATA = "/Mart/ShareIncome/GetMySumRangePV" ;  //按范围查询我的PV合计
    String GETMINERANGEDETAIL = "/Mart/ShareIncome/GetMyPVLog" ;  //获取我的PV记录



/*-----------------------------------个人数据---------------------------------------*/
    String GETPERSONALDETAIL = "/Mart/Common/GetBaseInfoByCode";//获得个人信息详情
    /**
     * Per-state order counts come from Order/GetStateQTY.
     */
    String GETMINEORDERNUMBER = "/Mart/Order/GetStateQTY";    //获取个人各种订单信息
    /**
     * The score cart paths mirror the ordinary cart ones one for one: ScoreCartDelete,
     * ScoreCartSetQTY, ScoreCartDeletes, ScoreCartChangeQTY, GetScoreCart and ScoreCartQTY against
     * CartDelete, CartSetQTY, CartDeletes, CartChangeQTY, GetCart and CartQTY.
     */
    String DELETESINGLEPOINT = "/Mart/Cart/ScoreCartDelete" ;  //删除单个积分商品
    String SCOREGARTSETNUMBER = "/Mart/Cart/ScoreCartSetQTY" ;  //修改积分商品信息
    String POINTDELETEMORE = "/Mart/Cart/ScoreCartDeletes" ;  //删除多个积分商品信息
    String ADDINPOINTSHOPCAR = "/Mart/Cart/ScoreCartChangeQTY" ;    //添加到积分购物车
    String GETPOINTSDATALIST = "/Mart/Cart/GetScoreCart" ;    //获取积分购物车商品数据
    String SCORECARTNUMBERDATA = "/Mart/Cart/ScoreCartQTY" ;    //获取积分购物车商品数量
    String SCOREBUYNOWDATA = "/Mart/Product/BuyScoreNow" ;      //积分立即购买
    String SOCREBYNOWCARDATA = "/Mart/Cart/BuyScoreNow" ;      //积分购物车立即购买获取订单中心数据
    /**
     * The score order center uses GetScoreOrderCenter to read and PostCartScoreOrder to submit,
     * both under OrderCenter, like GetOrderCenter and PostOrder for ordinary orders.
     */
    String QUERENJIFENDINGDAN = "/Mart/OrderCenter/PostCartScoreOrder" ;      //确认积分下单中心
    String GETSOREORDERCENTER = "/Mart/OrderCenter/GetScoreOrderCenter" ;      //获取积分订单中心数据

    String PAYACCOUNtMARTDATA = "/Mart/Account/GetPay" ;      //获取支付信息
    /**
     * ResetPasswordSms, UpdateFindPassword and UpdateModifyPassword are separate Account
     * endpoints, and they also differ from SetPassword, ChangePassword and AddSecondPwd elsewhere
     * in this file.
     */
    String RESERTPASSWORDPAY = "/Mart/Account/ResetPasswordSms" ;      //支付密码
    String UPDATEFINDPASSWORD = "/Mart/Account/UpdateFindPassword" ;      //修改找回密码
    String UPDATEMODIFYPASSWORD = "/Mart/Account/UpdateModifyPassword" ;      //修改密码


    /**
     * Pick-up follows the same shape as buying: Cart/PickUpNow, then
     * OrderCenter/GetPickUpOrderCenter and OrderCenter/PostPickUpOrder.
     */
    String PICKUPCLOUNDNOW = "/Mart/Cart/PickUpNow" ;      //提水订单
    String PICKCLOUNDCENTER = "/Mart/OrderCenter/GetPickUpOrderCenter" ;      //云仓订单中心
    String PICKCLOUNDORDERDATA = "/Mart/OrderCenter/PostPickUpOrder" ;      //提货下单
    String GETSMSBYPHONEFLOGIN = "/Mart/Account/FindPassWordSms" ;      //找回密码传入短信

    /**
     * CloudQuery shares the CloudStock controller with GETMINECLOUNDDATA.
     */
    String CLOUNDQUERYLIST = "/Mart/CloudStock/CloudQuery" ;     //云仓查询历史


    /**
     * These SP paths hold service-provider checks, the withdrawal fee configuration and activity
     * data, with activity data under the Home controller.
     */
    String GETCHECKSIGNPACKAGE = "/Mart/SP/GetCheckSignPackage";        //检查服务包是不是金钻会员
    String GETSPWITHDRAWCONFIG= "/Mart/SP/GetSPWithdrawConfig";       //获取当前服务商的提现费率
    String GETACTIVITESDATA ="/Mart/Home/GetActivity";       //获取已经参与的活动数据



    String MARTSPREGISTERDATA= "/Mart/SP/Register";   //服务商注册
    String GETWITHDRAWONLINE= "/Mart/SP/Withdraw";       //在线提现申请
    String GETSERVICETELPHONE = "/Mart/Common/GetServiceTel" ;     //获取客服的电话内容




    /**
     * FastLogin pairs by name with SendFastLoginSMS on the next line, matching ACTION codes 37 and
     * 36.
     */
    String LOGINBYCODEDATA = "/Mart/Account/FastLogin" ;                 //验证码登录
    String LOGINSENDMESSAGEDATA = "/Mart/Account/SendFastLoginSMS" ;                 //验证码登录发送短信
    String GETTHIRDLOGINDATA = "/Mart/Account/GetThirdPartInfo" ;                 //获取第三方登录信息

    String SETTINGPASSWORD = "/Mart/Account/SetPassword" ;  //设置密码
    String SETTINGINVITER ="/Mart/Account/SerInviter" ; //保存邀请人设置

    String GETCARTNUMBERDATA ="/Mart/Cart/CartQTY" ; //获取购物车的数量
    String LOOKBYSHOPCARDATA ="/Mart/Cart/GetCart" ; //查看购物车数据
    /**
     * SendBindPhoneSMS pairs by name with BindPhone two lines below.
     */
    String GETBINDPHONEDATA = "/Mart/Account/SendBindPhoneSMS";
    String CHANGEPASSWORD = "/Mart/Account/ChangePassword";
    String BINDNEWPHONEBYPHONE = "/Mart/Account/BindPhone";
    String CHANGEPERSOANLHEAD = "/Mart/Account/UploadHeadImage";  //设置头像
    String SETREALNAMEDATA = "/Mart/Account/SetRealNameAndIDCard";  //设置实名和身份证信息

    String GETKEFULISTDATA  =  "/Mart/Account/GetStaff";          //在线客服列表数据
    String GETJOININFOLISTDATA = "/Mart/Account/GetJoinInfo" ; //获取加入我们列表数据
    String JOINASBYMOSTINFO = "/Mart/Recommend/JoinWe" ; //加入我们信息
    String POSYREOMMENDINFO = "/Mart/Recommend/PostRecommend" ; //推荐信息
    /**
     * The three Message paths are OrderInform and SysTemInform for the two notification lists and
     * GetMessageQTY for the unread count.
     */
    String GETMESSAGELISTDATA = "/Mart/Message/OrderInform" ; //消息列表数据
    String GETMINESYSTEMLIST = "/Mart/Message/SysTemInform" ; //系统消息通知
    String GETMESSAGEQTYDATA = "/Mart/Message/GetMessageQTY" ; //获取未读消息数量
    /**
     * SaveCase, GetMyMartCase and GetMartCase share the Case controller for uploading, listing and
     * reading cases.
     */
    String UPLOADMINECASEDATA = "/Mart/Case/SaveCase" ; //上传案例数据
    String GETMINECASELISTDATA = "/Mart/Case/GetMyMartCase" ; //我的案例列表数据
    String GETMINECASEDETAIL = "/Mart/Case/GetMartCase" ; //案例详情数据
    /**
     * Withdrawal requests go to three separate endpoints: ShareIncome/PostWithdraw here,
     * SP/Withdraw and SP/WithdrawHF.
     */
    String GETWITHCASHAPPLICATION = "/Mart/ShareIncome/PostWithdraw" ; //提交会员提现申请
    String UPLOADFEEDBACKDATA = "/Mart/Common/PostAdvice" ; //上传会员反馈信息
    String GETMINEWITHDRAWABLE = "/Mart/ShareIncome/GetMyWithdraw" ; //我的可提现数据
    String SETJUPSHREGISTEDDATA = "/Mart/Account/SetJPushID" ; //极光推送注册
    String GETWEBFIRSTDATA= "/Mart/Common/GetH5Domain" ; //获取H5域名


    /**
     * SetOrderAddress and SetIsLevelUp both adjust the order center under OrderCenter.
     */
    String GETADDRESSORDER= "/Mart/OrderCenter/SetOrderAddress" ; //设置订单中心地址
    String SETLEVELORDERBYFALSE= "/Mart/OrderCenter/SetIsLevelUp" ; //是否网络升级单
    /**
     * PostPayCancel is a separate Order endpoint from PostCancel, which cancels the order itself.
     */
    String APPLYPAYCANCELDATA= "/Mart/Order/PostPayCancel" ; //取消支付



    /**
     * GetTransfers, GetTransferConfig and PostTransfer together make up the ShareIncome transfer
     * flow.
     */
    String GETTRANSFERSOUTDATA = "/Mart/ShareIncome/GetTransfers" ; //获取转赠转出数据
    String GETTRANSFERCIGDATA = "/Mart/ShareIncome/GetTransferConfig" ; //获取转赠配置数据
    /**
     * Bank cards appear under three controllers: Account/SetBankCard, Common/QueryBankCard and the
     * SP bind and delete paths below.
     */
    String SETBANKINFODATABYID = "/Mart/Account/SetBankCard" ; //设置银行卡信息
    String GETCARDBANKNAMEINFO = "/Mart/Common/QueryBankCard" ; //获取银行卡信息

    /**
     * Service-provider registration spans SendRegisterSMS, GetRegister, Register and GetSPState,
     * all under SP.
     */
    String GETREGISTERDETAILDATA = "/Mart/SP/GetRegister" ; //根据验证码获取注册服务商信息
    String GETSPSTATEDATA = "/Mart/SP/GetSPState" ; //获取服务商状态
    String GETSENDREGISTERSMS = "/Mart/SP/SendRegisterSMS" ; //发送服务商注册信息
    /**
     * GetMyBank, DeleteCard and BindBankCard each have an HF twin further down (GetMyBankHF,
     * DeleteCardHF, BindBankCardHF).
     */
    String GETMINEBANKDATA = "/Mart/SP/GetMyBank" ; //获取我的第三方绑卡
    String DElETECARDBYID = "/Mart/SP/DeleteCard" ; //根据卡号三方删除银行卡信息
    String GETSMSDUANXINXI = "/Mart/SP/SendBindBankCardSMS" ; //获取绑卡短信
    String BANGCARDBYBIND = "/Mart/SP/BindBankCard" ; //绑定银行卡通过账单id
    String GETWITHDRAWSMSDATA = "/Mart/SP/SendWithdrawSMS" ; //发送提现短信验证码
    String MINEONLINEWITHDRAW = "/Mart/SP/GetMySPWithdraw" ; //获取我的提现列表
    String BANGCARDHUIFUtiANXIA = "/Mart/SP/BindBankCardHF" ; //HF绑定银行卡
    String DELETEBANKDATALIST = "/Mart/SP/DeleteCardHF" ; //HF删除银行卡
    String GETMINEHUIFUBANK = "/Mart/SP/GetMyBankHF" ; //获取用户的所有银行卡数据列表

    /**
     * Here HF comes first in HFRegister, while the other HF paths end with HF.
     */
    String REISTERHUIFUDATA = "/Mart/SP/HFRegister" ; //HF注册
    /**
     * Upgrade information comes from Common/GetAndroidUpgrade.
     */
    String GETLASTVERSION = "/Mart/Common/GetAndroidUpgrade" ; //获取安卓升级信息
    String GETDRAWSENDMESSAGEDATA = "/Mart/SP/SendWithdrawSMSHF" ; //HF发送提现短信
    String GETWEIWANCHENGDINGDAN = "/Mart/SP/GetWithdrawHF" ; //获取HF提现信息



/*--------------------------------------------云仓---------------------------------------------------------*/
    String GETUSERINFOYINSIDATA = "/mart/account/getuserdoms" ; //获取我的单赠送页面的内容
    /**
     * GetCloudByState and GetPickUpByState on the next line sit under Order beside GetByState,
     * each filtering its own order kind by state.
     */
    String GETCLOUDBYSTATEDATA = "/Mart/Order/GetCloudByState" ; //获取我的云仓订单数据
    String CLOUDPICKUPDATALIST = "/Mart/Order/GetPickUpByState" ; //获取我的提货订单数据
/*--------------------------------------------云仓结束---------------------------------------------------------*/






}
