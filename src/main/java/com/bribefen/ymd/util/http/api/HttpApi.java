/*
 * Declares the backend's HTTP endpoints for Retrofit, each returning an RxJava Observable of
 * HttpResult whose type argument, when given, tells the converter how to decode the payload.
 * Values travel in one of two ways: @Query parameters go into the URL even on POST, and Retrofit
 * drops any that are null, while @FormUrlEncoded methods send a HashMap as form fields in the
 * body. Paths are relative and resolve against the base URL of the Retrofit instance that builds
 * the proxy. No request is sent until the returned Observable is subscribed.
 */
package com.bribefen.ymd.util.http.api;

import com.bribefen.ymd.bean.AleryKaiTongBean;
import com.bribefen.ymd.bean.AliyunBean;
import com.bribefen.ymd.bean.BusinessManageBean;
import com.bribefen.ymd.bean.CloseProfitBean;
import com.bribefen.ymd.bean.ConfigBean;
import com.bribefen.ymd.bean.ExChangeBean;
import com.bribefen.ymd.bean.GetDeviceBean;
import com.bribefen.ymd.bean.HBMachineBean;
import com.bribefen.ymd.bean.HisJyBean;
import com.bribefen.ymd.bean.HomeProfitBean;
import com.bribefen.ymd.bean.HuaBoPageBean;
import com.bribefen.ymd.bean.JisuanBean;
import com.bribefen.ymd.bean.JisuanShenHisBean;
import com.bribefen.ymd.bean.LiuliangDesBean;
import com.bribefen.ymd.bean.LiuliangQueryBean;
import com.bribefen.ymd.bean.PicYzmBean;
import com.bribefen.ymd.bean.ProfitBean;
import com.bribefen.ymd.bean.QueryBrandBean;
import com.bribefen.ymd.bean.RangeBean;
import com.bribefen.ymd.bean.SelfDeviceBean;
import com.bribefen.ymd.bean.ShareByPicBean;
import com.bribefen.ymd.bean.ShareByQrcodeBean;
import com.bribefen.ymd.bean.ShenLiuliangtBean;
import com.bribefen.ymd.bean.ShouyiBean;
import com.bribefen.ymd.bean.TradeBean;
import com.bribefen.ymd.bean.User;
import com.bribefen.ymd.bean.WithLimitBean;
import com.bribefen.ymd.bean.WithdrawListBean;
import com.bribefen.ymd.bean.WithdrawRecordBean;
import com.bribefen.ymd.bean.ZhengCeBean;
import com.bribefen.ymd.util.http.HttpResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit turns each method call into a request description, which runs on subscription. Methods
 * that return a raw HttpResult leave the payload type unparameterised, so callers get no typed
 * data field from them.
 */
public interface HttpApi {


    //账户余额查询
    @POST(" facade/acct/bals/getBalOut/app")
    Observable<HttpResult> BalsQuery( @Query("uid")   String uid,@Query("bno")   String bno);


    //获取图片验证码
    @FormUrlEncoded
    @POST("facade/sms/captcha/make/app")
    Observable<HttpResult<PicYzmBean>> PostMakeSmsCaptcha(@FieldMap HashMap<String, String> params);


    //查询返现收益
    @POST("statis/pft/total/macro/info/get/app")
    Observable<HttpResult<List<ShouyiBean>>> MacroNum(@Query("uid")   String uid);

    //查询返现收益
    @POST("statis/pft/month/macro/info/get/app")
    Observable<HttpResult<List<ShouyiBean>>> MacroMonth(@Query("uid")   String uid
            ,@Query("date")String date);

    //查询返现收益
    @POST("statis/pft/daily/macro/info/get/app")
    Observable<HttpResult<List<ShouyiBean>>> Macrodaily(@Query("uid")   String uid
    ,@Query("date")     String date
       );



    /**
     * Sends the map as form fields in the POST body. A null value in the map makes Retrofit reject
     * the request with IllegalArgumentException instead of sending it.
     */
    @FormUrlEncoded
    @POST(" user/pact/alter/sms/app")
    Observable<HttpResult> UpBySms(@FieldMap HashMap<String, String> params);

