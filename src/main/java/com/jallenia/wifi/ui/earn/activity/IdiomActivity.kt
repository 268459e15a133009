/*
 * Loads one idiom with a blank character from the server and shows its characters and the answer
 * choices in two four-column grids. Tapping a choice fills the blank with it and sends the whole
 * idiom to be checked. On success the cells not yet shown are replaced by the chosen character and
 * the gold dialog opens, and closing that dialog loads the next idiom; a refusal shows the
 * server's message as a toast.
 */
package com.jallenia.wifi.ui.earn.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.bean.IdiomBean
import com.jallenia.base.data.bean.IdiomItemBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.wifi.databinding.ActivityIdiomBinding
import com.jallenia.wifi.ui.earn.adapter.IdiomItemAdapter
import com.jallenia.wifi.ui.earn.viewmodel.WelfareViewModel

/** The idiom game: choose the missing word; the server checks it and grants gold for a right one. */
class IdiomActivity : AdBaseActivity<WelfareViewModel, ActivityIdiomBinding>() {
    private val wordAdapter = IdiomItemAdapter(R.layout.item_idiom_word, null)
    private val optionAdapter = IdiomItemAdapter(R.layout.item_idiom_word, null)
    private var idiom: IdiomBean? = null

    override fun getLayoutId(): Int = R.layout.activity_idiom

    override fun initView() {
        findViewById<android.view.View>(com.jallenia.base.R.id.iv_back).setOnClickListener { finish() }
        mDataBinding.rvWords.layoutManager = GridLayoutManager(this, 4)
        mDataBinding.rvWords.adapter = wordAdapter
        mDataBinding.rvOptions.layoutManager = GridLayoutManager(this, 4)
        mDataBinding.rvOptions.adapter = optionAdapter
        optionAdapter.setOnItemClickListener { _, _, position -> answer(optionAdapter.getItem(position).world) }
    }

    override fun initDataObserver() {}

    override fun loadData() {
        mViewModel.request(api::nextIdiom) {
            if (it is Result.Success) show(it.data)
        }
    }

    private fun show(bean: IdiomBean) {
        idiom = bean
        // An empty string in words marks the blank; the third argument, taken from isNotEmpty, is
        // false only for that cell.
        wordAdapter.setList(bean.words.map { IdiomItemBean(it, false, it.isNotEmpty()) })
        optionAdapter.setList(bean.options.map { IdiomItemBean(it, false, true) })
    }

    /** Puts [word] in the gap: a right idiom shows its word as the answer and brings gold, then the next one. */
    private fun answer(word: String) {
        // Before the first idiom has loaded, a tap does nothing.
        val bean = idiom ?: return
        // Only empty entries take the choice: words 画, 蛇, 添 and an empty one, with 足 chosen, send
        // 画蛇添足.
        val text = bean.words.joinToString("") { it.ifEmpty { word } }
        mViewModel.request(api::answerIdiom, "idiom" to text) {
            when (it) {
                is Result.Success -> {
                    wordAdapter.data.filter { cell -> !cell.isShowWorld }.forEach { cell ->
                        wordAdapter.setData(wordAdapter.getItemPosition(cell), IdiomItemBean(word, true, true))
                    }
                    // Closing the gold dialog calls loadData, which replaces both grids with the
                    // next idiom.
                    mViewModel.showGold(this, it.data) { loadData() }
                }
                is Result.Error -> showToast(it.exception.message.orEmpty())
            }
        }
    }
}
