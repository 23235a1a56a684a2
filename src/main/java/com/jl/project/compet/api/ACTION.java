/*
 * Gives each server request an integer code. The codes are constants of an interface, so each is
 * implicitly public, static and final, and each fits the int what that HttpCallBack.onSuccess
 * documents as a request number. Many names, such as LOGIN, UPLOADIMAGEPIC and GETLASTVERSION,
 * appear again in UrlConstants holding a path, so a code and its path can be paired by name. No
 * two codes share a value, and the order of declaration does not follow the numbers. As
 * compile-time constants the values are inlined into the classes that read them, so changing one
 * means recompiling those classes too.
 */
package com.jl.project.compet.api;

/**
 * Description：网络请求的编号，统一在这里管理，便于阅读和识别
 * Package com.jl.project.compet.api
 */

public interface ACTION {


    /**
     * The codes come in clusters (1 to 9, then 16 to 25, 32 to 41, and so on up to 352 to 361)
     * rather than one running count. A new code must avoid every value already taken, because a
     * switch over these codes refuses two equal case labels at compile time.
     */
    int LOGIN =1;                    //登录
    int HOMEPAGESEARCHHOT = 2;              //首页顶部热门搜索关键字
    int GETHOMEPAGEBANNER = 3;             //首页图片轮播banner
    int GETHOMEPAGEMODLE = 4;              //首页模块组件
    int GETHOMEPAGERECOMMEND = 5;             //首页推荐
    int GETHOMEPAGEPICDATA = 6;              //配置频道里热门专区图片
    int GETPINDAOHOTLISTDATA = 7;             //热门频道图片
    int GETHOMAPGEGUSSYOULIKE = 8;               //猜你喜欢
    /**
     * Adding to the cart (9) and changing a cart quantity (17) are separate codes, and their
     * UrlConstants paths are CartChangeQTY and CartSetQTY.
     */
    int ADDBYPRODUCTSHOPCAR = 9;              //加入购物车
    int GETADDRESSLISTDATA = 21;             //获取地址列表
    /**
     * Codes 22 to 25 and then 32 cover the area lookup chain, from provinces through cities,
     * districts and streets down to communities, with each level named by the ID of the level
     * above.
     */
    int GETPROVICESHENGSHI = 22;              //获取地址省市信息
    int GETCITYBYPROVINCESID = 23;              //获取城市信息
    int GETDISTANCELISTDATA = 24;              //根据城市id获取区县列表
    int GETSTREETBYAREAID = 25;                //根据区县id获取街道信息
    int DELETESINGLEPRODUCT = 18;              //根据购物车id删除该条购物车订单
    int DELETESHOPCARLIST = 19;                //根据购物车id集合删除购物车信息
    int GETTYPELISTBYHOME = 20;                //商城主页面获取分类信息
    int CHANGESHOPCARNUMBER = 17;              //修改购物车数量
    int LOOKBYSHOPCARDATA = 16;                //查看购物车信息
    /**
     * Liking (103) and removing a like (104) are adjacent codes, and their paths are
     * Article/PostLike and Article/DeleteLike.
     */
    int WENZHANGDETAILLIKE = 103;               //文章详情点赞
    int DELETELIKEBYAID = 104;                  //根据文章点赞id取消列表
    int GETPLUSJIANGXUANDATA = 70;             //plus讲选
    int UPLOADIMAGEPIC = 64 ;                  //上传图片
    int GETPRODUCTDETAIL = 41;                  //获取商品详情的数据
    int GETUSERINFODATA = 38;                 //获取个人信息数据
    /**
     * By value, 149 belongs with 144 to 153 further down, so position in this file says nothing
     * about a code's number.
     */
    int GETSHAREOBJECTDATA = 149;           //分享好友所需要的用户信息和分享的图片链接等
    int CHECKORDERWULIUDATA = 56;               //查看物流信息
    int ORDERDETAILEVALUATION = 57;             //订单详情评价
    int JIFENXIADANJIEKOU = 82;                   //积分下单接口
    int SUBMITHUOWUBYBILLNUMBER = 84;                   //提交物流账单号
    int REMINDPOINTSORDER = 85;                    //积分订单催单
    int CHECKPOINTSWULIUDATA  =  87;                    //查看积分物流
    int GETHOMEPAGEMODLEDATA = 88;                  //获取模块的分类列表信息
    int POSTCOLLECTDATA =  89;                      //收藏商品数据
    int GETCOMMUNITYBYSTREETID  = 32;        //根据街道id获取小区信息
    int POSTUPLOADADDRESSDATA  = 33;        //添加一条地址信息
    int GETADDRESSDETAILDATA = 34;            //获取地址详情信息
    int DELETEUSERADDRESSDATA = 35;           //删除一条用户地址信息
    /**
     * Code 36 sends the quick-login SMS and 37 performs the login, matching SendFastLoginSMS and
     * FastLogin in UrlConstants.
     */
    int LOGINSENDMESSAGEDATA = 36;            //发送登录的信息数据
    int LOGINBYCODEDATA = 37;              //通过验证码登录
    int SETTINGPASSWORD = 39;                 //设置密码
    int SETTINGINVITER = 40;         //设置邀请人
    int GETDEFAULTADDRESS = 48;        //获取默认地址
    int BYNOWBFOREORDERSUBMIT = 49;        //立即购买
    int GETORDERDETAILCENTER = 50;          //获取订单中心提交的数据
    int ORDERCENTERPOSTORDER = 51;         //订单中心提交订单
    int SHOPCARBUYNOWDATA = 52;                     //立即购买获取订单中心数据
    int POSTPAYBYBILLNUMBER = 53;                    //通过单号支付
    int GETMINEORDERBYSTATE = 54;               //获取我的订单根据状态
    int POSTSUBMITBYNUMBER = 55;                   //通过账单提交数据
    int POSTCOMMENTUPLOAD = 65;                 //提交评论
    int CANCELORDERBYNUMBER = 66;                 //取消订单
    int POSTIMPBYNUMBER = 67;                  //提交催单信息
    int TOBEPAIDDETAILDATA = 68;                //待付款详情信息
    int GETRECOMMENDLISTDATA = 69;      //获得推荐列表数据
    int GETSEARCHLISTPRODDUCT = 71;        // 搜索商品根据条件
    int GETPRODUCTCOMMENTLIST=72; //获取商品的评论列表数据
    int SEARCHHOTDATALIST=73;                   //获取热门搜索数据
    int GETJIFENLIEBIAO=80;                          //获取积分列表的数据
    int GETPOINTSDETAILDATA=81;                      //获取积分商品的详情信息
    /**
     * This name differs from the one for 81 above only by an extra E. Code 81 maps to
     * Score/GetScoreProduct and 86 to Score/GetOrderInfoFull, so the two are easy to confuse.
     */
    int GETPOINTSEDETAILDATA=86;              //获取积分订单的详细数据
    int GETPOINTSORDERLIST=83;                        //获取积分订单列表
    int GETMESSAGELISTDATA = 128 ;          //消息列表数据
    int UPLOADMINECASEDATA = 129 ;          //上传案例数据
    int GETMINECASELISTDATA = 130 ;          //我的案例列表数据
    int GETMINECASEDETAIL = 131 ;          //案例详情数据
    int GETJOININFOLISTDATA = 132 ;         //加入我们列表数据
    int JOINASBYMOSTINFO = 133 ;          //加入我们信息
    int POSYREOMMENDINFO = 134 ;          //推荐信息
    int GETMINESYSTEMLIST = 135 ;          //获取系统消息通知
    int GETMESSAGEQTYDATA = 136 ;          //获取未读消息数量
    int GETWITHCASHAPPLICATION = 137 ;          //提交会员提现申请
    int UPLOADFEEDBACKDATA = 144 ;          //上传会员反馈信息
    int GETMINEWITHDRAWABLE = 145 ;          //我的可提现数据
    int SETJUPSHREGISTEDDATA = 146 ;          //极光推送注册
    int GETWEBFIRSTDATA = 147 ;               //获取H5域名
    int GETHOMEPAGENOTICE = 148 ;               //获取首页主页公告信息
    int SETREALNAMEDATA = 150 ;               //设置实名和身份证信息
    int GETCARDBANKNAMEINFO = 151 ;               //查询银行卡信息
    int SETBANKINFODATABYID = 152 ;               //设置银行卡信息
    int GETUSERINFOADDRESS = 153 ;               //根据区域id获取地址名称
    /**
     * By value, 307 sits among the 304 to 313 codes declared further down, not beside its
     * neighbours here.
     */
    int GETSERVICETELPHONE = 307 ;               //获取客服的电话内容




