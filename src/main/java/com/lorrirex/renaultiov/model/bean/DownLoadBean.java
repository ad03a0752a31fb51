package com.lorrirex.renaultiov.model.bean;

import java.io.Serializable;

public class DownLoadBean implements Serializable {
    /**
     * Serializable, so it can be stored or passed whole. url and MD5 start as empty strings rather
     * than null.
     */
    public int downLoadState = 2;//下载任务的状态
    public int versions;//版本

    public String url = "";//软件下载地址
    public String MD5 = "";//软件 MD5码
    public long fileSize;//软件大小
    public long breakPoints;//停留位置
    public int progress;//进度

}
