@file:JvmName("t_2")

package com.squareup.moshi

import java.lang.reflect.Type

/**
 * A helper for type conversion
 */
fun Type.rawType(): Class<*> = Types.getRawType(this)
