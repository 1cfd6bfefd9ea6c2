// Stand-in for the app's backend server (the real one is not available): machine allocation
// (划拨, type "3") and revoke (撤回, type "4") applications and their approval. An open application
// holds its machines (pending); agreeing moves them down to the sub-agent (allocation) or back up
// to the operator (revoke); refusing frees them. Also the award policies a sub-agent may get.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class ApplyRoutes {

    static void register(Backend b) {
        b.on("market/getLowPolicy/app", r -> {
            State.Policy top = r.st.policy(r.s("rewardId"));
            if (top == null) throw Req.fail("政策不存在");
            List<Map<String, Object>> l = new ArrayList<>();
            List<State.Policy> ps = new ArrayList<>(r.st.policies);
            ps.sort(Comparator.comparingDouble(p -> -p.rewardAmt));
            for (State.Policy p : ps) {
                if (p.backerNo.equals(top.backerNo) && p.rewardAmt <= top.rewardAmt) {
                    l.add(Req.m("id", p.id, "backerNo", p.backerNo, "awardPolicyTag", p.tag, "rewardAmt", p.rewardAmt,
                            "rewardDesc", p.rewardDesc, "activateDesc", p.activateDesc));
                }
            }
            return l;
        });
        b.on("statis/path/getFidByAlias/app", r -> {
            State.Agent a = r.st.account(r.need("alias", "请输入用户账号"));
            if (a == null || a.uid == r.me.uid || !r.st.team(r.me.uid).contains(a.uid)) throw Req.fail("该用户不是您的下级");
            if (!a.name.equals(r.s("name"))) throw Req.fail("姓名与账号不匹配");
            return a.uid;
        });
        b.on("device/allocate/apply/app", r -> {
            if (!r.s("operatorId").isEmpty() && !r.s("operatorId").equals(String.valueOf(r.me.uid))) throw Req.fail("用户信息不匹配");
            State.Agent agent = r.st.agent(r.sub("agentId"));
            String operPolicy = r.s("operAwardPolicyId");
            State.Policy mine = r.st.policy(operPolicy), give = r.st.policy(r.s("agentAwardPolicyId"));
            if (give == null) throw Req.fail("请选择下级政策");
            if (mine != null && (give.rewardAmt > mine.rewardAmt || !give.backerNo.equals(mine.backerNo))) throw Req.fail("下级政策不可高于本级政策");
            List<State.Machine> ms = pick(r, m -> m.owner() == r.me.uid && MachineRoutes.stock(m)
                    && m.backerNo.equals(give.backerNo) && common(r, m)
                    && Req.eqOrEmpty(operPolicy, m.chain.get(m.chain.size() - 1).policy));
            record(r, "3", agent.uid, ms, give.id + "");
            r.msg = "划拨申请已提交，待下级确认";
            return null;
        });
        b.on("device/return/apply/app", r -> {
            List<State.Machine> ms = pick(r, m -> m.idx(r.me.uid) == m.chain.size() - 2 && MachineRoutes.stock(m) && common(r, m));
            Map<Long, List<State.Machine>> byHolder = new LinkedHashMap<>();
            for (State.Machine m : ms) byHolder.computeIfAbsent(m.owner(), k -> new ArrayList<>()).add(m);
            for (Map.Entry<Long, List<State.Machine>> e : byHolder.entrySet()) {
                List<State.Machine> l = e.getValue();
                record(r, "4", e.getKey(), l, l.get(0).chain.get(l.get(0).chain.size() - 1).policy);
            }
            r.msg = "撤回申请已提交，待下级确认";
            return null;
        });
        b.on("device/allocate/record/get/operate/page/app", r -> records(r, true));
        b.on("device/allocate/record/get/page/app", r -> records(r, false));
        b.on("device/allocate/get/detail/list/app", r -> record(r, null).sns);
        b.on("device/allocate/approval/app", r -> approve(r, "3"));
        b.on("device/return/approval/app", r -> approve(r, "4"));
    }

    static boolean common(Req r, State.Machine m) {
        return Req.eqOrEmpty(r.s("backerNo"), m.backerNo) && Req.eqOrEmpty(r.s("modelId"), m.modelId)
                && Req.eqOrEmpty(r.s("activateId"), m.activateId);
    }

    static int cmp(String a, String b) {
        return a.length() != b.length() ? a.length() - b.length() : a.compareTo(b);
    }

    /** The machines named by the request: a range (stockType "1") or a list (stockType "2"). */
    static List<State.Machine> pick(Req r, Predicate<State.Machine> ok) {
        List<State.Machine> l = new ArrayList<>();
        if ("1".equals(r.s("stockType"))) {
            String a = r.need("startSn", "请输入起始机具号"), z = r.need("endSn", "请输入结束机具号");
            for (State.Machine m : r.st.machines) if (cmp(m.sn, a) >= 0 && cmp(m.sn, z) <= 0 && ok.test(m)) l.add(m);
            if (l.isEmpty()) throw Req.fail("区间内没有可操作的机具");
        } else if ("2".equals(r.s("stockType"))) {
            for (String sn : r.need("sns", "请选择机具号").split(",")) {
                State.Machine m = r.st.machine(sn.trim());
                if (m == null || !ok.test(m)) throw Req.fail("机具" + sn.trim() + "不可操作");
                if (!l.contains(m)) l.add(m);
            }
        } else {
            throw Req.fail("操作方式不正确");
        }
        return l;
    }

    static void record(Req r, String type, long agent, List<State.Machine> ms, String agentPolicy) {
        State.Record rec = new State.Record();
        rec.no = ("3".equals(type) ? "HB" : "CH") + System.currentTimeMillis() + r.st.records.size();
        rec.type = type;
        rec.status = "1";
        rec.operator = r.me.uid;
        rec.agent = agent;
        if ("1".equals(r.s("stockType"))) {
            rec.startSn = r.s("startSn");
            rec.endSn = r.s("endSn");
        }
        State.Machine first = ms.get(0);
        rec.backerNo = first.backerNo;
        rec.modelId = first.modelId;
        rec.activateId = first.activateId;
        rec.operPolicy = first.chain.get(first.idx(r.me.uid)).policy;
        rec.agentPolicy = agentPolicy;
        rec.createTime = State.now();
        for (State.Machine m : ms) {
            rec.sns.add(m.sn);
            m.pending = rec.no;
        }
        r.st.records.add(rec);
    }

    /** Tab "operate": the applications I raised; otherwise those addressed to me. */
    static List<Map<String, Object>> records(Req r, boolean raised) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (State.Record x : r.newestFirst(r.st.records)) {
            if (!x.type.equals(r.s("type")) || (raised ? x.operator : x.agent) != r.me.uid) continue;
            State.Agent o = r.st.agent(x.operator), a = r.st.agent(x.agent);
            l.add(Req.m("no", x.no, "type", x.type, "status", x.status, "startSn", x.startSn, "endSn", x.endSn,
                    "num", String.valueOf(x.sns.size()), "operatorId", String.valueOf(o.uid), "operatorName", o.name,
                    "operatorAlias", o.alias, "agentId", String.valueOf(a.uid), "agentName", a.name, "agentAlias", a.alias,
                    "createTime", x.createTime, "backerNo", x.backerNo, "modelId", x.modelId,
                    "modelIdTag", r.st.models.get(x.modelId), "activateId", x.activateId,
                    "activateDesc", r.st.activates.get(x.activateId), "agentAwardPolicyId", x.agentPolicy,
                    "agentAwardPolicyTag", r.st.policyTag(x.agentPolicy)));
        }
        return r.page(l);
    }

    /** The application numbered "no" that I raised or that is addressed to me (of this type, if given). */
    static State.Record record(Req r, String type) {
        for (State.Record x : r.st.records) {
            if (x.no.equals(r.s("no")) && (type == null || x.type.equals(type))
                    && (x.operator == r.me.uid || x.agent == r.me.uid)) return x;
        }
        throw Req.fail("申请不存在");
    }

    static Object approve(Req r, String type) {
        State.Record rec = record(r, type);
        if (rec.agent != r.me.uid) throw Req.fail("无权审批该申请");
        if (!"1".equals(rec.status)) throw Req.fail("该申请已处理");
        boolean agree = "2".equals(r.s("status"));
        if (!agree && !"3".equals(r.s("status"))) throw Req.fail("审批状态不正确");
        for (String sn : rec.sns) {
            State.Machine m = r.st.machine(sn);
            m.pending = null;
            if (agree && "3".equals(type)) {
                m.chain.add(new State.Hold(rec.agent, rec.agentPolicy));
                m.allocDate = State.ago(0);
            } else if (agree && m.owner() == rec.agent) {
                m.chain.remove(m.chain.size() - 1);
            }
        }
        rec.status = agree ? "2" : "3";
        r.msg = agree ? "已同意" : "已拒绝";
        return null;
    }
}
