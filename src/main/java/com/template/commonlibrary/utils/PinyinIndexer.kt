/*
 * Turns Chinese text into toneless lowercase pinyin and a one-character index section for
 * alphabetic grouping; for example, "北京" gives ("beijing", "B").
 */
package com.template.commonlibrary.utils

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

object PinyinIndexer {
    fun toIndexPair(chinese: String): Pair<String, String> {
        val pinyin = toLowerPinyin(chinese)
        // Empty input gives "#". Otherwise the section is the uppercased first character, so text
        // starting with a digit gets that digit as its section.
        val section = if (pinyin.isNotEmpty()) pinyin.first().toString().uppercase() else "#"
        return Pair(pinyin, section)
    }

    fun toLowerPinyin(chinese: String): String {
        // Whole word without tones or separators; characters without pinyin are kept as they are.
        val format = HanyuPinyinOutputFormat().apply {
            toneType = HanyuPinyinToneType.WITHOUT_TONE
            // WITH_V writes ü as v, so "绿" becomes "lv".
            vCharType = HanyuPinyinVCharType.WITH_V
        }
        return PinyinHelper.toHanYuPinyinString(chinese, format, "", true).lowercase()
    }
}
