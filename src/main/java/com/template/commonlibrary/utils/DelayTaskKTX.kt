/*
 * Runs block after duration milliseconds inside the owner's lifecycleScope, so the block is
 * skipped if the owner is destroyed first; the returned Job lets the caller cancel it sooner.
 */
package com.template.commonlibrary.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun LifecycleOwner.postDelayedOnLifecycle(
    duration: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job {
    return lifecycleScope.launch(dispatcher){
        delay(duration)
        block()
    }
}
