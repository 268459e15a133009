/*
 * Binds a screen's layout, makes its view model and runs initView, initDataObserver and loadData
 * in that order, so each step can use the binding and view model set before it; onDestroy cancels
 * coroutines started in the activity's main scope.
 */
package com.jallenia.base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import unnamed.ToastUtil

/** Base of the screens that show no ads: AdBaseActivity's binding and init steps. */
abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity(),
    CoroutineScope by MainScope() {

    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    open fun loadData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        // The class comes from the subclass's first type argument, so a subclass must name a
        // concrete view model there.
        mViewModel = ViewModelProvider(this)[viewModelClassOf<VM>(this)]
        initView()
        initDataObserver()
        loadData()
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    fun showToast(msg: String) {
        ToastUtil.show(msg)
    }
}
