package app.splash.listeners;

import java.util.Calendar;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * 日期选择对话框中年、月选择器的值变化监听器
 */
public final class OnValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final DatePickerDialog dialogHolder;
    public final Calendar calendar;
    // 0 为年份选择器，1 为月份选择器
    public final int index;

    /**
     * index 0 is the year picker and 1 the month picker; all instances share the dialog's
     * calendar.
     */
    public OnValueChangeListener(DatePickerDialog dialogHolder, Calendar calendar, int index) {
        super();
        this.index = index;
        this.dialogHolder = dialogHolder;
        this.calendar = calendar;
    }

    /** A new year or month changes how many days the day picker offers. */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        dialogHolder.updateDays();
    }
}
