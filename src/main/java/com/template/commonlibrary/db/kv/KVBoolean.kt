/*
 * ObjectBox row storing a Boolean under a key and userID; @Keep spares it from code shrinking.
 */
package com.template.commonlibrary.db.kv

import androidx.annotation.Keep
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Keep
@Entity
data class KVBoolean(@Id var id: Long = 0,
                     var key: String = "",
                     var value: Boolean = false,
                     var userID: String = "")
