/*
 * Shows the task centre from WelfareViewModel's taskCenterLiveData and turns taps into server
 * calls or other screens. Data is requested in every onResume, and the reload lambda is also
 * passed as the close action of the gold and sign dialogs, so balances refresh after each reward.
 * Each load copies point, money and sign days into PointInfoHelper for other screens. Daily tasks
 * act by their type, and newbie tasks either claim their reward or open a login screen.
 */
package com.jallenia.wifi.ui.earn.fragment

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.data.bean.PointInfoBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.manager.PointInfoHelper
import com.jallenia.base.view.CustomDialog
import com.jallenia.wifi.databinding.DialogSignBinding
import com.jallenia.wifi.databinding.FragmentTaskCenterBinding
import com.jallenia.wifi.ui.earn.activity.IdiomActivity
import com.jallenia.wifi.ui.earn.activity.LuckyActivity
import com.jallenia.wifi.ui.earn.activity.RemoveRedActivity
import com.jallenia.wifi.ui.earn.activity.WelfareActivity
import com.jallenia.wifi.ui.earn.activity.WithDrawActivity
import com.jallenia.wifi.ui.earn.adapter.DayTaskAdapter
import com.jallenia.wifi.ui.earn.adapter.NewTaskAdapter
import com.jallenia.wifi.ui.earn.viewmodel.WelfareViewModel
import com.jallenia.wifi.ui.login.activity.LoginMobileActivity
import com.jallenia.wifi.ui.login.activity.LoginWechatActivity
import com.jallenia.wifi.util.ConfirmDialogUtil
import unnamed.ToastUtil

/**
 * The task centre ("赚金币"): gold and income from the server, the seven-day sign-in, the newbie and
 * daily tasks, withdraw, and the four cards (phone lottery, idiom game, red packet, lucky draw).
 */
class TaskCenterFragment : BaseLazyFragment<WelfareViewModel, FragmentTaskCenterBinding>() {
    private val dayTaskAdapter = DayTaskAdapter(R.layout.item_task, null)
    private val newTaskAdapter = NewTaskAdapter(R.layout.item_task, null)
    /**
     * The fragment has to sit in an AdBaseActivity, because ads and reward videos go through it;
     * any other activity fails this cast.
     */
    private val host get() = requireActivity() as AdBaseActivity<*, *>
    private val reload = { mViewModel.loadTaskCenter() }

    override fun getLayoutId(): Int = R.layout.fragment_task_center

    override fun initView() {
        (mDataBinding.viewDayTask as RecyclerView).layoutManager = LinearLayoutManager(context)
        (mDataBinding.viewDayTask as RecyclerView).adapter = dayTaskAdapter
        (mDataBinding.viewNewTask as RecyclerView).layoutManager = LinearLayoutManager(context)
        (mDataBinding.viewNewTask as RecyclerView).adapter = newTaskAdapter
        // Only the task button is registered, so a tap elsewhere on a daily row does nothing.
        dayTaskAdapter.addChildClickViewIds(R.id.tv_task_button)
        dayTaskAdapter.setOnItemChildClickListener { _, _, position -> doDayTask(dayTaskAdapter.getItem(position)) }
        newTaskAdapter.setOnTaskClickListener(object : NewTaskAdapter.OnTaskClickListener {
            override fun onTaskClick(item: TaskCenterData.NewbieTask) = doNewTask(item)
        })
        // All seven day cells call the same sign-in, and no day is sent, so the server decides
        // what is granted.
        signItems().forEach { it.setOnClickListener { signIn() } }
        mDataBinding.llWithdraw.setOnClickListener { open(WithDrawActivity::class.java) }
        mDataBinding.ivCardPhone.setOnClickListener { open(WelfareActivity::class.java) }
        mDataBinding.ivCardIdiom.setOnClickListener { open(IdiomActivity::class.java) }
        mDataBinding.ivCardRed.setOnClickListener { open(RemoveRedActivity::class.java) }
        mDataBinding.ivCardLucky.setOnClickListener { open(LuckyActivity::class.java) }
        host.loadFeedAd(mDataBinding.adView, "TaskCenterFragment")
    }

