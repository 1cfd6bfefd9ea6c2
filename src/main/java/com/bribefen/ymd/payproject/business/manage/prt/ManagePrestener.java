/*
 * Wraps each backend request used by the management screens in a static method that starts the
 * call and reports its outcome to a view callback instead of returning it. Every method follows
 * the same path: build an OnSuccessAndFaultListener, get an Observable from the HTTP API held by
 * the RetrofitFactory singleton, then pass both to toSubscribe with the listener wrapped in an
 * OnSuccessAndFaultSub. A response whose respType equals "OK" goes to the view's success method,
 * any other respType sends respMesg to onFaile, and transport errors reach onFault and then
 * onFaile. The class holds no state; eight methods read the current user's uid from SPutils and
 * add it to a request map. Callers must wait for the view callbacks to learn the result.
 */
package com.bribefen.ymd.payproject.business.manage.prt;

import com.bribefen.ymd.PaymentApp;
import com.bribefen.ymd.bean.AleryKaiTongBean;
import com.bribefen.ymd.bean.BusinessManageBean;
import com.bribefen.ymd.bean.ExChangeBean;
import com.bribefen.ymd.bean.GetDeviceBean;
import com.bribefen.ymd.bean.HBMachineBean;
import com.bribefen.ymd.bean.SelfDeviceBean;
import com.bribefen.ymd.bean.ShouyiBean;
import com.bribefen.ymd.bean.TradeBean;
import com.bribefen.ymd.bean.HuaBoPageBean;
import com.bribefen.ymd.bean.ZhengCeBean;
import com.bribefen.ymd.util.SPutils;
import com.bribefen.ymd.util.http.HttpResult;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.http.api.DataBaseView;
import com.bribefen.ymd.util.http.api.DataTwoView;
import com.bribefen.ymd.util.http.api.RetrofitFactory;
import com.bribefen.ymd.util.http.observer.OnSuccessAndFaultListener;
import com.bribefen.ymd.util.http.observer.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Has no fields, so the methods share nothing with each other and may be called in any order.
 * Views come in three shapes: BaseView gets a message string on success, DataBaseView gets a
 * payload object, and DataTwoView gets two payload arguments.
 */
