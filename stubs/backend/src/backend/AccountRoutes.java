// Stand-in for the app's backend server (the real one is not available): login, registration,
// captcha and SMS codes, passwords, phone change, real-name check, feedback, config and enums.
package backend;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

class AccountRoutes {

    static void register(Backend b) {
        b.open("user/auth/login/alias/adr", r -> {
            State.Agent a = r.st.account(r.need("alias", "请输入账号"));
            if (a == null || !a.pwd.equals(r.s("pwd"))) throw Req.fail("账号或密码错误");
            r.msg = "登录成功";
            return user(a, r.be.newToken(a.uid));
        });
        b.open("facade/sms/captcha/make/app", r -> {
            int w = clamp(r.i("width", 160), 40, 800), h = clamp(r.i("height", 48), 16, 400);
            int font = clamp(r.i("fontSize", h * 3 / 4), 8, h);
            Outbox.Captcha c = r.be.outbox.newCaptcha();
            byte[] png = Outbox.png(c.answer, w, h, font, new Color(0xF5F5F5), true);
            return Req.m("captcha", c.id, "image", Base64.getEncoder().encodeToString(png));
        });
        b.open("user/pact/apply/sms/app", r -> {
            captcha(r);
            String phone = phone(r.s("phone"));
            if (r.st.account(phone) != null) throw Req.fail("该手机号已注册");
            return sms(r, phone, "register");
        });
        b.open("user/pact/apply/add/app", r -> {
            String phone = phone(r.s("phone"));
            String alias = r.s("alias").isEmpty() ? phone : r.s("alias");
            if (r.st.account(phone) != null || r.st.account(alias) != null) throw Req.fail("该手机号已注册");
            String pwd = pwd(r.s("pwd"));
            checkSms(r, phone, "register");
            State.Agent parent = null;
            if (!r.s("preAlias").isEmpty()) {
                parent = r.st.account(r.s("preAlias"));
                if (parent == null) throw Req.fail("邀请人不存在");
            }
            State.Agent a = new State.Agent();
            for (State.Agent x : r.st.agents) a.uid = Math.max(a.uid, x.uid + 1);
            a.parent = parent == null ? null : parent.uid;
            a.alias = alias;
            a.phone = phone;
            a.pwd = pwd;
            a.reg = State.ago(0);
            r.st.agents.add(a);
            r.msg = "注册成功";
            return String.valueOf(a.uid);
        });
        b.open("user/auth/login/lost/sms/app", r -> {
            captcha(r);
            State.Agent a = r.st.account(r.need("alias", "请输入账号"));
            if (a == null) throw Req.fail("账号不存在");
            return sms(r, a.phone, "reset");
        });
        b.open("user/auth/login/lost/set/app", r -> {
            State.Agent a = r.st.account(r.need("alias", "请输入账号"));
            if (a == null) throw Req.fail("账号不存在");
            String pwd = pwd(r.s("pwd"));
            checkSms(r, a.phone, "reset");
            a.pwd = pwd;
            r.msg = "密码重置成功";
            return null;
        });
        b.on("user/pact/alter/sms/app", r -> {
            captcha(r);
            String phone = phone(r.s("phone"));
            if (r.st.account(phone) != null) throw Req.fail("该手机号已被使用");
            return sms(r, phone, "phone");
        });
        b.on("user/pact/alter/phone/app", r -> {
            String phone = phone(r.s("phone"));
            if (!r.me.pwd.equals(r.s("pwd"))) throw Req.fail("登录密码错误");
            if (r.st.account(phone) != null) throw Req.fail("该手机号已被使用");
            checkSms(r, phone, "phone");
            r.me.phone = phone;
            r.msg = "手机号修改成功";
            return null;
        });
        b.on("user/auth/purse/lost/sms/app", r -> {
            captcha(r);
            return sms(r, r.me.phone, "paypwd");
        });
        b.on("user/auth/purse/lost/set/app", r -> {
            if (!r.s("pwd").matches("\\d{6}")) throw Req.fail("提现密码须为6位数字");
            checkSms(r, r.me.phone, "paypwd");
            r.me.payPwd = r.s("pwd");
            r.msg = "提现密码设置成功";
            return null;
        });
        b.on("user/auth/purse/init/is/app", r -> r.me.payPwd == null || r.me.payPwd.isEmpty() ? "0" : "1");
        b.on("user/info/getInfoByUid/app", r -> user(r.me, r.token));
        b.on("user/real/item2/auth/app", r -> {
            if ("1".equals(r.me.real)) throw Req.fail("已完成实名认证");
            String name = r.need("idName", "请输入真实姓名");
            String idNo = r.s("idNo");
            if (!idNo.matches("\\d{17}[0-9Xx]")) throw Req.fail("身份证号码格式不正确");
            r.me.name = name;
            r.me.idNo = idNo.toUpperCase();
            r.me.real = "1";
            r.msg = "实名认证成功";
            return null;
        });
        b.on("facade/config/opinion/create/app", r -> {
            r.st.feedback.add(r.need("content", "请填写反馈内容"));
            r.msg = "提交成功，感谢您的反馈";
            return null;
        });
        b.open("facade/config/props/getList/app", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.Kv kv : r.st.config) l.add(Req.m("pk", kv.key, "pv", kv.title));
            l.add(Req.m("pk", "downloadUrlAndroid", "pv", r.be.baseUrl() + "download/ymd.apk"));
            return l;
        });
        b.on("facade/enum/info/get/app", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            List<State.Kv> kvs = r.st.enums.get(r.s("name"));
            if (kvs != null) for (State.Kv kv : kvs) l.add(Req.m("key", kv.key, "title", kv.title, "status", "1"));
            return l;
        });
    }

    static Map<String, Object> user(State.Agent a, String token) {
        return Req.m("uid", a.uid, "alias", a.alias, "name", a.name, "phone", a.phone, "real", a.real, "token", token);
    }

    static void captcha(Req r) {
        if (!r.be.outbox.useCaptcha(r.s("captcha"), r.s("answer"))) throw Req.fail("图形验证码错误");
    }

    static Object sms(Req r, String phone, String purpose) {
        r.be.outbox.sendSms(phone, purpose);
        r.msg = "验证码已发送";
        return null;
    }

    static void checkSms(Req r, String phone, String purpose) {
        if (!r.be.outbox.useSms(phone, purpose, r.s("sms"))) throw Req.fail("短信验证码错误或已失效");
    }

    static String phone(String p) {
        if (!p.matches("1\\d{10}")) throw Req.fail("手机号码格式不正确");
        return p;
    }

    static String pwd(String p) {
        if (p.length() < 6) throw Req.fail("密码长度不能少于6位");
        return p;
    }

    static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }
}