    /**
     * Same form-field pattern as UpBySms. The map's keys become the field names exactly as the
     * caller spells them, because no parameter adds a key of its own.
     */
    @FormUrlEncoded
    @POST("user/pact/alter/phone/app")
    Observable<HttpResult> UpByPhone(@FieldMap HashMap<String, String> params);
    //提现
    @POST("payment/withdraw/app")
    Observable<HttpResult> withdrawpost( @Query("amount")     String amount,
                                         @Query("cardNo")     String cardNo,
                                         @Query("payPwd")      String payPwd);

    //登录
    @FormUrlEncoded
    @POST("user/auth/login/alias/adr")
    Observable<HttpResult<User>> postLogin(@FieldMap HashMap<String, String> params);

    //重置登录密码
    @FormUrlEncoded
    @POST("user/auth/login/lost/set/app")
    Observable<HttpResult> postReSetPwd( @FieldMap HashMap<String, String> map);

    //提现时使用
    @FormUrlEncoded
    @POST("user/auth/purse/lost/sms/app")
    Observable<HttpResult> postForgetDrawWithYzm(@FieldMap HashMap<String, String> params);

    //登录验证码
    @FormUrlEncoded
    @POST("user/sms/sendLogin/app")
    Observable<HttpResult> postLoginYzm(@FieldMap HashMap<String, String> params);

    //忘记密码时使用
    @FormUrlEncoded
    @POST("user/auth/login/lost/sms/app")
    Observable<HttpResult> postForgetPwdYzm(@FieldMap HashMap<String, String> params);

    //发送注册验证码
    @FormUrlEncoded
    @POST("user/pact/apply/sms/app")
    Observable<HttpResult> postSendRegister(@FieldMap HashMap<String, String> params);

    //注册请求
    @FormUrlEncoded
    @POST("user/pact/apply/add/app")
    Observable<HttpResult> postRegister(@FieldMap HashMap<String, String> params);

    //查询用户详情
    @POST("user/info/getInfoByUid/app")
    Observable<HttpResult<User>> getInfoByUid(@Query("uid") String uid);

    //用户提交实名认证
    @FormUrlEncoded
    @POST("user/real/item2/auth/app")
    Observable<HttpResult> realItem2(@FieldMap HashMap<String, String> params);

    //根据别名查询用户id
    @POST("statis/path/getFidByAlias/app")
    Observable<HttpResult<Long>> getProfitAgent(@Query("uid") String uid, @Query("name") String name, @Query("alias") String alias);

    /**
     * Overloads the POST getProfitAgent above. Java picks this GET form when given two String
     * arguments, while three arguments select the alias lookup that returns HttpResult<Long>.
     */
    @GET("market/getProfitAgent/app")
    Observable<HttpResult> getProfitAgent(@Query("backerNo") String backerNo, @Query("targetUid") String targetUid);

    //根据供应商查询服务种类
    @GET("market/getAgentBizType/app")
    Observable<HttpResult<List<JisuanBean>>> getAgentBizType(@Query("backerNo") String backerNo, @Query("receiver") String receiver);

    /**
     * Month list under statis/she. The raw HttpResult leaves the list untyped, unlike typed info
     * calls such as getmacro.
     */
    @FormUrlEncoded
    @POST("statis/she/month/micro/list/get/app")
    Observable<HttpResult> getMonthQuJie(@FieldMap HashMap<String, String> map);

    /**
     * Day list under statis/she. It takes the same kind of form map as getMonthQuJie and differs
     * from it only in path.
     */
    @FormUrlEncoded
    @POST("statis/she/daily/micro/list/get/app")
    Observable<HttpResult> getDayQuJie(@FieldMap HashMap<String, String> map);


    /**
     * GET with one query value. A null rewardId is left out of the URL, not sent as an empty
     * parameter.
     */
    @GET("market/getLowPolicy/app")
    Observable<HttpResult<List<ZhengCeBean>>> getLowPolicy(@Query("rewardId") String rewardId);

