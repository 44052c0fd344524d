package app.reflect.filter

import kotlin.reflect.jvm.internal.impl.types.j0_2
import names.ClassId

interface TypeEnhancer {
    fun enhance(
        classId: ClassId,
        computedType: j0_2
    ): j0_2

    /**
     * Returns computedType unchanged and ignores classId.
     */
    object IdentityTypeEnhancer : TypeEnhancer {
        override fun enhance(classId: ClassId, computedType: j0_2): j0_2 {
            return computedType
        }
    }
}
