// Stand-in for the app's backend server (the real one is not available): the whole server state,
// kept in memory and loaded at start from data.json beside this file. Dates in the data are given
// as "daysAgo" and turned into real dates relative to today when loaded. Fields are public so tests
// can read what the app changed (lock on the State object while the server runs).
package backend;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class State {

    public static class Kv {
        public String key, title;
    }

    public static class Card {
        public String cardNo, bankName, bankCode, cardType, idName, idNo;
    }

    public static class Agent {
        public long uid;
        public Long parent;
        public String alias, phone, pwd, name = "", real = "0", idNo, payPwd;
        public int regDaysAgo;
        public long balance;
        public boolean closeTurn, closeAuth;
        /** backerNo -> bizType -> [rate fraction, ext]. */
        public Map<String, Map<String, double[]>> prices = new HashMap<>();
        /** SIM card type code -> profit in yuan. */
        public Map<String, Integer> sim = new HashMap<>();
        public List<Card> cards = new ArrayList<>();
        public transient LocalDate reg;
    }

    public static class Hold {
        public long uid;
        public String policy;

        Hold() {
        }

        Hold(long uid, String policy) {
            this.uid = uid;
            this.policy = policy;
        }
    }

    public static class Machine {
        public String sn, backerNo, mallType, modelId, activateId, mid;
        public String bindStatus = "0", activateStatus = "0";
        /** Who held it, in order: [0] bought it, the last one holds it now; each with its award policy. */
        public List<Hold> chain = new ArrayList<>();
        public Integer bindDaysAgo, activateDaysAgo, allocDaysAgo;
        public int stockDaysAgo;
        /** Merchant rates in percent (0.6 = 0.6%) and per-transaction fee flags ("3"/"0"), by bizType. */
        public Map<String, Double> rates = new HashMap<>();
        public Map<String, String> fees = new HashMap<>();
        public transient LocalDate bindDate, activateDate, allocDate, stockDate;
        /** Number of the open allocation or revoke application holding it, or null. */
        public transient String pending;

        public long owner() {
            return chain.get(chain.size() - 1).uid;
        }

        public int idx(long uid) {
            for (int i = 0; i < chain.size(); i++) if (chain.get(i).uid == uid) return i;
            return -1;
        }
    }

    public static class Txn {
        public String sn, sort;
        public long amt;
        public int daysAgo;
        public transient LocalDate date;
    }

    public static class Reward {
        public long uid, amt;
        public String bno, suit, sn, orderCode, name, phone;
        public int daysAgo;
        public transient LocalDate date;
        public transient String createTime;
    }

    /** Allocation (type "3") or revoke (type "4") application; status "1" pending, "2" agreed, "3" refused. */
    public static class Record {
        public String no, type, status, backerNo, modelId, activateId, operPolicy, agentPolicy, createTime;
        public String startSn = "", endSn = "";
        public long operator, agent;
        public List<String> sns = new ArrayList<>();
        public int daysAgo;
    }

    public static class Detail {
        public String bizType, bizDesc;
        public Double fromRate, toRate, fromExt, toExt;
    }

    /** Settlement-price change application; status "1" pending, "3" agreed, "4" refused. */
    public static class ModifyApp {
        public int id, daysAgo;
        public long operator, receiver;
        public String backerNo, status, happenTime, dealTime;
        public List<Detail> detailList = new ArrayList<>();
    }

    /** SIM fee setting order; status 1 pending, 2 refused by the sub-agent, 3 confirmed. */
    public static class SimOrder {
        public String orderno, createTime;
        public int status, daysAgo;
        public long submitter, target;
        public Map<String, Integer> details = new HashMap<>();
    }

    public static class CloseTurn {
        public long uid;
        public String startTime, endTime, closeAmt;
        public Integer startDaysAgo, endDaysAgo;
    }

    public static class Withdrawal {
        public long uid;
        public String orderCode, amount, cardNo, bankName, createTime, status, statusDesc;
        public int daysAgo;
    }

    public static class Policy {
        public int id;
        public String backerNo, tag, rewardDesc, activateDesc;
        public double rewardAmt;
    }

    public static class FeeType {
        public String bizType, bizDesc, ea, fe;
        public double minRate, maxRate;
    }

    public static class BizType {
        public String bizType, bizDesc;
        public double minRate, maxRate, minExt, maxExt;
    }

    public static class SimType {
        public String code, name;
        public double min, max;
    }

    public static class Article {
        public List<String> images;
        public String content;
    }

    public static class Limit {
        public double rate;
        public int singleMinLimit, singleMaxLimit, extra;
    }

    public Map<String, List<Kv>> enums;
    public Map<String, String> mallTypes, models, activates;
    public List<Policy> policies;
    public Map<String, List<FeeType>> feeTypes;
    public Map<String, List<BizType>> bizTypes;
    public List<SimType> simTypes;
    public Limit limit;
    public List<Kv> config;
    public List<Article> articles;
    public List<String> posters;
    public List<Agent> agents;
    public List<Machine> machines;
    public List<Txn> txns;
    public List<Reward> rewards;
    public List<Record> records;
    public List<ModifyApp> modifyApps;
    public List<SimOrder> simOrders;
    public List<CloseTurn> closeTurns;
    public List<Withdrawal> withdrawals;
    public List<String> feedback = new ArrayList<>();

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyMMdd");
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyMM");

    static State load() throws IOException {
        InputStream in = State.class.getResourceAsStream("/backend/data.json");
        if (in == null) in = new FileInputStream(new File("stubs/backend/src/backend/data.json"));
        State s;
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(r, State.class);
        }
        for (Agent a : s.agents) a.reg = ago(a.regDaysAgo);
        for (Machine m : s.machines) {
            m.bindDate = ago(m.bindDaysAgo);
            m.activateDate = ago(m.activateDaysAgo);
            m.allocDate = ago(m.allocDaysAgo);
            m.stockDate = ago(m.stockDaysAgo);
        }
        for (Txn t : s.txns) t.date = ago(t.daysAgo);
        for (Reward w : s.rewards) {
            w.date = ago(w.daysAgo);
            w.createTime = w.date.atTime(9, 30).format(TIME);
        }
        for (Record r : s.records) {
            if (r.createTime == null) r.createTime = at(r.daysAgo);
            if ("1".equals(r.status)) for (String sn : r.sns) s.machine(sn).pending = r.no;
        }
        for (ModifyApp a : s.modifyApps) if (a.happenTime == null) a.happenTime = at(a.daysAgo);
        for (SimOrder o : s.simOrders) if (o.createTime == null) o.createTime = at(o.daysAgo);
        for (CloseTurn t : s.closeTurns) {
            if (t.startTime == null) t.startTime = at(t.startDaysAgo);
            if (t.endTime == null && t.endDaysAgo != null) t.endTime = at(t.endDaysAgo);
        }
        for (Withdrawal w : s.withdrawals) if (w.createTime == null) w.createTime = at(w.daysAgo);
        return s;
    }

    static LocalDate ago(Integer days) {
        return days == null ? null : LocalDate.now().minusDays(days);
    }

    static String at(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).atTime(10, 0).format(TIME);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** True when d falls in the period: "" = all time, yyMMdd = that day, yyMM = that month. */
    static boolean in(LocalDate d, String period) {
        if (d == null) return false;
        if (period.isEmpty()) return true;
        return period.equals(period.length() == 6 ? d.format(DAY) : d.format(MONTH));
    }

    static String checkPeriod(String period) {
        if (!period.matches("|\\d{4}|\\d{6}")) throw Req.fail("日期格式错误");
        return period;
    }

    public Agent agent(long uid) {
        for (Agent a : agents) if (a.uid == uid) return a;
        return null;
    }

    /** An agent by account: alias or phone. */
    public Agent account(String s) {
        for (Agent a : agents) if (s.equals(a.alias) || s.equals(a.phone)) return a;
        return null;
    }

    public List<Agent> children(long uid) {
        List<Agent> l = new ArrayList<>();
        for (Agent a : agents) if (a.parent != null && a.parent == uid) l.add(a);
        return l;
    }

    /** The agent and everyone below them. */
    public Set<Long> team(long uid) {
        Set<Long> t = new LinkedHashSet<>();
        t.add(uid);
        for (Agent c : children(uid)) t.addAll(team(c.uid));
        return t;
    }

    public Machine machine(String sn) {
        for (Machine m : machines) if (m.sn.equals(sn)) return m;
        return null;
    }

    public Policy policy(String id) {
        for (Policy p : policies) if (String.valueOf(p.id).equals(id)) return p;
        return null;
    }

    public String title(String enumName, String key) {
        for (Kv kv : enums.get(enumName)) if (kv.key.equals(key)) return kv.title;
        return "";
    }

    String policyTag(String id) {
        Policy p = policy(id);
        return p == null ? "" : p.tag;
    }

    String activateEndTime(Machine m) {
        return m.stockDate.plusDays(180).toString();
    }
}
