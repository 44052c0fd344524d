/*
 * Defines a yes-or-no test on a function of a given class, using Kotlin reflection descriptors.
 * AcceptAll keeps every function and ignores both arguments. NotAnnotated looks only at the
 * function's own annotations and ignores the class.
 */
package app.reflect.filter

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

interface FunctionFilter {
    fun isIncluded(
        classDescriptor: ClassDescriptor,
        functionDescriptor: SimpleFunctionDescriptor
    ): Boolean

    object AcceptAll : FunctionFilter {
        override fun isIncluded(
            classDescriptor: ClassDescriptor,
            functionDescriptor: SimpleFunctionDescriptor
        ): Boolean {
            // Returns true whatever the arguments, so applying this filter removes nothing.
            return true
        }
    }

    // Excludes functions that carry kotlin.internal.PlatformDependent (StandardNames.FqNames.platformDependent)
    object NotAnnotated : FunctionFilter {
        override fun isIncluded(
            classDescriptor: ClassDescriptor,
            functionDescriptor: SimpleFunctionDescriptor
        ): Boolean {
            return !functionDescriptor.annotations.hasAnnotation(StandardNames.FqNames.platformDependent)
        }
    }
}
