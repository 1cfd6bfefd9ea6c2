// Stand-in for the app's backend server (the real one is not available): promotion articles and
// QR-code posters; their pictures are PNGs the stand-in itself draws and serves at /img/<name>.png.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class ShareRoutes {

    static void register(Backend b) {
        b.on("facade/config/promo/article/getPage/app", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            int id = 1;
            for (State.Article a : r.st.articles) {
                List<String> urls = new ArrayList<>();
                for (String img : a.images) urls.add(r.be.img(img));
                l.add(Req.m("id", id++, "imgUrl", String.join(",", urls), "content", a.content));
            }
            return r.page(l);
        });
        b.on("facade/config/promo/qrcode/getPage/app", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            int id = 1;
            for (String p : r.st.posters) l.add(Req.m("id", id++, "imgUrl", r.be.img(p)));
            return r.page(l);
        });
    }
}
