package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

/**
 * Base of the tab pages: binds the layout and makes the view model when the view is created, and
 * loads the page's data the first time it is resumed (shown).
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment(),
    CoroutineScope by MainScope() {

    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM
    private var loaded = false

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    abstract fun lazyLoadData()
    open fun initVar() {}
    open fun loadData() {}

    /** True to receive events posted on the app's event bus. */
    open fun regEvent(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view's lifecycle is used, not the fragment's, so bindings stop observing when the
        // view is destroyed while the fragment lives on.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the fragment, so it survives the view being re-created.
        mViewModel = ViewModelProvider(this)[viewModelClassOf<VM>(this)]
        if (regEvent()) EventBus.getDefault().register(this)
        initVar()
        initView()
        initDataObserver()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // This runs once per view. loaded is reset in onDestroyView, so a re-created view loads
        // its data again on its first resume.
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        // Registration happens in onViewCreated, so unregistering goes with the view rather than
        // with onDestroy.
        if (regEvent()) EventBus.getDefault().unregister(this)
        loaded = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        // A cancelled scope takes no new coroutines, so this is done only as the fragment itself
        // ends.
        cancel()
        super.onDestroy()
    }
}
