/*
 * Carries a city list that starts empty rather than null, and is Serializable.
 */
package com.lorrirex.renaultiov.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UsesCityBean implements Serializable {

    public List<CityBean.AllCityListBean> citylist = new ArrayList<>();
}
