package app.splash.listeners;

import android.widget.TextView;

import com.cyvalio.yebtjsq.splash.utils.ChooseUtils;

/**
 * 选择器日期监听器 - 用于处理 ChooseUtils 中的日期选择回调
 * 
 * 当用户在日期选择器中选择年、月、日时，通过此类将结果传递给 ChooseUtils
 * 并更新界面上显示的日期信息
 */
public final class ChooseDateListener implements DateSelectListener {
    public final ChooseUtils chooser;  // 选择器工具实例，用于更新选择的日期
    public final TextView dateView;    // 用于显示选择日期的文本视图

    /**
     * 构造函数
     * 
     * @param chooser 选择器工具实例，用于存储用户选择的日期
     * @param dateView 显示日期的文本视图，用于更新显示的日期文本
     */
    public ChooseDateListener(ChooseUtils chooser, TextView dateView) {
        // Both references are kept as given; each selection overwrites the chooser's three fields
        // and this view's text.
        super();
        this.chooser = chooser;
        this.dateView = dateView;
    }

    /**
     * 日期选择回调方法
     * 当用户选择日期时，更新选择器工具中的日期值，并在界面上显示选择的日期
     * 
     * @param year 选择的年份
     * @param month 选择的月份（1-12）
     * @param day 选择的日期（1-31）
     */
    @Override
    public final void onDateSelected(int year, int month, int day) {
        // 更新选择器工具中的年月日值
        this.chooser.selectedYear = year;
        // Month and day are stored 1-based as received, with no range check; the text has no zero
        // padding, so month 3 day 5 reads 3月5日.
        this.chooser.selectedMonth = month;
        this.chooser.selectedDay = day;
        
        // 构建显示的日期文本
        String dateText = year + "年" + month + "月" + day + "日";
        
        // 更新界面显示
        this.dateView.setText(dateText);
    }
}
