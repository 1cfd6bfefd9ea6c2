/*
 * Holds shared string constants for the app's HTTP layer: short key names, three screen-size
 * values and relative request paths grouped by area (login, devices, statistics, bank cards,
 * withdrawals, rewards, configuration). The only logic is three pixel sizes, computed once from
 * the application context when the class initializes. Most fields are static final String
 * literals, which Java inlines into callers, so reading them does not trigger class
 * initialization. Reading any non-final field does trigger it.
 */
package com.bribefen.ymd.util.http.api;

import com.bribefen.ymd.PaymentApp;
import com.bribefen.ymd.util.DensityUtils;

public class SPConstant {

    /**
     * The Eb-prefixed constants each hold a string equal to their own field name, so field and
     * value should be renamed together.
     */
    public final static String EbCard="EbCard";
    public final static String EbRevoke="EbRevoke";
    public final static String EbHuaBo="EbHuaBo";
    public final static String EbLiuLiang="EbLiuLiang";
    public final static String EbJieSuan="EbJieSuan";



    public final static String WithDraw="WithDraw";
    public final static String Pwd="Pwd";
    /**
     * SP_UID's value is lowercase while SP_SCREEN_INCH keeps its field's case, so code that
     * compares keys must use the constant, not a retyped name.
     */
    public final static String SP_UID="sp_uid";
    public final static String SP_SCREEN_INCH="SP_SCREEN_INCH";
    public final static String IsClick="isClick";
    public final static String Ev_RealName="Ev_RealName";
    /**
     * Unlike the keys around it, SP_BASE_URL and the four share and version fields below are not
     * final. Any code can reassign them at runtime, and readers get the current value rather than
     * an inlined copy.
     */
    public static String SP_BASE_URL="SP_BASE_URL";

    public static String shareLink ="shareLink";
    public static String shareImage ="shareImage";
    public static String onlineVersionAndroid ="onlineVersionAndroid";
    public static String downloadUrlAndroid ="downloadUrlAndroid";


    /**
     * The two GPS keys use different case styles (sp_gpsX versus SP_GPS_Y), another reason to
     * reference the constants instead of the literals.
     */
    public final  static String SP_GPS_X="sp_gpsX";
    public final  static String SP_GPS_Y="SP_GPS_Y";

    /**
     * A dotted code kept as a String, so this class never treats it as a number.
     */
    public final static String NOTICE_SMS_201="105.101.201";

    public final static String first_xieyi="first_xieyi";

    /** 图片文件名 */
    public final static String PICTURE_NAME = ".jpg";

    /**
     * These three lines run once, during class initialization. Each builds a DensityUtils from
     * PaymentApp.getPayApp(), converts a dp size (80, 24, 18) to pixels and stores the result as a
     * decimal string by concatenating it with an empty string. So the app instance must be
     * available before any code first reads a non-final field here, and the stored strings do not
     * follow later density changes.
     */
    public static String width=""+ new DensityUtils(PaymentApp.getPayApp()).dip2px(80);
    public static String height=""+ new DensityUtils(PaymentApp.getPayApp()).dip2px(24);
    public static String fontsize=""+ new DensityUtils(PaymentApp.getPayApp()).dip2px(18);




    /**
     * As a compile-time int constant it can appear in switch case labels, and its value is inlined
     * into each caller.
     */
    public final static int requestCode = 0x007b;//123



    /**
     * Request paths from here on are relative: they have no scheme, host or leading slash, and
     * most end in /app.
     */
    public final static String LOGINFORALIAS="user/auth/login/alias/adr";

    public final static String sendLogin="user/sms/sendLogin/app";

    public final static String QuerycurrentTurn="market/currentTurn/app";

    public final static String PostQueryPageTurn="market/closeProfit/app";

    public final static String QueryPagecurrentTurn="market/closeProfitPage/app";

    public final static String QueryBrand="facade/enum/info/get/app";
    public final static String QueryMachine="device/get/stock/page/app";
    public final static String QueryReVokeMachine="device/get/can/return/page/app";
    public final static String BalsCheck= " facade/acct/bals/getBalOut/app";   //余额





