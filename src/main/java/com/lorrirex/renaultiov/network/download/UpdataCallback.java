package com.lorrirex.renaultiov.network.download;

import java.io.File;

/**
 * 应用更新流程的回调
 */
public interface UpdataCallback {

    // 关闭下载相关弹窗，继续后续流程
    void cancelDownLoadDialog();

    // 下载完成，md5 为服务端给出的文件MD5
    void onCompleteDownLoad(File appFile, String md5);
}
