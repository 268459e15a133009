/*
 * Converts a number typed into any one field of a group into every other field of that group.
 * There are three groups of edit texts: length, temperature and time, and initView shows only the
 * group named by the "type" intent extra. Each field has its own TextWatcher. When the field being
 * edited holds a parsable number, the watcher writes a converted value into each sibling;
 * otherwise it writes "0" into them. Length and time values go through bigDecimalMath using
 * decimal-string factors, while temperature values use Double arithmetic rounded through
 * BigDecimal. initView must run before any typing, since it is what calls initData to attach the
 * watchers.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.databinding.ActivityUnitConvertBinding
import com.gyf.immersionbar.ImmersionBar

import java.math.BigDecimal
import java.math.RoundingMode

import unnamed.AppConfig

/**
 * Keeps no conversion state of its own. The text in the edit texts is the only state: each watcher
 * reads the field it is attached to and overwrites that field's siblings, so the last field the
 * user edited is the source of every value on screen.
 */
class UnitConvertActivity : AdBaseActivity<BaseViewModel<*>, ActivityUnitConvertBinding>() {

    //运算符
    private val multiplyOp = "multiply"
    /**
     * The two operator tags are compared by string equality inside bigDecimalMath. Any other
     * string passed there makes it return zero rather than fail, so new callers must use one of
     * these two fields.
     */
    private val divideOp = "divide"

    /**
     * Attaches one TextWatcher to every field of all three groups and nothing else. Calling it a
     * second time would add a second watcher per field, and each edit would then write its
     * siblings twice. Within a group, every watcher follows the same shape: a focus guard, an
     * input check, and then either eight or four sibling writes.
     */
    @SuppressLint("SetTextI18n")
    fun initData() {
        // Each length watcher converts its own field's value into the eight other length fields,
        // using one multiply or divide factor per target. In this watcher every factor divides,
        // except the three that lead to etC, etF and etL, which multiply.
        mDataBinding.etMm.addTextChangedListener(object : TextWatcher{
            // TextWatcher requires all three callbacks. Only afterTextChanged does work, because
            // by then the Editable holds the final text of the edit.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every change to etMm, including changes made from code by other watchers.
            // That is why the focus check below comes first.
            override fun afterTextChanged(s: Editable?) {
                // This guard stops feedback between fields. Every setText below triggers the
                // target field's own watcher, but that field is not focused, so its watcher
                // returns at once. Without the guard, each write would convert back into this
                // field and replace what the user is typing.
                if (mDataBinding.etMm.hasFocus()){
                    // An empty, null or non-numeric text, such as a lone "-" while a negative
                    // number is being typed, takes the else branch. The focused field itself is
                    // never rewritten, so the user's partial text stays as typed.
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        // Worked example: with "2500", etM gets 2500 / 1000. The trial quotient
                        // 2.5 is short, so the 4-place quotient 2.5000 is stripped to "2.5". etLm
                        // gets 2500 / 1000000, which gives 0.0025 and shows as "0.0025".
                        mDataBinding.etM.setText(bigDecimalMath(queryWork, "1000", divideOp).toString())
                        mDataBinding.etLm.setText(bigDecimalMath(queryWork, "1000000", divideOp).toString())
                        mDataBinding.etDm.setText(bigDecimalMath(queryWork, "100", divideOp).toString())
                        mDataBinding.etCm.setText(bigDecimalMath(queryWork, "10", divideOp).toString())
                        mDataBinding.etLkm.setText(bigDecimalMath(queryWork, "1000000", divideOp).toString())
                        // Worked example: "2500" × "0.03" is exactly 75.00. It is cut to 4 places
                        // as 75.0000, stripped and rebuilt from the plain string, and shows as
                        // "75". The factor is passed as a string so that BigDecimal holds 0.03
                        // exactly, which a Double literal could not.
                        mDataBinding.etC.setText(bigDecimalMath(queryWork, "0.03", multiplyOp).toString())
                        mDataBinding.etF.setText(bigDecimalMath(queryWork, "0.3", multiplyOp).toString())
                        mDataBinding.etL.setText(bigDecimalMath(queryWork, "3", multiplyOp).toString())
                    }else{
                        // Resets every sibling to "0", not to empty. These writes also reach the
                        // siblings' watchers, which do nothing because the siblings are unfocused.
                        mDataBinding.etM.setText("0")
                        mDataBinding.etLm.setText("0")
                        mDataBinding.etDm.setText("0")
                        mDataBinding.etCm.setText("0")
                        mDataBinding.etLkm.setText("0")
                        mDataBinding.etC.setText("0")
                        mDataBinding.etF.setText("0")
                        mDataBinding.etL.setText("0")
                    }
                }

            }
        })

