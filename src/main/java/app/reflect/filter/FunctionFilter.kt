package app.reflect.filter

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.r0_2

/**
 * Returns true to keep the function for the given class, or false to drop it.
 */
interface FunctionFilter {
    fun isIncluded(
        classDescriptor: ClassDescriptor,
        functionDescriptor: r0_2
    ): Boolean

    /**
     * Keeps every function, whatever the class.
     */
    object AcceptAll : FunctionFilter {
        override fun isIncluded(
            classDescriptor: ClassDescriptor,
            functionDescriptor: r0_2
        ): Boolean {
            return true
        }
    }

    // Excludes functions that carry the annotation named by NotAnnotatedNames.fqName
    object NotAnnotated : FunctionFilter {
        override fun isIncluded(
            classDescriptor: ClassDescriptor,
            functionDescriptor: r0_2
        ): Boolean {
            return !functionDescriptor.annotations.d(NotAnnotatedNames.fqName)
        }
    }
}
