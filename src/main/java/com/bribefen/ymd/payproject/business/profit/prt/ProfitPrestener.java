/*
 * Static helpers that each send one request through the API object from
 * RetrofitFactory.getInstance() and route the reply to a view passed in by the caller. Every
 * method follows the same path: it builds an OnSuccessAndFaultListener, gets the matching
 * endpoint's Observable from getHttpApi(), then passes that Observable to toSubscribe with the
 * listener wrapped in an OnSuccessAndFaultSub. The listener treats a respType equal to "OK" as
 * success. Any other respType, or an onFault message, goes to onFaile. DataBaseView callers
 * receive the typed respData; BaseView callers receive a string, which is respMesg in most methods
 * and String.valueOf(respData) in three of them. The class has no fields, so calls share no state
 * and can be made in any order.
 */
package com.bribefen.ymd.payproject.business.profit.prt;

import com.bribefen.ymd.bean.CloseProfitBean;
import com.bribefen.ymd.bean.HisJyBean;
import com.bribefen.ymd.bean.HomeProfitBean;
import com.bribefen.ymd.bean.LiuliangDesBean;
import com.bribefen.ymd.bean.LiuliangQueryBean;
import com.bribefen.ymd.bean.ProfitBean;
import com.bribefen.ymd.bean.RangeBean;
import com.bribefen.ymd.bean.ShenLiuliangtBean;
import com.bribefen.ymd.bean.WithLimitBean;
import com.bribefen.ymd.bean.WithdrawListBean;
import com.bribefen.ymd.bean.WithdrawRecordBean;
import com.bribefen.ymd.util.http.HttpResult;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.http.api.DataBaseView;
import com.bribefen.ymd.util.http.api.RetrofitFactory;
import com.bribefen.ymd.util.http.observer.OnSuccessAndFaultListener;
import com.bribefen.ymd.util.http.observer.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Only static void methods are declared here, so results never come back as return values; each
 * method reports only through the view argument's callbacks.
 */
public class ProfitPrestener {

    /**
     * Requests the list for uid from bindCardList and passes respData, typed
     * List<WithdrawListBean>, straight to onDataSuccess with no null or empty check, so the view
     * must handle an empty or missing list itself.
     */
    public static void BindCardList(String uid, final DataBaseView mBaseView) {
        // The listener is built before the request because toSubscribe takes it wrapped in an
        // OnSuccessAndFaultSub. The anonymous class captures mBaseView, so the view stays
        // referenced for as long as the listener is.
        OnSuccessAndFaultListener<HttpResult<List<WithdrawListBean>>> listener   = new OnSuccessAndFaultListener<HttpResult<List<WithdrawListBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<WithdrawListBean>> result) {
              // The check is an exact, case-sensitive String.equals, so a reply whose type is "ok"
              // or "Ok" takes the failure branch.
              if(result.getRespType().equals("OK")){
                  mBaseView.onDataSuccess(result.getRespData());
              }else{
                  // A non-OK reply forwards respMesg, so the failure text shown comes from the
                  // reply itself rather than from this class.
                  mBaseView.onFaile(result.getRespMesg());
              }
            }

