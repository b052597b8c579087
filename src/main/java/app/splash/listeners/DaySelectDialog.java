/*
 * Builds a bottom-sheet dialog with a single number picker for choosing a day of the current
 * month, from the 1st up to today. It uses the same 350dp sheet height and background clearing as
 * the other picker dialogs. Cancel and confirm views get click listeners holding this dialog, and
 * the confirm one also receives the MakeANoteActivityHolder.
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

import com.cyvalio.bookkeeping.splash.activity.MakeANoteActivityHolder;

/**
 * 日期选择对话框 - 用于选择当月的具体日期
 * 
 * 该类创建一个底部弹出的对话框，包含日期选择器
 */
public final class DaySelectDialog {
    public final NumberPicker dayPicker;
    public final BottomSheetDialog dialog;

    /**
     * 构造函数
     * 
     * @param context 应用上下文，用于计算弹出框高度
     * @param activityHolder 用于接收选择的日期结果
     */
    public DaySelectDialog(Context context, MakeANoteActivityHolder activityHolder) {
        BottomSheetDialog dialog;
        // 350dp in pixels, rounded by adding 0.5 before the int cast.
        int actualHeight = (int)((context.getResources().getDisplayMetrics().density * 350f) + 0.5);
        this.dialog = dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.view_day_picker);
        dialog.setCancelable(true);
        View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if(bottomSheet != null) {
            bottomSheet.setBackgroundResource(0);
            ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
            params.height = actualHeight;
            bottomSheet.setLayoutParams(params);
        }
        Calendar calendar = Calendar.getInstance();
        ((TextView)dialog.findViewById(R.id.title)).setText("选择日期");
        // In view_day_picker the day picker is looked up under the id year.
        NumberPicker dayPicker = (NumberPicker)dialog.findViewById(R.id.year);
        this.dayPicker = dayPicker;
        // No displayed values are set, so the picker shows plain numbers.
        dayPicker.setMinValue(1);
        // The upper bound is today's day, so later days of the month can't be picked; on the 15th
        // the range is 1 to 15.
        dayPicker.setMaxValue(calendar.get(Calendar.DAY_OF_MONTH));
        dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        View tvCancel = dialog.findViewById(R.id.cancel);
        View tvConfirm = dialog.findViewById(R.id.select);
        if(tvCancel != null) {
            tvCancel.setOnClickListener(new PickerCancelClickListener(this, 8));
        }
        if(tvConfirm != null) {
            tvConfirm.setOnClickListener(new PickerConfirmClickListener(4, this, activityHolder));
        }
    }
}
