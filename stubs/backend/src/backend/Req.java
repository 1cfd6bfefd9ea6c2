// Stand-in for the app's backend server (the real one is not available): one request, its
// parameters (query and form merged), the logged-in agent, and small shared helpers.
package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {

    /** A failed call: answered as respType "ERROR" with this code and message. */
    public static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final Backend be;
    final State st;
    final String path;
    final Map<String, String> p;
    final String token;
    State.Agent me;
    String msg = "操作成功";

    Req(Backend be, String path, Map<String, String> p, String token) {
        this.be = be;
        this.st = be.state;
        this.path = path;
        this.p = p;
        this.token = token;
    }

    static Fail fail(String msg) {
        return new Fail("500", msg);
    }

    String s(String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    String need(String k, String msg) {
        String v = s(k);
        if (v.isEmpty()) throw fail(msg);
        return v;
    }

    int i(String k, int def) {
        try {
            return Integer.parseInt(s(k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The agent named by parameter k (empty = me); it must be me or in my team. */
    long target(String k) {
        return targetOf(s(k));
    }

    long targetOf(String v) {
        if (v.isEmpty()) return me.uid;
        long uid;
        try {
            uid = Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw fail("用户不存在");
        }
        if (!st.team(me.uid).contains(uid)) throw fail("无权查看该用户");
        return uid;
    }

    /** Like target, but it must be one of my sub-agents, not me. */
    long sub(String k) {
        return subOf(s(k));
    }

    long subOf(String v) {
        long uid = targetOf(v);
        if (uid == me.uid) throw fail("只能操作下级用户");
        return uid;
    }

    /** One page (page from 1, size default 20) of a list. */
    <T> List<T> page(List<T> all) {
        int page = Math.max(1, i("page", 1)), size = Math.max(1, i("size", 20));
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    <T> List<T> newestFirst(List<T> l) {
        List<T> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String yuan(long fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    static boolean eqOrEmpty(String want, String have) {
        return want == null || want.isEmpty() || want.equals(have);
    }
}