    public final static String DeviceApp=" device/get/profit/app"; //获取机具收益

    public final static String UpDeviceApp="device/set/profit/app"; //设置机具收益

    public final static String TIZXIANBANGKASMS="user/card/wr/auth/sms/app"; //绑定提现银行卡获取验证码


    public final static String REGISTERUSERFORPHONE="user/pact/apply/add/app"; // 用户注册
    public final static String sendRegister="user/pact/apply/sms/app"; // 用户注册验证码

    public final static String UpByPhone="user/pact/alter/phone/app"; //修改手机号 -获取信息

    public final static String UpBySms=" user/pact/alter/sms/app"; //修改手机号 -验证码

    public final static String PayCheck="user/auth/purse/init/is/app"; //支付密码是否初始化

    public final static String sendForgetPwd="user/auth/login/lost/sms/app"; //用户登录找回（忘记）密码 （用户可通过 此接口获取短信验证码）

    public final static String sendForgetWithdrawPwd="user/auth/purse/lost/sms/app"; //找回交易密码 获取短信验证码

    public final static String resetPwdForSms="user/auth/login/lost/set/app"; //设置新密码

    public final static String makeSmsCaptcha="facade/sms/captcha/make/app"; //获取短信验证码 收益顾客

    /**
     * Differs from resetPwdForSms only by the purse segment in place of login, the same split seen
     * between the login and purse SMS paths above.
     */
    public final static String PaySetting="user/auth/purse/lost/set/app"; //重设交易密码

    /**
     * Holds the same path as sendForgetWithdrawPwd, so both names reach one endpoint, yet editing
     * one constant does not change the other.
     */
    public final static String PaySmsBack="user/auth/purse/lost/sms/app"; //重设交易密码 获取短信验证码

    public final static String OrderConfirm="market/simSetOrder/confirm/app";// 订单确认

    public final static String queryInfo="market/simSetOrder/queryInfo/app";

    public final static String QueryProfit="facade/home/share/info/get/app"; //分享收益界面接口




    public final static String simSetOrder=" market/simSetOrder/queryList/app"; // 代理查询自己的订单




/*    测量值*/
    public final static String microdailyInfo="statis/txn/daily/micro/info/get/app"; //交易敬爱家 -明细 日
    public final static String micromonthInfo="statis/txn/month/micro/info/get/app"; //交易总额 -明细 月
    public final static String micrototalInfo="statis/txn/total/micro/info/get/app"; //交易总结 -明细 历史

    public final static String microQUJiandailyInfo = "statis/txn/daily/micro/list/get/app"; //交易总量 -明细 日
    public final static String microQUJianMonthInfo = " statis/txn/month/micro/list/get/app"; //交易总量 -明细 月
    public final static String microQUJiantotalInfo = " statis/txn/total/micro/list/get/app"; //交易总量 -明细 历史

/*    分润*/
    public final static String macrodaily="statis/pft/daily/macro/info/get/app"; //历史分润 日
    public final static String macromonth="statis/pft/month/macro/info/get/app"; //历史分润 月
    public final static String macroNum="statis/pft/total/macro/info/get/app";  //历史分润 历史

    /**
     * Despite the field name, this path is the monthly micro statistic of the she kind, the month
     * sibling of getsheDaily and gettotal.
     */
    public final static String getmacro="statis/she/month/micro/info/get/app"; //直属下级 月累计 排行榜
    public final static String gettotal="statis/she/total/micro/info/get/app"; //直属下级 历史累计 排行榜
    public final static String getsheDaily="statis/she/daily/micro/info/get/app"; //直属下级 日累计 排行榜

    public final static String getDayQuJie = "statis/she/daily/micro/list/get/app"; //直属下级 交易总量 日
    public final static String getMonthQuJie = "statis/she/month/micro/list/get/app"; //直属下级 交易总量 月

    public final static String getdevice=" device/get/stats/list/app"; //设备管理-管理某时段划拨机具列表
    public final static String getstats="device/get/sub/stats/app"; //设备管理-机具库存汇总