    /**
     * Posts the whole modifyBody string as a single query value. Retrofit percent-encodes it, so
     * any braces, quotes or spaces in it travel encoded.
     */
    @POST("market/agentModifyApply/app")
    Observable<HttpResult> agentModifyApply(@Query("modifyBody") String body);

    /**
     * applyId and status both go in the query string. The POST carries an empty body because no
     * parameter targets it.
     */
    @POST("market/modifyAudit/app")
    Observable<HttpResult> modifyAudit(@Query("applyId") String applyId,
                                       @Query("status") String status);

    /**
     * The Java name says apply log, but the request goes to the getModifyLog path. page, size and
     * status are Strings, so passing null drops each one from the URL.
     */
    @GET("market/getModifyLog/app")
    Observable<HttpResult<List<JisuanShenHisBean>>> getApplyLog(@Query("page") String page,
                                                                @Query("size") String size,
                                                                @Query("status") String status);

    //业务管理
    @POST("statis/desc/getSonsNoPage/app")
    Observable<HttpResult<List<BusinessManageBean>>> getSonsNoPage(@Query("uid") String uid);

    /**
     * Total form of the statis/she micro info trio, alongside getmacro for the month and
     * getsheDaily for the day. All three share the form-map shape and decode a List<TradeBean>.
     */
    @FormUrlEncoded
    @POST("statis/she/total/micro/info/get/app")
    Observable<HttpResult<List<TradeBean>>> gettotal(@FieldMap HashMap<String, String> map);

    /**
     * Month form. Every key the server reads must already be in the map, since no parameter adds
     * one.
     */
    @FormUrlEncoded
    @POST("statis/she/month/micro/info/get/app")
    Observable<HttpResult<List<TradeBean>>> getmacro(@FieldMap HashMap<String, String> map);

    /**
     * Day form. Its signature matches gettotal and getmacro exactly, so only the path decides
     * which aggregation comes back.
     */
    @FormUrlEncoded
    @POST("statis/she/daily/micro/info/get/app")
    Observable<HttpResult<List<TradeBean>>> getsheDaily(@FieldMap HashMap<String, String> map);

    /**
     * Month list under statis/txn, returning a raw HttpResult. By contrast, microQUJiantotalInfo
     * decodes a typed List<ExChangeBean>.
     */
    @FormUrlEncoded
    @POST(" statis/txn/month/micro/list/get/app")
    Observable<HttpResult> microQUJianMonthInfo(@FieldMap HashMap<String, String> map);

    /**
     * Day list under statis/txn, with the same form-map signature as the month list.
     */
    @FormUrlEncoded
    @POST("statis/txn/daily/micro/list/get/app")
    Observable<HttpResult> microQUJiandailyInfo(@FieldMap HashMap<String, String> map);

    /**
     * Total list under statis/txn. It is the only one of the three txn list calls with a typed
     * payload.
     */
    @FormUrlEncoded
    @POST(" statis/txn/total/micro/list/get/app")
    Observable<HttpResult<List<ExChangeBean>>> microQUJiantotalInfo(@FieldMap HashMap<String, String> map);

    /*
     *收益
     */
    @POST("facade/home/profit/info/get/app")
    Observable<HttpResult<List<ProfitBean>>> QueryProfit(@Query("uid") String uid, @Query("date") String date);

    /**
     * Takes the same uid and date as QueryProfit but calls the share path. It decodes
     * HomeProfitBean items instead of ProfitBean.
     */
    @POST("facade/home/share/info/get/app")
    Observable<HttpResult<List<HomeProfitBean>>> QueryHomeProfit(@Query("uid") String uid, @Query("date") String date);



    /**
     * Form-encoded POST on the allocate apply path. getReturnallocate mirrors it on the return
     * path.
     */
    @FormUrlEncoded
    @POST("device/allocate/apply/app")
    Observable<HttpResult> getallocate(@FieldMap HashMap<String, String> params);

    /**
     * Mirror of getallocate on the return path, with the same form-map contract.
     */
    @FormUrlEncoded
    @POST("device/return/apply/app")
    Observable<HttpResult> getReturnallocate(@FieldMap HashMap<String, String> params);

