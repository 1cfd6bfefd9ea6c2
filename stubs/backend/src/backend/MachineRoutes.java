// Stand-in for the app's backend server (the real one is not available): POS machine inventory.
// A machine's chain lists who held it (the first bought it, the last holds it now), each with the
// award policy they hold it under; "my policy" is the one on my link of the chain. Sub-agents'
// purchases (subBuyTotal, device/get/sub/stats) are those of my direct sub-agents; the machine
// page (device/get/page) lists the machines I hold, as bindCount and stockCount count them.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MachineRoutes {

    static void register(Backend b) {
        b.on("device/get/stats/list/app", r -> {
            Set<Long> subs = new HashSet<>();
            for (State.Agent a : r.st.children(r.me.uid)) subs.add(a.uid);
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (State.Machine m : r.st.machines) {
                int i = m.idx(r.me.uid), last = m.chain.size() - 1;
                boolean subBuy = i < 0 && subs.contains(m.chain.get(0).uid);
                if (i < 0 && !subBuy) continue;
                String policy = m.chain.get(Math.max(i, 0)).policy;
                if (!match(r, m, policy)) continue;
                String key = m.backerNo + "|" + m.mallType + "|" + m.modelId + "|" + m.activateId + "|" + policy;
                Map<String, Object> g = groups.computeIfAbsent(key, k -> group(r, m, policy, groups.size() + 1));
                if (subBuy) add(g, "subBuyTotal");
                else add(g, i == 0 ? "buyCount" : "acceptCount");
                if (i == last && "1".equals(m.bindStatus)) add(g, "bindCount");
                if (i == last && !"1".equals(m.bindStatus) && m.pending == null) add(g, "stockCount");
                if (i == last && "1".equals(m.activateStatus)) add(g, "activateCount");
                if (i >= 0 && i < last) add(g, "allocCount");
            }
            return new ArrayList<>(groups.values());
        });
        b.on("device/get/page/app", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.Machine m : r.st.machines) {
                int i = m.idx(r.me.uid);
                if (i == m.chain.size() - 1 && match(r, m, m.chain.get(i).policy) && Req.eqOrEmpty(r.s("bindStatus"), m.bindStatus)) {
                    l.add(row(r, m, m.chain.get(i).policy));
                }
            }
            return r.page(l);
        });
        b.on("device/allocate/stats/list/app", r -> {
            Map<Long, Map<String, Object>> bySub = new LinkedHashMap<>();
            for (State.Machine m : r.st.machines) {
                int i = m.idx(r.me.uid);
                if (i < 0 || i == m.chain.size() - 1 || !match(r, m, m.chain.get(i).policy)) continue;
                State.Agent a = r.st.agent(m.chain.get(i + 1).uid);
                Map<String, Object> g = bySub.computeIfAbsent(a.uid, k -> {
                    Map<String, Object> x = group(r, m, m.chain.get(i).policy, bySub.size() + 1);
                    x.putAll(Req.m("agentId", String.valueOf(a.uid), "agentName", a.name, "agentAlias", a.alias,
                            "agentPhone", a.phone, "prePolicyAllocCount", 0));
                    return x;
                });
                add(g, "prePolicyAllocCount");
            }
            return new ArrayList<>(bySub.values());
        });
        b.on("device/get/allocate/page/app", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.Machine m : r.st.machines) {
                int i = m.idx(r.me.uid);
                if (i < 0 || i == m.chain.size() - 1 || !match(r, m, m.chain.get(i).policy)) continue;
                if (Req.eqOrEmpty(r.s("agentId"), String.valueOf(m.chain.get(i + 1).uid))) l.add(row(r, m, m.chain.get(i).policy));
            }
            return r.page(l);
        });
        b.on("device/get/sub/stats/app", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.Agent a : r.st.children(r.me.uid)) {
                int n = 0;
                for (State.Machine m : r.st.machines) {
                    if (m.chain.get(0).uid == a.uid && match(r, m, m.chain.get(0).policy)) n++;
                }
                l.add(Req.m("agentId", String.valueOf(a.uid), "agentName", a.name, "agentAlias", a.alias, "agentPhone", a.phone,
                        "backerNo", r.s("backerNo"), "mallType", r.s("mallType"), "buyCount", n));
            }
            return l;
        });
        b.on("device/get/stock/page/app", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.Machine m : r.st.machines) {
                if (m.owner() == r.me.uid && stock(m) && match(r, m, m.chain.get(m.chain.size() - 1).policy)) {
                    l.add(row(r, m, m.chain.get(m.chain.size() - 1).policy));
                }
            }
            return r.page(l);
        });
        b.on("device/get/can/return/page/app", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.Machine m : r.st.machines) {
                int i = m.idx(r.me.uid);
                if (i >= 0 && i == m.chain.size() - 2 && stock(m) && match(r, m, m.chain.get(i).policy)) {
                    l.add(row(r, m, m.chain.get(i).policy));
                }
            }
            return r.page(l);
        });
        b.on("device/get/profit/app", r -> {
            State.Machine m = mine(r);
            Map<String, Object> d = row(r, m, policy(r, m));
            List<Object> editable = new ArrayList<>(), ext = new ArrayList<>(), fees = new ArrayList<>();
            for (State.FeeType t : r.st.feeTypes.get(m.backerNo)) {
                editable.add(Req.m("bt", t.bizType, "ea", t.ea));
                ext.add(Req.m("bt", t.bizType, "fe", t.fe));
                fees.add(Req.m("bizType", t.bizType, "bizDesc", t.bizDesc, "minRate", t.minRate, "maxRate", t.maxRate));
                Double rate = m.rates.get(t.bizType);
                d.put(t.bizType, rate != null ? rate : BigDecimal.valueOf(t.minRate).movePointRight(2).doubleValue());
                d.put(t.bizType + "Fee", m.fees.getOrDefault(t.bizType, "0"));
            }
            d.put("editableList", editable);
            d.put("extList", ext);
            d.put("rangeDto", Req.m("agentId", String.valueOf(r.me.uid), "backerNo", m.backerNo, "feeList", fees));
            return d;
        });
        b.on("device/set/profit/app", r -> {
            State.Machine m = mine(r);
            Map<String, Double> rates = new LinkedHashMap<>();
            Map<String, String> fees = new LinkedHashMap<>();
            for (JsonElement e : new JsonParser().parse(r.need("jsonStr", "请设置费率")).getAsJsonArray()) {
                JsonObject j = e.getAsJsonObject();
                State.FeeType t = null;
                for (State.FeeType x : r.st.feeTypes.get(m.backerNo)) if (x.bizType.equals(j.get("bizType").getAsString())) t = x;
                if (t == null || !"1".equals(t.ea)) throw Req.fail((t == null ? "业务类型" : t.bizDesc) + "不可修改");
                double rate = j.get("toRate").getAsDouble();
                if (rate < t.minRate * 100 - 1e-9 || rate > t.maxRate * 100 + 1e-9) throw Req.fail(t.bizDesc + "不合法");
                rates.put(t.bizType, rate);
                String fee = j.has("fee") && !j.get("fee").isJsonNull() ? j.get("fee").getAsString() : "0";
                if ("1".equals(t.fe)) fees.put(t.bizType, "0".equals(fee) || "0.0".equals(fee) ? "0" : "3");
            }
            m.rates.putAll(rates);
            m.fees.putAll(fees);
            r.msg = "费率修改成功";
            return null;
        });
    }

    static boolean match(Req r, State.Machine m, String policy) {
        return Req.eqOrEmpty(r.s("backerNo"), m.backerNo) && Req.eqOrEmpty(r.s("mallType"), m.mallType)
                && Req.eqOrEmpty(r.s("modelId"), m.modelId) && Req.eqOrEmpty(r.s("activateId"), m.activateId)
                && Req.eqOrEmpty(r.s("awardPolicyId"), policy) && m.sn.contains(r.s("sn"));
    }

    /** Unbound and not in an open application. */
    static boolean stock(State.Machine m) {
        return !"1".equals(m.bindStatus) && m.pending == null;
    }

    static void add(Map<String, Object> g, String k) {
        g.put(k, (Integer) g.get(k) + 1);
    }

    static Map<String, Object> group(Req r, State.Machine m, String policy, int id) {
        Map<String, Object> g = Req.m("id", id, "agentId", String.valueOf(r.me.uid), "backerNo", m.backerNo,
                "mallType", m.mallType, "mallTypeTag", r.st.mallTypes.get(m.mallType), "modelId", m.modelId,
                "modelIdTag", r.st.models.get(m.modelId), "activateId", m.activateId,
                "activateDesc", r.st.activates.get(m.activateId), "awardPolicyId", policy,
                "awardPolicyTag", r.st.policyTag(policy));
        for (String k : new String[]{"buyCount", "acceptCount", "subBuyTotal", "stockCount", "bindCount", "allocCount",
                "activateCount", "returnCount"}) {
            g.put(k, 0);
        }
        return g;
    }

    static Map<String, Object> row(Req r, State.Machine m, String policy) {
        State.Agent o = r.st.agent(m.owner());
        return Req.m("id", r.st.machines.indexOf(m) + 1, "sn", m.sn, "backerNo", m.backerNo, "mallType", m.mallType,
                "mallTypeTag", r.st.mallTypes.get(m.mallType), "modelId", m.modelId, "modelIdTag", r.st.models.get(m.modelId),
                "activateId", m.activateId, "activateDesc", r.st.activates.get(m.activateId), "awardPolicyId", policy,
                "awardPolicyTag", r.st.policyTag(policy), "uid", String.valueOf(o.uid), "name", o.name, "phone", o.phone,
                "directAgentAlias", o.alias, "status", m.pending == null ? "0" : "1", "bindStatus", m.bindStatus,
                "activateStatus", m.activateStatus, "stockTime", m.stockDate.toString(),
                "allocateTime", m.allocDate == null ? null : m.allocDate.toString(),
                "bindTime", m.bindDate == null ? null : m.bindDate.toString(),
                "activateTime", m.activateDate == null ? null : m.activateDate.toString(),
                "activateEndTime", r.st.activateEndTime(m));
    }

    /** The machine named by sn, held by me or by someone in my team. */
    static State.Machine mine(Req r) {
        State.Machine m = r.st.machine(r.need("sn", "请输入机具号"));
        if (m == null) throw Req.fail("机具不存在");
        if (m.idx(r.me.uid) < 0 && !r.st.team(r.me.uid).contains(m.owner())) throw Req.fail("无权查看该机具");
        return m;
    }

    static String policy(Req r, State.Machine m) {
        int i = m.idx(r.me.uid);
        return m.chain.get(i >= 0 ? i : m.chain.size() - 1).policy;
    }
}
