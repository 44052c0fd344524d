package app.reflect.filter

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.r0_2
import kotlin.reflect.jvm.internal.impl.types.d0_2
import names.Name

/**
 * Per-class lookups that supply supertypes, functions by name, constructors and nested class names
 * for a class descriptor.
 */
interface DeclarationProvider {
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<d0_2>
    fun getFunctionsByName(name: Name, classDescriptor: ClassDescriptor): Collection<r0_2>
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2>
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>

    /**
     * Every lookup returns an empty list, so this provider adds nothing to any class.
     */
    object EmptyDeclarationProvider : DeclarationProvider {
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<d0_2> =
            emptyList()

        override fun getFunctionsByName(
            name: Name,
            classDescriptor: ClassDescriptor
        ): Collection<r0_2> = emptyList()

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2> =
            emptyList()

        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> =
            emptyList()
    }
}
