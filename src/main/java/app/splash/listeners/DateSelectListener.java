package app.splash.listeners;

/**
 * 日期选择监听器接口
 * 
 * 实现此接口的类可以在用户完成日期选择后收到回调
 */
public interface DateSelectListener {
    /**
     * 日期选择完成回调方法
     * 当用户在日期选择器中完成日期选择后，将调用此方法
     * 
     * @param year 用户选择的年份
     * @param month 用户选择的月份（1-12）
     * @param day 用户选择的日期
     */
    void onDateSelected(int year, int month, int day);
}
