/*
 * Builds a bottom-sheet dialog with year and month pickers, preset to the current year and month,
 * under a title the caller supplies. Unlike DatePickerDialog it has no day picker, so no
 * value-change listeners are attached to either picker. Cancel and confirm views get click
 * listeners holding this dialog; the confirm one also receives the YearMonthSelectListener.
 * Callers construct it and call show to display it.
 */
package app.splash.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvalio.yebtjsq.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.Calendar;

import com.cyvalio.bookkeeping.splash.activity.YearMonthSelectListener;

/**
 * 年月选择对话框 - 用于选择年份和月份
 * 
 * 该类创建一个底部弹出的对话框，包含年、月两个数字选择器
 */
public final class YearMonthDialog {
    public final BottomSheetDialog dialog;
    public final NumberPicker yearPicker;
    public final NumberPicker monthPicker;
    
    public YearMonthDialog(Context context, String titleText, YearMonthSelectListener listener) {
        // 350dp converted to pixels, with +0.5 rounding to nearest before the int cast.
        int height = (int)((context.getResources().getDisplayMetrics().density * 350f) + 0.5);

        // 创建对话框
        BottomSheetDialog localBottomSheetDialog = new BottomSheetDialog(context);
        this.dialog = localBottomSheetDialog;
        localBottomSheetDialog.setContentView(R.layout.view_time_picker);
        localBottomSheetDialog.setCancelable(true);

        // The height and the cleared background are applied only if the sheet container exists.
        View bottomSheet = localBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if(bottomSheet != null) {
            bottomSheet.setBackgroundResource(0);
            ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
            params.height = height;
            bottomSheet.setLayoutParams(params);
        }

        // 初始化日历对象
        Calendar calendar = Calendar.getInstance();
        ((TextView)this.dialog.findViewById(R.id.title)).setText(titleText);
        
        // 初始化年份选择器
        this.yearPicker = ((NumberPicker)this.dialog.findViewById(R.id.year));
        int currentYear = calendar.get(Calendar.YEAR);
        // Years span 100 either side of the current one, 201 values in all.
        this.yearPicker.setMinValue(currentYear - 100);
        this.yearPicker.setMaxValue(currentYear + 100);
        this.yearPicker.setValue(currentYear);
        
        // 初始化月份选择器
        this.monthPicker = ((NumberPicker)this.dialog.findViewById(R.id.month));
        // The labels run from 1月 to 12月 and line up with values 1 to 12, since the first label
        // goes with the minimum value.
        String[] months = new String[12];
        int i = 0;
        while(i < 12) {
            months[i] = (i + 1) + "月";
            ++i;
        }
        
        this.monthPicker.setMinValue(1);
        this.monthPicker.setMaxValue(12);
        this.monthPicker.setDisplayedValues(months);
        // Calendar.MONTH is 0-based, so adding 1 matches the picker's 1-to-12 range.
        this.monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        
        // 初始化取消和确认按钮
        View tvCancel = this.dialog.findViewById(R.id.cancel);
        View tvConfirm = this.dialog.findViewById(R.id.select);
        
        if(tvCancel != null) {
            tvCancel.setOnClickListener(new PickerCancelClickListener(this, 9));
        }
        
        if(tvConfirm != null) {
            tvConfirm.setOnClickListener(new PickerConfirmClickListener(5, this, listener));
        }
    }

    public final void show() {
        dialog.show();
    }
}
