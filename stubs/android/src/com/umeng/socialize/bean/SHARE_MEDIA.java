// Stand-in for the Umeng share SDK's SHARE_MEDIA (library not served here): the share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
