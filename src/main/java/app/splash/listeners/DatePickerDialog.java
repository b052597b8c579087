/*
 * Builds a bottom-sheet dialog with year, month and day pickers preset to today, and keeps the day
 * picker's range matched to the chosen year and month. The year and month pickers each get an
 * OnValueChangeListener that calls updateDays, which recounts the days in the picked month and
 * rebuilds the day labels. Cancel and confirm views get click listeners holding this dialog; only
 * the confirm one also receives the DateSelectListener. Callers construct it and then call show.
 */
package app.splash.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvalio.yebtjsq.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 日期选择对话框 - 年月日选择对话框
 * 
 * 该类创建一个底部弹出的对话框，包含年、月、日三个数字选择器
 * 当用户完成日期选择后，通过 DateSelectListener 将结果回传给调用者
 */
public final class DatePickerDialog {
    /**
     * Its range runs from 1 to the length of the picked month, and updateDays keeps that upper
     * bound in step.
     */
    public final NumberPicker dayPicker;
    public final NumberPicker monthPicker;
    public final NumberPicker yearPicker;
    public final BottomSheetDialog dialog;

    /**
     * 构造函数
     * 
     * @param context Activity 上下文
     * @param listener 日期选择完成后的结果回调监听器
     */
    public DatePickerDialog(Context context, DateSelectListener listener) {
        BottomSheetDialog dialog;
        // 350dp converted to pixels, with +0.5 rounding to nearest before the int cast; at density
        // 2.75 this is 962.5 + 0.5, giving 963 px.
        int actualHeight = (int)((context.getResources().getDisplayMetrics().density * 350f) + 0.5);
        this.dialog = dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.view_date_picker);
        dialog.setCancelable(true);
        // The sheet container may be absent, so the height and the cleared background are applied
        // only when it is found.
        View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if(bottomSheet != null) {
            bottomSheet.setBackgroundResource(0);           
            ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
            params.height = actualHeight;
            bottomSheet.setLayoutParams(params);
        }
        Calendar calendar = Calendar.getInstance();
        ((TextView)dialog.findViewById(R.id.title)).setText("选择时间");
        this.yearPicker = ((NumberPicker)dialog.findViewById(R.id.year));
        int currentYear = calendar.get(Calendar.YEAR);
        // Offers a 201-year span centred on the current year Y, from Y-100 to Y+100.
        this.yearPicker.setMinValue(currentYear - 100);
        this.yearPicker.setMaxValue(currentYear + 100);
        this.yearPicker.setValue(currentYear);
        NumberPicker monthPicker = (NumberPicker)dialog.findViewById(R.id.month);
        this.monthPicker = monthPicker;
        // NumberPicker shows the label at index value minus min, so with min 1 the value 1
        // displays months[0], the first label.
        String[] months = new String[12];
        int i = 0;
        while(i < 12) {
            months[i] = i + 1 + "月";
            ++i;
        }

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(months);
        // Calendar.MONTH counts from 0, so adding 1 maps it onto the picker's 1-based values.
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        NumberPicker dayPicker = (NumberPicker)dialog.findViewById(R.id.date);
        this.dayPicker = dayPicker;
        dayPicker.setMinValue(1);
        // The initial day range and labels come from the current month's length, matching the
        // preset year and month.
        String[] days = DatePickerDialog.buildDayNames(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setDisplayedValues(days);
        dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        // Only year and month changes trigger updateDays, since the day picker's own value never
        // changes how many days exist.
        yearPicker.setOnValueChangedListener(new OnValueChangeListener(this, calendar, 0));
        monthPicker.setOnValueChangedListener(new OnValueChangeListener(this, calendar, 1));
        View tvCancel = dialog.findViewById(R.id.cancel);
        View tvConfirm = dialog.findViewById(R.id.select);
        if(tvCancel != null) {
            tvCancel.setOnClickListener(new PickerCancelClickListener(this, 7));
        }
        if(tvConfirm != null) {
            tvConfirm.setOnClickListener(new PickerConfirmClickListener(3, this, listener));
        }
    }

    public final void show() {
        dialog.show();
    }

    // 创建天数名称数组
    public static String[] buildDayNames(int actualMaximum) {
        // Produces one 1-based label per day; a count of 0 or less yields an empty array.
        ArrayList<String> days = new ArrayList<String>();
        int i = 0;
        while(i < actualMaximum) {
            days.add(i + 1 + "日");
            ++i;
        }
        return days.toArray(new String[0]);
    }

    // 更新日期选择器中的天数
    public final void updateDays() {
        // Starts from now and overwrites year and month so only the picked month is measured.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, this.yearPicker.getValue());
        calendar.set(Calendar.MONTH, this.monthPicker.getValue() - 1);
        // Setting day 1 before the roll keeps the calendar inside the picked month; without it
        // today's day, say 31, would spill a 30-day month into the next one before the roll runs.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Rolling day 1 back by one wraps to the month's last day without changing the month, so
        // February of a leap year gives 29.
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        int maxDays = calendar.get(Calendar.DAY_OF_MONTH);
        NumberPicker picker = this.dayPicker;
        // The maximum and the labels are replaced together so the range and the label count stay
        // the same length.
        picker.setMaxValue(maxDays);
        picker.setDisplayedValues(DatePickerDialog.buildDayNames(maxDays));
    }
}