    int GETBONUSDETAILDATA = 121 ;               //获取收益信息列表内容
    int CHANGEPASSWORD = 120 ;               //修改登录密码
    int BINDNEWPHONEBYPHONE = 119 ;          //绑定新手机号
    int CHANGEUSERINFODATA = 118 ;          //修改个人信息
    int GETMINEORDERNUMBER = 117 ;          //获取个人各种订单数量信息
    int GETKEFULISTDATA  =  116;          //在线客服列表数据
    /**
     * From here on most codes have no comment. The UrlConstants entry with the same name, such as
     * UploadHeadImage for CHANGEPERSOANLHEAD, shows which call each one names.
     */
    int CHANGEPERSOANLHEAD = 115 ;
    int GETTHIRDLOGINDATA = 114 ;
    int GETMINEBONUSINFODATA = 113 ;
    int GETMINEBONUSLISTDATA = 112 ;
    int GETJIFENPOINTSLISTDATA = 101 ;
    int GETAITTRCLALISTDATA = 99 ;
    int GETWENZHANGBANNERDATA = 98 ;
    int GETMINECOLLECTLISTDATA = 97 ;
    int DLETETECLOOLECTDATA = 96 ;
    int GETAIRCTDETAILDATA = 102 ;
    int GETMINEFANSLISTDATA = 105 ;
    int GETWENZHANGLYTBYTYPE = 100 ;
    /**
     * Codes 309 to 313 and 341 cover the score cart. Their ScoreCart paths mirror the ordinary
     * cart codes 16 to 19, 9 and 340.
     */
    int DELETESINGLEPOINT = 311 ;
    int SCOREGARTSETNUMBER = 312 ;
    int POINTDELETEMORE= 313 ;
    int ADDINPOINTSHOPCAR= 309 ;
    int GETPOINTSDATALIST= 310 ;
    int GETACTIVITESDATA= 308 ;
    int GETCHECKSIGNPACKAGE= 306 ;
    int GETWITHDRAWONLINE= 304 ;
    int MARTSPREGISTERDATA= 305 ;
    int GETSMSBYPHONEFLOGIN = 338;
    int PICKCLOUNDORDERDATA = 337;
    int PICKCLOUNDCENTER = 336;
    int GETSPWITHDRAWCONFIG = 297 ;
    int MINEONLINEWITHDRAW = 295 ;
    int GETWITHDRAWSMSDATA = 296 ;
    /**
     * The HF bank-card codes 356, 358 and 357 run alongside the plain codes 291, 294 and 292, and
     * each pair maps to the same path name with and without the HF suffix.
     */
    int GETMINEHUIFUBANK = 356;
    int BANGCARDBYBIND = 294 ;
    int BANGCARDHUIFUtiANXIA = 358 ;
    int DELETEBANKDATALIST = 357 ;
    int GETSMSDUANXINXI = 293;
    int DElETECARDBYID = 292 ;
    int GETMINEBANKDATA = 291 ;
    int GETREGISTERDETAILDATA = 290 ;
    int GETSPSTATEDATA = 289 ;
    int GETSENDREGISTERSMS= 288 ;
    /**
     * Codes 256 to 265 are declared in a different order from their values. Codes 260 to 265 map
     * to ShareIncome and Account paths for locked cash, transfers and receives.
     */
    int APPLYPAYCANCELDATA=259 ;
    int SETLEVELORDERBYFALSE=258 ;
    int GETADDRESSORDER=257 ;
    int GETBINDPHONEDATA= 256 ;
    int GETSLOCKCASHLISTDATA=260 ;
    int GETTRANSFERCIGDATA=261 ;
    int GETTRANSFERSOUTDATA=262 ;
    int GETRECEIVESINDATA=263 ;
    int POSTRECEIVEDATA=264 ;
    int GETRECEIVERINFODATA=265 ;
    int GETDRAWVLEDETAIL=276 ;
    int POSTTRANSFERDATA=272 ;
    int GETLICKSCOREDATA=273 ;
    int GETLOCKFREEZEDETAIL=274 ;
    int GETACCOUNTLOGINFO=275 ;
    int GETMINEPERSONALPV=277 ;
    int GETRANGESEARCHDATA=278 ;
    int GETMINERANGEDETAIL=279 ;
    int GETPERSONALDETAIL=280 ;
    int GETSCOREPOINTDUIGE=281 ;
    /**
     * Codes 340 and 341 fetch cart and score-cart counts, while 342 and 343 list cloud and pick-up
     * orders by state.
     */
    int CLOUDPICKUPDATALIST= 343;
    int GETCLOUDBYSTATEDATA= 342;
    int SCORECARTNUMBERDATA= 341;
    int GETCARTNUMBERDATA= 340;
    int CLOUNDQUERYLIST= 328;
    int UPDATEFINDPASSWORD= 339;

