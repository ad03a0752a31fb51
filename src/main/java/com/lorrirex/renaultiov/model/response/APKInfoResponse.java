/*
 * Parses the upgrade check reply into one RowsBean under rows, read only through getters.
 */
package com.lorrirex.renaultiov.model.response;

/**
 * Upgrade information. version and fileSize are numbers sent as strings.
 */
public class APKInfoResponse extends BaseResponse {

    /**
     * A single object, not a list, and null when the reply carries none.
     */
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * Text, so comparing versions means parsing first; Integer.parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private String version;     //版本号
        private String MD5;         //安装包 MD5
        private String filePath;    //下载地址
        private String showVersion; //显示的版本名
        /**
         * Also text; a byte count above Integer.MAX_VALUE needs Long.parseLong.
         */
        private String fileSize;    //文件大小(字节)
        private String remark;      //更新标题
        private String detail;      //更新内容

        public String getVersion() {
            return version;
        }

        public String getMD5() {
            return MD5;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getShowVersion() {
            return showVersion;
        }

        public String getFileSize() {
            return fileSize;
        }

        public String getRemark() {
            return remark;
        }

        public String getDetail() {
            return detail;
        }
    }
}
