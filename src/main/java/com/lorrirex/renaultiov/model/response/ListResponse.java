package com.lorrirex.renaultiov.model.response;

import java.util.List;

/**
 * One page of messages of a type. A row is copied into FirstlistResponse.RowsBean by field name.
 */
public class ListResponse extends BaseResponse {

    public int pages;
    public List<RowsBean> rows;

    public static class RowsBean {
        public int id;           //消息编号
        public int type;         //消息类型
        public int unread;       //未读数量
        public String title;     //消息标题
        public String content;   //消息内容
        public long createDate;  //时间(秒)
    }
}