    override fun initDataObserver() {
        // viewLifecycleOwner stops updates once the view is gone, even while the fragment itself
        // lives on.
        mViewModel.taskCenterLiveData.observe(viewLifecycleOwner) { show(it) }
    }

    /**
     * Nothing loads lazily; onResume covers the first load as well.
     */
    override fun lazyLoadData() {}

    /** The figures are read again each time the page comes back, after a task screen or withdraw. */
    override fun onResume() {
        super.onResume()
        reload()
    }

    private fun signItems() = with(mDataBinding) {
        listOf(signItem1, signItem2, signItem3, signItem4, signItem5, signItem6, signItem7)
    }

    private fun open(screen: Class<*>) {
        startActivity(Intent(requireContext(), screen))
    }

    private fun show(data: TaskCenterData) {
        // PointInfoHelper is shared: WithDrawActivity writes it too after a withdraw.
        PointInfoHelper.pointInfo = PointInfoBean(data.point, data.money, data.signDays)
        mDataBinding.tvMyGold.text = data.point.toString()
        mDataBinding.tvTotalPoint.text = data.totalPoint.toString()
        mDataBinding.tvTotalIncome.text = data.totalIncome
        mDataBinding.tvTotalSignDay.text = data.signDays.toString()
        // the days of this seven-day round already signed are dimmed
        val signed = if (data.signedToday) (data.signDays - 1) % 7 + 1 else data.signDays % 7
        signItems().forEachIndexed { day, item -> item.alpha = if (day < signed) 0.5f else 1f }
        dayTaskAdapter.setList(data.dailyTasks)
        newTaskAdapter.setList(data.newbieTasks)
    }

    /** Signs in for today; the server grants the day's gold once a day. */
    private fun signIn() {
        mViewModel.request(api::signIn) {
            when (it) {
                is Result.Success -> showSignDialog(it.data)
                is Result.Error -> ToastUtil.show(it.exception.message.orEmpty())
            }
        }
    }

    private fun showSignDialog(gold: ReceiveGoldData) {
        val dialog = CustomDialog(requireActivity())
        val binding: DialogSignBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_sign, null, false)
        binding.tvGoldNum.text = "恭喜获得${gold.receivePoint}金币，连续签到可获得更多金币奖励"
        binding.tvKnow.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        // Dismissing the sign dialog reloads, so the gold and sign days shown take in the new
        // sign-in.
        dialog.setOnDismissListener { reload() }
        dialog.show()
    }

    /** A daily task's step: a video (after the task sheet), a draw, a red packet, or connecting to Wi-Fi. */
    private fun doDayTask(item: TaskCenterData.PointDailyTask) {
        when (item.type) {
            // Type 1 first shows the task sheet with its done count and gold; its action calls
            // dismiss, plays a reward video, and only after the reward does completeTask run with
            // type 1.
            1 -> ConfirmDialogUtil.showBottomTask(host, item.completeNumber, item.point, {}) {
                dismiss()
                host.loadRewardAd(onReward = { mViewModel.earn(host, api::completeTask, "type" to "1", onClose = reload) })
            }
            2 -> open(LuckyActivity::class.java)
            3 -> open(RemoveRedActivity::class.java)
            // Type 4 switches the host's view_pager to its first page, and if the host has none
            // nothing happens; types other than 1 to 4 match no branch.
            4 -> (host.mDataBinding.root.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager))?.currentItem = 0
        }
    }

    /** A newbie task: to do, it opens the binding screen; done, the server grants its reward. */
    private fun doNewTask(item: TaskCenterData.NewbieTask) {
        when {
            // A completed task (isComplete() of 1) claims its reward; otherwise type 1 opens
            // LoginMobileActivity and any other type opens LoginWechatActivity.
            item.isComplete() == 1 -> mViewModel.earn(host, api::receiveNewbieTask, "type" to item.type.toString(), onClose = reload)
            item.type == 1 -> open(LoginMobileActivity::class.java)
            else -> open(LoginWechatActivity::class.java)
        }
    }
}
