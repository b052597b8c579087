package model.bill;

/**
 * 账单记录数据模型 - 用于显示账单信息
 */
public final class BillRecord {
    // 账单名称
    public String name;
    // 账单金额（整数类型）
    public int amount;
    // 账单类型
    public String type;
    // 账单日期
    public String date;

    /**
     * 获取账单类型
     * 
     * @return 账单类型字符串
     */
    public final String getType() {
        // Returns the field as stored; null if never assigned.
        return this.type;
    }
}
