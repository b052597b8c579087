/*
 * A single callback class in which caseId picks one of eight behaviors, and target and arg carry
 * the objects that case casts them to. The cases cover one-shot LiveData delivery, month
 * selection, bulk bill insertion, adding a typed amount as a bill, deleting or removing bills,
 * opening a guide screen and confirming a birth date. Callers must pair each caseId with target
 * and arg of the matching classes, since a wrong class throws ClassCastException. An unmatched
 * caseId does nothing.
 */
package com.dream.baselib.utils

import android.widget.Toast
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.sqlite.SQLiteConnection
import app.bill.model.MonthPrice
import model.BillDetailsItem
import bill.Bill
import dranoLix.BillDaoImpl
import com.dream.common.adn.AdManager
import com.brarotro.cjbjcx.adapter.DataAdapter
import com.cyvalio.yebtjsq.databinding.ActivityMakeAnoteBinding
import com.cyvalio.bookkeeping.splash.activity.MakeANoteActivity
import com.cyvalio.yebtjsq.splash.adapter.BillDetailsAdapter
import com.cyvalio.yebtjsq.splash.adapter.BookkeepingAdapter
import com.cyvalio.yebtjsq.splash.adapter.HomeAdapter
import com.cyvalio.yebtjsq.splash.bean.TypesBean
import com.cyvalio.bookkeeping.splash.ui.StrategyGuideActivity
import com.cyvalio.yebtjsq.splash.utils.ChooseUtils
import toast.ToastUtils

/**
 * 按 caseId 分发的回调
 */
class ClickHandler(val caseId: Int, val target: Any?, val arg: Any?) :
    Function1<Any?, Any?> {
    /**
     * Every call returns Unit, and only case 0 (the delivered value) and case 2 (the connection)
     * read o.
     */
    override fun invoke(o: Any?): Any? {
        when (caseId) {
            0 -> {
                val data = target as SingleLiveData<*>
                val observer = arg as Observer<Any?>
                // compareAndSet clears pending atomically, so exactly one call delivers a pending
                // value, and later calls deliver nothing until pending is set true again.
                if (data.pending.compareAndSet(true, false)) {
                    observer.onChanged(o)
                }
            }
            1 -> {
                val adapter = target as DataAdapter
                val item = arg as MonthPrice
                // On the second card type, months after currentMonth are ignored; other card types
                // accept any month.
                if (adapter.cardType === adapter.cardTypeLists[1]) {
                    // Example: with currentMonth 6, month "7" is ignored while "6" becomes
                    // selectedMonth 6.
                    if (item.month.toInt() <= adapter.currentMonth) {
                        adapter.selectedMonth = item.month.toInt()
                        adapter.clickCallback?.onItemClick(item)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    adapter.selectedMonth = item.month.toInt()
                    adapter.clickCallback?.onItemClick(item)
                    adapter.notifyDataSetChanged()
                }
            }
            2 -> {
                val dao = target as BillDaoImpl
                val bills = arg as List<Bill>
                // o must be the SQLiteConnection the insert runs on, while arg supplies the bills.
                dao.insertAdapter.insert(o as SQLiteConnection, bills)
            }
            3 -> {
                val binding = target as ActivityMakeAnoteBinding
                val activity = arg as MakeANoteActivity
                val text = binding.editText.text.toString()
                if (text.isEmpty() || text.toDouble() <= 0) {
                    ToastUtils.showToast(activity, Toast.LENGTH_SHORT, "请输入金额")
                } else {
                    // The bill gets id 0, the parsed amount, the selected type, and the activity's
                    // year, month and day as strings, so "12.5" becomes amount 12.5.
                    activity.bookkeepingAdapter.addData(
                        Bill(
                            0,
                            text.toDouble(),
                            activity.selectedTypeId,
                            activity.year.toString(),
                            activity.month.toString(),
                            activity.day.toString()
                        )
                    )
                    // After a bill is added, the field is cleared and imageView2 is hidden once
                    // the list holds at least one bill.
                    binding.editText.setText("")
                    val imageView2 = activity.binding.imageView2
                    imageView2.visibility = if (activity.bookkeepingAdapter.data.size > 0) View.GONE else View.VISIBLE
                }
            }
            4 -> {
                val adapter = target as BillDetailsAdapter
                val bean = arg as BillDetailsItem
                val listener = adapter.onDeleteListener
                // Without a delete listener the tap is ignored. With one, the view model deletes
                // by bean.id, and this case leaves the adapter's rows untouched.
                if (listener != null) {
                    listener.activity.viewModel.deleteBillById(bean.id)
                }
            }
            5 -> {
                val adapter = target as BookkeepingAdapter
                val bean = arg as Bill
                // Unlike case 4, the bill leaves the adapter directly, without going through a
                // view model.
                adapter.remove(bean)
            }
            6 -> {
                val adapter = target as HomeAdapter
                val bean = arg as TypesBean
                val listener = adapter.homeFragmentHolder
                // Nothing happens without a homeFragmentHolder; otherwise the guide screen
                // receives bean.mType under the key mTitle.
                if (listener != null) {
                    val fragment = listener.fragment
                    val intent = Intent(fragment.requireContext(), StrategyGuideActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("mTitle", bean.mType)
                    intent.putExtras(bundle)
                    fragment.requireActivity().startActivity(intent)
                }
            }
            7 -> {
                val textView = target as TextView
                val utils = arg as ChooseUtils
                // The placeholder 请选择 means no date has been picked yet, so a toast asks for one
                // instead of confirming.
                if (textView.text == "请选择") {
                    val activity = utils.mContext!!
                    ToastUtils.showToast(activity, Toast.LENGTH_SHORT, "请选择出生年月日")
                } else {
                    // When the motivational_vaccination key state is on, the video prompt is shown
                    // and no date is reported yet. Otherwise the chosen year, month and day go to
                    // the listener, and utils is dismissed.
                    if (AdManager.queryKeyState("motivational_vaccination")) {
                        utils.showLookVideo()
                    } else {
                        // mDateSelectListener must be set by this point, or !! throws
                        // NullPointerException.
                        val listener = utils.mDateSelectListener!!
                        listener.onDateSelected(utils.selectedYear, utils.selectedMonth, utils.selectedDay)
                        utils.dismiss()
                    }
                }
            }
        }
        return Unit
    }

}
