/*
 * Lists picture-and-text articles and lets the user copy, save or preview each one. onCreate wires
 * a vertical list to a PicAdp whose three callbacks index shareByPicList by position. It then asks
 * MinePrestener for page 1 of up to 100 items with version "2", passing itself as the view.
 * Results arrive in onDataSuccess, which appends to both shareByPicList and the adapter, and
 * failures are shown as a toast.
 */
package com.bribefen.ymd.payproject.business.share;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.bribefen.ymd.R;
import com.bribefen.ymd.bean.ShareByPicBean;
import com.bribefen.ymd.payproject.adpter.PicAdp;
import com.bribefen.ymd.payproject.base.BaseActivity;
import com.bribefen.ymd.payproject.business.mine.prt.MinePrestener;
import com.bribefen.ymd.util.BitmapUtils;
import com.bribefen.ymd.payproject.tool.share.ShareTool;
import com.bribefen.ymd.util.T;
import com.bribefen.ymd.util.http.api.DataBaseView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@Route(path = "/pay/ShareByPicAct")
public class ShareByPicAct extends BaseActivity implements DataBaseView<List<ShareByPicBean>> {

    @BindView(R.id.ry_pic)
    RecyclerView ry_pic;
    /**
     * Backs the adapter callbacks: each pos they receive is used as an index here, so this list
     * must hold items in the order they were handed to the adapter.
     */
    private List<ShareByPicBean> shareByPicList = new ArrayList<>();
    private Unbinder bind;
    private PicAdp picAdp;
    /**
     * Request parameters read only in onCreate; page and size are sent as ints and version as a
     * string.
     */
    private int page = 1;
    private int size = 100;
    private int version = 2;
    private LocalMedia media;
    /**
     * Reused by SeePic for each preview and cleared first, so one article's pictures do not pile
     * onto the previous one's.
     */
    private List<LocalMedia> imageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_by_pic);
        bind = ButterKnife.bind(this);
        init_title(getString(R.string.twfx));
        ry_pic.setLayoutManager(new LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false));
        picAdp = new PicAdp(baseContext);
        picAdp.setOnItemClickListener(new PicAdp.ItemClickListener() {
            @Override
            public void CopyClick(View view, int pos) {
                T.showShort( getString(R.string.fzcg));
                ClipboardManager cmb = (ClipboardManager) baseContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies only the article's text content, not its picture URLs.
                cmb.setText(shareByPicList.get(pos).getContent());
            }

            @Override
            public void SaveClick(View view, int pos) {

                AndPermission.with(baseContext)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // imgUrl holds comma-separated URLs, so "a.jpg,b.jpg" yields two
                                // entries, each saved as its own file.
                                List<String> img_url = Arrays.asList(shareByPicList.get(pos).getImgUrl().split(","));
                                // Downloads run off the main thread, and the loop saves the URLs
                                // in order, each with ShareTool.userQuery appended.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (int i = 0; i < img_url.size(); i++) {
                                            // File names come from the current time to the second,
                                            // plus the picture's index so that one article's
                                            // pictures do not overwrite each other.
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                                            // Example: for the article at pos 3, the second URL (i
                                            // = 1) is saved as <yyyyMMdd_HHmmss>_3_1.JPEG, so
                                            // articles saved within the same second still get
                                            // distinct names.
                                            BitmapUtils.saveBitmap(baseContext, img_url.get(i) + ShareTool.userQuery(baseContext), sdf.format(new Date()) + "_" + pos + "_" + i + ".JPEG");
                                        }

                                    }
                                }).start();
                            }
                        }).start();

                T.showShort("保存成功，请到相册里面查看");
            }

            @Override
            public void SeePic(View view, int pos) {
                imageList.clear();
                // Every URL serves as both path and compressed path, and each entry is flagged as
                // neither cut nor compressed, so the preview shows the pictures as given.
                List<String> list = Arrays.asList(shareByPicList.get(pos).getImgUrl().split(","));
                for (int i = 0; i < list.size(); i++) {
                    media = new LocalMedia();
                    media.setCut(false);
                    media.setCompressed(false);
                    media.setPath(list.get(i));
                    media.setCompressPath(list.get(i));
                    imageList.add(media);
                }
                // The preview opens at index 0, the article's first picture.
                PictureSelector.create(baseContext).themeStyle(R.style.picture_default_style).openExternalPreview(0, imageList);
            }
        });
        ry_pic.setAdapter(picAdp);
        MinePrestener.getArticleGetPage(page, size, String.valueOf(version), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings made in onCreate.
        bind.unbind();
    }

    @Override
    public void onFaile(String error) {
        T.showShort(error);
    }

    @Override
    public void onSuccess(String resultBeanList) {

    }

    @Override
    public void onDataSuccess(List<ShareByPicBean> resultBeanList) {
        // An empty page leaves both shareByPicList and the adapter untouched.
        if (resultBeanList.size() == 0) {
            return;
        }
        shareByPicList.addAll(resultBeanList);
        picAdp.addList(resultBeanList);
    }
}
