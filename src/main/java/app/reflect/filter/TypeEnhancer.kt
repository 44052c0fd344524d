/*
 * Maps a type computed for a class id to a possibly changed type; IdentityTypeEnhancer returns the
 * computed type unchanged and ignores classId.
 */
package app.reflect.filter

import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.name.ClassId

interface TypeEnhancer {
    fun enhance(
        classId: ClassId,
        computedType: SimpleType
    ): SimpleType

    object IdentityTypeEnhancer : TypeEnhancer {
        override fun enhance(classId: ClassId, computedType: SimpleType): SimpleType {
            return computedType
        }
    }
}
