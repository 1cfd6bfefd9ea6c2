// Stand-in for the app's backend server (the real one is not available): performance statistics
// of an agent's team (the agent and everyone below), computed from machines, agents and
// transactions. "she" = counts per suit (BIND bound, LIVE activated, PASS bound but not activated,
// BANIA merchants, AGENT new agents, SHOP purchased, ROAM allocated); "txn" = amount (fen) and count.
// sid names a sub-agent (empty = me). bno "0"/"00" = all brands, "" = one row per brand;
// sort "0" = all types, "" = one row per type; pose "0" = all machines, "d0"/"m0" = machines
// activated that day/month.
package backend;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class PerformanceRoutes {

    static final String[] SUITS = {"BIND", "LIVE", "PASS", "BANIA", "AGENT", "SHOP", "ROAM"};

    static void register(Backend b) {
        b.on("statis/she/total/micro/info/get/app", r -> sheRows(r, ""));
        b.on("statis/she/daily/micro/info/get/app", r -> sheRows(r, day(r.s("date"))));
        b.on("statis/she/month/micro/info/get/app", r -> sheRows(r, month(r.s("date"))));
        b.on("statis/she/daily/micro/list/get/app", r -> sheList(r, periods(r, true)));
        b.on("statis/she/month/micro/list/get/app", r -> sheList(r, periods(r, false)));
        b.on("statis/txn/total/micro/info/get/app", r -> txnRows(r, ""));
        b.on("statis/txn/daily/micro/info/get/app", r -> txnRows(r, day(r.s("date"))));
        b.on("statis/txn/month/micro/info/get/app", r -> txnRows(r, month(r.s("date"))));
        b.on("statis/txn/daily/micro/list/get/app", r -> txnList(r, periods(r, true)));
        b.on("statis/txn/month/micro/list/get/app", r -> txnList(r, periods(r, false)));
    }

    static String day(String d) {
        if (!d.matches("\\d{6}")) throw Req.fail("日期格式错误");
        return d;
    }

    static String month(String d) {
        if (!d.matches("\\d{4}")) throw Req.fail("日期格式错误");
        return d;
    }

    /** Every day (yyMMdd) or month (yyMM) from dateMin to dateMax. */
    static List<String> periods(Req r, boolean days) {
        String min = days ? day(r.s("dateMin")) : month(r.s("dateMin"));
        String max = days ? day(r.s("dateMax")) : month(r.s("dateMax"));
        List<String> l = new ArrayList<>();
        if (days) {
            DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMMdd");
            LocalDate end = LocalDate.parse("20" + max, f);
            for (LocalDate d = LocalDate.parse("20" + min, f); !d.isAfter(end) && l.size() < 400; d = d.plusDays(1)) {
                l.add(d.format(State.DAY));
            }
        } else {
            DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMM");
            YearMonth end = YearMonth.parse("20" + max, f);
            for (YearMonth m = YearMonth.parse("20" + min, f); !m.isAfter(end) && l.size() < 100; m = m.plusMonths(1)) {
                l.add(m.format(State.MONTH));
            }
        }
        return l;
    }

    static boolean brand(String bno, String have) {
        return bno.isEmpty() || bno.equals("0") || bno.equals("00") || bno.equals(have);
    }

    static Map<String, Integer> she(Req r, long target, String period) {
        Set<Long> team = r.st.team(target);
        String bno = r.s("bno");
        Map<String, Integer> c = new LinkedHashMap<>();
        for (String s : SUITS) c.put(s, 0);
        Set<String> merchants = new HashSet<>();
        for (State.Machine m : r.st.machines) {
            if (!brand(bno, m.backerNo)) continue;
            if (team.contains(m.owner())) {
                if (State.in(m.bindDate, period)) {
                    c.merge("BIND", 1, Integer::sum);
                    merchants.add(m.mid);
                    if (!"1".equals(m.activateStatus)) c.merge("PASS", 1, Integer::sum);
                }
                if ("1".equals(m.activateStatus) && State.in(m.activateDate, period)) c.merge("LIVE", 1, Integer::sum);
                if (State.in(m.allocDate, period)) c.merge("ROAM", 1, Integer::sum);
            }
            if (team.contains(m.chain.get(0).uid) && State.in(m.stockDate, period)) c.merge("SHOP", 1, Integer::sum);
        }
        c.put("BANIA", merchants.size());
        for (State.Agent a : r.st.agents) {
            if (a.uid != target && team.contains(a.uid) && State.in(a.reg, period)) c.merge("AGENT", 1, Integer::sum);
        }
        return c;
    }

    static List<Map<String, Object>> sheRows(Req r, String period) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map.Entry<String, Integer> e : she(r, r.target("sid"), period).entrySet()) {
            l.add(Req.m("bno", r.s("bno"), "suit", e.getKey(), "cnt", String.valueOf(e.getValue())));
        }
        return l;
    }

    static List<Map<String, Object>> sheList(Req r, List<String> periods) {
        long target = r.target("sid");
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (String s : SUITS) rows.put(s, Req.m("bno", r.s("bno"), "suit", s));
        for (String p : periods) {
            for (Map.Entry<String, Integer> e : she(r, target, p).entrySet()) {
                rows.get(e.getKey()).put("cnt" + p.substring(p.length() - 2), String.valueOf(e.getValue()));
            }
        }
        return new ArrayList<>(rows.values());
    }

    /** [amount in fen, count] of the team's transactions matching brand, type, pose and period. */
    static long[] sum(Req r, Set<Long> team, String bno, String sort, String pose, String period) {
        long[] s = new long[2];
        for (State.Txn t : r.st.txns) {
            State.Machine m = r.st.machine(t.sn);
            if (!team.contains(m.owner()) || !State.in(t.date, period)) continue;
            if (!bno.equals("00") && !bno.equals(m.backerNo) || !sort.equals("0") && !sort.equals(t.sort)) continue;
            if (pose.startsWith("d") && !t.date.equals(m.activateDate)) continue;
            if (pose.startsWith("m") && (m.activateDate == null
                    || !YearMonth.from(t.date).equals(YearMonth.from(m.activateDate)))) continue;
            s[0] += t.amt;
            s[1]++;
        }
        return s;
    }

    static List<String> keys(Req r, String enumName, String value, String all) {
        if (!value.isEmpty()) return Collections.singletonList(value.equals("0") && all.equals("00") ? all : value);
        List<String> l = new ArrayList<>();
        for (State.Kv kv : r.st.enums.get(enumName)) l.add(kv.key);
        // A brand on the machines counts even when the BackerNo enum gives it no title.
        if (enumName.equals("BackerNo")) for (State.Machine m : r.st.machines) if (!l.contains(m.backerNo)) l.add(m.backerNo);
        return l;
    }

    static List<Map<String, Object>> txnRows(Req r, String period) {
        Set<Long> team = r.st.team(r.target("sid"));
        List<Map<String, Object>> l = new ArrayList<>();
        for (String bno : keys(r, "BackerNo", r.s("bno"), "00")) {
            for (String sort : keys(r, "YmdTxnSort", r.s("sort"), "0")) {
                for (String pose : poses(r)) {
                    long[] s = sum(r, team, bno, sort, pose, period);
                    l.add(Req.m("bno", bno, "sort", sort, "pose", pose, "amt", String.valueOf(s[0]), "cnt", String.valueOf(s[1])));
                }
            }
        }
        return l;
    }

    static List<Map<String, Object>> txnList(Req r, List<String> periods) {
        Set<Long> team = r.st.team(r.target("sid"));
        String bno = brand(r.s("bno"), null) ? "00" : r.s("bno"), sort = r.s("sort").isEmpty() ? "0" : r.s("sort");
        List<Map<String, Object>> l = new ArrayList<>();
        for (String pose : poses(r)) {
            Map<String, Object> row = Req.m("bno", bno, "sort", sort, "pose", pose);
            for (String p : periods) {
                long[] s = sum(r, team, bno, sort, pose, p);
                String k = p.substring(p.length() - 2);
                row.put("amt" + k, String.valueOf(s[0]));
                row.put("cnt" + k, String.valueOf(s[1]));
            }
            l.add(row);
        }
        return l;
    }

    static List<String> poses(Req r) {
        return r.s("pose").isEmpty() ? Collections.singletonList("0") : Arrays.asList(r.s("pose").split(","));
    }
}
