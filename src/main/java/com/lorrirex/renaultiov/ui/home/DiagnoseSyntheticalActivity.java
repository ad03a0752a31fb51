/*
 * Shows a vehicle diagnosis passed in the launching intent. The score sets the circular indicator
 * and decides whether the view model shows the service option. The fault and invalid counts become
 * a highlighted summary line, and the per-item results fill a vertical RecyclerView. The title
 * bar's right button opens the history through the view model.
 */
package com.lorrirex.renaultiov.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityDiagnoseSyntheticalBinding;
import com.lorrirex.renaultiov.model.bean.DiagnoseDataBean;
import com.lorrirex.renaultiov.ui.home.adapter.DiagnoseAdapterRV;
import com.lorrirex.renaultiov.ui.home.viewmodel.DiagnoseSyntheticalModel;

public class DiagnoseSyntheticalActivity extends BaseActivity<DiagnoseSyntheticalModel, ActivityDiagnoseSyntheticalBinding> {
    public static final String DIAGNOSEDATABEAN = "DiagnoseDataBean";

    private DiagnoseDataBean mDiagnoseDataBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    //初始化视图参数
    private void initView() {
        binding.title.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.onclickHistory();
            }
        });

        //获取数据
        if (getIntent() == null) {
            // Without an intent, or without the bean in it, only the history button is set up and
            // the other views keep their layout defaults.
            return;
        }
        mDiagnoseDataBean = (DiagnoseDataBean) getIntent().getSerializableExtra(DIAGNOSEDATABEAN); //获取诊断数据对象

        if (mDiagnoseDataBean != null) {
            // Only a perfect score of 100 hides the service option; any lower score shows it.
            if (mDiagnoseDataBean.getScore() == 100) {
                viewModel.isShowService.set(false);
            } else {
                viewModel.isShowService.set(true);
            }
            //赋值
            binding.circleIndicator.setValue(mDiagnoseDataBean.getScore());
            String txt;

            // A count above zero is wrapped in a red font tag, and a zero is written as a plain 0.
            // For example, 2 faults and 0 invalids give a red 2 before the fault word and a plain
            // 0 before the invalid word. A negative count is also shown as 0.
            if (mDiagnoseDataBean.getFaults() <= 0) {
                if (mDiagnoseDataBean.getInvalids() > 0) {
                    txt = "检测到有0项异常," +
                            "<font color='#f74335'>" + mDiagnoseDataBean.getInvalids() + "</font>项无效";
                } else {
                    txt = "检测到有" + "0项异常,0项无效";
                }
            } else {
                if (mDiagnoseDataBean.getInvalids() > 0) {
                    txt = "检测到有" +
                            "<font color='#f74335'>" + mDiagnoseDataBean.getFaults() + "</font>" +
                            "项异常," +
                            "<font color='#f74335'>" + mDiagnoseDataBean.getInvalids() + "</font>项无效";
                } else {
                    txt = "检测到有" +
                            "<font color='#f74335'>" + mDiagnoseDataBean.getFaults() + "</font>项异常,0项无效";
                }
            }

            // Html.fromHtml turns the font tags into colored spans for the TextView.
            binding.attentionNum.setText(Html.fromHtml(txt));
            //设置适配器
            DiagnoseAdapterRV adapter = new DiagnoseAdapterRV(this, mDiagnoseDataBean.getDetectionResultList());
            binding.diagnoseRecycler.setLayoutManager(new LinearLayoutManager(this));
            binding.diagnoseRecycler.setAdapter(adapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnose_synthetical;
    }
}
