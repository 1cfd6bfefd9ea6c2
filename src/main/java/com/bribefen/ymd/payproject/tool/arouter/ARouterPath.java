/*
 * Route path strings for the app's screens, gathered as interface constants, which are implicitly
 * public, static and final. Each value except BASIC_ACT has two segments, the shared /pay prefix
 * followed by a screen name. Callers refer to a screen through these names, so changing a value
 * changes which registered route it resolves to.
 */
package com.bribefen.ymd.payproject.tool.arouter;

/**
 * 所有的路由地址
 */
public interface ARouterPath {

    /**
     * The fragment route and the activity route below are distinct strings, and
     * TQ_ACT_WEBVIEWACTIVITY is a third, separate path.
     */
    String PAGE_FRAGMENT_WEB = "/pay/WebFragment";
    String PAGE_ACTIVITY_WEB = "/pay/WebActivity";

    /**
     * This is the only value with no second segment; it is just the prefix that all the others
     * share.
     */
    String BASIC_ACT = "/pay";

    String TQ_ACT_MAIN="/pay/MainActivity";

    /**
     * The MAIN in the name does not appear in the path, which is its own LoginAct route.
     */
    String TQ_ACT_MAIN_LOGIN="/pay/LoginAct";

    String TQ_ACT_FORGETPWDACT="/pay/ForgetPwdAct";

    String TQ_ACT_REGISTERACT="/pay/RegisterAct";

    String TQ_ACT_TRADEDESACT="/pay/TradeDesAct";

    String TQ_ACT_DATADESTAILACT="/pay/DataDestailAct";

    /**
     * The value spells the screen as DevelBusinesAct, so look it up by value rather than by the
     * constant name.
     */
    String TQ_ACT_DEVELBUSINESS_ACT="/pay/DevelBusinesAct";

    String TQ_ACT_WITHDRAWALACT="/pay/WithdrawalAct";

    String TQ_ACT_MACHINEMANAGEACT="/pay/MachineManageAct";

    String TQ_ACT_BUSINESSMANAGEACT="/pay/BusinessManageAct";

    String TQ_ACT_UPDATEPWDACT="/pay/UpdatePwdAct";

    String TQ_ACT_WITHDRAWDESACT="/pay/WithDrawDesAct";

    String TQ_ACT_WITHDRAWALLISTACT="/pay/WithDrawalListAct";

    String TQ_ACT_JIFENCHANGEACT="/pay/JiFenChangeAct";

    String TQ_ACT_WEBVIEWACTIVITY="/pay/WebviewActivity";

    String TQ_ACT_CHANGEPROFITACT="/pay/ChangeProFitAct";

    String TQ_ACT_HISTORYPROFITACT="/pay/HistoryProfitAct";

    String TQ_ACT_HISTORYMONTHPROFITACT="/pay/HistoryMonthProfitAct";

    String TQ_ACT_FEEDBACKACT="/pay/FeedBackAct";

    String TQ_ACT_ChooseBrandAct="/pay/ChooseBrandAct";

    String TQ_ACT_RealNameAct="/pay/RealNameAct";

    /**
     * The value is ChangeSucessAct, not a RenZheng path.
     */
    String TQ_ACT_RenZhengSUCESS="/pay/ChangeSucessAct";

    String TQ_ACT_MachineZhengCeAct="/pay/MachineZhengCeAct";

    String TQ_ACT_SelfBuyMachineAct="/pay/SelfBuyMachineAct";

    String TQ_ACT_BUSINESSGRADEACT="/pay/BusinessGradeAct";

    String TQ_ACT_MachineProfitManageAct="/pay/MachineProfitManageAct";

    String TQ_ACT_SETTINGFEILVDESACT="/pay/SettingFeilvDesAct";

    /**
     * The value is MachineManageDesAct, even though the constant is named for business management.
     */
    String TQ_ACT_BUSINESSMANAGEDESACT="/pay/MachineManageDesAct";

    String TQ_ACT_BUSINESSINFOACT="/pay/BusinessInfoAct";

    String TQ_ACT_BUSINESSINFOSETTINGACT="/pay/BusinessInfoSettingAct";

    String TQ_ACT_ExChangeDesAct="/pay/ExChangeDesAct";

    String TQ_ACT_ExChangeFenDesAct="/pay/ExChangeFenDesAct";

    String TQ_ACT_HBMachineTypeAct="/pay/HBMachineTypeAct";

    String TQ_ACT_HuaBoMachineAct="/pay/HuaBoMachineAct";

    String TQ_ACT_HuaBoSubmitAct="/pay/HuaBoSubmitAct";

    String TQ_ACT_RevokeApplyTypeAct="/pay/RevokeApplyTypeAct";

    String TQ_ACT_RevokeMachineDesAct="/pay/RevokeMachineDesAct";

    String TQ_ACT_RevokeSubmitAct="/pay/RevokeSubmitAct";

    String TQ_ACT_MyPolicyAct="/pay/MyPolicyAct";

    String TQ_ACT_DEBUG="/pay/DebugAct";

    String TQ_ACT_SETTINGACT="/pay/SettingAct";

    String TQ_ACT_ApplyAct="/pay/ApplyAct";

    String TQ_ACT_SHAREBYPICACT="/pay/ShareByPicAct";

    String TQ_ACT_SHAREBYLINKACT="/pay/ShareByLinkAct";

    String TQ_ACT_SHAREBYQRCODEACT="/pay/ShareByQrcodeAct";

    String TQ_ACT_ALREADYBUYMACHINEACT="/pay/AlreadyBuyMachineAct";

    String TQ_ACT_ProfitManageAct="/pay/ProfitManageAct";

    String TQ_ACT_PriceManageAct="/pay/PriceManageAct";

    String TQ_ACT_ApplyHuaBoAct="/pay/ApplyHuaBoAct";

    String TQ_ACT_HuaboByUserAct="/pay/HuaboByUserAct";

    String TQ_ACT_ApplyHuaBoDesAct="/pay/ApplyHuaBoDesAct";

    String TQ_ACT_HisAlreadyHuaBoMachineAct="/pay/HisAlreadyHuaBoMachineAct";

    String TQ_ACT_DATASETSHOWACT="/pay/DataSetShowAct";

    String TQ_ACT_ApplyJieSuanAct="/pay/ApplyJieSuanAct";

    String TQ_ACT_ApplyJieSuanDesAct="/pay/ApplyJieSuanDesAct";

    String TQ_ACT_ApplyRevokeMachineAct="/pay/ApplyRevokeMachineAct";

    String TQ_ACT_ApplyLiuliangAct="/pay/ApplyLiuliangAct";

    String TQ_ACT_ApplyLiuliangDesAct="/pay/ApplyLiuliangDesAct";

    String TQ_ACT_SETTINGBUSINESSFEILV_ACT="/pay/SettingBusinessFeilv_Act";

    String TQ_ACT_LiuLiangFeiManageAct="/pay/LiuLiangFeiManageAct";

    /**
     * The value keeps this all-caps spelling, so a target registered under this route has to use
     * exactly the same string.
     */
    String TQ_ACT_EDUMACHINEACT="/pay/EDUMACHINEACT";

    String TQ_ACT_WithDrawCardAct="/pay/WithDrawCardAct";

    String TQ_ACT_WithDrawCardRenZhengAct="/pay/WithDrawCardRenZhengAct";

}