            @Override
            public void onFault(String msg) {
            // Faults reported by the subscriber arrive as plain text and use the same onFaile path
            // as a non-OK reply, so the view cannot tell the two cases apart.
            mBaseView.onFaile(msg);
            }
        };
        // The Observable, the OnSuccessAndFaultSub and the listener are all declared with
        // HttpResult<List<WithdrawListBean>>; changing the reply type means changing all three.
        Observable<HttpResult<List<WithdrawListBean>>> observable=RetrofitFactory.getInstance().getHttpApi().bindCardList(uid);
        RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult<List<WithdrawListBean>>>(listener));

    }

    /**
     * Sends the six card-binding fields as one map rather than as separate arguments. On OK the
     * view gets respMesg through onSuccess, so the outcome is reported as text, not data.
     */
    public static void ElseIfBindCard(String uid,String sms, String phone,String cardNo,String idNo,String idName,final BaseView mBaseView) {
     // HashMap accepts null values, so a null argument is still stored under its key and sent to
     // elseIfBindCard; nothing here checks for empty or missing fields.
     HashMap<String ,String> map=new HashMap<>();
     // These exact key strings are what elseIfBindCard receives in the map, so renaming a key
     // changes the request that is sent.
     map.put("uid",uid);
     map.put("sms",sms);
     map.put("phone",phone);
     map.put("cardNo",cardNo);
     map.put("idNo",idNo);
     map.put("idName",idName);
        OnSuccessAndFaultListener<HttpResult> listener = new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                if(result.getRespType().equals("OK")){
                    mBaseView.onSuccess(result.getRespMesg());
                }else{
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String msg) {
                mBaseView.onFaile(msg);
            }
        };
        // Only the raw HttpResult type is used, so respData is never read on this path.
        Observable<HttpResult>observable=RetrofitFactory.getInstance().getHttpApi().elseIfBindCard(map);
        RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult>(listener));
    }
    //提现验证码
    public static void drawWithBindSms(String uid,String answer,String captcha,final BaseView mBaseView) {
     // Packs uid, answer and captcha under those three keys for drawWithBindSms. As in
     // ElseIfBindCard, null values stay in the map and no input is checked before sending.
     HashMap<String ,String> map=new HashMap<>();
     map.put("uid",uid);
     map.put("answer",answer);
     map.put("captcha",captcha);
        OnSuccessAndFaultListener<HttpResult> listener=new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                // Success is reported with respMesg only, so the view learns the outcome from
                // which of onSuccess or onFaile is called.
                if(result.getRespType().equals("OK")){
                    mBaseView.onSuccess(result.getRespMesg());
                }else{
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String msg) {
                mBaseView.onFaile(msg);
            }
        };
        Observable<HttpResult> observable=RetrofitFactory.getInstance().getHttpApi().drawWithBindSms(map);
        RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult>(listener));
    }

    /**
     * Passes uId and cardNo directly to DelCard as two arguments instead of a map. Success,
     * failure and fault all reach the view as message text.
     */
    public static void DelCardIt(String uId, String cardNo,final BaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult> listener = new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                if(result.getRespType().equals("OK")){
                    mBaseView.onSuccess(result.getRespMesg());
                }else{
                    mBaseView.onFaile(result.getRespMesg());
                }
            }
            @Override
            public void onFault(String msg) {
                mBaseView.onFaile(msg);
            }
        };
        Observable<HttpResult>observable =RetrofitFactory.getInstance().getHttpApi().DelCard(uId,cardNo);
        RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult>(listener));
    }

    /**
     * Sends the single string s to QuerycurrentTurn. Unlike most BaseView methods here, on success
     * it reports the reply data rather than respMesg.
     */
    public static void QuerycurrentTurn(String s, final BaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult> listener = new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getRespType().equals("OK")) {
                  // The reply data is turned into text with String.valueOf, as in BalsQueryIt and
                  // PayCheck, so missing respData reaches onSuccess as the text "null".
                  mBaseView.onSuccess(String.valueOf(result.getRespData()));
                } else {
                  mBaseView.onFaile(result.getRespMesg());
                }
            }
            @Override
            public void onFault(String msg) {
                mBaseView.onFaile(msg);
            }
        };
        Observable<HttpResult>observable = RetrofitFactory.getInstance().getHttpApi().QuerycurrentTurn(s);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<HttpResult>(listener));
    }

    /**
     * Forwards sod, eod, the int page pge and kw unchanged to PostQueryPageTurn. On OK the view
     * gets only respMesg, so whatever the reply carries in respData is not passed on.
     */
    public static void PostQueryPageTurn(String sod, String eod, int pge, String kw, BaseView mBaseView) {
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
            public void onFault(String msg) {
                mBaseView.onFaile(msg);
            }
        };
        Observable<HttpResult> observable = RetrofitFactory.getInstance().getHttpApi().PostQueryPageTurn(sod, eod, pge, kw);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<HttpResult>(listener));
    }

    /**
     * Passes page and rows as ints together with userId. Neither paging value is checked here, so
     * zero or negative numbers go to the API as given.
     */
    public static void QueryPagecurrentTurn(int page, int rows, String userId, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<CloseProfitBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<CloseProfitBean>>>() {

            @Override
            public void onSuccess(HttpResult<List<CloseProfitBean>> result) {
                if (result.getRespType().equals("OK")) {
                    // The typed List<CloseProfitBean> is handed over with no null or empty check;
                    // the view must cope with an empty page and with a missing one.
                    mBaseView.onDataSuccess(result.getRespData());
                } else {
                    mBaseView.onFaile(result.getRespMesg());
                }
            }
            @Override
            public void onFault(String msg) {
                mBaseView.onFaile(msg);
            }
        };
        Observable<HttpResult<List<CloseProfitBean>>> observable = RetrofitFactory.getInstance().getHttpApi().QueryPagecurrentTurn(page, rows, userId);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<HttpResult<List<CloseProfitBean>>>(listener));
    }
    //获取首页收益数据
    public static void QueryHomeProfit(String uId, String date, DataBaseView mBaseView) {
      // uId and the date string go to QueryHomeProfit without parsing, so any date-format rule
      // lies with the API method. The List<HomeProfitBean> from the reply reaches onDataSuccess as
      // returned.
      OnSuccessAndFaultListener<HttpResult<List<HomeProfitBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<HomeProfitBean>>>() {

            @Override
            public void onSuccess(HttpResult<List<HomeProfitBean>> result) {
                if(result.getRespType().equals("OK")){
                    mBaseView.onDataSuccess(result.getRespData());
                }else{
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String msg) {
                mBaseView.onFaile(msg);
            }
        };
        Observable<HttpResult<List<HomeProfitBean>>> observable=RetrofitFactory.getInstance().getHttpApi().QueryHomeProfit(uId,date);
        RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult<List<HomeProfitBean>>>(listener));

    }

    /**
     * Takes only uId and delivers the List<LiuliangQueryBean> from SimUserProfit through
     * onDataSuccess; on a non-OK reply the view gets respMesg through onFaile instead.
     */
    public static void SimUserProfit(String uId, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<LiuliangQueryBean>>> listener=new OnSuccessAndFaultListener<HttpResult<List<LiuliangQueryBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<LiuliangQueryBean>> result) {
                if(result.getRespType().equals("OK")){
                    mBaseView.onDataSuccess(result.getRespData());

                }else{
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String msg) {
                // The fault text goes to the same onFaile used for non-OK replies, so the view
                // shows both kinds of failure the same way.
                mBaseView.onFaile(msg);
            }
        };
        Observable<HttpResult<List<LiuliangQueryBean>>> observable=RetrofitFactory.getInstance().getHttpApi().SimUserProfit(uId);
        RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult<List<LiuliangQueryBean>>>(listener));

    }

    /**
     * Asks the API method queryRange, spelled lower case unlike this method, for the
     * List<RangeBean> of uId, and passes it to onDataSuccess.
     */
    public static void QueryRange(String uId, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<RangeBean>>> listener = new OnSuccessAndFaultListener<HttpResult<List<RangeBean>>>(){
            @Override
            public void onSuccess(HttpResult<List<RangeBean>> result) {
            if(result.getRespType().equals("OK")){
                mBaseView.onDataSuccess(result.getRespData());
            }else{
                mBaseView.onFaile(result.getRespMesg());
            }
            }
            @Override
            public void onFault(String msg) {
                mBaseView.onFaile(msg);
            }
        };
        Observable<HttpResult<List<RangeBean>>>observable=RetrofitFactory.getInstance().getHttpApi().queryRange(uId);
        RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult<List<RangeBean>>>(listener));
    }

    /**
     * Sends uId and sid to setChildProfit and reads no data from the reply, so the view learns the
     * result only from the message text and from which callback fires.
     */
    public static void SetChildProfit(String uId, String sid, final BaseView mBaseView) {
     OnSuccessAndFaultListener<HttpResult> listener=new OnSuccessAndFaultListener<HttpResult>() {
         @Override
         public void onSuccess(HttpResult result) {
             if(result.getRespType().equals("OK")){
                 mBaseView.onSuccess(result.getRespMesg());
             }else{
                 mBaseView.onFaile(result.getRespMesg());
             }
         }

         @Override
         public void onFault(String msg) {
             mBaseView.onFaile(msg);
         }
     };
              Observable<HttpResult> observable= RetrofitFactory.getInstance().getHttpApi().setChildProfit(uId,sid);
              RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult>(listener));
    }

    /**
     * The five String arguments are passed to setSimSetOrder in the order declared here. Because
     * all five are Strings, swapping two of them at a call site still compiles and sends each
     * value in the other's place. On OK, the reply's List<ShenLiuliangtBean> goes to
     * onDataSuccess.
     */
    public static void SetSimSetOrder(String uId, String orderNo, String deductionRange, String number, String textMesg, final DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<ShenLiuliangtBean>>> listener=new OnSuccessAndFaultListener<HttpResult<List<ShenLiuliangtBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<ShenLiuliangtBean>> result) {
                if(result.getRespType().equals("OK")){
                    mBaseView.onDataSuccess(result.getRespData());
                }else{
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String msg) {
                mBaseView.onFaile(msg);
            }
        };
               Observable<HttpResult<List<ShenLiuliangtBean>>>  observable=RetrofitFactory.getInstance().getHttpApi().setSimSetOrder(uId,orderNo,deductionRange,number,textMesg);
                RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult<List<ShenLiuliangtBean>>>(listener));

    }

    /**
     * Unlike the list endpoints, the reply type here is a single LiuliangDesBean. onDataSuccess
     * receives that one object, or whatever getRespData returns, possibly null.
     */
    public static void QueryInfo(String uId, DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<LiuliangDesBean>> listener=new OnSuccessAndFaultListener<HttpResult<LiuliangDesBean>>() {
            @Override
            public void onSuccess(HttpResult<LiuliangDesBean> result) {
                if (result.getRespType().equals("OK")){
                    mBaseView.onDataSuccess(result.getRespData());
                }else{
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String msg) {
             mBaseView.onFaile(msg);
            }
        };
               Observable<HttpResult<LiuliangDesBean>> observable=RetrofitFactory.getInstance().getHttpApi().queryInfo(uId);
                RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult<LiuliangDesBean>>(listener));
    }

    /**
     * Sends uId and orderID to OrderConfirm. The outcome reaches the view only as text: respMesg
     * on either branch, or the fault message.
     */
    public static void OrderConfirm(String uId, String orderID,final BaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult> listener=new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
              if(result.getRespType().equals("OK")){
                  mBaseView.onSuccess(result.getRespMesg());
              }else{
                  mBaseView.onFaile(result.getRespMesg());
              }
            }

            @Override
            public void onFault(String msg) {
            mBaseView.onFaile(msg);
            }
        };
              Observable<HttpResult> observable=RetrofitFactory.getInstance().getHttpApi().OrderConfirm(uId,orderID);
              RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult>(listener));
    }

    /**
     * The parameters come in the order id, then uId, and BalsQuery is called with the same order.
     * Both are Strings, so a swapped call site compiles silently.
     */
    public static void BalsQueryIt(String id, String uId, final BaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult> listener=new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                if(result.getRespType().equals("OK")){
                    // String.valueOf calls toString on a non-null respData, so the view gets text
                    // rather than the object. For example, if respData held the Double 12.5,
                    // onSuccess would receive "12.5".
                    mBaseView.onSuccess(String.valueOf(result.getRespData()));
                }else{
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String msg) {
                mBaseView.onFaile(msg);
            }
        };
                Observable<HttpResult> observable=RetrofitFactory.getInstance().getHttpApi().BalsQuery(id,uId);
                RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult>(listener));
    }

    /**
     * Checks by uId alone. Like BalsQueryIt, it turns respData into text before calling onSuccess,
     * so a caller testing the result must compare strings.
     */
    public static void PayCheck(String uId, final BaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult> listener=new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                if(result.getRespType().equals("OK")){
                    mBaseView.onSuccess(String.valueOf(result.getRespData()));
                }else{
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String msg) {
            mBaseView.onFaile(msg);
            }
        };
             Observable<HttpResult>  observable=RetrofitFactory.getInstance().getHttpApi().PayCheck(uId);
             RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult>(listener));
    }

    /**
     * type and number follow uId as Strings in that order. Nothing here converts or checks them
     * before PaySetting is called.
     */
    public static void PaySetting(String uId, String type, String number, final BaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult> listener=new OnSuccessAndFaultListener<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
              if(result.getRespType().equals("OK")){
                  mBaseView.onSuccess(result.getRespMesg());
              }else{
                  mBaseView.onFaile(result.getRespMesg());
              }
            }

            @Override
            public void onFault(String msg) {
              mBaseView.onFaile(msg);
            }
        };
             Observable<HttpResult>  observable=RetrofitFactory.getInstance().getHttpApi().PaySetting(uId,type,number);
                RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult>(listener));
    }

    /**
     * Sends uId, the card number and the SMS code to PaySmsBack. Success and failure both deliver
     * respMesg, so only the callback chosen tells the view which case occurred.
     */
    public static void PaySmsBack(String uId, String cardNo, String smsCode, final BaseView mBaseView) {
       OnSuccessAndFaultListener<HttpResult> listener=new OnSuccessAndFaultListener<HttpResult>() {
           @Override
           public void onSuccess(HttpResult result) {
               if(result.getRespType().equals("OK")){
                   mBaseView.onSuccess(result.getRespMesg());
               }else{
                   mBaseView.onFaile(result.getRespMesg());
               }
           }

           @Override
           public void onFault(String msg) {
            mBaseView.onFaile(msg);
           }
       };
             Observable<HttpResult> observable=RetrofitFactory.getInstance().getHttpApi().PaySmsBack(uId,cardNo,smsCode);
             RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult>(listener));
    }

    /**
     * This is the only method here that sends no argument. The single WithLimitBean returned by
     * withdrawLimit goes to onDataSuccess.
     */
    public static void withdrawLimit(final DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult< WithLimitBean >> listener=new OnSuccessAndFaultListener<HttpResult<WithLimitBean>>() {
            @Override
            public void onSuccess(HttpResult<WithLimitBean> result) {
                if(result.getRespType().equals("OK")){
                    mBaseView.onDataSuccess(result.getRespData());
                }else{
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String msg) {
                mBaseView.onFaile(msg);
            }
        };
                Observable<HttpResult<WithLimitBean>> observable=RetrofitFactory.getInstance().getHttpApi().withdrawLimit();
                RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult<WithLimitBean>>(listener));

    }

    /**
     * The listener is typed for a WithLimitBean reply but reads only respMesg, so any bean in the
     * reply is ignored and the view receives text.
     */
    public static void Withdrawpost(String uId, String bins, String smsCode, final BaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<WithLimitBean>> listener=new OnSuccessAndFaultListener<HttpResult<WithLimitBean>>() {
            @Override
            public void onSuccess(HttpResult<WithLimitBean> result) {
                if(result.getRespType().equals("OK")){
                    // Both branches pass respMesg, so which callback fires is the only sign of
                    // whether the withdrawal request was accepted.
                    mBaseView.onSuccess(result.getRespMesg());
                }else{
                    mBaseView.onFaile(result.getRespMesg());
                }
            }
            @Override
            public void onFault(String msg) {
                mBaseView.onFaile(msg);
            }
        };
                Observable observable=RetrofitFactory.getInstance().getHttpApi().withdrawpost(uId,bins,smsCode);
                RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult<WithLimitBean>>(listener));
    }
    //提现记录
    public static void withdrawRecordPage(String uId, String startTime, String endTime, String order, final DataBaseView mBaseView) {
        // startTime, endTime and order are passed unchanged to withdrawRecordPage. The resulting
        // List<WithdrawRecordBean> goes to onDataSuccess with no empty check.
        OnSuccessAndFaultListener<HttpResult<List<WithdrawRecordBean>>> listener=new OnSuccessAndFaultListener<HttpResult<List<WithdrawRecordBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<WithdrawRecordBean>> result) {
                if (result.getRespType().equals("OK")){
                    mBaseView.onDataSuccess(result.getRespData());
                }else{
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String msg) {
                mBaseView.onFaile(msg);
            }
        };
                Observable<HttpResult<List<WithdrawRecordBean>>> observable=RetrofitFactory.getInstance().getHttpApi().withdrawRecordPage(uId,startTime,endTime,order);
                RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult<List<WithdrawRecordBean>>>(listener));
    }

    //收益统计
    public static void QueryProfit(String size, String page,final DataBaseView mBaseView) {
        // size comes before page both in this method's parameters and in the QueryProfit call.
        // Both are Strings, so swapping them at a call site compiles and sends each value in the
        // other's place. No user id is sent with this request.
        OnSuccessAndFaultListener<HttpResult<List<ProfitBean>>> listener=new OnSuccessAndFaultListener<HttpResult<List<ProfitBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<ProfitBean>> result) {
                if(result.getRespType().equals("OK")){
                    mBaseView.onDataSuccess(result.getRespData());
                }else{
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String msg) {
             mBaseView.onFaile(msg);
            }
        };
              Observable<HttpResult<List<ProfitBean>>> observable=RetrofitFactory.getInstance().getHttpApi().QueryProfit(size,page);
                RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult<List<ProfitBean>>>(listener));
    }


    /**
     * ProfitRecord, ActRewardRecordPage, ExtraRewardPage and SimRewardPage share the uId,
     * startTime and endTime parameters and the List<HisJyBean> reply type; only the API method
     * called differs, so a change to HisJyBean affects all four.
     */
    public static void ProfitRecord(String uId, String startTime, String endTime, final DataBaseView mBaseView) {
      OnSuccessAndFaultListener<HttpResult<List<HisJyBean>>> listener=new OnSuccessAndFaultListener<HttpResult<List<HisJyBean>>>() {
          @Override
          public void onSuccess(HttpResult<List<HisJyBean>> result) {
              if(result.getRespType().equals("OK")){
                  mBaseView.onDataSuccess(result.getRespData());
              }else{
                  mBaseView.onFaile(result.getRespMesg());
              }
          }

          @Override
          public void onFault(String msg) {
            mBaseView.onFaile(msg);
          }
      };
              Observable<HttpResult<List<HisJyBean>>> observable=RetrofitFactory.getInstance().getHttpApi().profitRecord(uId,startTime,endTime);
                RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult<List<HisJyBean>>>(listener));
    }

    /**
     * Same flow as ProfitRecord, but the request goes to actRewardRecordPage.
     */
    public static void ActRewardRecordPage(String uId, String startTime, String endTime, final DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<HisJyBean>>> listener=new OnSuccessAndFaultListener<HttpResult<List<HisJyBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<HisJyBean>> result) {
                if(result.getRespType().equals("OK")){
                    mBaseView.onDataSuccess(result.getRespData());
                }else{
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String msg) {
             mBaseView.onFaile(msg);
            }
        };
               Observable<HttpResult<List<HisJyBean>>>  observable=RetrofitFactory.getInstance().getHttpApi().actRewardRecordPage(uId,startTime,endTime);
                RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult<List<HisJyBean>>>(listener));
    }


    /**
     * Same flow as ProfitRecord, but the request goes to extraRewardPage.
     */
    public static void ExtraRewardPage(String uId, String startTime, String endTime, final DataBaseView mBaseView) {
      OnSuccessAndFaultListener<HttpResult<List<HisJyBean>>> listener=new OnSuccessAndFaultListener<HttpResult<List<HisJyBean>>>() {
          @Override
          public void onSuccess(HttpResult<List<HisJyBean>> result) {
              if(result.getRespType().equals("OK")){
                  mBaseView.onDataSuccess(result.getRespData());
              }else{
                  mBaseView.onFaile(result.getRespMesg());
              }
          }

          @Override
          public void onFault(String msg) {
          mBaseView.onFaile(msg);
          }
      };
               Observable<HttpResult<List<HisJyBean>>> observable=RetrofitFactory.getInstance().getHttpApi().extraRewardPage(uId,startTime,endTime);
                RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult<List<HisJyBean>>>(listener));
    }

    /**
     * Same flow as ProfitRecord, but the request goes to simRewardPage.
     */
    public static void SimRewardPage(String uId, String startTime, String endTime, final DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<HisJyBean>>> listener=new OnSuccessAndFaultListener<HttpResult<List<HisJyBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<HisJyBean>> result) {
                if(result.getRespType().equals("OK")){
                    mBaseView.onDataSuccess(result.getRespData());
                }else{
                    mBaseView.onFaile(result.getRespMesg());
                }
            }

            @Override
            public void onFault(String msg) {
               mBaseView.onFaile(msg);
            }
        };
               Observable<HttpResult<List<HisJyBean>>> observable=RetrofitFactory.getInstance().getHttpApi().simRewardPage(uId,startTime,endTime);
                RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult<List<HisJyBean>>>(listener));
    }


    /**
     * Also yields a List<HisJyBean>, but takes a single day String instead of a start and end
     * time. That value is passed to buyDeviceBonusPage as given.
     */
    public static void buyDeviceBonusPage(String uId, String day, final DataBaseView mBaseView) {
        OnSuccessAndFaultListener<HttpResult<List<HisJyBean>>> listener=new OnSuccessAndFaultListener<HttpResult<List<HisJyBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<HisJyBean>> result) {
                if(result.getRespType().equals("OK")){
                    mBaseView.onDataSuccess(result.getRespData());
                }else{
                    mBaseView.onFaile(result.getRespMesg());
                }
            }
            @Override
            public void onFault(String msg) {
                mBaseView.onFaile(msg);
            }
        };
                Observable<HttpResult<List<HisJyBean>>>  observable=RetrofitFactory.getInstance().getHttpApi().buyDeviceBonusPage(uId,day);
                RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult<List<HisJyBean>>>(listener));
   }

}
