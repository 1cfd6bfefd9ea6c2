/*
 * Static helpers that each fire one network request through the RetrofitFactory singleton and pass
 * the outcome to a view callback. Each method builds an OnSuccessAndFaultListener, asks the
 * factory's API object for an Observable, and hands both to toSubscribe wrapped in
 * OnSuccessAndFaultSub. A response whose respType equals "OK" (exact, case-sensitive match) goes
 * to the view's success callback. Any other respType sends respMesg to onFaile, and a
 * transport-level fault sends its error text to onFaile. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.bribefen.ymd.payproject.business.mine.prt;

import com.bribefen.ymd.bean.ShareByPicBean;
import com.bribefen.ymd.bean.ShareByQrcodeBean;
import com.bribefen.ymd.bean.User;
import com.bribefen.ymd.util.http.HttpResult;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.http.api.DataBaseView;
import com.bribefen.ymd.util.http.api.RetrofitFactory;
import com.bribefen.ymd.util.http.observer.OnSuccessAndFaultListener;
import com.bribefen.ymd.util.http.observer.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class MinePrestener {

    /**
     * Sends content as the only map entry, under key "content". Success is reported as respMesg
     * through BaseView.onSuccess, because no payload is read from this response.
     */
    public static void opinionCreate(String content, final BaseView mBaseView) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        OnSuccessAndFaultListener onSuccessAndFaultListener = new OnSuccessAndFaultListener<HttpResult>() {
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

        Observable observable = RetrofitFactory.getInstance().getHttpApi().opinionCreate(map);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(onSuccessAndFaultListener));
    }

    /**
     * Page number and size are passed to the API as ints, unchanged. On "OK", respData, typed as a
     * list of ShareByPicBean, goes straight to onDataSuccess with no null or empty check.
     */
    public static void getArticleGetPage(int mPage, int mSize, String mName, DataBaseView mBaseView) {
        OnSuccessAndFaultListener onSuccessAndFaultListener = new OnSuccessAndFaultListener<HttpResult<List<ShareByPicBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<ShareByPicBean>> result) {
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

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getarticleGetPage(mPage, mSize, mName);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(onSuccessAndFaultListener));
    }

    /**
     * Same flow as getArticleGetPage, except that the paging values arrive as strings and are
     * passed to qrcodeGetPage as given, and respData is typed as a list of ShareByQrcodeBean.
     */
    public static void getQrcodeGetPage(String mPage, String mSize, String mName, DataBaseView mBaseView) {
        OnSuccessAndFaultListener onSuccessAndFaultListener = new OnSuccessAndFaultListener<HttpResult<List<ShareByQrcodeBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<ShareByQrcodeBean>> result) {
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

        Observable observable = RetrofitFactory.getInstance().getHttpApi().qrcodeGetPage(mPage, mSize, mName);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(onSuccessAndFaultListener));
    }

    //根据id获取个人信息
    public static void GetInfoByUid(String uid, DataBaseView mBaseView){

        // On "OK", the single User in respData is passed to the view unchanged.
        OnSuccessAndFaultListener Listener = new OnSuccessAndFaultListener<HttpResult<User>>() {
            @Override
            public void onSuccess(HttpResult<User> result) {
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

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getInfoByUid(uid);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<>(Listener));
    }

}