    /**
     * Code 324 maps to AddSecondPwd, which is separate from SETTINGPASSWORD (39), CHANGEPASSWORD
     * (120) and the password calls 325, 326 and 339.
     */
    int SETPASSWORDCAHGE= 324;
    int GETSOREORDERCENTER= 321;
    int SCOREBUYNOWDATA= 320;
    int SOCREBYNOWCARDATA= 322;
    int QUERENJIFENDINGDAN= 323;

    int UPDATEMODIFYPASSWORD= 326;
    int RESERTPASSWORDPAY= 325;
    int PAYACCOUNtMARTDATA= 327;
    int PICKUPCLOUNDNOW= 329;
    /**
     * Codes 355, 359, 360 and 361 complete the HF group, and 353 is the HF payment.
     */
    int REISTERHUIFUDATA= 355;
    int GETLASTVERSION= 354;
    int PAYTOBEPAIDTYPE= 352;
    int NEWSHANGHAIPAY= 353;
    int HUIFUDINGDANDRAWDATA= 361;
    int GETDRAWSENDMESSAGEDATA= 359;
    int GETWEIWANCHENGDINGDAN= 360;


    /**
     * The largest code in use is 361, so any value above it is free, as are the gaps between
     * clusters, such as 10 to 15.
     */
    int GETUSERINFOYINSIDATA= 345;
    int GETMINECLOUNDDATA= 344;


}