    /**
     * All four filters are String query values. Any left null is omitted, so the server sees only
     * the filters the caller set.
     */
    @GET("device/get/sub/stats/app")
    Observable<HttpResult<List<SelfDeviceBean>>> getSelfDevice(@Query("backerNo") String backerNo,
                                                               @Query("modelId") String modelId,
                                                               @Query("catType") String catType,
                                                               @Query("mallType") String mallType);

    /**
     * Nulls are omitted here too. The parameter order differs from getSelfDevice, with mallType
     * second, so positional callers must follow this order.
     */
    @GET("device/allocate/stats/list/app")
    Observable<HttpResult<List<SelfDeviceBean>>> gethuaboMachine(@Query("backerNo") String backerNo,
                                                                 @Query("mallType") String mallType,
                                                                 @Query("modelId") String modelId,
                                                                 @Query("activateId") String activateId,
                                                                 @Query("awardPolicyId") String awardPolicyId);

    /**
     * page and size are ints, so they are always sent; for example, a page of 0 goes out as
     * page=0. The String filters are dropped when null.
     */
    @GET("device/get/allocate/page/app")
    Observable<HttpResult<List<AleryKaiTongBean>>> gethuaboMachineByPage(@Query("backerNo") String backerNo,
                                                                         @Query("sn") String sn,
                                                                         @Query("modelId") String modelId,
                                                                         @Query("activateId") String activateId,
                                                                         @Query("agentId") String agentId,
                                                                         @Query("awardPolicyId") String awardPolicyId,
                                                                         @Query("mallType") String mallType,
                                                                         @Query("page") int page,
                                                                         @Query("size") int size);


    /**
     * The Java parameter no maps to the no query key. The payload is left untyped.
     */
    @GET("device/allocate/get/detail/list/app")
    Observable<HttpResult> QueryBySn(@Query("no") String no);

    /**
     * Device stats GET. preId is a filter that no other device query here takes, and null Strings
     * are dropped from the URL.
     */
    @GET(" device/get/stats/list/app")
    Observable<HttpResult<List<GetDeviceBean>>> getdevice(@Query("backerNo") String backerNo,
                                                          @Query("preId") String preId,
                                                          @Query("modelId") String modelId,
                                                          @Query("activateId") String activateId,
                                                          @Query("awardPolicyId") String awardPolicyId,
                                                          @Query("mallType") String mallType);

    /**
     * Paged, with int page and size placed before targetUid. For example, a call with (1, 20, uid)
     * sends page=1&size=20&targetUid=uid.
     */
    @GET("market/closeProfitPage/app")
    Observable<HttpResult<List<CloseProfitBean>>> QueryPagecurrentTurn(
            @Query("page") int page,
            @Query("size") int size,
            @Query("targetUid") String targetUid
    );

    /**
     * Unpaged call on the currentTurn path, keyed only by targetUid and returning an untyped
     * payload.
     */
    @GET("market/currentTurn/app")
    Observable<HttpResult> QuerycurrentTurn(@Query("targetUid") String targetUid);

    /**
     * size comes before page here, the reverse of gethuaboMachineByPage. So getOpenMachine(sn,
     * bno, mall, model, act, 20, 1, ...) sends size=20 and page=1, and swapping the two ints
     * silently swaps the query values.
     */
    @GET("device/get/page/app")
    Observable<HttpResult<List<AleryKaiTongBean>>> getOpenMachine(@Query("sn") String sn,
                                                                  @Query("backerNo") String backerNo,
                                                                  @Query("mallType") String mallType,
                                                                  @Query("modelId") String modelId,
                                                                  @Query("activateId") String activateId,
                                                                  @Query("size") int size,
                                                                  @Query("page") int page,
                                                                  @Query("bindStatus") String bindStatus,
                                                                  @Query("awardPolicyId") String awardPolicyId);


    /**
     * Reads the profit settings for one sn. UpDeviceApp writes them back.
     */
    @GET(" device/get/profit/app")
    Observable<HttpResult> QDeviceApp(@Query("sn") String sn);

