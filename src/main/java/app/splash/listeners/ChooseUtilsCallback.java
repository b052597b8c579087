package app.splash.listeners;

import com.cyvalio.yebtjsq.splash.utils.ChooseUtils;

/**
 * 持有 ChooseUtils 实例的选择回调
 */
public final class ChooseUtilsCallback implements ChooseCallback {
    // ChooseUtils 实例
    public final ChooseUtils chooser;

    /**
     * 构造函数
     * 
     * @param chooser ChooseUtils 实例
     */
    public ChooseUtilsCallback(ChooseUtils chooser) {
        // Only stores the chooser; the interface declares no methods, so nothing else runs.
        super();
        this.chooser = chooser;
    }
}
