/*
 * Shows a dialog holding a BrokenLineChartView fed by the constructor's arrays: weeks go to
 * setTxtX, and outSides and inSides go to drawBrokenLine.
 */
package com.lorrirex.renaultiov.dialog;

import android.content.Context;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseDialog;
import com.lorrirex.renaultiov.ui.view.BrokenLineChartView;

public class PdiPm25Dialog extends BaseDialog {
    private BrokenLineChartView brokenLineView;
    String[] weeks;
    float[] outSides;
    float[] inSides;

    public PdiPm25Dialog(Context context, String[] weeks, float[] outSides, float[] inSides) {
        super(context, View.inflate(context, R.layout.dialog_pdi_pm_layout, null), R.style.pdiPm25Dialog);
        this.weeks = weeks;
        this.outSides = outSides;
        this.inSides = inSides;
        // initView runs only after the fields are assigned, because it reads them to draw the
        // chart.
        initView();
    }

    private void initView() {
        brokenLineView = findViewById(R.id.broken_line_view);
        brokenLineView.setTxtX(weeks).drawBrokenLine(outSides, inSides);
    }
}
