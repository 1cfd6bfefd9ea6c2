/*
 * Builds the fixed list of statistic entries, each pairing a key with a display title and a unit.
 * The first seven titles are looked up in string resources through the given context, so the call
 * needs a usable context; the last four use literal titles. Each call allocates a fresh list,
 * stores it in the static field and returns it, replacing the list from any earlier call.
 */
package com.bribefen.ymd.util;

import android.content.Context;

import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.DataListBean;

import java.util.ArrayList;
import java.util.List;

public class DataUtil {
    /**
     * Holds the result of the most recent call, and that list is the same object the caller
     * received.
     */
    private static List<DataListBean> list = null;

    public static List<DataListBean> QueryData(Context context) {
        list = new ArrayList<>();
        DataListBean b1 = new DataListBean();
        // Entries are appended in this order and the list keeps it: BIND is at index 0, ROAM at 6
        // and newCnt at 10, for eleven entries in all.
        b1.setKey("BIND");
        b1.setTitle(context.getString(R.string.zjjjs));
        b1.setUnit("台");
        list.add(b1);
        // b1 gets a new bean before each entry; reusing the old object would leave every slot
        // pointing at one bean holding the last values.
        b1 = new DataListBean();
        b1.setKey("LIVE");
        b1.setTitle(context.getString(R.string.yjbjhdbs));
        b1.setUnit("台");
        list.add(b1);
        b1 = new DataListBean();
        b1.setKey("PASS");
        b1.setTitle(context.getString(R.string.myjbjhdbs));
        b1.setUnit("台");
        list.add(b1);
        b1 = new DataListBean();
        b1.setKey("BANIA");
        b1.setTitle(context.getString(R.string.shs));
        b1.setUnit("个");
        list.add(b1);
        b1 = new DataListBean();
        b1.setKey("AGENT");
        b1.setTitle(context.getString(R.string.dls));
        b1.setUnit("个");
        list.add(b1);
        b1 = new DataListBean();
        b1.setKey("SHOP");
        b1.setTitle(context.getString(R.string.zxcgs));
        b1.setUnit("台");
        list.add(b1);
        b1 = new DataListBean();
        b1.setKey("ROAM");
        b1.setTitle(context.getString(R.string.hbjjs));
        b1.setUnit("台");
        list.add(b1);

        b1 = new DataListBean();
        // From here the keys are lower camel case and the titles are literals, not resources, so
        // they do not change with the app's resource language.
        b1.setKey("amt");
        b1.setTitle("交易金额");
        b1.setUnit("元");
        list.add(b1);
        b1 = new DataListBean();
        b1.setKey("newAmt");
        b1.setTitle("新机交易金额");
        b1.setUnit("元");
        list.add(b1);
        b1 = new DataListBean();
        b1.setKey("cnt");
        b1.setTitle("交易笔数");
        b1.setUnit("笔");
        list.add(b1);
        b1 = new DataListBean();
        b1.setKey("newCnt");
        b1.setTitle("新机交易笔数");
        b1.setUnit("笔");
        list.add(b1);
        return list;
    }
}
