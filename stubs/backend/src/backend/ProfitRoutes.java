// Stand-in for the app's backend server (the real one is not available): profit (rewards) by
// brand and type, reward records, balance, withdrawals and withdrawal cards.
package backend;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ProfitRoutes {

    static void register(Backend b) {
        b.on("statis/pft/total/macro/info/get/app", r -> macro(r, ""));
        b.on("statis/pft/daily/macro/info/get/app", r -> macro(r, PerformanceRoutes.day(r.s("date"))));
        b.on("statis/pft/month/macro/info/get/app", r -> macro(r, PerformanceRoutes.month(r.s("date"))));
        b.on("payment/profitRecordPage/app", r -> records(r, "11", "orderCode"));
        b.on("payment/actRewardRecordPage/app", r -> records(r, "12", "sn"));
        b.on("payment/buyDeviceBonusPage/app", r -> records(r, "13", null));
        b.on("payment/extraRewardPage/app", r -> records(r, "14", "sn"));
        b.on("payment/simRewardPage/app", r -> records(r, "15", "sn"));
        b.on("facade/acct/bals/getBalOut/app", r -> String.valueOf(r.me.balance));
        b.on("payment/withdrawLimit/app", r -> r.st.limit);
        b.on("payment/withdraw/app", ProfitRoutes::withdraw);
        b.on("payment/withdrawRecordPage/app", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.Withdrawal w : r.newestFirst(r.st.withdrawals)) {
                if (w.uid != r.me.uid || !w.orderCode.contains(r.s("orderCode")) || !Req.eqOrEmpty(r.s("status"), w.status)) continue;
                l.add(Req.m("orderCode", w.orderCode, "amount", w.amount, "bankName", w.bankName, "idCard", w.cardNo,
                        "createTime", w.createTime, "status", w.status, "statusDesc", w.statusDesc));
            }
            return r.page(l);
        });
        b.on("user/card/wr/list/get/app", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.Card c : r.me.cards) {
                l.add(Req.m("cardNo", c.cardNo, "bankName", c.bankName, "bankCode", c.bankCode, "cardType", c.cardType,
                        "name", c.idName, "phone", r.me.phone, "logo", r.be.img("bank_" + c.bankCode)));
            }
            return l;
        });
        b.on("user/card/wr/auth/sms/app", r -> {
            AccountRoutes.captcha(r);
            return AccountRoutes.sms(r, r.me.phone, "card");
        });
        b.on("user/card/wr/info/add/app", r -> {
            String name = r.need("idName", "请输入持卡人姓名"), idNo = r.s("idNo"), cardNo = r.s("cardNo");
            if (!idNo.matches("\\d{17}[0-9Xx]")) throw Req.fail("身份证号码格式不正确");
            if (!cardNo.matches("\\d{12,19}")) throw Req.fail("银行卡号格式不正确");
            if ("1".equals(r.me.real) && !name.equals(r.me.name)) throw Req.fail("持卡人须与实名认证信息一致");
            for (State.Card c : r.me.cards) if (c.cardNo.equals(cardNo)) throw Req.fail("该银行卡已绑定");
            AccountRoutes.checkSms(r, r.me.phone, "card");
            State.Card c = new State.Card();
            c.cardNo = cardNo;
            c.idName = name;
            c.idNo = idNo;
            c.cardType = "储蓄卡";
            String[][] banks = {{"622202", "ICBC", "工商银行"}, {"621700", "CCB", "建设银行"}, {"622848", "ABC", "农业银行"},
                    {"621661", "BOC", "中国银行"}, {"622588", "CMB", "招商银行"}};
            c.bankCode = "OTHER";
            c.bankName = "其他银行";
            for (String[] bank : banks) {
                if (cardNo.startsWith(bank[0])) {
                    c.bankCode = bank[1];
                    c.bankName = bank[2];
                }
            }
            r.me.cards.add(c);
            r.msg = "银行卡添加成功";
            return null;
        });
        b.on("user/card/wr/info/del/app", r -> {
            for (Iterator<State.Card> it = r.me.cards.iterator(); it.hasNext(); ) {
                if (it.next().cardNo.equals(r.s("cardNo"))) {
                    it.remove();
                    r.msg = "删除成功";
                    return null;
                }
            }
            throw Req.fail("银行卡不存在");
        });
    }

    /** My rewards in the period, one row per brand and profit type that has any, the one with the newest reward first. */
    static List<Map<String, Object>> macro(Req r, String period) {
        List<State.Reward> rewards = new ArrayList<>(r.st.rewards);
        rewards.sort((x, y) -> y.date.compareTo(x.date));
        Map<String, long[]> sums = new LinkedHashMap<>();
        for (State.Reward w : rewards) {
            if (w.uid != r.me.uid || !State.in(w.date, period)) continue;
            long[] sum = sums.computeIfAbsent(w.bno + " " + w.suit, k -> new long[2]);
            sum[0] += w.amt;
            sum[1]++;
        }
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map.Entry<String, long[]> e : sums.entrySet()) {
            String[] k = e.getKey().split(" ");
            l.add(Req.m("bno", k[0], "suit", k[1], "amt", String.valueOf(e.getValue()[0]), "cnt", String.valueOf(e.getValue()[1])));
        }
        return l;
    }

    /** A page of my rewards of one type, newest first, searched by orderCode or sn. */
    static List<Map<String, Object>> records(Req r, String suit, String searchBy) {
        String q = searchBy == null ? "" : r.s(searchBy);
        List<Map<String, Object>> l = new ArrayList<>();
        for (State.Reward w : r.st.rewards) {
            if (w.uid != r.me.uid || !w.suit.equals(suit)) continue;
            String v = "orderCode".equals(searchBy) ? w.orderCode : w.sn;
            if (!q.isEmpty() && (v == null || !v.contains(q))) continue;
            l.add(Req.m("rewardName", w.name, "amount", Req.yuan(w.amt), "userPhone", w.phone, "createTime", w.createTime,
                    "orderCode", w.orderCode, "sn", w.sn));
        }
        l.sort((x, y) -> ((String) y.get("createTime")).compareTo((String) x.get("createTime")));
        return r.page(l);
    }

    static Object withdraw(Req r) {
        BigDecimal yuan;
        try {
            yuan = new BigDecimal(r.s("amount"));
        } catch (NumberFormatException e) {
            throw Req.fail("提现金额不正确");
        }
        if (yuan.signum() <= 0 || yuan.scale() > 2) throw Req.fail("提现金额不正确");
        if (yuan.compareTo(BigDecimal.valueOf(r.st.limit.singleMinLimit)) < 0) throw Req.fail("单笔最低提现" + r.st.limit.singleMinLimit + "元");
        if (yuan.compareTo(BigDecimal.valueOf(r.st.limit.singleMaxLimit)) > 0) throw Req.fail("单笔最高提现" + r.st.limit.singleMaxLimit + "元");
        State.Card card = null;
        for (State.Card c : r.me.cards) if (c.cardNo.equals(r.s("cardNo"))) card = c;
        if (card == null) throw Req.fail("请选择提现银行卡");
        if (r.me.payPwd == null || r.me.payPwd.isEmpty()) throw Req.fail("请先设置提现密码");
        if (!r.me.payPwd.equals(r.s("payPwd"))) throw Req.fail("提现密码错误");
        long fen = yuan.movePointRight(2).longValueExact();
        if (fen > r.me.balance) throw Req.fail("可提现余额不足");
        r.me.balance -= fen;
        State.Withdrawal w = new State.Withdrawal();
        w.uid = r.me.uid;
        w.orderCode = "W" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (r.st.withdrawals.size() + 1);
        w.amount = Req.yuan(fen);
        w.cardNo = card.cardNo;
        w.bankName = card.bankName;
        w.createTime = State.now();
        w.status = "1";
        w.statusDesc = "处理中";
        r.st.withdrawals.add(w);
        r.msg = "提现申请已提交";
        return null;
    }
}
