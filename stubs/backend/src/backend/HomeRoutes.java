// Stand-in for the app's backend server (the real one is not available): the home tab's
// today/yesterday figures and the profit tab's day/month/total profit.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class HomeRoutes {

    static void register(Backend b) {
        b.on("facade/home/share/info/get/app", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (int d = 0; d <= 1; d++) {
                String day = LocalDate.now().minusDays(d).format(State.DAY);
                Set<Long> team = r.st.team(r.me.uid);
                int agents = 0;
                for (State.Agent a : r.st.agents) if (a.uid != r.me.uid && team.contains(a.uid) && State.in(a.reg, day)) agents++;
                Set<String> merchants = new HashSet<>();
                for (State.Machine m : r.st.machines) {
                    if (team.contains(m.owner()) && State.in(m.bindDate, day)) merchants.add(m.mid);
                }
                l.add(Req.m("date", day, "agent", String.valueOf(agents),
                        "amt", String.valueOf(profit(r, day)), "bania", String.valueOf(merchants.size())));
            }
            return l;
        });
        b.on("facade/home/profit/info/get/app", r -> {
            String day = State.checkPeriod(r.s("date"));
            if (day.length() != 6) day = LocalDate.now().format(State.DAY);
            List<Map<String, Object>> l = new ArrayList<>();
            for (String p : new String[]{"", day.substring(0, 4), day}) {
                l.add(Req.m("date", p.isEmpty() ? "00" : p, "amt", String.valueOf(profit(r, p))));
            }
            return l;
        });
    }

    /** My rewards in fen over the period ("" = all time). */
    static long profit(Req r, String period) {
        long sum = 0;
        for (State.Reward w : r.st.rewards) if (w.uid == r.me.uid && State.in(w.date, period)) sum += w.amt;
        return sum;
    }
}
