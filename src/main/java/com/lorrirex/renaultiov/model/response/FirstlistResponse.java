package com.lorrirex.renaultiov.model.response;

import java.util.List;

/**
 * Message summary: the newest message of each type with its unread count. Cached through SPHelper.
 */
public class FirstlistResponse extends BaseResponse {

    public List<RowsBean> rows;

    public static class RowsBean {
        public int id;                   //消息编号
        public int type;                 //消息类型 1-系统消息 2-其他消息
        public int unread;               //未读数量
        public String content;           //最新一条消息内容
        public long createDate;          //时间(秒)
        public String otherMsgTypeName;  //其他消息类型名称
    }
}
