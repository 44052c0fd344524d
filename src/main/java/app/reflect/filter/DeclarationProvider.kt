/*
 * Declares four per-class lookups over Kotlin reflection descriptors: supertypes, functions with a
 * given name, constructors and nested class names, each keyed by a ClassDescriptor.
 * EmptyDeclarationProvider answers every lookup with an empty list whatever the class or name.
 * Code given it therefore sees a class with no supertypes, functions, constructors or nested
 * classes.
 */
package app.reflect.filter

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.name.Name

interface DeclarationProvider {
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType>
    fun getFunctionsByName(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor>
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor>
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>

    object EmptyDeclarationProvider : DeclarationProvider {
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> =
            emptyList()

        override fun getFunctionsByName(
            name: Name,
            classDescriptor: ClassDescriptor
        ): Collection<SimpleFunctionDescriptor> = emptyList()

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor> =
            emptyList()

        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> =
            emptyList()
    }
}