    /**
     * Sends jsonStr as a percent-encoded query value on an empty-bodied POST. It pairs with
     * QDeviceApp for the same sn.
     */
    @POST("device/set/profit/app")
    Observable<HttpResult> UpDeviceApp(@Query("sn") String sn, @Query("jsonStr") String jsonStr);

    /**
     * page and size are Strings here, unlike the int paging in gethuaboMachineByPage. A null page
     * or size is therefore omitted instead of sent.
     */
    @GET("device/get/stock/page/app")
    Observable<HttpResult<List<HBMachineBean>>> QueryMachine(@Query("backerNo") String backerNo,
                                                             @Query("sn") String sn,
                                                             @Query("mallType") String mallType,
                                                             @Query("modelId") String modelId,
                                                             @Query("awardPolicyId") String awardPolicyId,
                                                             @Query("activateId") String activateId,
                                                             @Query("page") String page,
                                                             @Query("size") String size);

    /**
     * Posts orderno with a flag string. queryInfo reads the details for the same orderno.
     */
    @POST("market/simSetOrder/confirm/app")
    Observable<HttpResult> OrderConfirm(@Query("orderno") String orderno,
                                        @Query("flag") String flag);

    /**
     * Current profit list for targetUid. queryRange and setChildProfit are keyed the same way.
     */
    @GET("market/simUserProfit/getCurrent/app")
    Observable<HttpResult<List<LiuliangQueryBean>>> SimUserProfit(@Query("targetUid") String targetUid);

    /**
     * Decodes the range list for targetUid into RangeBean items.
     */
    @GET("market/simUserProfit/queryRange/app")
    Observable<HttpResult<List<RangeBean>>> queryRange(@Query("targetUid") String targetUid);

    /**
     * profitList is one String query value, so the caller must serialise any list before the call.
     * Retrofit only percent-encodes it.
     */
    @POST("market/simProfit/setChildProfit/app")
    Observable<HttpResult> setChildProfit(@Query("targetUid") String targetUid, @Query("profitList") String profitList);

    /**
     * Posts a status for the allocate record identified by no. postRevokeApply does the same on
     * the return path.
     */
    @POST("device/allocate/approval/app")
    Observable<HttpResult> QueryApproval(@Query("no") String no, @Query("status") String status);

    /**
     * Takes the same eight parameters as QueryMachine, in the same order, and differs only in its
     * can-return path. A caller can switch between the two without reordering arguments.
     */
    @GET("device/get/can/return/page/app")
    Observable<HttpResult<List<HBMachineBean>>> QueryReVokeMachine(@Query("backerNo") String backerNo,
                                                                   @Query("sn") String sn,
                                                                   @Query("mallType") String mallType,
                                                                   @Query("modelId") String modelId,
                                                                   @Query("awardPolicyId") String awardPolicyId,
                                                                   @Query("activateId") String activateId,
                                                                   @Query("page") String page,
                                                                   @Query("size") String size);

    /**
     * Return-side counterpart of QueryApproval, with the same no and status query pair.
     */
    @POST(" device/return/approval/app")
    Observable<HttpResult> postRevokeApply(@Query("no") String no, @Query("status") String status);



    /**
     * Parameterless GET whose payload decodes as a List<ConfigBean>.
     */
    @GET(" facade/config/props/getList/app")
    Observable<HttpResult<List<ConfigBean>>> configProps();

    /**
     * Parameterless GET that returns one AliyunBean, not a list.
     */
    @GET("facade/config/getAliYunOssToken/app")
    Observable<HttpResult<AliyunBean>> getAliYunOssToken();

    /**
     * Form-encoded POST in which the caller's map is the whole request content.
     */
    @FormUrlEncoded
    @POST(" facade/config/opinion/create/app")
    Observable<HttpResult> opinionCreate(@FieldMap HashMap<String, String> map);


    /**
     * The int page and size are always sent, while a null version is dropped. qrcodeGetPage takes
     * the same three values as Strings.
     */
    @GET("facade/config/promo/article/getPage/app")
    Observable<HttpResult<List<ShareByPicBean>>> getarticleGetPage(@Query("page") int page,
                                                                   @Query("size") int size,
                                                                   @Query("version") String version);


