/*
 * Holds, as string constants, the server addresses that the app's network code requests. Most API
 * endpoints are formed by appending an action name to ROOT, whose query string ends with the ctrl
 * parameter. Page, partner, agency and distribution endpoints are written out as full addresses
 * with their own mod, act and ctrl values. A few addresses end in an open parameter and need a
 * value appended by the caller. The only mutable state is ImageROOT, the single non-final field.
 */
package com.elvorix.www.network;

/**
 * Every member is static, so callers read them as Urls.NAME without creating an instance.
 */
public class Urls {
    /**
     * 根链接
     */
    public static final String ROOT = "https://www.shop-api.example/?act=api&ctrl=";
    /**
     * WK_DIS and DIS hold identical text, the bare host with no query string, under two separate
     * names.
     */
    public static final String WK_DIS = "http://www.shop-api.example/";
    public static final String DIS = "http://www.shop-api.example/";
    /**首页接口**/
    public static final String advertise = ROOT + "getstartpic";//获取广告图片接口
    public static final String top3 = ROOT + "getExtendtopthree";//获取全球销售榜前三
    public static final String version = ROOT + "checkversion";//更新版本
    public static final String banner = ROOT + "getSlides";//获取轮播图片接口
    public static final String home_grid = ROOT + "getIcon";//获取首页图标接口
    public static final String hot_search = ROOT + "getkeyword";//获取热搜索接口
    /**
     * Unlike the other addresses, PCNETURL points at a page on an outside shopping site rather
     * than the shop-api host, with all of its query parameters fixed in the literal.
     */
    public static final String PCNETURL = "https://buyertrade.taobao.com/trade/itemlist/list_bought_items.htm?spm=875.7931836/B.a2226mz.8.TwK3Pc&t=20110530";//pc淘宝订单
    public static final String goods = ROOT + "getgoods";//获取商品或者文章
    /**
     * search_goods is not built from ROOT. It uses act=atbapi instead of act=api, and http instead
     * of ROOT's https, so it reaches a different action than goods even though both pass
     * ctrl=getgoods.
     */
    public static final String search_goods = "http://www.shop-api.example/?act=atbapi&ctrl=getgoods";//搜索商品
    public static final String classify = ROOT + "getCates";//分类
    public static final String second_classsify = ROOT + "getCatesChild";//二级分类
    public static final String brand = ROOT + "getDp";//品牌
    public static final String mall = ROOT + "getmallalliance";//商城联盟
    public static final String mallclassify = ROOT + "getmallalliancecates";//商城联盟分类
    public static final String taobao_return = ROOT + "gettaobaoUrl";//淘宝返利地址
    public static final String share_title = ROOT + "getShareInfo";//分享信息
    /**
     * USERICO selects the appapi module and the dg_userico action but carries no ctrl value,
     * unlike the ROOT-based entries around it.
     */
    public static final String USERICO = "http://www.shop-api.example/?mod=appapi&act=dg_userico";//获取头像
    /**
     * 注册登录
     */
    public static final String register = ROOT + "register";//注册
    public static final String login = ROOT + "login";//登陆
    public static final String get_code = ROOT + "getcode";//获取验证码
    public static final String check_code = ROOT + "checkcode";//验证是否正确
    public static final String three_login = ROOT + "threelogin";//第三方登陆
    public static final String reset_pass = ROOT + "forgetPwd";//修改密码
    public static final String info = ROOT + "getUserInfo";//获取用户信息
    public static final String updateuser = ROOT + "updateUser";//修改用户信息
    public static final String vip_level = ROOT + "getUserLevel";//用户等级
    public static final String send_order = ROOT + "updateOrder";//提交订单
    public static final String bind_order = ROOT + "bindfourOrder";//绑定订单
    public static final String APPLICATIONAGENT = "http://www.shop-api.example/?mod=new_share&act=agency&ctrl=index";//申请代理
    public static final String HAIBAO = "http://www.shop-api.example/?mod=new_share&act=agency&ctrl=ssAnnual";//海报
    public static final String get_order = ROOT + "getOrder";//获取用户订单接口
    public static final String AGENTCENTER = "http://www.shop-api.example/?mod=new_share&act=agency&ctrl=dl_list";//代理中心
    public static final String AGENTORDER = "http://www.shop-api.example/?mod=new_share&act=agency&ctrl=dl_order";//代理订单接口
    public static final String helper = ROOT + "gethelper";//新手帮助
    public static final String integration = ROOT + "getIntegral";//获取我的积分明细
    public static final String message = ROOT + "getMsg";//获取个人消息
    public static final String message_detail = ROOT + "getMsgDetail";//获取个人消息详情
    public static final String feedback = ROOT + "setideasBox";//意见反馈
    public static final String my_favorite = ROOT + "getmylike";//我的收藏
    public static final String add_like = ROOT + "addmylike";//添加收藏
    public static final String delete_like = ROOT + "deletemylike";//删除收藏
    public static final String his_baby = ROOT + "getfootmark";//浏览足迹
    public static final String add_foot = ROOT + "addfootmark";//添加足迹
    public static final String invitate = ROOT + "getpic";//邀请图片
    public static final String invited_count = ROOT + "InvitationAward";//邀请奖励
    public static final String my_invaite = ROOT + "getFirendOrder";//好友订单
    public static final String province = ROOT + "getProvince";//省
    public static final String city = ROOT + "getCity";//市
    public static final String area = ROOT + "getDistrict";//区
    public static final String shake = ROOT + "shake";//摇一摇
    public static final String shakehis = ROOT + "shakerecord";//摇一摇记录
    public static final String shakemessage = ROOT + "shakemessage";//摇一摇消息

