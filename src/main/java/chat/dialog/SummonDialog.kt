/*
 * Bottom dialog for summoning: a two-column grid lists the configured gold tiers, plus a
 * light-speed tier with gold 0 appended when the config has one. The chosen amount is handed to
 * the host activity through DialogCallback.onSummon. Picking the light-speed tier swaps the
 * options area for a text input and opens the keyboard, and hideInput reverses that and reselects
 * the first tier. The input panel's bottom margin follows the keyboard height that PickerDialog
 * reports. That height is stored in KeyValueStore, so a later dialog can place the panel before
 * any new report arrives.
 */
package chat.dialog

import manager.LayoutManagerFactory
import base.BaseAdapter
import base.BaseBindingDialog
import base.BaseViewHolder2
import decoration.SpaceDecoration
import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.common.AppUtils
import app.common.KeyValueStore
import app.route.Navigator
import app.route.PickerDialog
import callback.DialogCallback
import com.blankj.utilcode.util.KeyboardUtils
import com.jaltavel.baselibrary.bean.SummonConfigRsp
import com.jaltavel.baselibrary.bean.SummonConfigTiers
import databinding.SummonDialogBinding
import databinding.TierItemBinding
import ext.StringUtils
import ext.ViewUtils
import ext.setOnSingleClick
import zyxd.fish.chat.R

/**
 * 召唤弹窗：选择档位或输入金币数发起召唤。
 */
