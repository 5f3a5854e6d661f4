package com.dormevia.mapp.newUtils.OssUtil;

/**
 * One uploaded picture: the local file it came from and the address it got.
 */
public class OssAddBean {
    public String path;
    public String url;

    public OssAddBean(String path, String url) {
        this.path = path;
        this.url = url;
    }
}
