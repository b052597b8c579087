package adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvalio.yebtjsq.splash.adapter.SubclassAdapter;
import com.cyvalio.yebtjsq.splash.bean.Subclass;

import app.device.util.DeviceInfoUtils;
import app.splash.listeners.DateSelectListener;

import util.TextFormat;

/**
 * 预计日期选择回调处理器
 * 实现日期选择监听接口，用于处理用户选择日期的事件
 * 
 * 该类负责：
 * 1. 接收用户在日期选择器中选择的日期
 * 2. 更新 UI 以显示新选择的日期
 * 3. 保存日期变更
 * 4. 通知 RecyclerView 适配器更新指定位置的项目
 */
public final class DateSelectHandler implements DateSelectListener {
    // 日期显示文本框引用
    public final TextView dateText;
    // 子类对象引用
    public final Subclass subclass;
    // 子类适配器引用
    public final SubclassAdapter adapter;
    // 视图持有者引用
    public final BaseViewHolder holder;

    /**
     * 构造函数
     * @param dateText 日期显示文本框
     * @param adapter 子类适配器
     * @param subclass 子类对象
     * @param holder 视图持有者
     */
    public DateSelectHandler(TextView dateText, SubclassAdapter adapter, Subclass subclass, BaseViewHolder holder) {
        // The holder's position is read when a date is chosen, not here, so the refresh targets
        // the row's position at that moment.
        this.dateText = dateText;
        // adapter.title plus the subclass name form the preference key the chosen date is stored
        // under.
        this.adapter = adapter;
        this.subclass = subclass;
        this.holder = holder;
    }

    /**
     * 处理日期选择事件
     * 当用户在日期选择器中选择日期时调用此方法
     * 
     * @param year 选择的年份
     * @param month 选择的月份（1-12）
     * @param day 选择的日期
     */
    @Override
    public final void onDateSelected(int year, int month, int day) {
        // 格式化日期为 "预计YYYY年MM月DD日" 格式
        String displayDate = TextFormat.concat(TextFormat.buildText("预计", year, "年", month, "月"), day, "日");

        // 更新日期显示
        dateText.setText(displayDate);

        // 构建存储键名：适配器标题加子类名称
        String key = TextFormat.buildKey(adapter.title, subclass.getName());

        // 格式化值为 "YYYY-MM-DD" 格式
        String value = TextFormat.concat(year, "-", month, "-", day);

        // 保存日期信息
        DeviceInfoUtils.INSTANCE.putPrefString(key, value);

        // 通知适配器更新特定位置的数据
        adapter.notifyItemChanged(holder.getPosition());
    }
}
