package com.lorrirex.renaultiov.model.bean;

/**
 * 功能：APP用户信息对象
 */

public class UserBean {

    public int userId;         //APP用户的编号
    public String userName;          //APP用户的登录名
    public String userPhone;         //APP用户的手机号码
    public String userRealName;      //APP用户的真实姓名
    public String userAddress;       //APP用户的地址
    public String nickName;          //昵称
    public String picUrl;            //用户头像网址
    public String birthday;          //生日
    /**
     * An unset int defaults to 0, which by this mapping reads as female rather than unknown (2).
     */
    public int sex;              //1-男 0-女 2-未知
    public String email;             //邮箱
    public String verifyFailedReason;//APP用户实名认证失败原因
    public int verifyStatus;     //实名认证状态(0-未认证；1:已认证；2:待审核；3:认证失败)
    public boolean bindVehicle;             //是否完成绑定车辆
    public int type;                //0-无角色/无绑定车辆 1-车主 2-销售 3-商家 4-PC账户
    public String status;            //是否注销（N-未申请；Y-已申请；）
    /**
     * isEnable and cmdPwdIsOpen use 2 for "off", not 0. A value left at the default 0 matches
     * neither state.
     */
    public int isEnable;         //是否启用指纹识别登录功能 1:已启用，2:未启用
    public int fingerIsOpen;        //是否设置指纹验证
    public int cmdPwdIsOpen;     //是否启用指令密码 1:已启用，2:未启用
    public boolean isSetCmdPsw;//是否设置了指令密码(true表示设置，false表示未设置)

}
