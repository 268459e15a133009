/*
 * Wallpaper tab: initView switches the status bar to dark text via ImmersionBar, and lazy loading
 * puts a WallpaperFragment built with argument 1 into the fl_a container.
 */
package com.jallenia.wifi.ui.wifi.fragment

import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.wallpaper.WallpaperFragment
import com.jallenia.wifi.databinding.FragmentTabWallpaperBinding
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R

class TabWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentTabWallpaperBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_tab_wallpaper

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 1.0f).init()
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        // No tag is given, so unlike the calendar tab's children this one cannot be looked up by
        // tag later.
        childFragmentManager.beginTransaction().replace(R.id.fl_a, WallpaperFragment.newInstance(1)).commit()
    }

    companion object



}
