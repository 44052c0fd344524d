package app.ad.core

import ad.template.platform.TemplateAdLoader
import android.app.Activity
import android.view.View
import com.template.commonlibrary.entity.ADItemBean

/**
 * Feed ads in a list: where a row goes, and loading a template placement into a row.
 */
object AdHelper {
    private val templateAdLoader = TemplateAdLoader()

    /**
     * Loads the container's placement into it; rootView is hidden with it when the ad closes.
     */
    fun loadFeedAd(activity: Activity?, rootView: View?, container: AdContainer, placeId: String) {
        templateAdLoader.loadWithoutCallback(activity, rootView, container, placeId)
    }

    /**
     * An ad row follows every [interval] items: true when the slot after [position] is such a
     * slot and holds no ad yet.
     */
    fun shouldInsertAd(position: Int, interval: Int, data: List<Any>): Boolean {
        // index may equal data.size, the slot after the last item. With interval 3 the ad slots
        // are 3, 7, 11: three items, then an ad.
        val index = position + 1
        if (interval <= 0 || position < 0 || index > data.size) return false
        return index % (interval + 1) == interval && data.getOrNull(index) !is ADItemBean
    }
}
