/*
 * Shows QR-code share templates in a two-column grid and lets the user share one to WeChat chat or
 * Moments, or save it. onCreate requests the templates from MinePrestener, and onDataSuccess
 * replaces lists and hands it to the adapter. Tapping an item opens a ShareDlg built from that
 * item and from the url injected from the route's "bean" extra. Each dialog action runs its
 * ShareTool work on a new thread and dismisses the dialog.
 */
package com.bribefen.ymd.payproject.business.share;

import android.Manifest;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.ShareByQrcodeBean;
import com.bribefen.ymd.payproject.adpter.QrcodeAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.mine.prt.MinePrestener;
import com.bribefen.ymd.payproject.dialog.ShareDlg;
import com.bribefen.ymd.payproject.tool.share.ShareTool;
import com.bribefen.ymd.util.DimensionUtil;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pay/ShareByQrcodeAct")
public class ShareByQrcodeAct extends BaseActivity implements DataBaseView<List<ShareByQrcodeBean>> {
    private List<ShareByQrcodeBean> lists = new ArrayList<>();
    private Unbinder bind;
    private QrcodeAdp adp;
    private int page = 1;
    private int size = 100;
    private int version = 2;
    private ShareDlg shareDlg;

    @Autowired(name = "bean")
    String url;

    @BindView(R.id.ry_qrcode)
    RecyclerView ry_qrcode;
    /**
     * Static, so all instances share it; only onError reacts, showing a toast with the throwable's
     * message.
     */
    static UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            T.showShort("分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_by_qrcode);
        bind = ButterKnife.bind(this);
        init_title(getString(R.string.ewmfx));
        ry_qrcode.setLayoutManager(new GridLayoutManager(baseContext, 2));

        // Spacing of 13 dp per side horizontally and 20 dp vertically, converted to pixels for
        // this screen's density.
        ry_qrcode.addItemDecoration(new SpaceItemDecoration(DimensionUtil.Companion.dp2px(baseContext, 13), DimensionUtil.Companion.dp2px(baseContext, 20)));
        adp = new QrcodeAdp(baseContext);
        ry_qrcode.setAdapter(adp);
        adp.setOnItemClickListener(new QrcodeAdp.ItemClickListener() {
            @Override
            public void click(View view, int pos) {
                openPop(pos);
            }
        });
        // Here page, size and version are all sent as strings.
        MinePrestener.getQrcodeGetPage(String.valueOf(page), String.valueOf(size), String.valueOf(version), this);
    }

    private void openPop(int pos) {
        // Each tap builds a new dialog bound to the item at pos in lists, and the new dialog
        // replaces the previous shareDlg reference.
        shareDlg = new ShareDlg(baseContext, lists.get(pos), url);
        shareDlg.setCanceledOnTouchOutside(true);
        shareDlg.setOnItemClickListener(new ShareDlg.ItemClickListener() {
            @Override
            public void clickWx(View view, ShareByQrcodeBean bean) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // ShareTool.share receives the activity itself, not baseContext, and runs
                        // on this background thread.
                        ShareTool.share(ShareByQrcodeAct.this, SHARE_MEDIA.WEIXIN, bean, url);
                    }
                }).start();
                shareDlg.dismiss();
            }

            @Override
            public void clickPyq(View view, ShareByQrcodeBean shareByQrcodeBeans) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ShareTool.share(ShareByQrcodeAct.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareByQrcodeBeans, url);
                    }
                }).start();
                shareDlg.dismiss();
            }

            @Override
            public void clickSave(View view, ShareByQrcodeBean shareByQrcodeBeans) {
                // Saving asks for both read and write storage access, and the save itself starts
                // only in onGranted. The dialog is dismissed right after the request starts.
                AndPermission.with(baseContext)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ShareTool.Save(baseContext, SHARE_MEDIA.WEIXIN, shareByQrcodeBeans, url);
                                    }
                                }).start();
                                T.showShort("保存成功");

                            }
                        }).start();

                shareDlg.dismiss();
            }
        });
        shareDlg.show();
    }

    @Override
    public void onFaile(String error) {
        T.showShort(error);
    }

    @Override
    public void onSuccess(String resultBeanList) {

    }

    @Override
    public void onDataSuccess(List<ShareByQrcodeBean> resultBeanList) {
        // Clearing first makes each response replace the grid's data instead of adding to it;
        // openPop indexes lists with the adapter's pos.
        lists.clear();
        lists.addAll(resultBeanList);
        adp.addList(lists);
    }

    /**
     * Item spacing for the grid: leftRight pads each side horizontally and topBottom pads
     * vertically, with the far edge padded only for the last adapter position.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int leftRight;
        private int topBottom;

        public SpaceItemDecoration(int leftRight, int topBottom) {
            this.leftRight = leftRight;
            this.topBottom = topBottom;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The cast holds for this screen because GridLayoutManager extends
            // LinearLayoutManager, and its orientation decides which edges get padding.
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

            // Vertical case, the grid's default: every item gets top, left and right padding. With
            // 13 dp and 20 dp, two neighbouring columns sit 26 dp apart (13 + 13) and rows sit 20
            // dp apart, since only top is set between rows.
            if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                // Only the last item adds bottom padding, which closes the list's end.
                if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                    outRect.bottom = topBottom;
                }
                {
                    outRect.top = topBottom;
                    outRect.left = leftRight;
                    outRect.right = leftRight;
                }
            } else {
                // Horizontal case: the roles swap, so every item gets top, left and bottom padding
                // and only the last one gets right padding.
                if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                    outRect.right = leftRight;
                }
                outRect.top = topBottom;
                outRect.left = leftRight;
                outRect.bottom = topBottom;
            }
        }
    }
}
