/*
 * Loads the user's insurance companies each time the screen resumes and flattens the server's
 * custom, hot and other groups into one bound list, with a header row before each non-empty group.
 * onClickItem sends the picked company's id to the server. Once the server accepts it, the screen
 * closes with result code 0x110 carrying the company's name and phone; 0x110 is also the request
 * code NeedHelpViewModel uses when it opens this list. hadCustom tells the view whether the custom
 * group had any entries.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.lorrirex.renaultiov.api.NeedHelpApi;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.model.bean.InsuranceBean;
import com.lorrirex.renaultiov.model.response.BaseResponse;
import com.lorrirex.renaultiov.model.response.InsuranceListResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.service.CustomCarInsuranceCompanyActivity;

import java.util.ArrayList;
import java.util.List;

public class CarInsuranceListViewModel extends BaseViewModel {

    /**
     * Holds header entries (head flag plus a group title) interleaved with company entries, in the
     * order custom, hot, other.
     */
    public ObservableArrayList<InsuranceBean> insuranceList = new ObservableArrayList<>();
    /**
     * Starts true, then tracks whether the latest successful response had at least one custom
     * company.
     */
    public ObservableField<Boolean> hadCustom = new ObservableField(true);



    @Override protected void onCreate() {
        super.onCreate();
    }

    /**
     * Requesting on every resume, not only in onCreate, is what makes a company saved on the
     * custom-company screen appear when the user comes back.
     */
    @Override protected void onResume() {
        super.onResume();
        requestInsuranceList();
    }

    private void requestInsuranceList(){
        request(NeedHelpApi.getAll(), new DialogObserver<InsuranceListResponse>() {
            @Override protected void onSuccess(InsuranceListResponse response) {
                // Old entries are cleared only once a response succeeds, so a failed request
                // leaves the previous list on screen. The new list is built separately and added
                // in one addAll.
                insuranceList.clear();
                List<InsuranceBean> insurances = new ArrayList<>();
                //自定义保险公司
                if (response.getRows().getCustomSafe().size()>0){
                    InsuranceBean head = new InsuranceBean();
                    head.setHead(true);
                    head.setHeadName("自定义保险公司");
                    insurances.add(head);
                    hadCustom.set(true);
                    for (InsuranceListResponse.RowsBean.CustomSafeBean insuranceCompanyListBean:response.getRows().getCustomSafe()){
                        InsuranceBean insuranceBean = new InsuranceBean();
                        insuranceBean.setInsuranceName(insuranceCompanyListBean.getOrgName());
                        // Only an own value of exactly 1 marks the company as checked; any other
                        // value leaves it unchecked.
                        insuranceBean.setCheck(insuranceCompanyListBean.getOwn()==1);
                        insuranceBean.setInsurancePhone(insuranceCompanyListBean.getOrgTel());
                        insuranceBean.setOrgId(insuranceCompanyListBean.getOrgId());
                        insuranceBean.setType(InsuranceBean.InsuranceType.CUSTOM);
                        insurances.add(insuranceBean);
                    }
                }else{
                    hadCustom.set(false);
                }
                //热门保险公司
                if (response.getRows().getHotSafe().size()>0){
                    InsuranceBean head = new InsuranceBean();
                    head.setHead(true);
                    head.setHeadName("热门保险公司");
                    insurances.add(head);
                    for (InsuranceListResponse.RowsBean.HotSafeBean insuranceCompanyListBean:response.getRows().getHotSafe()){
                        InsuranceBean insuranceBean = new InsuranceBean();
                        insuranceBean.setInsuranceName(insuranceCompanyListBean.getOrgName());
                        insuranceBean.setCheck(insuranceCompanyListBean.getOwn()==1);
                        insuranceBean.setInsurancePhone(insuranceCompanyListBean.getOrgTel());
                        insuranceBean.setOrgId(insuranceCompanyListBean.getOrgId());
                        insuranceBean.setType(InsuranceBean.InsuranceType.HOT);
                        insurances.add(insuranceBean);
                    }
                }

                //其他保险公司
                if (response.getRows().getOtherSafe().size()>0){
                    InsuranceBean head = new InsuranceBean();
                    head.setHead(true);
                    head.setHeadName("其他保险公司");
                    insurances.add(head);
                    for (InsuranceListResponse.RowsBean.OtherSafeBean insuranceCompanyListBean:response.getRows().getOtherSafe()){
                        InsuranceBean insuranceBean = new InsuranceBean();
                        insuranceBean.setInsuranceName(insuranceCompanyListBean.getOrgName());
                        insuranceBean.setCheck(insuranceCompanyListBean.getOwn()==1);
                        insuranceBean.setInsurancePhone(insuranceCompanyListBean.getOrgTel());
                        insuranceBean.setOrgId(insuranceCompanyListBean.getOrgId());
                        insuranceBean.setType(InsuranceBean.InsuranceType.OTHER);
                        insurances.add(insuranceBean);
                    }
                }
                insuranceList.addAll(insurances);
            }
        });
    }


    /**
     * The new company is not added to the list here; it appears through the reload in onResume
     * when this screen is shown again.
     */
    public void onClickAddInsurance(){
        startActivity(CustomCarInsuranceCompanyActivity.class);
    }

    /**
     * The id is saved on the server first, and name and phone are handed back only after that
     * request succeeds, so a failed save leaves this screen open.
     */
    public void onClickItem(String name,String phone,int id){
        request(NeedHelpApi.addorupdate(id), new DialogObserver<BaseResponse>() {
            @Override protected void onSuccess(BaseResponse response) {
                Intent intent = new Intent();
                Bundle bundle=new Bundle();
                bundle.putString("name",name);
                bundle.putString("phone",phone);
                intent.putExtras(bundle);
                setResult(0x110,intent);
                finish();
            }
        });

    }
}