        // The etM factors are the inverses of the ones used by the etMm watcher, so a value
        // survives a round trip. For example, 1 in etM gives 1000 in etMm, and 1000 typed in etMm
        // gives back 1 in etM.
        mDataBinding.etM.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etM.hasFocus()){
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        // Worked example: "1.5" × "1000" = 1500.0. After truncation to 4 places
                        // and stripping, it is rebuilt from the plain string "1500", so the field
                        // shows "1500" rather than an exponent form.
                        mDataBinding.etMm.setText(bigDecimalMath(queryWork, "1000", multiplyOp).toString())
                        mDataBinding.etLm.setText(bigDecimalMath(queryWork, "1000", divideOp).toString())
                        mDataBinding.etDm.setText(bigDecimalMath(queryWork, "10", multiplyOp).toString())
                        mDataBinding.etCm.setText(bigDecimalMath(queryWork, "100", multiplyOp).toString())
                        mDataBinding.etLkm.setText(bigDecimalMath(queryWork, "1000", divideOp).toString())
                        mDataBinding.etC.setText(bigDecimalMath(queryWork, "30", multiplyOp).toString())
                        mDataBinding.etF.setText(bigDecimalMath(queryWork, "300", multiplyOp).toString())
                        mDataBinding.etL.setText(bigDecimalMath(queryWork, "3000", multiplyOp).toString())
                    }else{
                        mDataBinding.etMm.setText("0")
                        mDataBinding.etLm.setText("0")
                        mDataBinding.etDm.setText("0")
                        mDataBinding.etCm.setText("0")
                        mDataBinding.etLkm.setText("0")
                        mDataBinding.etC.setText("0")
                        mDataBinding.etF.setText("0")
                        mDataBinding.etL.setText("0")
                    }
                }

            }
        })

        // In this watcher every target is reached by multiplying. Every length watcher in this
        // method gives etLm and etLkm the same factor, and these two watchers copy one into the
        // other with ×1, so the two fields always show the same value.
        mDataBinding.etLm.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etLm.hasFocus()){
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        mDataBinding.etMm.setText(bigDecimalMath(queryWork, "1000000", multiplyOp).toString())
                        mDataBinding.etM.setText(bigDecimalMath(queryWork, "1000", multiplyOp).toString())
                        mDataBinding.etDm.setText(bigDecimalMath(queryWork, "10000", multiplyOp).toString())
                        mDataBinding.etCm.setText(bigDecimalMath(queryWork, "100000", multiplyOp).toString())
                        // A factor of 1 still goes through bigDecimalMath, so the copy is
                        // normalised. Typing "2.50" here puts "2.5" into etLkm: 2.50 is set to 4
                        // places as 2.5000, then stripped.
                        mDataBinding.etLkm.setText(bigDecimalMath(queryWork, "1", multiplyOp).toString())
                        mDataBinding.etC.setText(bigDecimalMath(queryWork, "30000", multiplyOp).toString())
                        mDataBinding.etF.setText(bigDecimalMath(queryWork, "300000", multiplyOp).toString())
                        mDataBinding.etL.setText(bigDecimalMath(queryWork, "3000000", multiplyOp).toString())
                    }else{
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        mDataBinding.etMm.setText("0")
                        mDataBinding.etM.setText("0")
                        mDataBinding.etDm.setText("0")
                        mDataBinding.etCm.setText("0")
                        mDataBinding.etLkm.setText("0")
                        mDataBinding.etC.setText("0")
                        mDataBinding.etF.setText("0")
                        mDataBinding.etL.setText("0")
                    }
                }

            }
        })

        // Mixes both operators: it multiplies toward etMm, etCm, etC, etF and etL, and divides
        // toward etM, etLm and etLkm. For each target, the factor is the ratio between this field
        // and that target.
        mDataBinding.etDm.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etDm.hasFocus()){
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        // Worked example: "3" × "100" gives "300" in etMm, and "3" / "10" gives a
                        // trial of 0.3, which becomes the 4-place quotient 0.3000, shown as "0.3"
                        // in etM.
                        mDataBinding.etMm.setText(bigDecimalMath(queryWork, "100", multiplyOp).toString())
                        mDataBinding.etM.setText(bigDecimalMath(queryWork, "10", divideOp).toString())
                        mDataBinding.etLm.setText(bigDecimalMath(queryWork, "10000", divideOp).toString())
                        mDataBinding.etCm.setText(bigDecimalMath(queryWork, "10", multiplyOp).toString())
                        mDataBinding.etLkm.setText(bigDecimalMath(queryWork, "10000", divideOp).toString())
                        mDataBinding.etC.setText(bigDecimalMath(queryWork, "3", multiplyOp).toString())
                        mDataBinding.etF.setText(bigDecimalMath(queryWork, "30", multiplyOp).toString())
                        mDataBinding.etL.setText(bigDecimalMath(queryWork, "300", multiplyOp).toString())
                    }else{
                        mDataBinding.etMm.setText("0")
                        mDataBinding.etM.setText("0")
                        mDataBinding.etLm.setText("0")
                        mDataBinding.etCm.setText("0")
                        mDataBinding.etLkm.setText("0")
                        mDataBinding.etC.setText("0")
                        mDataBinding.etF.setText("0")
                        mDataBinding.etL.setText("0")
                    }
                }

            }
        })

        // The etCm watcher follows the same pattern with factors ten times smaller or larger than
        // the etDm watcher. For instance, etMm multiplies by 10 here against 100 there.
        mDataBinding.etCm.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etCm.hasFocus()){
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        mDataBinding.etMm.setText(bigDecimalMath(queryWork, "10", multiplyOp).toString())
                        mDataBinding.etM.setText(bigDecimalMath(queryWork, "100", divideOp).toString())
                        mDataBinding.etLm.setText(bigDecimalMath(queryWork, "100000", divideOp).toString())
                        mDataBinding.etDm.setText(bigDecimalMath(queryWork, "10", divideOp).toString())
                        mDataBinding.etLkm.setText(bigDecimalMath(queryWork, "100000", divideOp).toString())
                        // A fractional multiply factor shrinks the value. "7" × "0.3" = 2.1
                        // exactly, because both operands are built from decimal strings, so there
                        // is no binary rounding residue.
                        mDataBinding.etC.setText(bigDecimalMath(queryWork, "0.3", multiplyOp).toString())
                        mDataBinding.etF.setText(bigDecimalMath(queryWork, "3", multiplyOp).toString())
                        mDataBinding.etL.setText(bigDecimalMath(queryWork, "30", multiplyOp).toString())
                    }else{
                        mDataBinding.etMm.setText("0")
                        mDataBinding.etM.setText("0")
                        mDataBinding.etLm.setText("0")
                        mDataBinding.etDm.setText("0")
                        mDataBinding.etLkm.setText("0")
                        mDataBinding.etC.setText("0")
                        mDataBinding.etF.setText("0")
                        mDataBinding.etL.setText("0")
                    }
                }

            }
        })

        // Mirrors the etLm watcher with the roles of etLm and etLkm swapped. Every other factor is
        // the same, so typing the same number in either field fills the rest identically.
        mDataBinding.etLkm.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etLkm.hasFocus()){
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        mDataBinding.etMm.setText(bigDecimalMath(queryWork, "1000000", multiplyOp).toString())
                        mDataBinding.etM.setText(bigDecimalMath(queryWork, "1000", multiplyOp).toString())
                        mDataBinding.etDm.setText(bigDecimalMath(queryWork, "10000", multiplyOp).toString())
                        mDataBinding.etCm.setText(bigDecimalMath(queryWork, "100000", multiplyOp).toString())
                        mDataBinding.etLm.setText(bigDecimalMath(queryWork, "1", multiplyOp).toString())
                        mDataBinding.etC.setText(bigDecimalMath(queryWork, "30000", multiplyOp).toString())
                        mDataBinding.etF.setText(bigDecimalMath(queryWork, "300000", multiplyOp).toString())
                        mDataBinding.etL.setText(bigDecimalMath(queryWork, "3000000", multiplyOp).toString())
                    }else{
                        mDataBinding.etMm.setText("0")
                        mDataBinding.etM.setText("0")
                        mDataBinding.etDm.setText("0")
                        mDataBinding.etCm.setText("0")
                        mDataBinding.etLm.setText("0")
                        mDataBinding.etC.setText("0")
                        mDataBinding.etF.setText("0")
                        mDataBinding.etL.setText("0")
                    }
                }

            }
        })

        // The etC watcher divides toward the six metric-style fields and multiplies toward etF and
        // etL by 10 and 100. These are the inverses of the factors other watchers use when they
        // write into etC.
        mDataBinding.etC.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etC.hasFocus()){
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        // One 寸 is 1/30 m, so the metric fields divide by the exact factor.
                        mDataBinding.etMm.setText(bigDecimalMath(queryWork, "0.03", divideOp).toString())
                        // Worked example: "1" / "30" has a trial quotient of 0.0, which is short.
                        // The quotient is then taken to 4 places rounding down, giving 0.0333, so
                        // the field shows "0.0333" rather than a rounded 0.0334.
                        mDataBinding.etM.setText(bigDecimalMath(queryWork, "30", divideOp).toString())
                        mDataBinding.etDm.setText(bigDecimalMath(queryWork, "3", divideOp).toString())
                        mDataBinding.etCm.setText(bigDecimalMath(queryWork, "0.3", divideOp).toString())
                        mDataBinding.etLkm.setText(bigDecimalMath(queryWork, "30000", divideOp).toString())
                        mDataBinding.etLm.setText(bigDecimalMath(queryWork, "30000", divideOp).toString())
                        // Multiplying by 10 keeps the exact digits. For example, "2.5" gives "25",
                        // because the product 25.0 is stripped and rebuilt as a plain integer
                        // string.
                        mDataBinding.etF.setText(bigDecimalMath(queryWork, "10", multiplyOp).toString())
                        mDataBinding.etL.setText(bigDecimalMath(queryWork, "100", multiplyOp).toString())
                    }else{
                        mDataBinding.etMm.setText("0")
                        mDataBinding.etM.setText("0")
                        mDataBinding.etDm.setText("0")
                        mDataBinding.etCm.setText("0")
                        mDataBinding.etLkm.setText("0")
                        mDataBinding.etLm.setText("0")
                        mDataBinding.etF.setText("0")
                        mDataBinding.etL.setText("0")
                    }
                }

            }
        })

        // Every factor here is ten times the one used in the etC watcher for the same target. The
        // exception is the step to etC, which divides by 10, and the step to etL, which multiplies
        // by 10.
        mDataBinding.etF.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etF.hasFocus()){
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        mDataBinding.etMm.setText(bigDecimalMath(queryWork, "0.3", divideOp).toString())
                        mDataBinding.etM.setText(bigDecimalMath(queryWork, "300", divideOp).toString())
                        mDataBinding.etDm.setText(bigDecimalMath(queryWork, "30", divideOp).toString())
                        mDataBinding.etCm.setText(bigDecimalMath(queryWork, "3", divideOp).toString())
                        mDataBinding.etLkm.setText(bigDecimalMath(queryWork, "300000", divideOp).toString())
                        mDataBinding.etLm.setText(bigDecimalMath(queryWork, "300000", divideOp).toString())
                        // Worked example: "5" / "10" gives a trial of 0.5 and a 4-place quotient
                        // of 0.5000, so etC shows "0.5".
                        mDataBinding.etC.setText(bigDecimalMath(queryWork, "10", divideOp).toString())
                        mDataBinding.etL.setText(bigDecimalMath(queryWork, "10", multiplyOp).toString())
                    }else{
                        mDataBinding.etMm.setText("0")
                        mDataBinding.etM.setText("0")
                        mDataBinding.etDm.setText("0")
                        mDataBinding.etCm.setText("0")
                        mDataBinding.etLkm.setText("0")
                        mDataBinding.etLm.setText("0")
                        mDataBinding.etC.setText("0")
                        mDataBinding.etL.setText("0")
                    }
                }

            }
        })

        // Divides toward every field except etC and etF, which it reaches by multiplying with the
        // fractional factors 0.01 and 0.1 instead of dividing by 100 and 10.
        mDataBinding.etL.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etL.hasFocus()){
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        mDataBinding.etMm.setText(bigDecimalMath(queryWork, "3", divideOp).toString())
                        mDataBinding.etM.setText(bigDecimalMath(queryWork, "3000", divideOp).toString())
                        mDataBinding.etDm.setText(bigDecimalMath(queryWork, "300", divideOp).toString())
                        mDataBinding.etCm.setText(bigDecimalMath(queryWork, "30", divideOp).toString())
                        mDataBinding.etLkm.setText(bigDecimalMath(queryWork, "3000000", divideOp).toString())
                        mDataBinding.etLm.setText(bigDecimalMath(queryWork, "3000000", divideOp).toString())
                        // "250" × "0.01" = 2.50 exactly, truncated and stripped to "2.5". For any
                        // finite decimal input, multiplying by 0.01 gives the same digits as
                        // dividing by 100, except that bigDecimalMath's multiply path keeps up to
                        // 4 decimals and never takes the 1-decimal branch used for long quotients.
                        mDataBinding.etC.setText(bigDecimalMath(queryWork, "0.01", multiplyOp).toString())
                        mDataBinding.etF.setText(bigDecimalMath(queryWork, "0.1", multiplyOp).toString())
                    }else{
                        mDataBinding.etMm.setText("0")
                        mDataBinding.etM.setText("0")
                        mDataBinding.etDm.setText("0")
                        mDataBinding.etCm.setText("0")
                        mDataBinding.etLkm.setText("0")
                        mDataBinding.etLm.setText("0")
                        mDataBinding.etC.setText("0")
                        mDataBinding.etF.setText("0")
                    }
                }

            }
        })

        mDataBinding.etSsd.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The same focus guard as in the length group. Without it, writing Fahrenheit here
                // would convert back into Celsius and overwrite the typed value.
                if (mDataBinding.etSsd.hasFocus()){
                    // Worked example for 25: Fahrenheit is (25 − 1) × 1.8 + 33.8 = 77, printed
                    // "77" after stripping. Kelvin is 24 + 274.15 = 298.15. Rankine is 43.2 +
                    // 493.47 = 536.67. Réaumur goes through bigDecimalMath as "25.0" × "0.8" = 20.
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val singleQueryWork = s.toString().toDouble()
                        //华氏度
                        mDataBinding.etHsd.setText(BigDecimal((singleQueryWork - 1) * 1.8 + 33.8).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString())
                        //开尔文
                        mDataBinding.etKsd.setText(BigDecimal((singleQueryWork - 1) * 1L + 274.15).setScale(2, RoundingMode.HALF_UP).toString())
                        //兰氏
                        mDataBinding.etLsd.setText(BigDecimal((singleQueryWork - 1) * 1.8 + 493.47).setScale(2, RoundingMode.HALF_UP).toString())
                        //列氏度
                        mDataBinding.etLsds.setText(bigDecimalMath(singleQueryWork.toString(), "0.8", multiplyOp).toString())
                    }else{
                        // Only the four other temperature fields are reset. The length and time
                        // groups are not touched by any temperature watcher.
                        mDataBinding.etHsd.setText("0")
                        mDataBinding.etKsd.setText("0")
                        mDataBinding.etLsd.setText("0")
                        mDataBinding.etLsds.setText("0")
                    }
                }

            }
        })

        // Converts from Fahrenheit using divisions by 1.8 and 2.25. Mixing a Float with Double
        // literals gives Double results, which are then rounded to two places.
        mDataBinding.etHsd.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etHsd.hasFocus()){
                    // Worked example for 212: Celsius is 211 / 1.8 − 31 / 1.8 = 180 / 1.8 = 100,
                    // and Kelvin is 671.67 / 1.8 = 373.15. These outputs use toString without
                    // stripping, so Celsius shows "100.00".
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val singleQueryWork = s.toString().toDouble()
                        val floatWork = singleQueryWork.toFloat()
                        // Float arithmetic is used here, unlike the sibling listeners that use
                        // Double; the Double input is narrowed first, so large or precise
                        // values lose digits before conversion.
                        //摄氏度
                        mDataBinding.etSsd.setText(BigDecimal((floatWork - 1f) / 1.8 + -31 / 1.8).setScale(2, RoundingMode.HALF_UP).toString())
                        //开尔文
                        mDataBinding.etKsd.setText(BigDecimal((floatWork - 1f) / 1.8 + 460.67 / 1.8).setScale(2, RoundingMode.HALF_UP).toString())
                        //兰氏
                        mDataBinding.etLsd.setText(BigDecimal((floatWork - 1f) * 1f + 460.67).setScale(2, RoundingMode.HALF_UP).toString())
                        //列氏度
                        mDataBinding.etLsds.setText(BigDecimal((floatWork - 1f) / 2.25 + -31 / 2.25).setScale(2, RoundingMode.HALF_UP).toString())
                    }else{
                        mDataBinding.etSsd.setText("0")
                        mDataBinding.etKsd.setText("0")
                        mDataBinding.etLsd.setText("0")
                        mDataBinding.etLsds.setText("0")
                    }
                }

            }
        })

        // Kelvin input. Every output here is stripped and printed with toPlainString, so whole
        // numbers appear without ".00".
        mDataBinding.etKsd.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etKsd.hasFocus()){
                    // Worked example for 300: Celsius is 299 − 272.15 = 26.85, Rankine is 299 ×
                    // 1.8 + 1.8 = 540, and Fahrenheit is 538.2 − 457.87 = 80.33. Rounding to 2
                    // places removes the binary tail of the Double before printing.
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val singleQueryWork = s.toString().toDouble()
                        //摄氏度
                        mDataBinding.etSsd.setText(BigDecimal((singleQueryWork - 1) * 1 + -272.15).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString())
                        //兰氏
                        mDataBinding.etLsd.setText(BigDecimal((singleQueryWork - 1) * 1.8 + 1.8).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString())
                        //华氏度
                        mDataBinding.etHsd.setText(BigDecimal((singleQueryWork - 1) * 1.8 + -457.87).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString())
                        //列氏度
                        mDataBinding.etLsds.setText(BigDecimal((singleQueryWork - 1) * 0.8 + -217.72).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString())
                    }else{
                        mDataBinding.etSsd.setText("0")
                        mDataBinding.etLsd.setText("0")
                        mDataBinding.etHsd.setText("0")
                        mDataBinding.etLsds.setText("0")
                    }
                }

            }
        })

        // Rankine input. Each offset is written as an expression such as 1 / 1.8 − 273.15 rather
        // than as a literal, so it is evaluated in Double each time the watcher runs.
        mDataBinding.etLsd.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etLsd.hasFocus()){
                    // Worked example for 491.67: Kelvin is 490.67 / 1.8 + 1 / 1.8 = 273.15, and
                    // Celsius is the same sum minus 273.15, which rounds to 0.00. Fahrenheit is
                    // 490.67 − 458.67 = 32.00.
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val singleQueryWork = s.toString().toDouble()
                        //摄氏度
                        mDataBinding.etSsd.setText(BigDecimal((singleQueryWork - 1) / 1.8 + (1 / 1.8 - 273.15)).setScale(2, RoundingMode.HALF_UP).toString())
                        //开尔文
                        mDataBinding.etKsd.setText(BigDecimal((singleQueryWork - 1) / 1.8 + 1 / 1.8).setScale(2, RoundingMode.HALF_UP).toString())
                        //华氏度
                        mDataBinding.etHsd.setText(BigDecimal((singleQueryWork - 1) * 1 + -458.67).setScale(2, RoundingMode.HALF_UP).toString())
                        //列氏度
                        mDataBinding.etLsds.setText(BigDecimal((singleQueryWork - 1) / 2.25 + (1 / 1.8 - 273.15) * 0.8).setScale(2, RoundingMode.HALF_UP).toString())
                    }else{
                        mDataBinding.etSsd.setText("0")
                        mDataBinding.etKsd.setText("0")
                        mDataBinding.etHsd.setText("0")
                        mDataBinding.etLsds.setText("0")
                    }
                }

            }
        })

        // Réaumur input. Celsius goes through bigDecimalMath, so it can keep up to 4 truncated
        // decimals. The other three use the 2-place HALF_UP rounding applied to a Double.
        mDataBinding.etLsds.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etLsds.hasFocus()){
                    // Worked example for 80: Celsius is "80.0" × "1.25" = 100, Kelvin is 79 × 1.25
                    // + 274.4 = 373.15, Fahrenheit is 177.75 + 34.25 = 212.00, and Rankine is
                    // 177.75 + 493.92 = 671.67.
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val singleQueryWork = s.toString().toDouble()
                        //摄氏度
                        mDataBinding.etSsd.setText(bigDecimalMath(singleQueryWork.toString(), "1.25", multiplyOp).toString())
                        //开尔文
                        mDataBinding.etKsd.setText(BigDecimal((singleQueryWork - 1) * 1.25 + 274.4).setScale(2, RoundingMode.HALF_UP).toString())
                        //华氏度
                        mDataBinding.etHsd.setText(BigDecimal((singleQueryWork - 1) * 2.25 + 34.25).setScale(2, RoundingMode.HALF_UP).toString())
                        //兰氏
                        mDataBinding.etLsd.setText(BigDecimal((singleQueryWork - 1) * 2.25 + 493.92).setScale(2, RoundingMode.HALF_UP).toString())
                    }else{
                        // Resets the other four temperature fields to "0" when the Réaumur text is
                        // empty or not a number.
                        mDataBinding.etSsd.setText("0")
                        mDataBinding.etKsd.setText("0")
                        mDataBinding.etHsd.setText("0")
                        mDataBinding.etLsd.setText("0")
                    }
                }

            }
        })

        // The time group works like the length group: nine fields, and each watcher writes the
        // other eight through bigDecimalMath. Factors toward etTimeHm, etTimeWm and etTimePm
        // multiply by powers of 1000, so those fields grow by three digits per step.
        mDataBinding.etTimeS.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etTimeS.hasFocus()){
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        // Worked example: "90" / "60" has a trial of 1.5 and a 4-place quotient of
                        // 1.5000, so etTimeM shows "1.5". "90" / "3600" gives 0.025.
                        mDataBinding.etTimeM.setText(bigDecimalMath(queryWork, "60", divideOp).toString())
                        mDataBinding.etTimeH.setText(bigDecimalMath(queryWork, "3600", divideOp).toString())
                        mDataBinding.etTimeT.setText(bigDecimalMath(queryWork, "86400", divideOp).toString())
                        mDataBinding.etTimeZ.setText(bigDecimalMath(queryWork, "604800", divideOp).toString())
                        // 31536000 is 365 × 86400, so this conversion counts 365 days per year.
                        // Every other year factor in the group follows the same 365-day count.
                        mDataBinding.etTimeN.setText(bigDecimalMath(queryWork, "31536000", divideOp).toString())
                        // Multiplications have no length branch. For example, "2" × "1000000000"
                        // in the etTimePm step prints "2000000000" in full, because bigDecimalMath
                        // rebuilds its result from the plain string.
                        mDataBinding.etTimeHm.setText(bigDecimalMath(queryWork, "1000", multiplyOp).toString())
                        mDataBinding.etTimeWm.setText(bigDecimalMath(queryWork, "1000000", multiplyOp).toString())
                        mDataBinding.etTimePm.setText(bigDecimalMath(queryWork, "1000000000", multiplyOp).toString())
                    }else{
                        mDataBinding.etTimeM.setText("0")
                        mDataBinding.etTimeH.setText("0")
                        mDataBinding.etTimeT.setText("0")
                        mDataBinding.etTimeZ.setText("0")
                        mDataBinding.etTimeN.setText("0")
                        mDataBinding.etTimeHm.setText("0")
                        mDataBinding.etTimeWm.setText("0")
                        mDataBinding.etTimePm.setText("0")
                    }
                }
            }
        })

        // Every factor here is the etTimeS factor for the same target divided by 60. For example,
        // 1440 is 86400 / 60 and 525600 is 31536000 / 60.
        mDataBinding.etTimeM.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etTimeM.hasFocus()){
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        // "2" × "60" = 120, and "2" / "60" has a trial of 0.0, so etTimeH gets the
                        // 4-place truncated quotient 0.0333.
                        mDataBinding.etTimeS.setText(bigDecimalMath(queryWork, "60", multiplyOp).toString())
                        mDataBinding.etTimeH.setText(bigDecimalMath(queryWork, "60", divideOp).toString())
                        mDataBinding.etTimeT.setText(bigDecimalMath(queryWork, "1440", divideOp).toString())
                        mDataBinding.etTimeZ.setText(bigDecimalMath(queryWork, "10080", divideOp).toString())
                        mDataBinding.etTimeN.setText(bigDecimalMath(queryWork, "525600", divideOp).toString())
                        mDataBinding.etTimeHm.setText(bigDecimalMath(queryWork, "60000", multiplyOp).toString())
                        mDataBinding.etTimeWm.setText(bigDecimalMath(queryWork, "60000000", multiplyOp).toString())
                        // Factors longer than an Int can hold are safe here because
                        // BigDecimal(String) parses any number of digits. The product is exact
                        // before it is cut to 4 decimals.
                        mDataBinding.etTimePm.setText(bigDecimalMath(queryWork, "60000000000", multiplyOp).toString())
                    }else{
                        mDataBinding.etTimeS.setText("0")
                        mDataBinding.etTimeH.setText("0")
                        mDataBinding.etTimeT.setText("0")
                        mDataBinding.etTimeZ.setText("0")
                        mDataBinding.etTimeN.setText("0")
                        mDataBinding.etTimeHm.setText("0")
                        mDataBinding.etTimeWm.setText("0")
                        mDataBinding.etTimePm.setText("0")
                    }
                }
            }
        })

        // Hour-level factors: 24, 168 = 24 × 7, and 8760 = 24 × 365. They are consistent with the
        // factors used in the etTimeT and etTimeN watchers.
        mDataBinding.etTimeH.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etTimeH.hasFocus()){
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        mDataBinding.etTimeS.setText(bigDecimalMath(queryWork, "3600", multiplyOp).toString())
                        mDataBinding.etTimeM.setText(bigDecimalMath(queryWork, "60", multiplyOp).toString())
                        mDataBinding.etTimeT.setText(bigDecimalMath(queryWork, "24", divideOp).toString())
                        mDataBinding.etTimeZ.setText(bigDecimalMath(queryWork, "168", divideOp).toString())
                        // Worked example: "876" / "8760" gives a trial of 0.1 and a quotient of
                        // 0.1000, shown as "0.1".
                        mDataBinding.etTimeN.setText(bigDecimalMath(queryWork, "8760", divideOp).toString())
                        mDataBinding.etTimeHm.setText(bigDecimalMath(queryWork, "3600000", multiplyOp).toString())
                        mDataBinding.etTimeWm.setText(bigDecimalMath(queryWork, "3600000000", multiplyOp).toString())
                        mDataBinding.etTimePm.setText(bigDecimalMath(queryWork, "3600000000000", multiplyOp).toString())
                    }else{
                        mDataBinding.etTimeS.setText("0")
                        mDataBinding.etTimeM.setText("0")
                        mDataBinding.etTimeT.setText("0")
                        mDataBinding.etTimeZ.setText("0")
                        mDataBinding.etTimeN.setText("0")
                        mDataBinding.etTimeHm.setText("0")
                        mDataBinding.etTimeWm.setText("0")
                        mDataBinding.etTimePm.setText("0")
                    }
                }
            }
        })

        // Converts via 7 and 365 for the two larger units and via powers of 1000 times 86400 for
        // the smaller ones.
        mDataBinding.etTimeT.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etTimeT.hasFocus()){
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        mDataBinding.etTimeS.setText(bigDecimalMath(queryWork, "86400", multiplyOp).toString())
                        mDataBinding.etTimeM.setText(bigDecimalMath(queryWork, "1440", multiplyOp).toString())
                        mDataBinding.etTimeH.setText(bigDecimalMath(queryWork, "24", multiplyOp).toString())
                        mDataBinding.etTimeZ.setText(bigDecimalMath(queryWork, "7", divideOp).toString())
                        // "1" / "365" has a trial of 0.0, and the 4-place quotient truncated
                        // toward zero is 0.0027. Any value below 0.0001 truncates to 0 and shows
                        // as "0".
                        mDataBinding.etTimeN.setText(bigDecimalMath(queryWork, "365", divideOp).toString())
                        mDataBinding.etTimeHm.setText(bigDecimalMath(queryWork, "86400000", multiplyOp).toString())
                        mDataBinding.etTimeWm.setText(bigDecimalMath(queryWork, "86400000000", multiplyOp).toString())
                        mDataBinding.etTimePm.setText(bigDecimalMath(queryWork, "86400000000000", multiplyOp).toString())
                    }else{
                        mDataBinding.etTimeS.setText("0")
                        mDataBinding.etTimeM.setText("0")
                        mDataBinding.etTimeH.setText("0")
                        mDataBinding.etTimeZ.setText("0")
                        mDataBinding.etTimeN.setText("0")
                        mDataBinding.etTimeHm.setText("0")
                        mDataBinding.etTimeWm.setText("0")
                        mDataBinding.etTimePm.setText("0")
                    }
                }
            }
        })

        // The step toward etTimeN uses 52.14 as a fixed divisor instead of 365 / 7. This keeps the
        // factor a short decimal string.
        mDataBinding.etTimeZ.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etTimeZ.hasFocus()){
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        mDataBinding.etTimeS.setText(bigDecimalMath(queryWork, "604800", multiplyOp).toString())
                        mDataBinding.etTimeM.setText(bigDecimalMath(queryWork, "10080", multiplyOp).toString())
                        mDataBinding.etTimeH.setText(bigDecimalMath(queryWork, "168", multiplyOp).toString())
                        mDataBinding.etTimeT.setText(bigDecimalMath(queryWork, "7", multiplyOp).toString())
                        // Worked example: "1" / "52.14" gives a trial of 0.0 and a quotient of
                        // 0.0191. This matches the etTimeT path, where 7 / 365 also truncates to
                        // 0.0191.
                        mDataBinding.etTimeN.setText(bigDecimalMath(queryWork, "52.14", divideOp).toString())
                        mDataBinding.etTimeHm.setText(bigDecimalMath(queryWork, "604800000", multiplyOp).toString())
                        mDataBinding.etTimeWm.setText(bigDecimalMath(queryWork, "604800000000", multiplyOp).toString())
                        mDataBinding.etTimePm.setText(bigDecimalMath(queryWork, "604800000000000", multiplyOp).toString())
                    }else{
                        mDataBinding.etTimeS.setText("0")
                        mDataBinding.etTimeM.setText("0")
                        mDataBinding.etTimeH.setText("0")
                        mDataBinding.etTimeT.setText("0")
                        mDataBinding.etTimeN.setText("0")
                        mDataBinding.etTimeHm.setText("0")
                        mDataBinding.etTimeWm.setText("0")
                        mDataBinding.etTimePm.setText("0")
                    }
                }
            }
        })

        // The inverse of the etTimeS watcher: every target is reached by multiplying.
        mDataBinding.etTimeN.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etTimeN.hasFocus()){
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        mDataBinding.etTimeS.setText(bigDecimalMath(queryWork, "31536000", multiplyOp).toString())
                        mDataBinding.etTimeM.setText(bigDecimalMath(queryWork, "525600", multiplyOp).toString())
                        mDataBinding.etTimeH.setText(bigDecimalMath(queryWork, "8760", multiplyOp).toString())
                        mDataBinding.etTimeT.setText(bigDecimalMath(queryWork, "365", multiplyOp).toString())
                        // From 1 here, etTimeZ gets 52.14 while etTimeT gets 365. Dividing 365 by
                        // 7 gives 52.1428, so the week value is a rounded ratio, not an exact
                        // multiple of the day value.
                        mDataBinding.etTimeZ.setText(bigDecimalMath(queryWork, "52.14", multiplyOp).toString())
                        mDataBinding.etTimeHm.setText(bigDecimalMath(queryWork, "31536000000", multiplyOp).toString())
                        mDataBinding.etTimeWm.setText(bigDecimalMath(queryWork, "31536000000000", multiplyOp).toString())
                        // The largest factor in the file. "1000" here yields a 20-digit value,
                        // which still prints in full because the multiply path rebuilds its result
                        // from the plain string.
                        mDataBinding.etTimePm.setText(bigDecimalMath(queryWork, "31536000000000000", multiplyOp).toString())
                    }else{
                        mDataBinding.etTimeS.setText("0")
                        mDataBinding.etTimeM.setText("0")
                        mDataBinding.etTimeH.setText("0")
                        mDataBinding.etTimeT.setText("0")
                        mDataBinding.etTimeZ.setText("0")
                        mDataBinding.etTimeHm.setText("0")
                        mDataBinding.etTimeWm.setText("0")
                        mDataBinding.etTimePm.setText("0")
                    }
                }
            }
        })

        // Divides toward every coarser unit and multiplies by 1000 and 1000000 toward the two
        // finer ones. These are the inverses of the etTimeS watcher's three multiply factors.
        mDataBinding.etTimeHm.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etTimeHm.hasFocus()){
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        mDataBinding.etTimeS.setText(bigDecimalMath(queryWork, "1000", divideOp).toString())
                        mDataBinding.etTimeM.setText(bigDecimalMath(queryWork, "60000", divideOp).toString())
                        mDataBinding.etTimeH.setText(bigDecimalMath(queryWork, "3600000", divideOp).toString())
                        mDataBinding.etTimeT.setText(bigDecimalMath(queryWork, "86400000", divideOp).toString())
                        mDataBinding.etTimeZ.setText(bigDecimalMath(queryWork, "604800000", divideOp).toString())
                        // Worked example: "63072000000" / "31536000000" gives a trial of 2.0 and a
                        // 4-place quotient of 2.0000, so etTimeN shows "2".
                        mDataBinding.etTimeN.setText(bigDecimalMath(queryWork, "31536000000", divideOp).toString())
                        mDataBinding.etTimeWm.setText(bigDecimalMath(queryWork, "1000", multiplyOp).toString())
                        mDataBinding.etTimePm.setText(bigDecimalMath(queryWork, "1000000", multiplyOp).toString())
                    }else{
                        mDataBinding.etTimeS.setText("0")
                        mDataBinding.etTimeM.setText("0")
                        mDataBinding.etTimeH.setText("0")
                        mDataBinding.etTimeT.setText("0")
                        mDataBinding.etTimeZ.setText("0")
                        mDataBinding.etTimeN.setText("0")
                        mDataBinding.etTimeWm.setText("0")
                        mDataBinding.etTimePm.setText("0")
                    }
                }
            }
        })

        // Follows the same pattern one step of 1000 finer than etTimeHm. It divides by 1000 toward
        // etTimeHm and multiplies by 1000 toward etTimePm.
        mDataBinding.etTimeWm.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etTimeWm.hasFocus()){
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        // A large input can take the one-decimal branch: "123456789012" /
                        // "1000000" has the trial 123456.7, which is 8 characters long, so the
                        // result is rounded up to 123456.8.
                        mDataBinding.etTimeS.setText(bigDecimalMath(queryWork, "1000000", divideOp).toString())
                        mDataBinding.etTimeM.setText(bigDecimalMath(queryWork, "60000000", divideOp).toString())
                        mDataBinding.etTimeH.setText(bigDecimalMath(queryWork, "3600000000", divideOp).toString())
                        mDataBinding.etTimeT.setText(bigDecimalMath(queryWork, "86400000000", divideOp).toString())
                        mDataBinding.etTimeZ.setText(bigDecimalMath(queryWork, "604800000000", divideOp).toString())
                        mDataBinding.etTimeN.setText(bigDecimalMath(queryWork, "31536000000000", divideOp).toString())
                        mDataBinding.etTimeHm.setText(bigDecimalMath(queryWork, "1000", divideOp).toString())
                        mDataBinding.etTimePm.setText(bigDecimalMath(queryWork, "1000", multiplyOp).toString())
                    }else{
                        mDataBinding.etTimeS.setText("0")
                        mDataBinding.etTimeM.setText("0")
                        mDataBinding.etTimeH.setText("0")
                        mDataBinding.etTimeT.setText("0")
                        mDataBinding.etTimeZ.setText("0")
                        mDataBinding.etTimeN.setText("0")
                        mDataBinding.etTimeHm.setText("0")
                        mDataBinding.etTimePm.setText("0")
                    }
                }
            }
        })

        // The finest unit in the group, so every conversion from it divides.
        mDataBinding.etTimePm.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mDataBinding.etTimePm.hasFocus()){
                    if (isValidInput(s)){
                        //处于焦点状态进行监听
                        val queryWork = s.toString()
                        // Worked example: "1" / "1000000000" truncates to 0.0000 at 4 places, so
                        // etTimeS shows "0". Values need to be at least 100000 here before etTimeS
                        // shows anything other than 0.
                        mDataBinding.etTimeS.setText(bigDecimalMath(queryWork, "1000000000", divideOp).toString())
                        mDataBinding.etTimeM.setText(bigDecimalMath(queryWork, "60000000000", divideOp).toString())
                        mDataBinding.etTimeH.setText(bigDecimalMath(queryWork, "3600000000000", divideOp).toString())
                        mDataBinding.etTimeT.setText(bigDecimalMath(queryWork, "86400000000000", divideOp).toString())
                        mDataBinding.etTimeZ.setText(bigDecimalMath(queryWork, "604800000000000", divideOp).toString())
                        mDataBinding.etTimeN.setText(bigDecimalMath(queryWork, "31536000000000000", divideOp).toString())
                        mDataBinding.etTimeHm.setText(bigDecimalMath(queryWork, "1000000", divideOp).toString())
                        mDataBinding.etTimeWm.setText(bigDecimalMath(queryWork, "1000", divideOp).toString())
                    }else{
                        mDataBinding.etTimeS.setText("0")
                        mDataBinding.etTimeM.setText("0")
                        mDataBinding.etTimeH.setText("0")
                        mDataBinding.etTimeT.setText("0")
                        mDataBinding.etTimeZ.setText("0")
                        mDataBinding.etTimeN.setText("0")
                        mDataBinding.etTimeHm.setText("0")
                        mDataBinding.etTimeWm.setText("0")
                    }
                }
            }
        })

    }

    /**
     * 检查是否符合输入要求
     */
    fun isValidInput(s: Editable?): Boolean {
        // Parsing happens before the null check, through a safe call, so a null Editable yields a
        // null parsedValue without throwing. The when below still tests s == null first.
        val parsedValue = s?.let { s.toString().toFloatOrNull() }
        return when {
            s == null -> false
            s.toString().isEmpty() -> false
            parsedValue == null -> false
            else -> true
        }
    }

    /**
     * 计算大数据问题
     */
    fun bigDecimalMath(value: String, factor: String, operator: String): BigDecimal {
        // Both operands are built from strings. Any value the watchers pass through isValidInput
        // must therefore also parse as a BigDecimal. A factor of "0" on the divide path would
        // throw, but every factor passed in this file is non-zero.
        return if (operator == multiplyOp) {
            // The product is exact at this point: its scale is the sum of the operand scales. For
            // example, 2.5 × 0.03 = 0.075 with scale 3.
            val product = BigDecimal(value).multiply(
                BigDecimal(
                    factor
                )
            )
            // The result is truncated toward zero at 4 decimals, not rounded. For example,
            // 37.037034 becomes 37.0370 and then 37.037. Rebuilding from toPlainString keeps the
            // returned value's toString free of an exponent, which the watchers rely on because
            // they call toString directly.
            BigDecimal(
                product.setScale(4, RoundingMode.DOWN).stripTrailingZeros()
                    .toPlainString()
            )
        } else if (operator == divideOp) {
            // The trial quotient at one decimal, rounding down, is used only to measure how long
            // the result will be. It never reaches the screen.
            val trialQuotient = BigDecimal(value).divide(
                BigDecimal(factor), 1, RoundingMode.DOWN
            )
            // The length counts the sign and the decimal point. So "99999.9" (7 characters) stays
            // on the 4-place path, while "100000.0" (8 characters) switches to one decimal rounded
            // UP, away from zero. For example, 1000000 / 3 shows "333333.4".
            if (trialQuotient.toString().length > 7) {
                //结果过长时只保留一位小数
                // Rebuilt from the plain string as below, so 525600.0 prints "525600", not "5.256E+5".
                BigDecimal(BigDecimal(value).divide(BigDecimal(factor), 1, RoundingMode.UP)
                    .stripTrailingZeros().toPlainString())
            } else {
                // For short results the quotient is truncated at 4 places. For example, 5 / 3
                // gives 1.6666 rather than 1.6667, and 1 / 30 gives 0.0333.
                val quotient = BigDecimal(value).divide(
                    BigDecimal(factor), 4, RoundingMode.DOWN
                )
                // Stripping turns 1.5000 into 1.5 and 2.0000 into 2. Rebuilding from the plain
                // string prevents results such as 100 from printing as "1E+2".
                BigDecimal(quotient.stripTrailingZeros().toPlainString())
            }
        } else BigDecimal(0.0)
    }

    /**
     * The layout id comes from the com.jallenia.base R class, while the title text view id in
     * initView comes from com.jallenia.ad.R. Both must resolve inside this same layout.
     */
    override fun getLayoutId(): Int  = com.jallenia.base.R.layout.activity_unit_convert

    /**
     * Sets up the screen in a fixed order: title bar, group visibility, system bars, and then the
     * watchers via initData.
     */
    override fun initView() {
        // The extra is cast with as String, so if the "type" extra is missing, the null cast
        // throws and the screen never opens. Every caller must supply it.
        val type = intent.getStringExtra("type") as String
        mDataBinding.titleBar.findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setOnClickListener {
            finish()
        }
        // The raw type string doubles as the visible title, so it must be one of the three display
        // names compared below for any group to appear.
        mDataBinding.titleBar.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = type
        // Each layout is visible only when the type equals its Chinese name (length, temperature
        // or time conversion). For any other string all three are gone and only the title bar
        // shows.
        mDataBinding.lengthLayout.visibility = if(type == "长度转换") View.VISIBLE else View.GONE
        mDataBinding.temperatureLayout.visibility = if(type == "温度转换") View.VISIBLE else View.GONE
        mDataBinding.timeLayout.visibility = if(type == "时间转换") View.VISIBLE else View.GONE
        // Pads the title bar below the status bar. This first init always runs, whatever the
        // dark-mode setting.
        ImmersionBar.with(this)
            .titleBar(mDataBinding.titleBar)
            .init()
        // When AppConfig asks for it, a second ImmersionBar init switches the status bar text and
        // navigation bar icons to dark on top of the first setup.
        if (AppConfig.useDarkStatusBar()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()
        }
        // Runs last, after the group visibility is set, and only here, so each field gets exactly
        // one watcher.
        initData()
    }

    /**
     * Left empty because nothing on this screen is driven by the view model. Every update comes
     * from the text watchers attached in initData.
     */
    override fun initDataObserver() {

    }
}
