package db;

import androidx.lifecycle.LiveData;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import bill.Bill;
import dranoLix.MonthlyAmount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 账单数据访问对象 - Room数据库操作
 * 
 * 提供账单数据的增删改查操作，支持挂起函数和LiveData响应式编程
 * 包含按日期查询账单和统计金额的功能
 */
public interface BillDao {
    /**
     * 插入账单记录
     * 
     * @param bill 账单实体对象
     * @param continuation 协程续体对象
     * @return 插入记录的行ID
     */
    @Insert
    Object insert(Bill bill, Continuation<? super Long> continuation);
    
    /**
     * 插入多条账单记录（不返回结果）
     * 
     * @param bills 账单实体对象列表
     * @param continuation 协程续体对象
     */
    @Insert
    Object insertAllWithoutResult(List<Bill> bills, Continuation<? super Unit> continuation);
    
    /**
     * 删除账单记录
     * 
     * @param bill 要删除的账单实体
     * @param continuation 协程续体对象
     */
    @Delete
    Object delete(Bill bill, Continuation<? super Unit> continuation);
    
    /**
     * 获取指定年份的所有账单
     * 
     * @param year 年份字符串
     * @return LiveData包装的账单列表
     */
    @Query("SELECT * FROM bills WHERE billDate = :year")
    LiveData<List<Bill>> getBillsByYear(String year);

    /**
     * 获取指定年月的所有账单
     * 
     * @param year 年份字符串
     * @param month 月份字符串
     * @return LiveData包装的账单列表
     */
    @Query("SELECT * FROM bills WHERE billDate = :year AND billMonth = :month")
    LiveData<List<Bill>> getBillsByYearMonth(String year, String month);

    /**
     * 获取指定年份的总金额
     * 
     * @param year 年份字符串
     * @return LiveData包装的总金额，如果没有数据则返回null
     */
    @Query("SELECT SUM(amount) FROM bills WHERE billDate = :year")
    LiveData<Double> getTotalAmountByYear(String year);

    /**
     * 获取指定年月的总金额
     * 
     * @param year 年份字符串
     * @param month 月份字符串
     * @return LiveData包装的总金额，如果没有数据则返回null
     */
    @Query("SELECT SUM(amount) FROM bills WHERE billDate = :year AND billMonth = :month")
    LiveData<Double> getTotalAmountByYearMonth(String year, String month);

    /**
     * 根据ID删除账单记录
     * 
     * @param billId 账单ID
     * @param continuation 协程续体对象
     * @return 删除的行数
     */
    @Query("DELETE FROM bills WHERE id = :billId")
    Object deleteById(int billId, Continuation<? super Integer> continuation);

    /**
     * 更新账单记录
     * 
     * @param bill 要更新的账单实体
     * @param continuation 协程续体对象
     */
    @Update
    Object update(Bill bill, Continuation<? super Unit> continuation);

    /**
     * 获取指定年份每个月的账单总金额
     * 
     * @param year 年份字符串
     * @return LiveData包装的按月分组的总金额列表
     */
    @Query("\n        SELECT billMonth, SUM(amount) as monthlyAmount \n        FROM bills \n        WHERE billDate = :year\n        GROUP BY billMonth\n        ORDER BY billMonth\n    ")
    LiveData<List<MonthlyAmount>> getMonthlyAmountsByYear(String year);
}