    /**
     * page and size are Strings here, so unlike in getarticleGetPage they can be omitted by
     * passing null.
     */
    @GET("facade/config/promo/qrcode/getPage/app")
    Observable<HttpResult<List<ShareByQrcodeBean>>> qrcodeGetPage(@Query("page") String page,
                                                                  @Query("size") String size,
                                                                  @Query("version") String version);

    /**
     * Lists the bound withdrawal cards for uid. DelCard removes one of them by uid and cardNo.
     */
    @POST("user/card/wr/list/get/app")
    Observable<HttpResult<List<WithdrawListBean>>> bindCardList(@Query("uid") String uid);
    //带出提现默认账号发送验证码
    @FormUrlEncoded
    @POST("user/card/wr/auth/sms/app")
    Observable<HttpResult> drawWithBindSms(@FieldMap HashMap<String, String> params);

    //添加提现
    @FormUrlEncoded
    @POST("user/card/wr/info/add/app")
    Observable<HttpResult> elseIfBindCard(@FieldMap HashMap<String, String> params);

    /**
     * Both keys go in the query string of an empty-bodied POST.
     */
    @POST("user/card/wr/info/del/app")
    Observable<HttpResult> DelCard(@Query("uid") String uid,@Query("cardNo") String cardNo);


    /**
     * Parameterless GET that returns a single WithLimitBean.
     */
    @GET("payment/withdrawLimit/app")
    Observable<HttpResult<WithLimitBean>> withdrawLimit();

    //分页查询提现记录
    @GET("payment/withdrawRecordPage/app")
    Observable<HttpResult<List<WithdrawRecordBean>>> withdrawRecordPage(@Query("page") String page,
                                                                        @Query("size") String size,
                                                                        @Query("orderCode") String orderCode,
                                                                        @Query("status") String status);

    /**
     * Same paging pattern as withdrawRecordPage, without the status filter.
     */
    @GET("payment/profitRecordPage/app")
    Observable<HttpResult<List<HisJyBean>>> profitRecord(@Query("page") String page,
                                                         @Query("size") String size,
                                                         @Query("orderCode") String orderCode);
    //实时流量奖励金收益  simRewardPage
    @GET("payment/simRewardPage/app")
    Observable<HttpResult<List<HisJyBean>>> simRewardPage(@Query("page") String page,
                                                             @Query("size") String size,
                                                             @Query("sn") String sn);
    //端口奖励金收益  actRewardRecordPage
    @GET(" payment/actRewardRecordPage/app")
    Observable<HttpResult<List<HisJyBean>>> actRewardRecordPage(@Query("page") String page,
                                                             @Query("size") String size,
                                                             @Query("sn") String sn);
    //设备尾款奖励金收益  deviceBonusPage
    @GET("payment/buyDeviceBonusPage/app")
    Observable<HttpResult<List<HisJyBean>>> buyDeviceBonusPage(@Query("page") String page,
                                                             @Query("size") String size);
    //重销售设备奖励金  extraRewardPage
    @GET("  payment/extraRewardPage/app")
    Observable<HttpResult<List<HisJyBean>>> extraRewardPage(@Query("page") String page,
                                                               @Query("size") String size,
                                                               @Query("sn") String sn);

    /**
     * Parameterless GET with an untyped payload.
     */
    @GET("user/account/queryInfo/app")
    Observable<HttpResult> queryCountMoneyInfo();

    /**
     * Looks up enum info by name and decodes it into QueryBrandBean items.
     */
    @POST("facade/enum/info/get/app")
    Observable<HttpResult<List<QueryBrandBean>>> QueryBrand(@Query("name") String name);

    /**
     * Posts uid to the purse init path. The payload is untyped, so the result must be read from
     * the raw HttpResult.
     */
    @POST("user/auth/purse/init/is/app")
    Observable<HttpResult> PayCheck(@Query("uid") String uid);

