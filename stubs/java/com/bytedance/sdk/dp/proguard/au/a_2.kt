/* Stand-in for the DP SDK's grid-adapter view holder, under its obfuscated names: the item view and a view in it. */
package com.bytedance.sdk.dp.proguard.au

import android.view.View

class a_2(private val itemView: View) {
    fun Soc(): View = itemView
    fun oU6OoAbpx(id: Int): View? = itemView.findViewById(id)
}