    //wap端
    public static final String web_view_url = "http://www.shop-api.example/?mod=base&act=ordermessage&ctrl=getOrderMsg";//填写订单号
    public static final String PCORODER = "http://www.shop-api.example/?mod=appapi&act=jsorder&ctrl=html";//订单查询
    /**
     * TBJS ends with fnuo_id= and no value, so a value has to be concatenated after it for the
     * request to carry that parameter.
     */
    public static final String TBJS = "http://www.shop-api.example/?act=gototaobao&ctrl=js&fnuo_id=";//淘宝解析
    public static final String BILLS = "http://www.shop-api.example/?mod=gh&act=ghdy&ctrl=szDetail";//梦想基金账单
    public static final String TEAMTGORDER = "http://www.shop-api.example/?mod=appapi&act=appHhr&ctrl=myteamOrder";//团队订单
    public static final String VIP = "http://www.shop-api.example/?mod=appapi&act=dg_vip&ctrl=upgrade";//升级vip等级
    public static final String LIMITTITLE = "http://www.shop-api.example/?mod=appapi&act=dgmiaosha&ctrl=index";//天天抢购商品头部
    public static final String LIMITGOODS = "http://www.shop-api.example/?mod=appapi&act=dgmiaosha&ctrl=getgoods";//天天抢购商品
    /**
     * Like TBJS, WAILIANURL ends with an empty parameter (gid=), so it is only complete once the
     * caller appends a value.
     */
    public static final String WAILIANURL = "http://www.shop-api.example/?act=gototaobao&gid=";//淘宝外链接
    public static final String GOODSDETIALSSS = "http://www.shop-api.example/?mod=mlt&act=xrfl&ctrl=tburl";//跳转到详情页
    /**
     * The appHhr addresses from here on all share mod=appapi&act=appHhr and differ only in their
     * ctrl value.
     */
    public static final String GETPARTNERAPPLICATION = "http://www.shop-api.example/?mod=appapi&act=appHhr&ctrl=index";//判断是否是伙伴
    public static final String SENDPARTNERAPPLICATION = "http://www.shop-api.example/?mod=appapi&act=appHhr&ctrl=sqhhr";//申请合伙人
    public static final String PARTNERCENTER = "http://www.shop-api.example/?mod=appapi&act=appHhr&ctrl=hhrIndex";//合伙人中心
    public static final String BUYVIP = "http://www.shop-api.example/?mod=appapi&act=dg_payment&ctrl=vipRecharge";//升级vip
    public static final String BUYAGENT = "http://www.shop-api.example/?mod=appapi&act=dg_payment&ctrl=payment_dl";//申请合代理
    public static final String RULE = "http://www.shop-api.example/?mod=wap&act=help&ctrl=fenxiao";//分销规则
    public static final String TBFLSTUDY = "http://www.shop-api.example/?mod=wap&act=help&ctrl=course";//淘宝返利课程
    public static final String USEHELP = "http://www.shop-api.example/?mod=wap&act=help&ctrl=usehelp";//使用帮助
    public static final String SCFLSTUDY = "http://www.shop-api.example/?mod=wap&act=shouTu&ctrl=scjc";//手淘上传课程
    public static final String PARTNERCLASSIFY = "http://www.shop-api.example/?mod=appapi&act=appHhr&ctrl=getCate";//合伙人分类
    /**
     * JINGPINTUIJIAN, SHARECONTNE and CREATESHARE give a module and action but no ctrl parameter.
     */
    public static final String JINGPINTUIJIAN = "http://www.shop-api.example/?mod=appapi&act=tj_goods";//精品推荐
    public static final String PARTNERGOODS = "http://www.shop-api.example/?mod=appapi&act=appHhr&ctrl=getGoods";//合伙人商品列表
    public static final String HECHENGTGIMG = "http://www.shop-api.example/?mod=appapi&act=appHhr&ctrl=ercode";//合成图片
    public static final String STATEMENTINCOME = "http://www.shop-api.example/?mod=appapi&act=appHhr&ctrl=dl_list";//代理结算报表
    public static final String HERO = "http://www.shop-api.example/?mod=appapi&act=appHhr&ctrl=yqFriend";//邀请好友
    public static final String INVITENAMETIME = "http://www.shop-api.example/?mod=mlt&act=xrfl&ctrl=yqdt";//邀请人和时间
    public static final String MEFANS = "http://www.shop-api.example/?mod=appapi&act=appHhr&ctrl=myFan";//我的粉丝
    public static final String METEAM = "http://www.shop-api.example/?mod=appapi&act=appHhr&ctrl=myHhr";//我的团队
    public static final String METGORDER = "http://www.shop-api.example/?mod=appapi&act=appHhr&ctrl=myOrder";//我的订单
    public static final String SHARECONTNE = "http://www.shop-api.example/?mod=appapi&act=fenxiang";//分享内容
    public static final String CREATESHARE = "http://www.shop-api.example/?mod=appapi&act=goods_fenxiang";//生成分享图片
    public static final String INVITEFRENDS = "http://www.shop-api.example/?mod=mlt&act=xrfl&ctrl=yqFriend";//分享最下面
    /**
     * HOMEPIC names the same action as invitate (act=api with ctrl=getpic), but it is written out
     * over http instead of going through ROOT's https address. The two fields therefore hold
     * different strings.
     */
    public static final String HOMEPIC = "http://www.shop-api.example/?act=api&ctrl=getpic";//分享到微信二维码美图
    /**
     * HOMEGETTUWEN and FINDORDER follow the same pattern: full http addresses for act=api actions
     * that are not built from ROOT.
     */
    public static final String HOMEGETTUWEN = "http://www.shop-api.example/?act=api&ctrl=gettuwen";//分享到微信二维朋友圈
    public static final String TSREDSET = "http://www.shop-api.example/?mod=mlt&act=qhb&ctrl=hbtx";//红包
    public static final String STORELIST = "http://www.shop-api.example/?mod=wk&act=dg_shop&ctrl=shopList";//店铺列表
    public static final String FINDORDER = "http://www.shop-api.example/?act=api&ctrl=reorder";//查找普通淘宝订单
    public static final String SENDORDER = "http://www.shop-api.example/?mod=appapi&act=tborder&ctrl=recordA";//普通淘宝提交订单接口
    public static final String BRANDCLASSIFY = "http://www.shop-api.example/?act=api&ctrl=getShopCates";//品牌频道分类
    /**
     * The dg_new_jk addresses share mod=appapi&act=dg_new_jk and differ only in ctrl: cate, tuwen,
     * ggw, two_cate and foot.
     */
    public static final String SHOPRETURNCLASSIFY = "http://www.shop-api.example/?mod=appapi&act=dg_new_jk&ctrl=cate";//分类
    public static final String HIGHTQUANIMG = "http://www.shop-api.example/?mod=appapi&act=dg_new_jk&ctrl=tuwen";//生成淘宝分享
    public static final String HightQuanGuangGao = "http://www.shop-api.example/?mod=appapi&act=dg_new_jk&ctrl=ggw";//尖货广告位
    public static final String classify_two = "http://www.shop-api.example/?mod=appapi&act=dg_new_jk&ctrl=two_cate";//二级分类
    public static final String MainBottomImage = "http://www.shop-api.example/?mod=appapi&act=dg_new_jk&ctrl=foot";//baseApp底部图片
    public static final String basesetting = "http://www.shop-api.example/?mod=appapi&act=appset&ctrl=getset";//基础设置
    public static final String POPHOMEGOODS = "http://www.shop-api.example/?act=api&ctrl=getkuang";//首页弹框实物商品
    /**
     * The name parameter is already percent-encoded inside the literal, so the string should be
     * used as is and not encoded a second time.
     */
    public static final String SETAGREEMENT = "http://www.shop-api.example/?mod=wap&act=shouTu&name=%E7%94%A8%E6%88%B7%E6%B3%A8%E5%86%8C%E5%8D%8F%E8%AE%AE";//用户注册协议
    public static final String GOODSDETAIL = "http://www.shop-api.example/?mod=appapi&act=yhq_goods&ctrl=goodsdetail";//单个商品详情（原生详情接口）
    public static final String GOODSLIST = "http://www.shop-api.example/?mod=appapi&act=yhq_goods&ctrl=yhq_goodslist";//9.9搜索接口（原生）
    /**
     * 分销
     */
    public static final String app_url = ROOT + "is_app";//获得分销微网地址
    /**
     * The distribution addresses share act=fxapi and differ only in ctrl. app_url, just above, is
     * the only entry in this group built from ROOT.
     */
    public static final String dis_center = "http://www.shop-api.example/?act=fxapi&ctrl=fxzx";//分销中心
    public static final String dis_commission = "http://www.shop-api.example/?act=fxapi&ctrl=yjly";//佣金来源
    public static final String dis_income = "http://www.shop-api.example/?act=fxapi&ctrl=sytj";//收益统计
    public static final String dis_money = "http://www.shop-api.example/?act=fxapi&ctrl=wdyj";//我的佣金
    public static final String dis_order = "http://www.shop-api.example/?act=fxapi&ctrl=order";//分销订单
    public static final String dis_qr = "http://www.shop-api.example/?act=fxapi&ctrl=qrcode";//分销二维码
    public static final String dis_team = "http://www.shop-api.example/?act=fxapi&ctrl=qdcy";//分销团队
    /**
     * ImageROOT is the only field not declared final, so it is not a compile-time constant. The
     * addresses built from it are computed once when the class initializes, and reassigning
     * ImageROOT afterwards does not change them. Its value ends with act=, so each derived address
     * supplies the act value followed by its own ctrl.
     */
    public static String ImageROOT = "http://www.shop-api.example/?mod=wap&act=";

    /*内部跳转*/
    public static final String shake_url = ImageROOT + "other&ctrl=invfriends1&name=";
    /**
     * webfanli resolves to ImageROOT plus help&ctrl=course, which is the same text as TBFLSTUDY.
     * TBFLSTUDY is a compile-time constant, while webfanli is computed at class initialization.
     */
    public static final String webfanli = ImageROOT + "help&ctrl=course";//网页链接
    /**
     * share_url uses the same suffix as shake_url, so both hold identical text ending in name=, to
     * which the caller appends the name value.
     */
    public static final String share_url = ImageROOT + "other&ctrl=invfriends1&name=";
}