 //队列
    public final static String queryallocate="device/allocate/record/get/page/app";  //分页查询机具划拨操作记录
    public final static String queryoperate="device/allocate/record/get/operate/page/app"; //查询某指定操作记录明细分页列表
    public final static String queryBySn="device/allocate/get/detail/list/app"; //划拨审核查询划拨时某snpos划拨明细
    public final static String queryApproval="device/allocate/approval/app"; //机具划拨审核

  //获取回拨机器列表
    public final static String huaboMachine="device/allocate/stats/list/app";
    public final static String huaboMachineByPage="device/get/allocate/page/app";
    public final static String getallocate="device/allocate/apply/app";  //机具划拨申请
    public final static String postRevokeApply=" device/return/approval/app"; //机具回拨审核

    /*以省份 审核机器  回拨机具*/
    public final static String openMachine="device/get/page/app";  //可开通机具列表分页-按交易量推荐
    public final static String getReturnallocate="device/return/apply/app"; //机具回拨申请



    public final static String homeprofit="facade/home/profit/info/get/app";  //主页 分润相关
    /*银行卡*/
    public final static String bindList="user/card/wr/list/get/app"; // 查询当前用户绑定的银行卡信息
    public final static String delapp="user/card/wr/info/del/app"; //解绑银行卡
    public final static String addapp="user/card/wr/info/add/app"; // 添加银行卡
    /*上级信息*/
    public final static String getInfoByUid="user/info/getInfoByUid/app";// 查询我的下级

    /*财务提现*/
    public final static String withdrawLimit="payment/withdrawLimit/app";
    public final static String withdrawpost="payment/withdraw/app";
    public final static String withdrawRecordPage="payment/withdrawRecordPage/app";
    /*反馈*/
    public final static String opinionCreate=" facade/config/opinion/create/app";

    /*领取分润记录*/
    public final static String profitRecord="payment/profitRecordPage/app";
    /*特殊奖励*/
    public final static String extraRewardPage="  payment/extraRewardPage/app";

    /*手刷奖励*/
    public final static String simRewardPage="payment/simRewardPage/app";

    /*激活奖励*/
    public final static String actRewardRecordPage=" payment/actRewardRecordPage/app";

    /*购买设备奖励流水*/
    public final static String buyDeviceBonusPage="payment/buyDeviceBonusPage/app";

    /*实名认证*/
    public final static String realitem2="user/real/item2/auth/app";

    /*配置属性*/
    public final static String configProps=" facade/config/props/getList/app";


    /*二维码*/
    public final static String qrcodeGetPage="facade/config/promo/qrcode/getPage/app";

    /*消息公告*/
    public final static String articleGetPage="facade/config/promo/article/getPage/app";

    public final static String getApplyLog="market/getModifyLog/app";  //查询申请记录

    public final static String getAgentBizType="market/getAgentBizType/app";

    public final static String getProfitAgent="market/getProfitAgent/app";

    public final static String SimUserProfit="market/simUserProfit/getCurrent/app";

    public final static String queryRange="market/simUserProfit/queryRange/app";

    public final static String setChildProfit="market/simProfit/setChildProfit/app";    // post{ref_trade_type(String)"0=微，1=广"; simUserProfit(String)""}

    public final static String agentModifyApply="market/agentModifyApply/app";

    public final static String getFidByAlias="statis/path/getFidByAlias/app";

    public final static String getSonsNoPage="statis/desc/getSonsNoPage/app";

    public final static String getAliYunOssToken="facade/config/getAliYunOssToken/app";

    public final static String queryCountInfo="user/account/queryInfo/app"; //账户信息

    public final static String getLowPolicy="market/getLowPolicy/app";

    public final static String modifyAudit="market/modifyAudit/app";

    /*关闭权限*/
    public final static String CloseAuthEdit="market/closeAuthEdit/app";
    public final static String CloseAuthQuery="market/closeAuthQuery/app";

    /**
     * Only this path and getInfoByUid sit under user/info; the other user paths use auth, card,
     * pact, real or account.
     */
    public final static String queryFirstchildren= "user/info/queryFirstchildren/app";
}
