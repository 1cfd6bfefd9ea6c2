// Stand-in for the app's backend server (the real one is not available): sub-agents, instant
// profit settlement (switch, visibility, history), SIM flow-fee profit and its setting orders,
// settlement prices and their change applications.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ManageRoutes {

    static void register(Backend b) {
        b.on("statis/desc/getSonsNoPage/app", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.Agent a : r.st.children(r.me.uid)) {
                l.add(Req.m("uid", String.valueOf(a.uid), "name", a.name, "alias", a.alias, "phone", a.phone,
                        "real", a.real, "ctime", a.reg.toString()));
            }
            return l;
        });
        b.on("market/closeAuthQuery/app", r -> r.st.agent(r.target("targetUid")).closeAuth);
        b.on("market/closeAuthEdit/app", r -> {
            r.st.agent(r.sub("targetUid")).closeAuth = "1".equals(r.s("status"));
            r.msg = "设置成功";
            return null;
        });
        b.on("market/currentTurn/app", r -> r.st.agent(r.target("targetUid")).closeTurn);
        b.on("market/closeProfitPage/app", r -> {
            long uid = r.target("targetUid");
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.CloseTurn t : r.newestFirst(r.st.closeTurns)) {
                if (t.uid == uid) l.add(Req.m("startTime", t.startTime, "endTime", t.endTime, "closeAmt", t.closeAmt));
            }
            return r.page(l);
        });
        b.on("market/closeProfit/app", r -> {
            State.Agent a = r.st.agent(r.sub("uid"));
            boolean on = "1".equals(r.s("status"));
            if (a.closeTurn == on) throw Req.fail(on ? "分润秒结已开启" : "分润秒结已关闭");
            a.closeTurn = on;
            if (on) {
                State.CloseTurn t = new State.CloseTurn();
                t.uid = a.uid;
                t.startTime = State.now();
                r.st.closeTurns.add(t);
            } else {
                for (State.CloseTurn t : r.st.closeTurns) {
                    if (t.uid == a.uid && t.endTime == null) {
                        t.endTime = State.now();
                        long sum = 0;
                        for (State.Reward w : r.st.rewards) {
                            String at = w.createTime;
                            if (w.uid == a.uid && at.compareTo(t.startTime) >= 0 && at.compareTo(t.endTime) <= 0) sum += w.amt;
                        }
                        t.closeAmt = Req.yuan(sum);
                    }
                }
            }
            r.msg = on ? "分润秒结已开启" : "分润秒结已关闭";
            return null;
        });
        b.on("market/simUserProfit/getCurrent/app", r -> {
            State.Agent a = r.st.agent(r.target("targetUid"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.SimType t : r.st.simTypes) {
                double[] range = simRange(r, a, t);
                l.add(Req.m("simCardTypeCode", t.code, "simCardTypeName", t.name, "profit", simProfit(a, t),
                        "min", range[0], "max", range[1]));
            }
            return l;
        });
        b.on("market/simUserProfit/queryRange/app", r -> {
            State.Agent a = r.st.agent(r.target("targetUid"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.SimType t : r.st.simTypes) {
                double[] range = simRange(r, a, t);
                l.add(Req.m("simCardTypeCode", t.code, "min", range[0], "max", range[1]));
            }
            return l;
        });
        b.on("market/simProfit/setChildProfit/app", r -> {
            State.Agent a = r.st.agent(r.sub("targetUid"));
            State.SimOrder o = new State.SimOrder();
            for (JsonElement e : new JsonParser().parse(r.need("profitList", "请设置流量费分润")).getAsJsonArray()) {
                JsonObject j = e.getAsJsonObject();
                State.SimType t = simType(r, j.get("simCardTypeCode").getAsString());
                int profit = j.get("profit").getAsInt();
                double[] range = simRange(r, a, t);
                if (profit < range[0] || profit > range[1]) throw Req.fail(t.name + " 可设区间" + num(range[0]) + "~" + num(range[1]) + "元");
                o.details.put(t.code, profit);
            }
            for (State.SimOrder x : r.st.simOrders) {
                if (x.target == a.uid && x.status == 1) throw Req.fail("该用户有待确认的流量费设置");
            }
            o.orderno = "SIM" + System.currentTimeMillis();
            o.status = 1;
            o.submitter = r.me.uid;
            o.target = a.uid;
            o.createTime = State.now();
            r.st.simOrders.add(o);
            r.msg = "设置已提交，待下级确认";
            return null;
        });
        b.on("market/simSetOrder/queryList/app", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.SimOrder o : r.newestFirst(r.st.simOrders)) {
                if (o.target != r.me.uid && o.submitter != r.me.uid) continue;
                if (!Req.eqOrEmpty(r.s("targetUid"), String.valueOf(o.target))
                        || !Req.eqOrEmpty(r.s("submitterUid"), String.valueOf(o.submitter))
                        || !Req.eqOrEmpty(r.s("status"), String.valueOf(o.status))) continue;
                State.Agent s = r.st.agent(o.submitter);
                l.add(Req.m("orderno", o.orderno, "status", o.status, "submitterUid", String.valueOf(o.submitter),
                        "submitterName", s.name, "submitterAlias", s.alias, "targetUid", String.valueOf(o.target),
                        "createTime", o.createTime));
            }
            return r.page(l);
        });
        b.on("market/simSetOrder/queryInfo/app", r -> {
            State.SimOrder o = simOrder(r);
            List<Map<String, Object>> d = new ArrayList<>();
            for (State.SimType t : r.st.simTypes) {
                if (o.details.containsKey(t.code)) {
                    d.add(Req.m("simCardTypeCode", t.code, "simCardTypeName", t.name, "profit", String.valueOf(o.details.get(t.code))));
                }
            }
            return Req.m("orderno", o.orderno, "status", o.status, "createTime", o.createTime, "details", d);
        });
        b.on("market/simSetOrder/confirm/app", r -> {
            State.SimOrder o = simOrder(r);
            if (o.target != r.me.uid) throw Req.fail("无权处理该订单");
            if (o.status != 1) throw Req.fail("该订单已处理");
            if ("1".equals(r.s("flag"))) {
                o.status = 3;
                r.me.sim.putAll(o.details);
                r.msg = "已确认";
            } else {
                o.status = 2;
                r.msg = "已驳回";
            }
            return null;
        });
        b.on("market/getProfitAgent/app", r -> {
            State.Agent a = r.st.agent(r.target("targetUid"));
            String bno = r.s("backerNo");
            Map<String, Object> row = Req.m("backerNo", bno);
            for (State.BizType t : bizTypes(r, bno)) {
                double[] p = price(a, bno, t);
                row.put(t.bizType, p[0]);
                row.put("ext" + t.bizType, p[1]);
            }
            List<Object> l = new ArrayList<>();
            l.add(row);
            return l;
        });
        b.on("market/getAgentBizType/app", r -> {
            State.Agent a = r.st.agent(r.target("receiver"));
            String bno = r.s("backerNo");
            List<Map<String, Object>> l = new ArrayList<>();
            int id = 1;
            for (State.BizType t : bizTypes(r, bno)) {
                l.add(Req.m("id", id++, "backerNo", bno, "bizType", t.bizType, "bizDesc", t.bizDesc, "minRate", t.minRate,
                        "maxRate", t.maxRate, "minExt", t.minExt, "maxExt", t.maxExt, "initExt", price(a, bno, t)[1], "status", true));
            }
            return l;
        });
        b.on("market/agentModifyApply/app", ManageRoutes::modifyApply);
        b.on("market/getModifyLog/app", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.ModifyApp a : r.newestFirst(r.st.modifyApps)) {
                if (a.receiver != r.me.uid || !Req.eqOrEmpty(r.s("status"), a.status)) continue;
                State.Agent o = r.st.agent(a.operator), rc = r.st.agent(a.receiver);
                l.add(Req.m("id", a.id, "operator", a.operator, "receiver", a.receiver, "backerNo", a.backerNo,
                        "status", a.status, "happenTime", a.happenTime, "dealTime", a.dealTime,
                        "oprName", o.name, "oprAlias", o.alias, "oprPhone", o.phone,
                        "recName", rc.name, "recAlias", rc.alias, "recPhone", rc.phone, "detailList", a.detailList));
            }
            return r.page(l);
        });
        b.on("market/modifyAudit/app", r -> {
            State.ModifyApp a = null;
            for (State.ModifyApp x : r.st.modifyApps) if (String.valueOf(x.id).equals(r.s("applyId")) && x.receiver == r.me.uid) a = x;
            if (a == null) throw Req.fail("申请不存在");
            if (!"1".equals(a.status)) throw Req.fail("该申请已处理");
            boolean agree = "3".equals(r.s("status"));
            if (!agree && !"4".equals(r.s("status"))) throw Req.fail("审核状态不正确");
            a.status = agree ? "3" : "4";
            a.dealTime = State.now();
            if (agree) {
                Map<String, double[]> prices = r.me.prices.computeIfAbsent(a.backerNo, k -> new HashMap<>());
                for (State.Detail d : a.detailList) prices.put(d.bizType, new double[]{d.toRate, d.toExt});
            }
            r.msg = agree ? "已同意" : "已拒绝";
            return null;
        });
    }

    static Object modifyApply(Req r) {
        JsonObject body;
        try {
            body = new JsonParser().parse(r.need("modifyBody", "申请内容为空")).getAsJsonObject();
        } catch (RuntimeException e) {
            if (e instanceof Req.Fail) throw e;
            throw Req.fail("申请内容格式错误");
        }
        String bno = body.get("backerNo").getAsString();
        State.Agent rc = r.st.agent(r.subOf(body.get("receiver").getAsString()));
        State.ModifyApp a = new State.ModifyApp();
        for (JsonElement e : body.getAsJsonArray("detailList")) {
            JsonObject j = e.getAsJsonObject();
            State.BizType t = null;
            for (State.BizType x : bizTypes(r, bno)) if (x.bizType.equals(j.get("bizType").getAsString())) t = x;
            if (t == null) throw Req.fail("业务类型不存在");
            double rate = j.get("toRate").getAsDouble(), ext = j.get("toExt").getAsDouble();
            if (rate < t.minRate - 1e-9 || rate > t.maxRate + 1e-9) throw Req.fail(t.bizDesc + "费率超出范围");
            if (ext < t.minExt - 1e-9 || ext > t.maxExt + 1e-9) throw Req.fail(t.bizDesc + "单笔超出范围");
            double[] old = price(rc, bno, t);
            State.Detail d = new State.Detail();
            d.bizType = t.bizType;
            d.bizDesc = t.bizDesc;
            d.fromRate = old[0];
            d.fromExt = old[1];
            d.toRate = rate;
            d.toExt = ext;
            a.detailList.add(d);
        }
        for (State.ModifyApp x : r.st.modifyApps) {
            a.id = Math.max(a.id, x.id + 1);
            if (x.receiver == rc.uid && x.backerNo.equals(bno) && "1".equals(x.status)) throw Req.fail("该用户有待审核的申请");
        }
        a.operator = r.me.uid;
        a.receiver = rc.uid;
        a.backerNo = bno;
        a.status = "1";
        a.happenTime = State.now();
        r.st.modifyApps.add(a);
        r.msg = "申请已提交";
        return null;
    }

    static List<State.BizType> bizTypes(Req r, String bno) {
        List<State.BizType> l = r.st.bizTypes.get(bno);
        if (l == null) throw Req.fail("品牌不存在");
        return l;
    }

    /** [rate fraction, ext] of an agent's settlement price; the range minimum when never set. */
    static double[] price(State.Agent a, String bno, State.BizType t) {
        Map<String, double[]> m = a.prices.get(bno);
        double[] p = m == null ? null : m.get(t.bizType);
        return p != null ? p : new double[]{t.minRate, t.minExt};
    }

    static State.SimType simType(Req r, String code) {
        for (State.SimType t : r.st.simTypes) if (t.code.equals(code)) return t;
        throw Req.fail("流量卡类型不存在");
    }

    static int simProfit(State.Agent a, State.SimType t) {
        Integer p = a.sim.get(t.code);
        return p != null ? p : (int) t.min;
    }

    /** My own range is the type's; a sub-agent's may not go above my own profit. */
    static double[] simRange(Req r, State.Agent a, State.SimType t) {
        if (a.uid == r.me.uid) return new double[]{t.min, t.max};
        return new double[]{t.min, Math.min(t.max, simProfit(r.me, t))};
    }

    static String num(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    static State.SimOrder simOrder(Req r) {
        for (State.SimOrder o : r.st.simOrders) {
            if (o.orderno.equals(r.s("orderno")) && (o.target == r.me.uid || o.submitter == r.me.uid)) return o;
        }
        throw Req.fail("订单不存在");
    }
}