public class ManagePrestener {
    /**
     * Fetches the BusinessManageBean list for agentId in one request with no paging parameters.
     * The listener is built first so that it exists before toSubscribe can deliver a result
     * through it.
     */
    public static void GetSonsNoPage(String agentId, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<BusinessManageBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<BusinessManageBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<BusinessManageBean>> result) {
                // The comparison is case-sensitive, so a respType of "ok" or any other value
                // counts as failure. In that case only respMesg reaches the view and respData is
                // never read.
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                // Transport and parsing errors arrive here as a plain message and go to the same
                // onFaile callback as a non-OK response, so the view cannot tell the two kinds of
                // failure apart.
                mBaseView.onFaile(errorMsg);


            }
        };
        // Building the Observable only describes the request. The toSubscribe call on the next
        // line is what sends it, so without that call the view would get no callback at all.
        Observable<HttpResult<List<BusinessManageBean>>> observable = RetrofitFactory.getInstance().getHttpApi().getSonsNoPage(agentId);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Sends six String filters positionally to getdevice and delivers a List of GetDeviceBean.
     * Every parameter has the same type, so swapping two arguments here or at a call site still
     * compiles but sends each value under the wrong filter.
     */
    public static void Getdevice(String deviceType, String sn, String modelId, String status, String agentId, String operatorId, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<GetDeviceBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<GetDeviceBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<GetDeviceBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<GetDeviceBean>>> observable = RetrofitFactory.getInstance().getHttpApi().getdevice(deviceType, sn, modelId, status, agentId, operatorId);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Lists SelfDeviceBean items filtered by agentId, sn, status and type. The parameter order
     * differs from Getdevice, where sn comes before agentId, so calls to the two methods cannot
     * copy each other's argument lists.
     */
    public static void getSelfDevice(String agentId, String sn, String status, String type, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<SelfDeviceBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<SelfDeviceBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<SelfDeviceBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<SelfDeviceBean>>> observable = RetrofitFactory.getInstance().getHttpApi().getSelfDevice(agentId, sn, status, type);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Paged query of AleryKaiTongBean items. The int paging values and the date strings go to
     * getOpenMachine unchanged, with no range or format check. For example, pageNum 2 with
     * pageSize 20 is sent exactly as 2 and 20, and the server decides which rows that means.
     */
    public static void getOpenMachineS(String sn, String agentId, String operatorId, String status, String type, int pageNum, int pageSize, String startDate, String endDate, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<AleryKaiTongBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<AleryKaiTongBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<AleryKaiTongBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        // The arguments follow this method's own order: identifiers and filters first, then
        // pageNum and pageSize, then startDate and endDate.
        Observable<HttpResult<List<AleryKaiTongBean>>> observable = RetrofitFactory.getInstance().getHttpApi().getOpenMachine(sn, agentId, operatorId, status, type, pageNum, pageSize, startDate, endDate);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Returns the same SelfDeviceBean list type as getSelfDevice but also filters by operatorId.
     * The results go to the view with no merging or reordering.
     */
    public static void gethuaboMachine(String agentId, String operatorId, String sn, String status, String type, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<SelfDeviceBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<SelfDeviceBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<SelfDeviceBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<SelfDeviceBean>>> observable = RetrofitFactory.getInstance().getHttpApi().gethuaboMachine(agentId, operatorId, sn, status, type);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Delivers the same AleryKaiTongBean list as getOpenMachineS, but here startDate and endDate
     * come before pageNum and pageSize. A caller moving between the two methods must reorder its
     * arguments even though the values are the same.
     */
    public static void GethuaboMachineByPage(String agentId, String operatorId, String sn, String status, String type, String startDate, String endDate, int pageNum, int pageSize, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<AleryKaiTongBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<AleryKaiTongBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<AleryKaiTongBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<AleryKaiTongBean>>> observable = RetrofitFactory.getInstance().getHttpApi().gethuaboMachineByPage(agentId, operatorId, sn, status, type, startDate, endDate, pageNum, pageSize);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Sends seven filters plus a free-text keyword to QueryMachine and delivers HBMachineBean
     * items. Its signature matches getQueryRevokeMachine exactly, so only the method name chooses
     * which endpoint is hit.
     */
    public static void getQueryMachine(String agentId, String operatorId, String sn, String status, String type, String startDate, String endDate, String keyword, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<HBMachineBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<HBMachineBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<HBMachineBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<HBMachineBean>>> observable = RetrofitFactory.getInstance().getHttpApi().QueryMachine(agentId, operatorId, sn, status, type, startDate, endDate, keyword);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Same parameters, bean and callback handling as getQueryMachine; the only difference is the
     * QueryReVokeMachine endpoint. A change to result handling in one of the two usually belongs
     * in both.
     */
    public static void getQueryRevokeMachine(String agentId, String operatorId, String sn, String status, String type, String startDate, String endDate, String keyword, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<HBMachineBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<HBMachineBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<HBMachineBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<HBMachineBean>>> observable = RetrofitFactory.getInstance().getHttpApi().QueryReVokeMachine(agentId, operatorId, sn, status, type, startDate, endDate, keyword);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Fetches the ZhengCeBean list for a single agentId and passes it unchanged to onDataSuccess.
     */
    public static void getLowPolicy(String agentId, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<ZhengCeBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<ZhengCeBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<ZhengCeBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<ZhengCeBean>>> observable = RetrofitFactory.getInstance().getHttpApi().getLowPolicy(agentId);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Collects eleven request fields into a map and posts them in one call. The outcome goes to a
     * BaseView, so the caller gets only a message string on success, not data.
     */
    public static void Getallocate(String operatorId, String operAwardPolicyId, String agentId, String agentAwardPolicyId, String startSn, String endSn, String sns, String stockType, String backerNo, String modelId, String activateId, BaseView mBaseView) {
        // Each key matches the parameter name it holds. HashMap accepts null values, so a
        // parameter passed as null is still stored under its key, and how it is sent depends on
        // getallocate.
        HashMap<String, String> map = new HashMap<>();
        map.put("operatorId", operatorId);
        map.put("operAwardPolicyId", operAwardPolicyId);
        map.put("agentId", agentId);
        map.put("agentAwardPolicyId", agentAwardPolicyId);
        map.put("startSn", startSn);
        map.put("endSn", endSn);
        map.put("sns", sns);
        map.put("stockType", stockType);
        map.put("backerNo", backerNo);
        map.put("modelId", modelId);
        map.put("activateId", activateId);

        OnSuccessAndFaultListener<HttpResult> listener = new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {

                if (result.getRespType().equals("OK")) {
                    // Only the server's message text is passed on. Any respData in the response is
                    // ignored, so the view cannot learn details of the allocation from this
                    // callback.
                    mBaseView.onSuccess(result.getRespMesg());

                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };

        // The raw HttpResult type means no payload type is declared for this endpoint. That
        // matches the listener, which reads only respType and respMesg.
        Observable<HttpResult> observable = RetrofitFactory.getInstance().getHttpApi().getallocate(map);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));


    }

    /**
     * Puts backerNo, stockType, startSn, endSn and sns into the map sent to getReturnallocate.
     * These keys use the same names as the matching entries in Getallocate's map.
     */
    public static void PostRevoke(String backerNo, String stockType, String startSn, String endSn, String sns, String reason, BaseView mBaseView) {
        HashMap<String, String> map = new HashMap<>();
        map.put("backerNo", backerNo);
        map.put("stockType", stockType);
        map.put("startSn", startSn);
        map.put("endSn", endSn);
        map.put("sns", sns);
        OnSuccessAndFaultListener<HttpResult> listener = new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                // Like Getallocate, a success reports respMesg through BaseView.onSuccess, so the
                // view shows the server's text rather than any returned object.
                if (result.getRespType().equals("OK")) {
                    mBaseView.onSuccess(result.getRespMesg());

                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult> observable = RetrofitFactory.getInstance().getHttpApi().getReturnallocate(map);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));


    }

    /**
     * Returns HuaBoPageBean items paged by pageNum and pageSize and keyed by agentId. QueryOperate
     * uses the same bean but keys by operatorId.
     */
    public static void QueryalloCate(String agentId, int pageNum, int pageSize, DataBaseView mBaseView) {
        // Paged results arrive as a List of HuaBoPageBean. The paging ints go to the endpoint
        // unchanged, so pageNum and pageSize keep whatever meaning the server gives them.
        OnSuccessAndFaultListener<HttpResult<List<HuaBoPageBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<HuaBoPageBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<HuaBoPageBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<HuaBoPageBean>>> observable = RetrofitFactory.getInstance().getHttpApi().QueryalloCate(agentId, pageNum, pageSize);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));


    }

    /**
     * Mirrors QueryalloCate step for step and calls the Queryoperate endpoint. A change to how
     * paged HuaBoPageBean results are reported should be made in both methods so they stay
     * consistent.
     */
    public static void QueryOperate(String operatorId, int pageNum, int pageSize, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<HuaBoPageBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<HuaBoPageBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<HuaBoPageBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<HuaBoPageBean>>> observable = RetrofitFactory.getInstance().getHttpApi().Queryoperate(operatorId, pageNum, pageSize);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));


    }


    /**
     * Uses a raw HttpResult and, unlike the other DataBaseView methods, passes the whole result
     * object on success instead of respData alone.
     */
    public static void QueryBySn(String sn, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult> listener = new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getRespType().equals("OK")) {
                    // The view gets respType, respMesg and respData together and must pull out and
                    // cast the payload itself, because no element type is declared here.
                    mBaseView.onDataSuccess(result);
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult> observable = RetrofitFactory.getInstance().getHttpApi().QueryBySn(sn);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));

    }


    /**
     * Sends applyId and approveType as two separate arguments rather than a map. The result is
     * reported as the server's message through BaseView.
     */
    public static void QueryApproval(String applyId, String approveType, BaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult> listener = new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getRespType().equals("OK")) {

                    mBaseView.onSuccess(result.getRespMesg());

                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);

            }
        };
        Observable<HttpResult> observable = RetrofitFactory.getInstance().getHttpApi().QueryApproval(applyId, approveType);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));

    }

    /**
     * Submits backerNo and reason as direct arguments to postRevokeApply. On success the view gets
     * respMesg, and every failure goes through onFaile.
     */
    public static void PostRevokeApply(String backerNo, String reason, BaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult> listener = new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onSuccess(result.getRespMesg());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult> observable = RetrofitFactory.getInstance().getHttpApi().postRevokeApply(backerNo, reason);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Only the date range is sent; no agent or user id is passed by this method. The two date
     * strings go through unchecked, so their format must be whatever the endpoint expects.
     */
    public static void getMacrodaily(String startDate, String endDate, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<ShouyiBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<ShouyiBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<ShouyiBean>> result) {
                if (result.getRespType().equals("OK")) {

                    mBaseView.onDataSuccess(result.getRespData());

                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<ShouyiBean>>> observable = RetrofitFactory.getInstance().getHttpApi().Macrodaily(startDate, endDate);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Same shape as getMacrodaily, with the same ShouyiBean list and the same two date strings,
     * but it calls the MacroMonth endpoint.
     */
    public static void getMacroMonth(String startDate, String endDate, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<ShouyiBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<ShouyiBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<ShouyiBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<ShouyiBean>>> observable = RetrofitFactory.getInstance().getHttpApi().MacroMonth(startDate, endDate);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));


    }

    //这个回调也是个list
    public static void getMacroNum(String agentId, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<ShouyiBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<ShouyiBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<ShouyiBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        // Unlike the two date-range calls above, this request carries only agentId, yet it
        // delivers the same List of ShouyiBean to onDataSuccess.
        Observable<HttpResult<List<ShouyiBean>>> observable = RetrofitFactory.getInstance().getHttpApi().MacroNum(agentId);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));

    }

    /**
     * Passes five identifier and filter strings plus a date range to microdailyInfo and delivers
     * ExChangeBean items. Parameter order is agentId, operatorId, sn, status, type, startDate,
     * endDate.
     */
    public static void MicrodailyInfo(String agentId, String operatorId, String sn, String status, String type, String startDate, String endDate, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<ExChangeBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<ExChangeBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<ExChangeBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<ExChangeBean>>> observable = RetrofitFactory.getInstance().getHttpApi().microdailyInfo(agentId, operatorId, sn, status, type, startDate, endDate);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));

    }

    //月汇兑
    public static void MicromonthInfo(String agentId, String operatorId, String sn, String status, String type, String startDate, String endDate, DataBaseView mBaseView) {
        // Same parameters, bean and callback handling as MicrodailyInfo; only the micromonthInfo
        // endpoint differs.
        OnSuccessAndFaultListener<HttpResult<List<ExChangeBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<ExChangeBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<ExChangeBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<ExChangeBean>>> observable = RetrofitFactory.getInstance().getHttpApi().micromonthInfo(agentId, operatorId, sn, status, type, startDate, endDate);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));

    }

    //总汇兑
    public static void MicrototalInfo(String agentId, String operatorId, String sn, String status, String type, String sort, DataBaseView mBaseView) {
        // Keeps the five filters of MicrodailyInfo but replaces the date range with a single sort
        // value. The value is passed through as given, with no check against allowed values.
        OnSuccessAndFaultListener<HttpResult<List<ExChangeBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<ExChangeBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<ExChangeBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<ExChangeBean>>> observable = RetrofitFactory.getInstance().getHttpApi().micrototalInfo(agentId, operatorId, sn, status, type, sort);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Expects a single Long as respData rather than a list. The result goes to onDataSuccess only
     * after it passes the combined check below.
     */
    public static void getProfitAgents(String agentId, String startDate, String endDate, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<Long>> listener = new OnSuccessAndFaultListener<HttpResult<Long>>() {
            @Override
            public void onSuccess(HttpResult<Long> result) {
                // Success requires both an "OK" respType and a non-null payload. For example,
                // respType "OK" with respData null takes the else branch and calls onFaile with
                // respMesg, so the success callback never receives null.
                if (result.getRespType().equals("OK") && result.getRespData() != null) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<Long>> observable = RetrofitFactory.getInstance().getHttpApi().getProfitAgent(agentId, startDate, endDate);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));

    }

    /**
     * Builds a map from the caller's four values plus the current user's uid and sends it to
     * getsheDaily. The reply is delivered as a TradeBean list.
     */
    public static void GetsheDaily(String date, String sid, String bno, String suit, DataBaseView mBaseView) {
        HashMap<String, String> map = new HashMap<>();
        // The uid is read from SPutils each time the method runs, using the application context
        // from PaymentApp, so a user change between calls changes the uid sent. String.valueOf
        // turns the value into text; a uid of 1024 is sent as "1024".
        map.put("uid", String.valueOf(SPutils.getCurrentUser(PaymentApp.getPayApp()).getUid()));
        map.put("date", date);
        map.put("sid", sid);
        map.put("bno", bno);
        map.put("suit", suit);
        OnSuccessAndFaultListener<HttpResult<List<TradeBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<TradeBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<TradeBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<TradeBean>>> observable = RetrofitFactory.getInstance().getHttpApi().getsheDaily(map);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Uses the same five map keys as GetsheDaily, with uid again taken from the current user, but
     * posts them to getmacro. The reply is a TradeBean list.
     */
    public static void Getmacro(String date, String sid, String bno, String suit, DataBaseView mBaseView) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SPutils.getCurrentUser(PaymentApp.getPayApp()).getUid()));
        map.put("date", date);
        map.put("sid", sid);
        map.put("bno", bno);
        map.put("suit", suit);
        OnSuccessAndFaultListener<HttpResult<List<TradeBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<TradeBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<TradeBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<TradeBean>>> observable = RetrofitFactory.getInstance().getHttpApi().getmacro(map);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Sends uid, bno, sid and suit with no date key. The reply is a TradeBean list from gettotal.
     */
    public static void Gettotal(String bno, String sid, String suit, DataBaseView mBaseView) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SPutils.getCurrentUser(PaymentApp.getPayApp()).getUid()));
        map.put("bno", bno);
        map.put("sid", sid);
        map.put("suit", suit);
        OnSuccessAndFaultListener<HttpResult<List<TradeBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<TradeBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<TradeBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<TradeBean>>> observable = RetrofitFactory.getInstance().getHttpApi().gettotal(map);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Adds a dateMin and dateMax range to the uid, bno, sid and suit keys. The listener is
     * raw-typed, so respData goes to the view as a plain Object and the view must cast it.
     */
    public static void getMonthQuJie(String bno, String sid, String suit, String dateMin, String dateMax, DataBaseView mBaseView) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SPutils.getCurrentUser(PaymentApp.getPayApp()).getUid()));
        map.put("bno", bno);
        map.put("sid", sid);
        map.put("suit", suit);
        map.put("dateMin", dateMin);
        map.put("dateMax", dateMax);
        OnSuccessAndFaultListener<HttpResult> listener = new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getRespType().equals("OK")) {
                    // getRespData on a raw HttpResult returns Object, so no type check happens
                    // here; a mismatch would only show up where the view casts the payload.
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult> observable = RetrofitFactory.getInstance().getHttpApi().getMonthQuJie(map);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Sends the same six keys as getMonthQuJie to getDayQuJie. The listener here is typed to a
     * TradeBean list, so the view receives that element type.
     */
    public static void getDayQuJie(String bno, String sid, String suit, String dateMin, String dateMax, DataBaseView mBaseView) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SPutils.getCurrentUser(PaymentApp.getPayApp()).getUid()));
        map.put("bno", bno);
        map.put("sid", sid);
        map.put("suit", suit);
        map.put("dateMin", dateMin);
        map.put("dateMax", dateMax);
        OnSuccessAndFaultListener<HttpResult<List<TradeBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<TradeBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<TradeBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getDayQuJie(map);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Sends uid, bno, sid, suit, sort, pose, dateMin and dateMax. The order of the put calls does
     * not matter, because a HashMap does not keep insertion order.
     */
    public static void getMicroQUJiandailyInfo(String bno, String sid, String suit, String dateMin, String dateMax, String sort, String pose, DataBaseView mBaseView) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SPutils.getCurrentUser(PaymentApp.getPayApp()).getUid()));
        map.put("bno", bno);
        map.put("sid", sid);
        map.put("suit", suit);
        map.put("sort", sort);
        map.put("pose", pose);
        map.put("dateMin", dateMin);
        map.put("dateMax", dateMax);
        OnSuccessAndFaultListener<HttpResult> listener = new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        // The raw HttpResult means respData goes to onDataSuccess as an untyped Object, as in
        // getMonthQuJie.
        Observable<HttpResult> observable = RetrofitFactory.getInstance().getHttpApi().microQUJiandailyInfo(map);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Carries the same eight keys as getMicroQUJiandailyInfo, with the put calls in a different
     * but equivalent order, and calls microQUJianMonthInfo.
     */
    public static void getMicroQUJianMonthInfo(String bno, String sid, String suit, String dateMin, String dateMax, String sort, String pose, DataBaseView mBaseView) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SPutils.getCurrentUser(PaymentApp.getPayApp()).getUid()));
        map.put("bno", bno);
        map.put("sid", sid);
        map.put("suit", suit);
        map.put("dateMin", dateMin);
        map.put("dateMax", dateMax);
        map.put("sort", sort);
        map.put("pose", pose);
        OnSuccessAndFaultListener<HttpResult> listener = new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult> observable = RetrofitFactory.getInstance().getHttpApi().microQUJianMonthInfo(map);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Drops the date range and pose and keeps uid, bno, sid, suit and sort. Unlike the daily and
     * monthly range calls, its result is typed as a List of ExChangeBean.
     */
    public static void getMicroQUJiantotalInfo(String bno, String sid, String suit, String sort, DataBaseView mBaseView) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(SPutils.getCurrentUser(PaymentApp.getPayApp()).getUid()));
        map.put("bno", bno);
        map.put("sid", sid);
        map.put("suit", suit);
        map.put("sort", sort);

        OnSuccessAndFaultListener<HttpResult<List<ExChangeBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<ExChangeBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<ExChangeBean>> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<List<ExChangeBean>>> observable = RetrofitFactory.getInstance().getHttpApi().microQUJiantotalInfo(map);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));
    }

    /**
     * Reports success through a DataTwoView, whose onDataSuccess takes two arguments. Failures use
     * the same onFaile path as the other views.
     */
    public static void QDeviceApp(String sn, DataTwoView mBaseView) {
        OnSuccessAndFaultListener<HttpResult> listener = new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getRespType().equals("OK")) {

                    // Both arguments are the same respData object, so the view gets one payload
                    // twice rather than two separate values.
                    mBaseView.onDataSuccess(result.getRespData(), result.getRespData());

                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult> observable = RetrofitFactory.getInstance().getHttpApi().QDeviceApp(sn);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));

    }


    /**
     * Sends sn and status to UpDeviceApp. On success the view gets respMesg through BaseView, and
     * respData is not read.
     */
    public static void UpDevice1App(String sn, String status, BaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult> listener = new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onSuccess(result.getRespMesg());

                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);

            }
        };
        Observable<HttpResult> observable = RetrofitFactory.getInstance().getHttpApi().UpDeviceApp(sn, status);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));

    }


    /**
     * Expects a Boolean payload and passes it on after only the respType check. Unlike
     * getProfitAgents, a null respData with "OK" still reaches onDataSuccess.
     */
    public static void Q1CloseAuthQuery(String sn, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<Boolean>> listener = new OnSuccessAndFaultListener<HttpResult<Boolean>>() {
            @Override
            public void onSuccess(HttpResult<Boolean> result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult<Boolean>> observable = RetrofitFactory.getInstance().getHttpApi().QCloseAuthQuery(sn);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));

    }


    /**
     * Sends sn and status to CloseAuthEdit and reports the server's message. It uses the same
     * success and failure routing as UpDevice1App.
     */
    public static void ECloseAuthEdit(String sn, String status, BaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult> listener = new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getRespType().equals("OK")) {
                    mBaseView.onSuccess(result.getRespMesg());

                } else {
                    mBaseView.onFaile(result.getRespMesg());

                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);


            }
        };
        Observable<HttpResult> observable = RetrofitFactory.getInstance().getHttpApi().CloseAuthEdit(sn, status);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(listener));

    }
}