    /**
     * Retrofit sends the key from the annotation, so the Java parameter type goes out as answer.
     * The path matches postForgetDrawWithYzm, which sends its values as form fields instead of
     * query parameters.
     */
    @POST("user/auth/purse/lost/sms/app")
    Observable<HttpResult> PaySmsBack(@Query("uid") String uid,
                                      @Query("answer") String type,
                                      @Query("captcha") String captcha
                                      );
    /**
     * Query keys come from the annotations, not the Java names: type is sent as sms and sm2pwd as
     * pwd.
     */
    @POST("user/auth/purse/lost/set/app")
    Observable<HttpResult> PaySetting(@Query("uid") String uid,
                                      @Query("sms") String type,
                                      @Query("pwd") String sm2pwd
    );

    /**
     * type is a String filter; page and size are ints, so they are always sent.
     */
    @GET("device/allocate/record/get/page/app")
    Observable<HttpResult<List<HuaBoPageBean>>> QueryalloCate(
            @Query("type") String type,
            @Query("page") int page,
            @Query("size") int size
            );


    /**
     * Same signature as QueryalloCate, on the operate path.
     */
    @GET("device/allocate/record/get/operate/page/app")
    Observable<HttpResult<List<HuaBoPageBean>>> Queryoperate(
            @Query("type") String type,
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * Decodes a Boolean payload for targetUid. CloseAuthEdit writes a status for the same key.
     */
    @GET("market/closeAuthQuery/app")
    Observable<HttpResult<Boolean>> QCloseAuthQuery(
            @Query("targetUid") String targetUid
    );


    /**
     * status is a String here, while PostQueryPageTurn takes its status as an int.
     */
    @POST("market/closeAuthEdit/app")
    Observable<HttpResult> CloseAuthEdit(
            @Query("targetUid") String targetUid,
            @Query("status") String status
    );

    /**
     * The int status is always sent, for example status=0. operator, uid and remark drop out of
     * the URL when null.
     */
    @POST("market/closeProfit/app")
    Observable<HttpResult> PostQueryPageTurn(
            @Query("operator") String operator,
            @Query("uid") String uid,
            @Query("status") int status,
            @Query("remark") String remark
    );

    /**
     * Returns one LiuliangDesBean, not a list, for the orderno that OrderConfirm acts on.
     */
    @GET("market/simSetOrder/queryInfo/app")
    Observable<HttpResult<LiuliangDesBean>> queryInfo(
            @Query("orderno") String orderno
    );


    //查询流量变更
    @GET(" market/simSetOrder/queryList/app")
    Observable<HttpResult<List<ShenLiuliangtBean>>> setSimSetOrder(
            @Query("status") String status,
            @Query("submitterUid") String submitterUid,
            @Query("targetUid") String targetUid,
            @Query("page") String page,
            @Query("size") String size

    );


    /**
     * Month form of the txn micro info trio. All seven values are query Strings, and any null one,
     * such as sid, is omitted.
     */
    @POST("statis/txn/month/micro/info/get/app")
    Observable<HttpResult<List<ExChangeBean>>> micromonthInfo(
            @Query("bno") String bno,
            @Query("uid") String uid,
            @Query("date") String date,
            @Query("suit") String suit,
            @Query("pose") String pose,
            @Query("sort") String sort,
            @Query("sid") String sid
    );
    /**
     * Day form, with the same seven parameters in the same order as micromonthInfo.
     */
    @POST("statis/txn/daily/micro/info/get/app")
    Observable<HttpResult<List<ExChangeBean>>> microdailyInfo(
            @Query("bno") String bno,
            @Query("uid") String uid,
            @Query("date") String date,
            @Query("suit") String suit,
            @Query("pose") String pose,
            @Query("sort") String sort,
            @Query("sid") String sid
    );

    /**
     * Total form: the same filters as the month and day forms, minus date.
     */
    @POST("statis/txn/total/micro/info/get/app")
    Observable<HttpResult<List<ExChangeBean>>> micrototalInfo(
            @Query("bno") String bno,
            @Query("uid") String uid,
            @Query("suit") String suit,
            @Query("pose") String pose,
            @Query("sort") String sort,
            @Query("sid") String sid
    );


}