class SummonDialog(
    private val activity: Activity,
    private val summonConfig: SummonConfigRsp?,
) : BaseBindingDialog<SummonDialogBinding>(activity) {

    // 监听软键盘高度，用于把输入框顶到键盘上方
    private var picker: PickerDialog? = null

    // 档位列表：各档金币 + 光速召唤（gold=0）
    private val adapter = TierAdapter()

    override fun createBinding() = SummonDialogBinding.inflate(layoutInflater)
    override fun isGravityBottom() = true

    @SuppressLint("ClickableViewAccessibility")
    override fun bindViews() {
        super.bindViews()
        val b = binding()

        // 头部关闭：若输入框开着先关输入框（复原），再点才关弹窗；否则直接关。
        b.summonClose.setOnSingleClick {
            if (!hideInput()) dismiss()
        }

        // 记录软键盘高度并更新输入框位置
        picker = PickerDialog(activity).setOwner(activity).setCallback { height ->
            KeyValueStore.putInt("soft_key_board_height", height)
            refreshKeyboardMargin()
        }

        // 触摸输入框以外区域时收起输入框，不消费事件
        b.summonTouchOutside.setOnTouchListener { _, _ -> hideInput(); false }
        b.summonPanel.setOnTouchListener { _, _ -> hideInput(); false }

        // 按选中档位的金币发起召唤
        b.summonSend.setOnSingleClick {
            // With no tiers there is no item at the selected index to read.
            if (adapter.itemCount == 0) return@setOnSingleClick
            val gold = adapter.getItem(adapter.getSelectedIndex()).gold
            val clicked = activity as? DialogCallback
            // The second argument is 1 here and 2 for a typed amount; if the activity does not
            // implement DialogCallback, the tap does nothing.
            clicked?.onSummon(this@SummonDialog, 1, gold)
        }
        Navigator.playPressAnimation(b.summonSend)
        b.summonInputSend.setOnSingleClick {
            val text = b.summonInput.text.toString()
            if (!StringUtils.isEmpty(text)) {
                val gold = AppUtils.toIntSafe(text)
                val clicked = activity as? DialogCallback
                clicked?.onSummon(this@SummonDialog, 2, gold)
            }
        }

        // 两列网格，间距 14dp
        b.summonTiers.layoutManager = LayoutManagerFactory.grid(context, 2)
        b.summonTiers.addItemDecoration(SpaceDecoration(2, ViewUtils.dp(14), 0, 0))
        b.summonTiers.itemAnimator = null   // 关闭条目刷新动画
        b.summonTiers.adapter = adapter

        // 档位点击：切换选中；选中光速档（gold=0）时显示输入框并弹出键盘
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectedIndex(position)
            // convert draws the selection by comparing positions, so every row is rebound to clear
            // the old check and draw the new one.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
            // Only the light-speed tier (gold 0) opens the input; it stays selected until
            // hideInput resets the selection.
            if (adapter.getItem(position).gold == 0) {
                ViewUtils.visible(b.summonInputPanel); ViewUtils.gone(b.summonOptions)
                KeyboardUtils.showSoftInput(b.summonInput)
            }
        }
        adapter.setList(summonConfig?.tiers)

        // 有光速召唤配置时：设置输入框提示并追加光速档
        summonConfig?.lightSpeed?.let {
            b.summonInput.hint = "${it.replyMinutes}分钟内必回（${it.minGold}金币起）"
            // Added after setList, so the light-speed tier is always the last row, and gold 0 is
            // what marks it in convert and in the click handler. Example: replyMinutes 5 and
            // minGold 100 give the hint 5分钟内必回（100金币起）.
            adapter.addData(SummonConfigTiers(0, it.replyMinutes))
        }

        // Applies the last stored height at once, or 0 if none was ever saved.
        refreshKeyboardMargin()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the keyboard-height listener once the dialog leaves the window.
        picker?.release()
    }

    /** 按保存的软键盘高度设置输入框的底部边距。 */
    private fun refreshKeyboardMargin() {
        val b = binding()
        val kb = KeyValueStore.getInt("soft_key_board_height", 0)
        val params = b.summonInputPanel.layoutParams as? FrameLayout.LayoutParams
        params?.bottomMargin = kb
        b.summonInputPanel.layoutParams = params
    }

    /** 有输入框开着：关掉 + 恢复回复选项 + 收起键盘 + 重置选中档位 → true；否则 false。 */
    private fun hideInput(): Boolean {
        val b = binding()
        if (b.summonInputPanel.visibility != View.VISIBLE) return false
        ViewUtils.gone(b.summonInputPanel)
        ViewUtils.visible(b.summonOptions)
        KeyboardUtils.hideSoftInput(b.summonInput)
        // Back to the first row, which is also the initial selection.
        adapter.setSelectedIndex(0)
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        return true
    }

    /** 召唤档位列表。 */
    inner class TierAdapter : BaseAdapter<SummonConfigTiers, TierItemBinding>() {
        /**
         * Index into the current list, not a gold value; it starts at 0, so the first tier is
         * selected when the list loads.
         */
        private var selectedIndex = 0
        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
            TierItemBinding.inflate(inflater, parent, false)
        override fun convert(holder: BaseViewHolder2<TierItemBinding>, item: SummonConfigTiers) {
            val tb = holder.binding()
            if (item.gold == 0) {
                ViewUtils.setText(tb.tierGold, "光速召唤"); tb.tierGold.setTextSize(16f)
                tb.tierReply.delegate.setGradientColors(
                    intArrayOf(ViewUtils.getColor(R.color.color_FF4343), ViewUtils.getColor(R.color.color_FF4BF5))
                )
            } else {
                tb.tierReply.delegate.setGradientColors(
                    intArrayOf(ViewUtils.getColor(R.color.color_FF541D), ViewUtils.getColor(R.color.color_FFA712))
                )
                val text = "${item.gold}金币"
                tb.tierGold.setTextSize(28f)
                // Example: gold 50 renders 50金币, with the number at 28 and the 金币 part at size 14
                // in main_color2.
                ViewUtils.setText(tb.tierGold, StringUtils.highlight(text, arrayOf("金币"), color = R.color.main_color2, textSize = 14))
            }
            // 选中标识：选中档位显示勾选 + 背景 #E042FF，其它隐藏+透明
            val sel = selectedIndex == holder.bindingAdapterPosition
            ViewUtils.setVisible(tb.tierCheck, sel)
            tb.tierFrame.delegate.let {
                if (sel) it.setBackgroundColor(ViewUtils.getColor(R.color.color_E042FF))
                else it.setBackgroundColor(ViewUtils.getColor(R.color.transparent))
            }
            ViewUtils.setText(tb.tierReply, "${item.replyMinutes}分钟内必回")
        }
        fun getSelectedIndex(): Int = selectedIndex
        /**
         * Only stores the index; callers must notify the adapter to redraw.
         */
        fun setSelectedIndex(index: Int) { selectedIndex = index }
    }
}
