/*
 * Loads the wallpapers of the type in its arguments from the server into a scrolling column of
 * images, and sets a tapped one as the system wallpaper. The column is built in onCreateView. The
 * request runs in the view's lifecycle, while setting a wallpaper runs in the fragment's.
 */
package com.jallenia.tools.wallpaper

import android.app.WallpaperManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.tools.extension.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ToastUtil

/** The wallpapers of a kind from the app's server; a tap sets one as the phone's wallpaper. */
class WallpaperFragment : Fragment() {
    private lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(requireContext()).apply { addView(LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }.also { list = it }) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Type 1 is used only when there are no arguments.
        val type = arguments?.getInt("type") ?: 1
        viewLifecycleOwner.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { execute { api.getWallpapers(hashMapOf("type" to type.toString())) } }
            // On failure a toast shows and the list stays empty.
            if (result !is Result.Success) return@launch ToastUtil.show("壁纸加载失败")
            result.data.forEach { item ->
                val image = ImageView(requireContext()).apply { scaleType = ImageView.ScaleType.CENTER_CROP; contentDescription = item.name }
                // Each image fills the width and is 200 dp high, with an 8 dp gap below.
                list.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200.dp).apply { bottomMargin = 8.dp })
                Glide.with(this@WallpaperFragment).load(item.value).into(image)
                image.setOnClickListener { setWallpaper(item.value) }
            }
        }
    }

    private fun setWallpaper(url: String) {
        // The application context outlives the view, which this work may outlast.
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            val done = withContext(Dispatchers.IO) {
                // submit().get() blocks until the bitmap is loaded, so it runs on the IO
                // dispatcher. runCatching turns any failure of loading or setting into "设置失败".
                runCatching { WallpaperManager.getInstance(context).setBitmap(Glide.with(context).asBitmap().load(url).submit().get()) }.isSuccess
            }
            ToastUtil.show(if (done) "已设为壁纸" else "设置失败")
        }
    }

    companion object {
        fun newInstance(type: Int) = WallpaperFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }
}
