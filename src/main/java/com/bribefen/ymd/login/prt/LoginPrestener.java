/*
 * Static helpers for account-related server calls: registration, password login, SMS codes,
 * password resets, image captcha, shared config, OSS token and phone rebinding. Every method takes
 * the same path. It puts its arguments into a HashMap of form fields, builds a listener, asks
 * RetrofitFactory's shared API for an Observable, and subscribes through an OnSuccessAndFaultSub
 * that wraps the listener. A respType equal to "OK" reaches the view's success callback, any other
 * respType sends respMesg to onFaile, and transport errors arrive at onFault and pass to onFaile
 * unchanged. The class holds no state, and results come back only through the view that is passed
 * in.
 */
package com.bribefen.ymd.login.prt;

import com.bribefen.ymd.bean.AliyunBean;
import com.bribefen.ymd.bean.ConfigBean;
import com.bribefen.ymd.bean.PicYzmBean;
import com.bribefen.ymd.bean.User;
import com.bribefen.ymd.util.http.HttpResult;
import com.bribefen.ymd.util.http.api.BaseView;
import com.bribefen.ymd.util.http.api.DataBaseView;
import com.bribefen.ymd.util.http.api.PicView;
import com.bribefen.ymd.util.http.api.RetrofitFactory;
import com.bribefen.ymd.util.http.observer.OnSuccessAndFaultListener;
import com.bribefen.ymd.util.http.observer.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class LoginPrestener {
    /**
     * 注册按钮
     * @param phone
     * @param alias
     * @param pwd
     * @param sms
     * @param preAlias
     * @param mBaseView
     */
     public static void postRegisterPrt(String phone, String alias , String pwd,String sms ,String preAlias, final DataBaseView mBaseView) {
         HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("alias", alias);
        params.put("pwd", pwd);
        params.put("sms", sms);
        params.put("preAlias", preAlias);

        OnSuccessAndFaultListener onSuccessAndFaultListener = new OnSuccessAndFaultListener<HttpResult>() {

            @Override
            public void onSuccess(HttpResult httpResult) {
                // The comparison is case-sensitive, so "ok" or any other text is reported as a
                // failure using respMesg.
                if (httpResult.getRespType().equals("OK")) {
                    // Unlike postLogin, this passes the whole HttpResult to onDataSuccess rather
                    // than respData, so the view receives the envelope.
                    mBaseView.onDataSuccess(httpResult);
                } else {
                    mBaseView.onFaile(httpResult.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                // onFault already gets a formed error text, forwarded as is, so the view cannot
                // tell a transport error from a server rejection.
                mBaseView.onFaile(errorMsg);
            }
        };

        Observable observable = RetrofitFactory.getInstance().getHttpApi().postRegister(params);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<HttpResult>(onSuccessAndFaultListener));
    }

    /**
     * 登录按钮
     * @param alias
     * @param pwd
     * @param mBaseView
     */
    public static void postLogin(String alias , String pwd, final DataBaseView mBaseView) {
        HashMap<String, String> params = new HashMap<>();
        params.put("alias", alias);
        params.put("pwd", pwd);


        OnSuccessAndFaultListener onSuccessAndFaultListener= new OnSuccessAndFaultListener<HttpResult<User>>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(HttpResult<User> httpResult) {
                if (httpResult.getRespType().equals("OK")) {
                    mBaseView.onDataSuccess(httpResult.getRespData());

                } else {
                    // On a non-OK response respData is never read; only respMesg is forwarded.
                    mBaseView.onFaile(httpResult.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);

            }
        };

        Observable observable = RetrofitFactory.getInstance().getHttpApi().postLogin(params);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<HttpResult<User>>(onSuccessAndFaultListener));

    }

    /**
     * 忘记密码所填的信息
     * @param alias
     * @param sms
     * @param pwd
     * @param mBaseView
     */
    public static void postReSetPwd(String alias , String sms,String pwd, final BaseView mBaseView) {
        HashMap<String, String> params = new HashMap<>();
        params.put("alias", alias);
        params.put("sms", sms);
        params.put("pwd", pwd);
        OnSuccessAndFaultListener onSuccessAndFaultListener = new OnSuccessAndFaultListener<HttpResult>() {

            @Override
            public void onSuccess(HttpResult httpResult) {
                if (httpResult.getRespType().equals("OK")) {
                    mBaseView.onSuccess(httpResult.getRespMesg());
                } else {
                    mBaseView.onFaile(httpResult.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);
            }
        };


        Observable observable = RetrofitFactory.getInstance().getHttpApi().postReSetPwd(params);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<HttpResult>(onSuccessAndFaultListener));
    }

    /**
     * 短信登录
     * @param alias
     * @param answer
     * @param captcha
     * @param userType
     * @param mBaseView
     */
    public static void postLoginYzm(String alias, String answer,String captcha, String userType, final BaseView mBaseView) {
        HashMap<String, String> params = new HashMap<>();
        params.put("alias", alias);
        params.put("answer", answer);
        params.put("captcha", captcha);
        params.put("userType", userType);
        OnSuccessAndFaultListener onSuccessAndFaultListener = new OnSuccessAndFaultListener<HttpResult>() {

            @Override
            public void onSuccess(HttpResult httpResult) {
                if (httpResult.getRespType().equals("OK")) {
                    mBaseView.onSuccess(httpResult.getRespMesg());
                } else {
                    mBaseView.onFaile(httpResult.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);
            }
        };


        Observable observable = RetrofitFactory.getInstance().getHttpApi().postLoginYzm(params);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<HttpResult>(onSuccessAndFaultListener));
    }

    /**
     * 忘记密码ID发送验证码
     * @param alias
     * @param answer
     * @param captcha
     * @param mBaseView
     */
    public static void postForgetPwdYzm(String alias,String answer,String captcha,final BaseView mBaseView){
         HashMap<String, String> params = new HashMap<>();
        params.put("alias", alias);
        params.put("answer", answer);
        params.put("captcha", captcha);
        OnSuccessAndFaultListener onSuccessAndFaultListener = new OnSuccessAndFaultListener<HttpResult>() {

            @Override
            public void onSuccess(HttpResult httpResult) {
                if (httpResult.getRespType().equals("OK")) {
                    mBaseView.onSuccess(httpResult.getRespMesg());
                } else {
                    mBaseView.onFaile(httpResult.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);
            }
        };

        Observable observable = RetrofitFactory.getInstance().getHttpApi().postForgetPwdYzm(params);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<HttpResult>(onSuccessAndFaultListener));

    }

    /**
     * 提現密碼
     * @param alias
     * @param answer
     * @param captcha
     * @param userType
     * @param mBaseView
     */
    public static void postForgetDrawWithYzm(String alias,String answer,String captcha,String userType,final BaseView mBaseView){
        HashMap<String, String> params = new HashMap<>();
        params.put("alias", alias);
        params.put("answer", answer);
        params.put("captcha", captcha);
        params.put("userType", userType);
        OnSuccessAndFaultListener onSuccessAndFaultListener = new OnSuccessAndFaultListener<HttpResult>() {

            @Override
            public void onSuccess(HttpResult httpResult) {
                if (httpResult.getRespType().equals("OK")) {
                    mBaseView.onSuccess(httpResult.getRespMesg());
                } else {
                    mBaseView.onFaile(httpResult.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);
            }
        };

        Observable observable = RetrofitFactory.getInstance().getHttpApi().postForgetDrawWithYzm(params);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<HttpResult>(onSuccessAndFaultListener));

    }


    /**
     * 获取图形验证码
     * @param width
     * @param height
     * @param fontSize
     * @param mBaseView
     */
    public static void PostMakeSmsCaptcha(String width,String height,String fontSize,final PicView mBaseView){
        HashMap<String, String> params = new HashMap<>();
        params.put("width", width);
        params.put("height", height);
        params.put("fontSize", fontSize);
        //获取图形验证码接口
        OnSuccessAndFaultListener onSuccessAndFaultListener = new OnSuccessAndFaultListener<HttpResult<PicYzmBean>>() {

            @Override
            public void onSuccess(HttpResult<PicYzmBean> httpResult) {
                if (httpResult.getRespType().equals("OK")) {
                    // respCode is checked only once respType is OK. For example, respType "OK"
                    // with respCode "105.101.201" calls NoPic and never reads respData, while "OK"
                    // with any other code hands the PicYzmBean to HavePic; a non-OK respType
                    // reaches onFaile whatever the respCode.
                    if(httpResult.getRespCode().equals("105.101.201")){//不需要图像验证码
                      mBaseView.NoPic();
                    }else{
                        mBaseView.HavePic(httpResult.getRespData());
                    }


                } else {
                    mBaseView.onFaile(httpResult.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);
            }
        };
        // The subscriber is typed with HttpResult<PicYzmBean> to match the listener, whose
        // onSuccess reads respData as a PicYzmBean.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().PostMakeSmsCaptcha(params);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<HttpResult<PicYzmBean>>(onSuccessAndFaultListener));

    }

    /**
     * 注册用的验证码
     * @param phone
     * @param answer
     * @param captcha
     * @param mBaseView
     */
    public static void postSendRegister(String phone, String answer, String captcha, final BaseView mBaseView){
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("answer", answer);
        params.put("captcha", captcha);

        //图形验证码验证接口 获取短信验证码
        OnSuccessAndFaultListener onSuccessAndFaultListener = new OnSuccessAndFaultListener<HttpResult>() {

            @Override
            public void onSuccess(HttpResult httpResult) {
                if (httpResult.getRespType().equals("OK")) {
                    mBaseView.onSuccess(httpResult.getRespMesg());

                } else {
                    mBaseView.onFaile(httpResult.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);
            }
        };

        Observable observable = RetrofitFactory.getInstance().getHttpApi().postSendRegister(params);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<HttpResult>(onSuccessAndFaultListener));

    }

    //个人中心的公共数据
    public static void getConfigProps(final DataBaseView mBaseView){
        //获取公共数据
        OnSuccessAndFaultListener onSuccessAndFaultListener = new OnSuccessAndFaultListener<HttpResult<List<ConfigBean>>>() {
            // No request parameters: configProps is called without a map, and on OK the ConfigBean
            // list in respData goes to onDataSuccess as is, whether empty or null.
            @Override
            public void onSuccess(HttpResult<List<ConfigBean>> httpResult) {
                if (httpResult.getRespType().equals("OK")){
                    mBaseView.onDataSuccess(httpResult.getRespData());
                }else{
                    mBaseView.onFaile(httpResult.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);
            }
        };
        Observable observable = RetrofitFactory.getInstance().getHttpApi().configProps();
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<HttpResult<List<ConfigBean>>>(onSuccessAndFaultListener));

    }
    //获取阿里oss的token
    public static void getAliYunOssToken(final DataBaseView mBaseView){
        // Same shape as getConfigProps, but respData is a single AliyunBean handed to
        // onDataSuccess unchanged.
        OnSuccessAndFaultListener onSuccessAndFaultListener = new OnSuccessAndFaultListener<HttpResult<AliyunBean>>(){
            @Override
            public void onSuccess(HttpResult<AliyunBean> dataHttpResult) {
                if(dataHttpResult.getRespType().equals("OK")){
                    mBaseView.onDataSuccess(dataHttpResult.getRespData());
                }else{
                    mBaseView.onFaile(dataHttpResult.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);
            }
        };
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getAliYunOssToken();
        RetrofitFactory.getInstance().toSubscribe(observable,new OnSuccessAndFaultSub<HttpResult<AliyunBean>>(onSuccessAndFaultListener));
    }

    /**
     * Posts phone, answer and captcha to UpBySms; it takes the same fields as postSendRegister but
     * reaches a different endpoint, and both outcomes report respMesg.
     */
    public static void postBindYzm(String phone,String answer,String captcha,final BaseView mBaseView) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("answer", answer);
        params.put("captcha", captcha);
        //更换手机号，点击获取短信验证码
        OnSuccessAndFaultListener onSuccessAndFaultListener = new OnSuccessAndFaultListener<HttpResult>() {

            @Override
            public void onSuccess(HttpResult httpResult) {
                if (httpResult.getRespType().equals("OK")) {
                    mBaseView.onSuccess(httpResult.getRespMesg());

                } else {
                    mBaseView.onFaile(httpResult.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);
            }
        };

        Observable observable = RetrofitFactory.getInstance().getHttpApi().UpBySms(params);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<HttpResult>(onSuccessAndFaultListener));
    }

    /**
     * Sends uid, sms, pwd and phone to UpByPhone in one map; the view learns the result only as a
     * message string through onSuccess or onFaile.
     */
    public static void postBind(String uid,String sms,String pwd,String phone,final BaseView mBaseView) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("sms", sms);
        params.put("pwd", pwd);
        params.put("phone", phone);

        //更换手机号，点击确定
        OnSuccessAndFaultListener onSuccessAndFaultListener = new OnSuccessAndFaultListener<HttpResult>() {

            @Override
            public void onSuccess(HttpResult httpResult) {
                if (httpResult.getRespType().equals("OK")) {
                    mBaseView.onSuccess(httpResult.getRespMesg());
                } else {
                    mBaseView.onFaile(httpResult.getRespMesg());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                mBaseView.onFaile(errorMsg);
            }
        };
        // Nothing in this class requires postBindYzm to run before this call; each request is sent
        // independently.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().UpByPhone(params);
        RetrofitFactory.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub<HttpResult>(onSuccessAndFaultListener));
    }
}
