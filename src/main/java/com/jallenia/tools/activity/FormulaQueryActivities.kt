/*
 * FormulaQueryActivity builds one row for each entry of a string-array resource and filters the
 * rows as the user types. The three subclasses only supply the array and the title. Each entry has
 * the form "name|formula", and the two parts become the row's label and text. The shared start
 * helper puts the title, ad_type and darkID extras on the intent.
 */
package com.jallenia.tools.activity

import android.content.Context
import android.content.Intent
import androidx.core.widget.addTextChangedListener
import com.jallenia.tools.R
import com.jallenia.tools.base.LibPageActivity

/** A formula lookup: the formulas of [formulas] whose name or formula holds what the user types. */
abstract class FormulaQueryActivity(private val formulas: Int) : LibPageActivity() {
    override fun initPage() {
        val input = input("输入公式名称或内容")
        // Destructuring takes the first two parts. An entry with no "|" throws, and anything after
        // a second "|" is dropped.
        val rows = resources.getStringArray(formulas).map { it.split("|") }.map { (name, formula) -> name to row(name, formula) }
        input.addTextChangedListener { typed ->
            rows.forEach { (name, view) ->
                val shown = typed.isNullOrBlank() || name.contains(typed.trim()) || view.text.contains(typed.trim())
                (view.parent as android.view.View).visibility = if (shown) android.view.View.VISIBLE else android.view.View.GONE
            }
        }
    }

    companion object {
        /**
         * screen is the activity class to open, and each subclass passes its own.
         */
        fun start(context: Context, screen: Class<*>, title: String?, type: Int, dark: Boolean) {
            context.startActivity(Intent(context, screen).putExtra("title", title).putExtra("ad_type", type).putExtra("darkID", dark))
        }
    }
}

class MathsFormulaQueryActivity : FormulaQueryActivity(R.array.formula_maths) {
    override val pageTitle = "数学公式"

    companion object {
        fun startActivity(context: Context, title: String? = null, type: Int = 0, dark: Boolean = false) =
            start(context, MathsFormulaQueryActivity::class.java, title, type, dark)
    }
}

class PhysicsFormulaQueryActivity : FormulaQueryActivity(R.array.formula_physics) {
    override val pageTitle = "物理公式"

    companion object {
        fun startActivity(context: Context, title: String? = null, type: Int = 0, dark: Boolean = false) =
            start(context, PhysicsFormulaQueryActivity::class.java, title, type, dark)
    }
}

class ChemistryFormulaQueryActivity : FormulaQueryActivity(R.array.formula_chemistry) {
    override val pageTitle = "化学公式"

    companion object {
        fun startActivity(context: Context, title: String? = null, type: Int = 0, dark: Boolean = false) =
            start(context, ChemistryFormulaQueryActivity::class.java, title, type, dark)
    }
}
