package com.template.commonlibrary.utils

object PinyinIndexer {
    fun toIndexPair(chinese: String): Pair<String, String> {
        val pinyin = toLowerPinyin(chinese)
        // An empty pinyin result falls into the "#" section; otherwise the first letter is
        // upper-cased, e.g. "zhang" gives ("zhang", "Z").
        val section = if (pinyin.isNotEmpty()) pinyin.first().toString().uppercase() else "#"
        return Pair(pinyin, section)
    }

    fun toLowerPinyin(chinese: String): String {
        return b1.b_2.e(chinese, "").lowercase()
    }
}
