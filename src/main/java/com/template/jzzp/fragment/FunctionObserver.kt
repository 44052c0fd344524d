/*
 * Wraps a plain Kotlin function as a LiveData Observer, and two wrappers around the same function
 * compare equal.
 */
package com.template.jzzp.fragment

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) = function(t)
    override fun equals(other: Any?) = other is FunctionObserver<*> && function == other.function
    override fun hashCode(): Int = function.hashCode()
}
