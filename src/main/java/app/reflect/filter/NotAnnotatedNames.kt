package app.reflect.filter

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * The annotation that NotAnnotated looks for: kotlin.internal.PlatformDependent.
 */
object NotAnnotatedNames {
    val fqName: FqName = StandardNames.FqNames.platformDependent
}
