/*
 * Thin wrapper over the default EventBus that checks registration first, so a repeated register or
 * unregister call for the same object is ignored instead of reaching EventBus.
 */
package com.template.commonlibrary.manager

import org.greenrobot.eventbus.EventBus

object EventBusManager {
    fun register(obj: Any) {
        if (!isRegistered(obj)) {
            EventBus.getDefault().register(obj)
        }
    }

    fun unregister(obj: Any) {
        if (isRegistered(obj)) {
            EventBus.getDefault().unregister(obj)
        }
    }

    fun isRegistered(obj: Any): Boolean {
        return EventBus.getDefault().isRegistered(obj)
    }

    fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }

}
