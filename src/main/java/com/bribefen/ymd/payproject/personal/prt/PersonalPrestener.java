/*
 * Holds static request helpers that each build a call from the HTTP API of RetrofitFactory, wrap a
 * listener in an OnSuccessAndFaultSub and subscribe it through toSubscribe, so results arrive
 * later through the caller's BaseView or DataBaseView. Every listener follows one rule: a respType
 * of "OK" counts as success, passing respMesg to BaseView callers and respData to DataBaseView
 * callers, while any other respType sends respMesg to onFaile. Errors reported through onFault
 * also go to onFaile, so callers see a single failure path. No state is kept between calls.
 */
package com.bribefen.ymd.payproject.personal.prt;

import com.bribefen.ymd.PaymentApp;
import com.bribefen.ymd.bean.JisuanBean;
import com.bribefen.ymd.bean.JisuanShenHisBean;
import com.bribefen.ymd.bean.QueryBrandBean;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.http.HttpResult;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.http.api.DataBaseView;
import com.bribefen.ymd.util.http.api.RetrofitFactory;
import com.bribefen.ymd.util.http.observer.OnSuccessAndFaultListener;
import com.bribefen.ymd.util.http.observer.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class PersonalPrestener {

    /**
     * 实名认证2
     *
     * @param idNo     身份证号码
     * @param idName   姓名
     * @param mBaseView
     */
    public static void realItem2(String idNo, String idName, final BaseView mBaseView) {
        // Request parameters travel as a map of strings; the uid is not a method argument but is
        // read from the stored current user.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("idNo", idNo);
        hashMap.put("idName", idName);
        // The stored user must exist here, since getUid is called on it directly.
        hashMap.put("uid", String.valueOf(SPutils.getCurrentUser(PaymentApp.getPayApp()).getUid()));
        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener<HttpResult>() {

            @Override
            public void onSuccess(HttpResult result) {
                String respType = result.getRespType();
                // respType must be non-null because equals is called on it, and only the exact
                // string "OK", with that case, counts as success.
                if (respType.equals("OK")) {
                    String respMesg1 = result.getRespMesg();
                    // BaseView callers get the server's message text, not any response data.
                    mBaseView.onSuccess(respMesg1);
                } else {
                    String respMesg = result.getRespMesg();
                    mBaseView.onFaile(respMesg);

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);
            }
        };

        //定义上游数据
        Observable http = RetrofitFactory.getInstance().getHttpApi().realItem2(hashMap);
        //定义下游数据
        OnSuccessAndFaultSub sub = new OnSuccessAndFaultSub(listener);
        // The listener only learns of the result through the subscriber handed to toSubscribe
        // here.
        RetrofitFactory.getInstance().toSubscribe(http, sub);
    }



    //品牌查询

    public static void QueryBrand(String query ,final DataBaseView mBaseView){
        // The listener's type argument gives the respData shape, here a list of QueryBrandBean,
        // which onSuccess hands on unchanged.
        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener<HttpResult<List<QueryBrandBean>>>() {

            @Override
            public void onSuccess(HttpResult<List<QueryBrandBean>> result) {
                String respType = result.getRespType();
                if (respType.equals("OK")) {
                    // The list is passed over as received, with no filtering or empty check here,
                    // so an empty list still counts as success.
                    List<QueryBrandBean> data = result.getRespData();
                    mBaseView.onDataSuccess(data);
                } else {
                    String respMesg = result.getRespMesg();
                    mBaseView.onFaile(respMesg);

                }
            }

            @Override
            public void onFault(String errorMsg) {
                // Errors outside the server's reply arrive here as one message string and share
                // onFaile with server-side refusals, so the view cannot tell the two apart.
                mBaseView.onFaile(errorMsg);

            }
        };
        //定义上游数据
        Observable http = RetrofitFactory.getInstance().getHttpApi().QueryBrand(query);
        //定义下游数据
        OnSuccessAndFaultSub sub = new OnSuccessAndFaultSub(listener);
        RetrofitFactory.getInstance().toSubscribe(http, sub);

    }



    //查询代理商分润下拉费率
    public static void getAgentBizType(String agentNo, String bizType, final DataBaseView mBaseView) {
        // Same flow as QueryBrand, but respData is read as a list of JisuanBean for the given
        // agent and business type.
        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener<HttpResult<List<JisuanBean>>>() {

            @Override
            public void onSuccess(HttpResult<List<JisuanBean>> result) {
                String respType = result.getRespType();
                if (respType.equals("OK")) {
                    List<JisuanBean> data = result.getRespData();
                    mBaseView.onDataSuccess(data);
                } else {
                    String respMesg = result.getRespMesg();
                    mBaseView.onFaile(respMesg);

                }
            }

            @Override
            public void onFault(String errorMsg) {

                mBaseView.onFaile(errorMsg);
            }
        };
        //定义上游数据
        Observable http = RetrofitFactory.getInstance().getHttpApi().getAgentBizType(agentNo, bizType);
        //定义下游数据
        OnSuccessAndFaultSub sub = new OnSuccessAndFaultSub(listener);
        RetrofitFactory.getInstance().toSubscribe(http, sub);
    }

    //查询代理商分润接口
    public static void getProfitAgent(String agentNo,
                                      String month,final DataBaseView mBaseView){

        // Uses the raw HttpResult type, so respData reaches onDataSuccess as a plain Object and
        // the caller must cast it to the shape it expects.
        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener<HttpResult>() {

            @Override
            public void onSuccess(HttpResult result) {
                String respType = result.getRespType();
                if (respType.equals("OK")) {
                    Object respMesg1 = result.getRespData();
                    mBaseView.onDataSuccess(respMesg1);
                } else {
                    String respMesg = result.getRespMesg();
                    mBaseView.onFaile(respMesg);

                }
            }

            @Override
            public void onFault(String errorMsg) {

                mBaseView.onFaile(errorMsg);
            }
        };
        //定义上游数据
        Observable http = RetrofitFactory.getInstance().getHttpApi().getProfitAgent(agentNo, month);
        //定义下游数据
        OnSuccessAndFaultSub sub = new OnSuccessAndFaultSub(listener);
        // Each call creates its own listener and subscriber, so calls made at the same time do not
        // share callbacks.
        RetrofitFactory.getInstance().toSubscribe(http, sub);

    }

    //申请修改账户信息接口
    public static void agentModifyApply(String agentNo, final BaseView mBaseView) {
        // Reports only success or failure together with the server's message; no response data is
        // passed on.
        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener<HttpResult>() {

            @Override
            public void onSuccess(HttpResult result) {
                String respType = result.getRespType();
                if (respType.equals("OK")) {
                    String respMesg1 = result.getRespMesg();
                    mBaseView.onSuccess(respMesg1);
                } else {
                    String respMesg = result.getRespMesg();
                    mBaseView.onFaile(respMesg);

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);
            }
        };
        //定义上游数据
        Observable http = RetrofitFactory.getInstance().getHttpApi().agentModifyApply(agentNo);
        //定义下游数据
        OnSuccessAndFaultSub sub = new OnSuccessAndFaultSub(listener);
        RetrofitFactory.getInstance().toSubscribe(http, sub);
    }

    /**
     * 查询修改申请记录接口
     *
     * @param agentNo
     * @param beginDate
     * @param endDate
     */
    public static void getApplyLog(String agentNo, String beginDate, String endDate
            , final DataBaseView mBaseView) {
        // Records for the range between beginDate and endDate come back as a list of
        // JisuanShenHisBean; the date strings are sent as given, with no parsing or checks here.
        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener<HttpResult<List<JisuanShenHisBean>>>() {

            @Override
            public void onSuccess(HttpResult<List<JisuanShenHisBean>> result) {
                String respType = result.getRespType();
                if (respType.equals("OK")) {
                    List<JisuanShenHisBean> data = result.getRespData();
                    mBaseView.onDataSuccess(data);
                } else {
                    String respMesg = result.getRespMesg();
                    mBaseView.onFaile(respMesg);

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);
            }
        };
        //定义上游数据
        Observable http = RetrofitFactory.getInstance().getHttpApi().getApplyLog(agentNo, beginDate, endDate);
        //定义下游数据
        OnSuccessAndFaultSub sub = new OnSuccessAndFaultSub(listener);
        RetrofitFactory.getInstance().toSubscribe(http, sub);

    }


    /**
     * 修改账户信息申请审核接口
     *
     * @param agentNo
     * @param auditState
     */
    public static void modifyAudit(String agentNo, String auditState, final BaseView mBaseView) {

        // auditState is forwarded unchanged with agentNo; as in agentModifyApply, the caller
        // receives only the response message.
        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener<HttpResult>() {

            @Override
            public void onSuccess(HttpResult result) {
                String respType = result.getRespType();
                if (respType.equals("OK")) {
                    String respMesg1 = result.getRespMesg();
                    mBaseView.onSuccess(respMesg1);
                } else {
                    String respMesg = result.getRespMesg();
                    mBaseView.onFaile(respMesg);

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);
            }
        };
        //定义上游数据
        Observable http = RetrofitFactory.getInstance().getHttpApi().modifyAudit(agentNo, auditState);
        //定义下游数据
        OnSuccessAndFaultSub sub = new OnSuccessAndFaultSub(listener);
        RetrofitFactory.getInstance().toSubscribe(http, sub);
    }




}
